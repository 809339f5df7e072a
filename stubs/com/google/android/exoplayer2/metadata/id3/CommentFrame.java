// Stand-in for ExoPlayer 2's CommentFrame: reads its fields from the parcel in order.
package com.google.android.exoplayer2.metadata.id3;

import android.os.Parcel;

public class CommentFrame {
    public final String language;
    public final String description;
    public final String text;

    public CommentFrame(Parcel in) {
        language = in.readString();
        description = in.readString();
        text = in.readString();
    }
}
