// Stand-in for Smaato's VastBeaconTrackerCreator: a maps a beacon to its URL.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.VastBeacon;

public class VastBeaconTrackerCreator {
    public static String a(VastBeacon beacon) {
        return beacon.uri;
    }
}
