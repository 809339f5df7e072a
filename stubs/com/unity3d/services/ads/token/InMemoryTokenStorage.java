// Stand-in for Unity Ads' InMemoryTokenStorage: keeps the last token it is given.
package com.unity3d.services.ads.token;

public class InMemoryTokenStorage {
    public static volatile String token;

    public static void a(String value) {
        token = value;
    }
}
