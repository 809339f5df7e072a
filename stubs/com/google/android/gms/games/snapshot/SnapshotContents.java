// Stand-in for Play Games' SnapshotContents: reads the whole stream it is given.
package com.google.android.gms.games.snapshot;

import java.io.IOException;
import java.io.InputStream;

public class SnapshotContents {
    private final InputStream in;

    public SnapshotContents(InputStream in) {
        this.in = in;
    }

    public byte[] readFully() throws IOException {
        return in.readAllBytes();
    }
}
