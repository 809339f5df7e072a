/*
 * Reads a pool size once, when the class initialises, from a system property and keeps it in
 * poolSize.
 */
package json.internal;

import errors.ErrorResults;
import results.FailedResult;
import kotlin.text.StringsKt;

public abstract class JsonBufferConfig {
    public static final int poolSize;
    // Pool size from the system property, or the default when it is missing or invalid.
    static {
        Object result;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            result = property != null ? StringsKt.toIntOrNull(property) : null;
        } catch (Throwable error) {
            result = ErrorResults.failure(error);
        }
        Integer num = (Integer) (result instanceof FailedResult ? null : result);
        // A null or failed result gives 2097152; any parsed integer, including zero or a negative
        // one, is kept as is.
        poolSize = num != null ? num.intValue() : 2097152;
    }
}
