// Stand-in for ExoPlayer 2's IcyInfo: reads its fields from the parcel in order.
package com.google.android.exoplayer2.metadata.icy;

import android.os.Parcel;

public class IcyInfo {
    public final byte[] rawMetadata;
    public final String title;
    public final String url;

    public IcyInfo(Parcel in) {
        rawMetadata = in.createByteArray();
        title = in.readString();
        url = in.readString();
    }
}
