// Stand-in for media3's PlayerView: a() sets the artwork.
package androidx.media3.ui;

import android.graphics.Bitmap;

public class PlayerView {
    public Bitmap artwork;

    public static void a(PlayerView view, Bitmap bitmap) {
        view.artwork = bitmap;
    }
}
