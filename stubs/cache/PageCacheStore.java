// Stand-in for the UI SDK's page cache store: its context and config.
package cache;

import android.content.Context;

public class PageCacheStore {
    public final Context context;
    public final Object config;

    public PageCacheStore(Context context, Object config) {
        this.context = context;
        this.config = config;
    }
}
