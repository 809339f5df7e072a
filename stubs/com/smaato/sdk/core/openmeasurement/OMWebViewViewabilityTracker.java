// Stand-in for Smaato's OMWebViewViewabilityTracker: plain, counts the runs of its posted action.
package com.smaato.sdk.core.openmeasurement;

public class OMWebViewViewabilityTracker {
    public int calls;

    public static void a(OMWebViewViewabilityTracker target) {
        target.calls++;
    }
}
