// Stand-in for media3's empty sync-complete callback.
package androidx.media3.ui;

public final class j implements Runnable {
    @Override
    public void run() {
    }
}
