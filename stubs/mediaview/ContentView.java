// Stand-in for the media SDK's content view: a frame holding one content view.
package mediaview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ContentView extends FrameLayout {
    public ContentView(Context context) {
        super(context);
    }

    public void setContent(View content) {
        removeAllViews();
        addView(content);
    }
}
