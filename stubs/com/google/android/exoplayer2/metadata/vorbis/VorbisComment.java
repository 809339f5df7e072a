// Stand-in for ExoPlayer 2's vorbis VorbisComment: reads its fields from the parcel in order.
package com.google.android.exoplayer2.metadata.vorbis;

import android.os.Parcel;

public class VorbisComment {
    public final String key;
    public final String value;

    public VorbisComment(Parcel in) {
        key = in.readString();
        value = in.readString();
    }
}
