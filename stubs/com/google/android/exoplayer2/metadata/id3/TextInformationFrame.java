// Stand-in for ExoPlayer 2's TextInformationFrame: id, description and values.
package com.google.android.exoplayer2.metadata.id3;

import collections.ImmutableStringList;

public class TextInformationFrame {
    public final String id;
    public final String description;
    public final ImmutableStringList values;

    public TextInformationFrame(String id, String description, ImmutableStringList values) {
        this.id = id;
        this.description = description;
        this.values = values;
    }
}
