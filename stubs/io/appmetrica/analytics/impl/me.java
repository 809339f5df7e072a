// Stand-in for an AppMetrica internal JSON merger interface.
package io.appmetrica.analytics.impl;

import org.json.JSONObject;

public interface me {
    JSONObject a(JSONObject first, JSONObject second);
}
