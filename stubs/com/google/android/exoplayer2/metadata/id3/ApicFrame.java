// Stand-in for ExoPlayer 2's ApicFrame: reads its fields from the parcel in order.
package com.google.android.exoplayer2.metadata.id3;

import android.os.Parcel;

public class ApicFrame {
    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    public ApicFrame(Parcel in) {
        mimeType = in.readString();
        description = in.readString();
        pictureType = in.readInt();
        pictureData = in.createByteArray();
    }
}
