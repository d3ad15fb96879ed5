package matrix;

/**
 * A width x height grid of bytes, read and written as data[y][x]. The QR encoder keeps one module
 * per cell: 1 dark, 0 light.
 */
public final class ByteGrid {
    public final byte[][] data;
    public final int width;
    public final int height;

    public ByteGrid(int width, int height) {
        this.data = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public byte get(int x, int y) {
        return data[y][x];
    }

    public void set(int x, int y, boolean value) {
        data[y][x] = (byte) (value ? 1 : 0);
    }
}
