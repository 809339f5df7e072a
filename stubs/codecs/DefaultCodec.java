// Stand-in for Jackson's default object codec: plain.
package codecs;

import base64.Base64Codec;

public class DefaultCodec extends Base64Codec {
}
