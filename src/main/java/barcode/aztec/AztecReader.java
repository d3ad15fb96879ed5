package barcode.aztec;

import aztecdecoder.AztecDecoder;
import aztecdetector.AztecDetector;

import barcode.BarcodeFormat;
import barcode.ChecksumError;
import barcode.DecodeHintType;
import barcode.FormatError;
import barcode.PointCallback;
import barcode.ResultMetadataType;
import barcode.ScanException;
import barcode.ScanPoint;
import barcode.ScanReader;
import barcode.ScanResult;

import codec.DecodedContent;

import barcode.BinaryBitmap;

import java.util.List;
import java.util.Map;

/**
 * Runs detection at most twice, first with detect(false) and only when that yields no decoded
 * content again with detect(true).
 */
public final class AztecReader implements ScanReader {

    @Override
    public ScanResult decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
            throws ScanException {

        AztecDetector detector = new AztecDetector(image.getData());
        FormatError cause = null;
        DecodedContent result = null;
        ChecksumError ce = null;
        ScanPoint[] points = null;
        try {
            // Points are taken before decoding, so when decoding then fails they still hold this
            // attempt's corners.
            AztecDecoderResult aztecDecoderResult = detector.detect(false);
            points = (ScanPoint[]) aztecDecoderResult.points;
            AztecDecoder decoder = new AztecDecoder();
            result = decoder.decode(aztecDecoderResult);
        } catch (FormatError e) {
            cause = e;
        } catch (ChecksumError e) {
            ce = e;
        }

        try {
            // result is still null only if the first attempt threw, so a first success skips the
            // second detection entirely.
            if (result == null) {
                AztecDecoderResult aztecDecoderResult = detector.detect(true);
                points = (ScanPoint[]) aztecDecoderResult.points;
                AztecDecoder decoder = new AztecDecoder();
                result = decoder.decode(aztecDecoderResult);
            }
        } catch (FormatError | ChecksumError e) {
            // the error of the first attempt takes precedence
            if (cause != null) {
                // When both attempts fail, the caller sees the first FormatError, else the first
                // ChecksumError, else the second attempt's error.
                throw cause;
            }
            if (ce != null) {
                throw ce;
            }
            throw e;
        }


        if (hints != null) {
            PointCallback rpcb = (PointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (rpcb != null) {
                // Every point of the successful attempt is reported to the callback before the
                // result is built.
                for (ScanPoint point : points) {
                    rpcb.onPoint(point);
                }
            }
        }

        // The timestamp is taken after both attempts, when the result object is created.
        ScanResult decoderResult = new ScanResult(result.text,
                result.rawBytes,
                result.bitCount,
                points,
                BarcodeFormat.AZTEC,
                System.currentTimeMillis());
        // Metadata keys are added only for values the decoder supplied, never with a null value.
        List<byte[]> byteSegments = result.byteSegments;
        if (byteSegments != null) {
            decoderResult.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = result.ecLevel;
        if (ecLevel != null) {
            decoderResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return decoderResult;
    }

    /**
     * No state is kept between decode calls, so there is nothing to clear.
     */
    @Override
    public void reset() {
        // do nothing
    }

}
