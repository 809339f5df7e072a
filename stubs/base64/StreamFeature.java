// Stand-in for Jackson's stream read features: plain.
package base64;

public enum StreamFeature {
    AUTO_CLOSE_SOURCE(true),
    STRICT_DUPLICATE_DETECTION(false),
    INCLUDE_SOURCE_IN_LOCATION(true);

    public final boolean defaultState;

    StreamFeature(boolean defaultState) {
        this.defaultState = defaultState;
    }
}
