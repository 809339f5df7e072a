/*
 * Worker task that creates the ad adapter for an id through AdUtils.initAdapter.
 */
package tasks;

import com.facebook.appevents.a.AdUtils;

import java.util.concurrent.Callable;

/**
 * Holds the arguments of one AdUtils.initAdapter call so that the call can run later, on whichever
 * thread runs this task; it keeps them unchanged and passes them on in the same order.
 */
public final class AdapterInitRunnable implements Runnable {
  private final int adType;
  private final String id;
  private final Callable<Void> adapterMissCallback;
  private final String className;
  private final Callable<Void> initAdapterCallback;

  public AdapterInitRunnable(int adType, String id, Callable<Void> adapterMissCallback, String className,
      Callable<Void> initAdapterCallback) {
    this.adType = adType;
    this.id = id;
    this.adapterMissCallback = adapterMissCallback;
    this.className = className;
    this.initAdapterCallback = initAdapterCallback;
  }

  @Override
  public void run() {
    // Nothing is checked here, so a null id or callback reaches initAdapter as it is.
    AdUtils.initAdapter(adType, id, adapterMissCallback, className, initAdapterCallback);
  }
}
