// Stand-in for the Facebook SDK's suggested-events click listener: plain, keeps the last predicted event.
package com.facebook.appevents.suggestedevents;

import org.json.JSONObject;

public class ViewOnClickListener {
    public String eventName;
    public JSONObject data;

    public static void a(JSONObject data, String eventName, ViewOnClickListener listener, String buttonText) {
        listener.eventName = eventName;
        listener.data = data;
    }
}
