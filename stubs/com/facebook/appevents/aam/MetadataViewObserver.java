// Stand-in for the Facebook SDK's MetadataViewObserver: plain, keeps the view its posted action was run for.
package com.facebook.appevents.aam;

import android.view.View;

public class MetadataViewObserver {
    public View processedView;

    public static void a(View view, MetadataViewObserver observer) {
        observer.processedView = view;
    }
}
