// Stand-in for BidMachine's consent preference observer: keeps the current value of each key it is given.
package io.bidmachine;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class PrefsObserver {
    public final Map<String, Object> values = new HashMap<>();
    public final SharedPreferences.OnSharedPreferenceChangeListener a = this::a;

    public void a(SharedPreferences preferences, String key) {
        values.put(key, preferences.getAll().get(key));
    }
}
