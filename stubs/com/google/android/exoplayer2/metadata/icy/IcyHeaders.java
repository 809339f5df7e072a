// Stand-in for ExoPlayer 2's IcyHeaders: reads its fields from the parcel in order.
package com.google.android.exoplayer2.metadata.icy;

import android.os.Parcel;

public class IcyHeaders {
    public final int bitrate;
    public final String genre;
    public final String name;
    public final String url;
    public final boolean isPublic;
    public final int metadataInterval;

    public IcyHeaders(Parcel in) {
        bitrate = in.readInt();
        genre = in.readString();
        name = in.readString();
        url = in.readString();
        isPublic = in.readInt() != 0;
        metadataInterval = in.readInt();
    }
}
