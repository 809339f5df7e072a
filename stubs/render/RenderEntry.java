// Stand-in for a video renderer's registration entry: the holder whose video output it drives.
package render;

public class RenderEntry {
    public final Holder holder;

    public RenderEntry(Holder holder) {
        this.holder = holder;
    }

    public static class Holder {
        public Object videoOutput;

        public void setVideoOutput(Object output) {
            videoOutput = output;
        }
    }
}
