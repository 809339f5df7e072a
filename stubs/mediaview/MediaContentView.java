// Stand-in for the media SDK's media content view: plain.
package mediaview;

import android.content.Context;

public class MediaContentView extends ContentView {
    public MediaContentView(Context context) {
        super(context);
    }
}
