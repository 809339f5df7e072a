// Stand-in for Moloco's url opener: starts a view intent for the url and reports whether an activity took it.
package browser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ad.UrlOpenCallback;

public class UrlOpener {
    public static void open(Context context, String url, UrlOpenCallback callback) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            callback.onResult(true);
        } catch (ActivityNotFoundException e) {
            callback.onResult(false);
        }
    }
}
