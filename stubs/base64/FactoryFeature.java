// Stand-in for Jackson's factory features: plain.
package base64;

public enum FactoryFeature {
    INTERN_FIELD_NAMES(true),
    CANONICALIZE_FIELD_NAMES(true),
    FAIL_ON_SYMBOL_HASH_OVERFLOW(true),
    USE_THREAD_LOCAL_FOR_BUFFER_RECYCLING(true);

    /**
     * Jackson gives this default through enabledByDefault(); this stub uses a public field.
     */
    public final boolean defaultState;

    FactoryFeature(boolean defaultState) {
        this.defaultState = defaultState;
    }
}
