// Stand-in for HyBid's DeviceInfo: only its listener interface.
package net.pubnative.lite.sdk;

public class DeviceInfo {
    public interface Listener {
        void onInfoLoaded();
    }
}
