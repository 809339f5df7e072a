// Stand-in for an AppMetrica internal JSON merger: like Do, but first's values win.
package io.appmetrica.analytics.impl;

import org.json.JSONObject;

public class Co {
    public static JSONObject a(JSONObject first, JSONObject second) {
        return Do.a(second, first);
    }
}
