/*
 * Immutable detector result that adds an Aztec symbol's compact flag, layer count and data-block
 * count to the bit matrix and corner points held by the base class.
 */
package barcode.aztec;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

public final class AztecDecoderResult extends DetectorResult {
    public final boolean compact;
    public final int layers;
    public final int datablocks;

    /**
     * The constructor takes the data-block count before the layer count, the reverse of the field
     * order, so callers must keep the arguments in that order.
     */
    public AztecDecoderResult(BitMatrix bits,
                              ResultPoint[] points,
                              boolean compact,
                              int nbDatablocks,
                              int nbLayers) {
        super(bits, points);
        this.compact = compact;
        this.layers = nbLayers;
        this.datablocks = nbDatablocks;
    }
}
