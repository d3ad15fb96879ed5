package barcode;

/**
 * Told of the points a reader found.
 */
public interface PointCallback {

    void onPoint(ScanPoint point);
}
