// Stand-in for ExoPlayer 2's TextInformationFrame: id, description and values.
package com.google.android.exoplayer2.metadata.id3;

import com.google.common.collect.ImmutableList;

public class TextInformationFrame {
    public final String id;
    public final String description;
    public final ImmutableList<String> values;

    /**
     * No check that values is non-empty, unlike ExoPlayer.
     */
    public TextInformationFrame(String id, String description, ImmutableList<String> values) {
        this.id = id;
        this.description = description;
        this.values = values;
    }
}
