/*
 * Outcome of opening or committing a saved-game snapshot, as handed to the native side.
 */
package snapshot;

public class SnapshotResult {
    public boolean successful;
    public String message;

    @Override
    public String toString() {
        return "{" + successful + ", " + message + "}";
    }
}
