// Stand-in for ExoPlayer 2's PrivFrame: reads its fields from the parcel in order.
package com.google.android.exoplayer2.metadata.id3;

import android.os.Parcel;

public class PrivFrame {
    public final String owner;
    public final byte[] privateData;

    public PrivFrame(Parcel in) {
        owner = in.readString();
        privateData = in.createByteArray();
    }
}
