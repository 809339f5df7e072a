// Stand-in for Moloco's ad event commands and their text values.
package parser;

public enum EventCommand {
    CLOSE("close"),
    SKIP("skip"),
    MUTE("mute"),
    UNMUTE("unmute");

    public final String value;

    EventCommand(String value) {
        this.value = value;
    }
}
