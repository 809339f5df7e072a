// Stand-in for BidMachine's consent key table: the shared-preference keys it observes.
package io.bidmachine;

public class r0 {
    public static final String[] i = {
            "IABTCF_gdprApplies", "IABTCF_TCString", "IABUSPrivacy_String", "IABGPP_HDR_GppString",
            "IABGPP_GppSID", "IABTCF_PurposeConsents", "IABTCF_VendorConsents"
    };
}
