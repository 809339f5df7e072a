/*
 * Defines the four standard variants that readResolve matches names against.
 */
package base64;

public abstract class Base64Variants {
    static final String STD_BASE64_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    public static final Base64Variant MIME;
    public static final Base64Variant MIME_NO_LINEFEEDS;
    public static final Base64Variant PEM;
    public static final Base64Variant MODIFIED_FOR_URL;

    static {
        // MIME is built first because MIME_NO_LINEFEEDS and PEM copy its tables, changing only the
        // line length.
        MIME = new Base64Variant("MIME", STD_BASE64_ALPHABET, true, '=', 76);
        MIME_NO_LINEFEEDS = new Base64Variant(MIME, "MIME-NO-LINEFEEDS", true, '=', MIME.paddingSize, Integer.MAX_VALUE);
        PEM = new Base64Variant(MIME, "PEM", true, '=', MIME.paddingSize, 64);
        // The URL alphabet swaps '+' for '-' and '/' for '_' and needs no padding.
        StringBuilder sb = new StringBuilder(STD_BASE64_ALPHABET);
        sb.setCharAt(sb.indexOf("+"), '-');
        sb.setCharAt(sb.indexOf("/"), '_');
        MODIFIED_FOR_URL = new Base64Variant("MODIFIED-FOR-URL", sb.toString(), false, (char) 0, Integer.MAX_VALUE);
    }
}
