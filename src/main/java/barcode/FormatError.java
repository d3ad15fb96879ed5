package barcode;

/**
 * No symbol of the expected format was found in the image.
 */
public class FormatError extends ScanException {

    public FormatError(String message) {
        super(message);
    }
}
