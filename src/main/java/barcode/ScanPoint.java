package barcode;

/**
 * A point found in an image, in pixels.
 */
public class ScanPoint {
    public final float x;
    public final float y;

    public ScanPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }

    @Override
    public String toString() {
        return "(" + x + ',' + y + ')';
    }
}
