// Stand-in for Smaato's VersionBasedDnsResourceCache: c tells whether a cached entry holds the key.
package com.smaato.sdk.core.dnsbasedresource;

import java.util.Map;

public class VersionBasedDnsResourceCache {
    public static boolean c(String key, Map<?, ?> entry) {
        return entry.containsKey(key);
    }
}
