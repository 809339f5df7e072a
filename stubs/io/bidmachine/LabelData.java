// Stand-in for BidMachine's ad label data: the image and its size in dp.
package io.bidmachine;

import android.graphics.Bitmap;

public class LabelData {
    private final Bitmap image;
    private final int widthDp;
    private final int heightDp;

    public LabelData(Bitmap image, int widthDp, int heightDp) {
        this.image = image;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public Bitmap getImage() {
        return image;
    }

    public int getWidthDp() {
        return widthDp;
    }

    public int getHeightDp() {
        return heightDp;
    }
}
