/*
 * A zero-argument lambda whose invoke uses its kind code to build a page cache store, read a
 * frame's view id, or bind a system service from its owner.
 */
package app.core

import android.widget.FrameLayout
import cache.PageCacheStore
import kotlin.jvm.internal.Lambda

// Supplies one of three values, selected by kind.
class ComponentInitializer(val owner: HostContainer, val kind: Int) : Lambda<Any?>(0), () -> Any? {
  /**
   * Any kind other than 0 or 1 falls to the service binder branch.
   */
  public override operator fun invoke(): Any? = when (kind) {
      0 -> PageCacheStore(
              owner.applicationContext, 
              owner.cacheConfig)
      // Yields null when the frame is null; a non-FrameLayout frame makes the cast throw.
      1 -> (owner.frameContainer
              .frame as FrameLayout?)?.id 
      else -> ServiceBinder(owner, owner.findService("system"))
    }
}
