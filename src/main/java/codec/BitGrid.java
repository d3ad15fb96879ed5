package codec;

/**
 * A width x height grid of bits, addressed get(x, y); true is a dark pixel or module.
 */
public final class BitGrid {
    public final int width;
    public final int height;
    private final boolean[] bits;

    public BitGrid(int width, int height) {
        this.width = width;
        this.height = height;
        this.bits = new boolean[width * height];
    }

    public boolean get(int x, int y) {
        return bits[y * width + x];
    }

    public void set(int x, int y, boolean value) {
        bits[y * width + x] = value;
    }
}
