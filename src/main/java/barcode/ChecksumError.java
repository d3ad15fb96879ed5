package barcode;

/**
 * A symbol was found, but its content is damaged or invalid.
 */
public class ChecksumError extends ScanException {

    public ChecksumError(String message) {
        super(message);
    }
}
