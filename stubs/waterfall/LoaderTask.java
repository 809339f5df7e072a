// Stand-in for BidMachine's loader listener call: reports a step to the loader's listener.
package waterfall;

public final class LoaderTask implements Runnable {
    private final AdLoader loader;
    private final int step;

    public LoaderTask(AdLoader loader, int step) {
        this.loader = loader;
        this.step = step;
    }

    @Override
    public void run() {
        loader.listener.onStep(loader, step);
    }
}
