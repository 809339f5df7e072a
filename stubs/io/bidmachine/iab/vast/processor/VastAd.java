// Stand-in for BidMachine's VastAd: reads its fields from the parcel in order.
package io.bidmachine.iab.vast.processor;

import android.os.Parcel;

public class VastAd {
    public final String adSystem;
    public final String adTitle;

    public VastAd(Parcel in) {
        adSystem = in.readString();
        adTitle = in.readString();
    }
}
