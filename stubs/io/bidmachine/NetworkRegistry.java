// Stand-in for BidMachine's NetworkRegistry: plain, keeps the networks registered.
package io.bidmachine;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class NetworkRegistry {
    public static final Set<String> registered = new LinkedHashSet<>();

    public static void registerCoreNetworks() {
        registered.add("bidmachine");
    }

    public static void initializeNetworksAsync(Context context, Runnable listener) {
        if (listener != null) {
            listener.run();
        }
    }
}
