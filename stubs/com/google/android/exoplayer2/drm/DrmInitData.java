// Stand-in for ExoPlayer 2's DrmInitData: reads its fields from the parcel in order.
package com.google.android.exoplayer2.drm;

import android.os.Parcel;

public class DrmInitData {
    public final String schemeType;
    public final byte[] data;

    public DrmInitData(Parcel in) {
        schemeType = in.readString();
        data = in.createByteArray();
    }
}
