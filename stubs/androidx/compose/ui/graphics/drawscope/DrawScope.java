// Stand-in for Compose's DrawScope: its packed size (i) and the top-left offsets of the images drawn.
package androidx.compose.ui.graphics.drawscope;

import androidx.compose.ui.graphics.ImageBitmap;
import java.util.ArrayList;
import java.util.List;

public class DrawScope {
    private final long size;
    public final List<Long> drawnAt = new ArrayList<>();

    public DrawScope(long size) {
        this.size = size;
    }

    public long i() {
        return size;
    }

    public void drawImage(ImageBitmap image, long topLeft) {
        drawnAt.add(topLeft);
    }
}
