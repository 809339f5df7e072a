// Stand-in for a cached GAM ad: its id; run() releases it and counts the releases.
package app.gam;

public class CacheEntry implements Runnable {
    public String id;
    public int runs;

    public CacheEntry(String id) {
        this.id = id;
    }

    @Override
    public void run() {
        runs++;
    }
}
