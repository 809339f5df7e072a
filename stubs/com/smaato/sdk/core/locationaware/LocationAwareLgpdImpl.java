// Stand-in for Smaato's LocationAwareLgpdImpl: plain, counts the calls.
package com.smaato.sdk.core.locationaware;

public class LocationAwareLgpdImpl {
    public int calls;

    public void checkConsentCountry() {
        calls++;
    }
}
