package barcode;

import java.util.Map;

/**
 * Reads one kind of barcode from an image.
 */
public interface ScanReader {

    ScanResult decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws ScanException;

    /** Forgets any state kept between calls. */
    void reset();
}
