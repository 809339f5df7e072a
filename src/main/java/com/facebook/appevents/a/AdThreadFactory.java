/*
 * Thread factory of the ad worker pool.
 */
package com.facebook.appevents.a;

import java.util.concurrent.ThreadFactory;

public final class AdThreadFactory implements ThreadFactory {
  @Override
  public Thread newThread(Runnable task) {
    return AdUtils.newThread(task);
  }
}
