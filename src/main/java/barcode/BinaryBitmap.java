package barcode;

import codec.BitGrid;

/**
 * An image already reduced to dark (true) and light pixels, as the readers take it.
 */
public final class BinaryBitmap {
    private final BitGrid data;

    public BinaryBitmap(BitGrid data) {
        this.data = data;
    }

    public BitGrid getData() {
        return data;
    }
}
