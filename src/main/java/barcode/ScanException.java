package barcode;

/**
 * A barcode could not be read from the image.
 */
public class ScanException extends Exception {

    public ScanException(String message) {
        super(message);
    }
}
