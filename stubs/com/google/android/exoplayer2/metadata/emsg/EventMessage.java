// Stand-in for ExoPlayer 2's EventMessage: reads its fields from the parcel in order.
package com.google.android.exoplayer2.metadata.emsg;

import android.os.Parcel;

public class EventMessage {
    public final String schemeIdUri;
    public final String value;
    public final long durationMs;
    public final long id;
    public final byte[] messageData;

    public EventMessage(Parcel in) {
        schemeIdUri = in.readString();
        value = in.readString();
        durationMs = in.readLong();
        id = in.readLong();
        messageData = in.createByteArray();
    }
}
