// Stand-in for Smaato's LocationAwareGdprImpl: plain, counts the calls.
package com.smaato.sdk.core.locationaware;

public class LocationAwareGdprImpl {
    public int calls;

    public void checkConsentCountry() {
        calls++;
    }
}
