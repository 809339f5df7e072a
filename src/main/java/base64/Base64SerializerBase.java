/*
 * Serializable root with a fixed serialVersionUID of 2, matching Base64Serializer's.
 */
package base64;

import java.io.Serializable;

public abstract class Base64SerializerBase
        implements Serializable {
    private static final long serialVersionUID = 2L;
}
