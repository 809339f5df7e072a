// Stand-in for media3's set-video-surface runnable: runs the action it is given.
package app.common;

public class SurfaceTask implements Runnable {
    private final Runnable action;

    public SurfaceTask(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
