// Stand-in for Facebook's ViewObserver: plain, counts the runs of its posted action.
package com.facebook.appevents.suggestedevents;

public class ViewObserver {
    public int calls;

    public static void a(ViewObserver target) {
        target.calls++;
    }
}
