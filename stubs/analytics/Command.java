// Stand-in for media3's analytics command event: plain.
package analytics;

public final class Command {
    public final int code;

    public Command(int code) {
        this.code = code;
    }
}
