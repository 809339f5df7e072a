// Stand-in for ExoPlayer 2's ChapterFrame: reads its fields from the parcel in order.
package com.google.android.exoplayer2.metadata.id3;

import android.os.Parcel;

public class ChapterFrame {
    public final String chapterId;
    public final int startTimeMs;
    public final int endTimeMs;
    public final long startOffset;
    public final long endOffset;

    public ChapterFrame(Parcel in) {
        chapterId = in.readString();
        startTimeMs = in.readInt();
        endTimeMs = in.readInt();
        startOffset = in.readLong();
        endOffset = in.readLong();
    }
}
