package codec;

import java.util.List;

/**
 * The content of a decoded symbol: its text, the data bits as bytes, how many bits they hold, the
 * byte segments if any, and the error correction level.
 */
public final class DecodedContent {
    public final String text;
    public final byte[] rawBytes;
    public final int bitCount;
    public final List<byte[]> byteSegments;
    public final String ecLevel;

    public DecodedContent(String text, byte[] rawBytes, int bitCount, List<byte[]> byteSegments, String ecLevel) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.bitCount = bitCount;
        this.byteSegments = byteSegments;
        this.ecLevel = ecLevel;
    }
}
