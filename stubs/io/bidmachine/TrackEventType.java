// Stand-in for BidMachine's TrackEventType.
package io.bidmachine;

public enum TrackEventType {
    AdUnitLoadStart
}
