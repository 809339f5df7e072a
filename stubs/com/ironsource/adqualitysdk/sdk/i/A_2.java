// Stand-in for Compose's DrawScope.drawImage with defaults, as outlined in this SDK: draws at topLeft.
package com.ironsource.adqualitysdk.sdk.i;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class A_2 {
    private A_2() {
    }

    public static void h(DrawScope scope, ImageBitmap image, long topLeft, Object colorFilter, int defaults) {
        scope.drawImage(image, topLeft);
    }
}
