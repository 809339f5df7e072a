// Stand-in for ExoPlayer 2's InternalFrame: reads its fields from the parcel in order.
package com.google.android.exoplayer2.metadata.id3;

import android.os.Parcel;

public class InternalFrame {
    public final String domain;
    public final String description;
    public final String text;

    public InternalFrame(Parcel in) {
        domain = in.readString();
        description = in.readString();
        text = in.readString();
    }
}
