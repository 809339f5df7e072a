// Stand-in for the media SDK's renderer: plain, a view, a source and a started flag; a closed renderer takes no source.
package mediarender;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import mediacallback.RendererListener;

public class MediaRenderer {
    public final Context context;
    public final String name;
    public final AtomicBoolean closed = new AtomicBoolean();
    public RendererListener listener;
    public Uri source;
    public boolean started;

    public MediaRenderer(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public View createView() {
        return new View(context);
    }

    public void setSource(Uri uri) {
        if (closed.get()) {
            throw new IllegalStateException("Renderer is closed");
        }
    }

    public void start() {
        if (source == null) {
            throw new IllegalStateException("No source");
        }
        started = true;
    }
}
