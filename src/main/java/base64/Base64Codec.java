/*
 * Stateless abstract base for codecs; the int constructor ignores its argument.
 */
package base64;

public abstract class Base64Codec {
    public Base64Codec() {
    }

    public Base64Codec(int unused) {
    }
}
