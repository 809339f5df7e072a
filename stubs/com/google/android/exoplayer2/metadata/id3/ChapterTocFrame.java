// Stand-in for ExoPlayer 2's ChapterTocFrame: reads its fields from the parcel in order.
package com.google.android.exoplayer2.metadata.id3;

import android.os.Parcel;

public class ChapterTocFrame {
    public final String elementId;
    public final boolean isRoot;
    public final boolean isOrdered;
    public final String[] children;

    public ChapterTocFrame(Parcel in) {
        elementId = in.readString();
        isRoot = in.readByte() != 0;
        isOrdered = in.readByte() != 0;
        children = in.createStringArray();
    }
}
