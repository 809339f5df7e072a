/*
 * Outcome of reading a saved-game snapshot: its metadata and raw contents, as handed to the native
 * side. data stays null when the read failed.
 */
package snapshot;

import java.util.Arrays;

public class SnapshotDataResult {
    public boolean successful;
    public String message;
    public String description;
    public String uniqueName;
    public byte[] data;
    public long lastModifiedTimestamp;
    public long playedTime;

    @Override
    public String toString() {
        return "{" + successful + ", " + message + ", " + description + ", " + uniqueName + ", "
                + Arrays.toString(data) + ", " + lastModifiedTimestamp + ", " + playedTime + "}";
    }
}
