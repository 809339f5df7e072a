// Stand-in for Play Games' SnapshotMetadata: plain fields.
package com.google.android.gms.games.snapshot;

/**
 * Settable fields here; in Play Games SnapshotMetadata is an interface.
 */
public class SnapshotMetadata {
    public String description;
    public String uniqueName;
    public long lastModifiedTimestamp;
    public long progressValue;
    public long playedTime;

    public String getDescription() {
        return description;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public long getLastModifiedTimestamp() {
        return lastModifiedTimestamp;
    }

    public long getProgressValue() {
        return progressValue;
    }

    public long getPlayedTime() {
        return playedTime;
    }
}
