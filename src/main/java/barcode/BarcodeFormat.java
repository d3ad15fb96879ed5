package barcode;

/**
 * The symbologies the readers here report.
 */
public enum BarcodeFormat {
    AZTEC
}
