// Stand-in for the ad SDK's dimension helper: dp to pixels by the display density.
package display;

import android.content.Context;

public class Dimensions {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
