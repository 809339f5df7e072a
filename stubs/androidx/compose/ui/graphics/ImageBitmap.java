// Stand-in for Compose's ImageBitmap: its size in pixels.
package androidx.compose.ui.graphics;

public class ImageBitmap {
    public final int width;
    public final int height;

    public ImageBitmap(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
