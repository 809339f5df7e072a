/*
 * Runs the stored action by type: 3 and 4 call it directly on the current thread, and every other
 * value hands it to a dispatcher call.
 */
package runnable.dispatch

import com.inmobi.media.f0
import com.yandex.div.histogram.DefaultTaskExecutor
import com.yandex.div.internal.util.UiThreadHandler

class ActionRunnable(val type: Int, val action: () -> Any?) : Runnable {
    override fun run() {
        when (type) {
            0 -> UiThreadHandler.a(action)
            1 -> f0.b(action)
            2 -> f0.a(action)
            3 -> action()
            4 -> action()
            else -> DefaultTaskExecutor.a(action)
        }
    }
}
