package barcode.aztec;

import barcode.ScanPoint;
import codec.BitGrid;
import barcode.DetectorResult;

/**
 * Carries the sampled bit grid and points, plus the compact flag and two counts, exactly as passed
 * to the constructor.
 */
public final class AztecDecoderResult extends DetectorResult {
    public final boolean compact;
    public final int layers;
    public final int codewordSize;

    public AztecDecoderResult(BitGrid bits,
                              ScanPoint[] points,
                              boolean compact,
                              int nbDatablocks,
                              int nbLayers) {
        super(bits, points);
        this.compact = compact;
        this.layers = nbDatablocks;
        this.codewordSize = nbLayers;
    }
}
