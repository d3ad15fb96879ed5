/*
 * Decodes text with ByteCodec.decoder and TextEncoding.CHARSET, returning the input unchanged if
 * either step throws.
 */
package app.init.task;

public class StringDecoder {
    public static String decodeString(final String str) {
        try {
            final byte[] bytes = ByteCodec.decoder.decode(str);
            return new String(bytes, TextEncoding.CHARSET);
        } catch (Exception e) {
            return str;
        }
    }
}
