// Stand-in for Unity Ads' Store API: keeps the last event sent.
package com.unity3d.services.store.core.api;

public final class Store {
    public static Integer lastId;
    public static String lastValue;

    private Store() {
    }

    public static void a(Integer id, String value) {
        lastId = id;
        lastValue = value;
    }
}
