package barcode;

import codec.BitGrid;

/**
 * What a detector found: the symbol sampled to one bit per module, and its points in the image.
 */
public class DetectorResult {
    public final BitGrid bits;
    public final ScanPoint[] points;

    public DetectorResult(BitGrid bits, ScanPoint[] points) {
        this.bits = bits;
        this.points = points;
    }
}
