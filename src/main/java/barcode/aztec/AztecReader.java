/*
 * Decodes an Aztec symbol from a binarized image in up to two passes. Detection and decoding first
 * run with the mirror flag false, and run again with it true only if that produced no result. The
 * points of the last detection become the result points, are reported to an optional hint
 * callback, and go into the returned Result with the text, raw bytes, bit count and any metadata.
 * The reader keeps no state between calls.
 */
package barcode.aztec;

import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.ResultPoint;
import com.google.zxing.Reader;
import com.google.zxing.Result;

import com.google.zxing.common.DecoderResult;

import com.google.zxing.BinaryBitmap;

import java.util.List;
import java.util.Map;

public final class AztecReader implements Reader {

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
        // Delegates with null hints, so no point callback is made.
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
            throws NotFoundException, FormatException {

        // One detector over the black matrix serves both passes.
        Detector detector = new Detector(image.getBlackMatrix());
        NotFoundException cause = null;
        DecoderResult result = null;
        FormatException ce = null;
        ResultPoint[] points = null;
        // First-pass errors are held rather than thrown so the second pass can still run; a
        // failure in detect or in decode leaves result null either way.
        try {
            AztecDetectorResult aztecDecoderResult = detector.detect(false);
            points = (ResultPoint[]) aztecDecoderResult.getPoints();
            Decoder decoder = new Decoder();
            result = decoder.decode(aztecDecoderResult);
        } catch (NotFoundException e) {
            cause = e;
        } catch (FormatException e) {
            ce = e;
        }

        try {
            // Runs only when the first pass failed; after a first-pass success its points are
            // kept.
            if (result == null) {
                AztecDetectorResult aztecDecoderResult = detector.detect(true);
                points = (ResultPoint[]) aztecDecoderResult.getPoints();
                Decoder decoder = new Decoder();
                result = decoder.decode(aztecDecoderResult);
            }
        } catch (NotFoundException | FormatException e) {
            // the error of the first attempt takes precedence
            if (cause != null) {
                // When both attempts fail, the caller sees the first NotFoundException, else the
                // first FormatException, else the second attempt's error.
                throw cause;
            }
            if (ce != null) {
                throw ce;
            }
            throw e;
        }


        // The callback receives each point of the successful pass in array order, before the
        // Result is built.
        if (hints != null) {
            ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (rpcb != null) {
                for (ResultPoint point : points) {
                    rpcb.foundPossibleResultPoint(point);
                }
            }
        }

        // The timestamp is taken when the Result is built, not when the image was captured.
        Result decoderResult = new Result(result.getText(),
                result.getRawBytes(),
                result.getNumBits(),
                points,
                BarcodeFormat.AZTEC,
                System.currentTimeMillis());
        // Byte segments and the error-correction level are attached only when the decoder produced
        // them, so an absent metadata key means that value was null.
        List<byte[]> byteSegments = result.getByteSegments();
        if (byteSegments != null) {
            decoderResult.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = result.getECLevel();
        if (ecLevel != null) {
            decoderResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return decoderResult;
    }

    @Override
    public void reset() {
        // do nothing
    }

}
