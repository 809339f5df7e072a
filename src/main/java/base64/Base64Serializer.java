/*
 * Serializable holder of a Base64Codec in base; readResolve builds a fresh instance carrying the
 * same base, and the static block touches several enums and defaults when the class loads.
 */
package base64;

import chars.CharTable;

import codecs.DefaultCodec;

import defaults.Defaults;

import java.util.concurrent.atomic.AtomicReference;

import ordinals.IntEnums;

public class Base64Serializer
        extends Base64SerializerBase {
    private static final long serialVersionUID = 2L;
    public Base64Codec base;

    public Base64Serializer() {
        // Leaves base null.
        this(null);
    }

    public Base64Serializer(DefaultCodec codec) {
        System.currentTimeMillis();
        new AtomicReference<>(new com.moloco.sdk.internal.services.usertracker.a_2(18));
        System.currentTimeMillis();
        new AtomicReference<>(new com.moloco.sdk.internal.scheduling.a_2(18));
        this.base = codec;
    }

    /**
     * Skips the setup in the other constructors; readResolve uses it and then sets base itself.
     */
    public Base64Serializer(int unused) {
    }

    public Object readResolve() {
        Base64Codec codec = this.base;
        Base64Serializer base64Serializer = new Base64Serializer(0);
        System.currentTimeMillis();
        new AtomicReference<>(new com.moloco.sdk.internal.services.usertracker.a_2(18));
        System.currentTimeMillis();
        new AtomicReference<>(new com.moloco.sdk.internal.scheduling.a_2(18));
        base64Serializer.base = codec;
        return base64Serializer;
    }

    static {
        // Any ordinal of 0 makes throw null raise NullPointerException, failing class
        // initialisation.
        for (int ordinal : IntEnums.values(4)) {
            if (ordinal == 0) {
                throw null;
            }
            IntEnums.describe(ordinal);
        }
        // Calling values() and reading Defaults.charTable make StreamFeature, FactoryFeature and
        // Defaults initialise before this class finishes initialising.
        for (StreamFeature feature : StreamFeature.values()) {
            boolean state = feature.defaultState;
        }
        for (FactoryFeature feature : FactoryFeature.values()) {
            boolean state = feature.defaultState;
        }
        CharTable table = Defaults.charTable;
    }
}
