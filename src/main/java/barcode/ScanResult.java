package barcode;

import java.util.EnumMap;
import java.util.Map;

/**
 * A barcode read from an image: its text, raw bytes, where it was, and any metadata.
 */
public final class ScanResult {
    private final String text;
    private final byte[] rawBytes;
    private final int numBits;
    private final ScanPoint[] points;
    private final BarcodeFormat format;
    private final long timestamp;
    private final Map<ResultMetadataType, Object> metadata = new EnumMap<>(ResultMetadataType.class);

    public ScanResult(String text, byte[] rawBytes, int numBits, ScanPoint[] points, BarcodeFormat format, long timestamp) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.numBits = numBits;
        this.points = points;
        this.format = format;
        this.timestamp = timestamp;
    }

    public String getText() {
        return text;
    }

    public byte[] getRawBytes() {
        return rawBytes;
    }

    public int getNumBits() {
        return numBits;
    }

    public ScanPoint[] getPoints() {
        return points;
    }

    public BarcodeFormat getFormat() {
        return format;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Map<ResultMetadataType, Object> getMetadata() {
        return metadata;
    }

    public void putMetadata(ResultMetadataType type, Object value) {
        metadata.put(type, value);
    }

    @Override
    public String toString() {
        return text;
    }
}
