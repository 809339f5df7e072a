// Stand-in for ExoPlayer 2's StreamKey: reads its fields from the parcel in order.
package com.google.android.exoplayer2.offline;

import android.os.Parcel;

public class StreamKey {
    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;

    public StreamKey(Parcel in) {
        periodIndex = in.readInt();
        groupIndex = in.readInt();
        streamIndex = in.readInt();
    }
}
