package barcode;

/**
 * Hints a caller can give a reader.
 */
public enum DecodeHintType {
    /** A PointCallback told of each point of the symbol that was read. */
    NEED_RESULT_POINT_CALLBACK
}
