// Stand-in for ExoPlayer 2's BinaryFrame: reads its fields from the parcel in order.
package com.google.android.exoplayer2.metadata.id3;

import android.os.Parcel;

public class BinaryFrame {
    public final String id;
    public final byte[] data;

    public BinaryFrame(Parcel in) {
        id = in.readString();
        data = in.createByteArray();
    }
}
