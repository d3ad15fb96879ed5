package barcode;

/**
 * Extra facts a reader can attach to a result.
 */
public enum ResultMetadataType {
    /** List of byte[]: the byte segments of the content, as encoded. */
    BYTE_SEGMENTS,
    /** String: the error correction level, e.g. "23%". */
    ERROR_CORRECTION_LEVEL
}
