package aztecdetector;

import barcode.FormatError;
import barcode.ScanPoint;
import barcode.aztec.AztecDecoderResult;
import barcode.aztec.AztecField;

import codec.BitGrid;

/**
 * Finds an Aztec symbol in a clean image: one symbol, upright or turned by a quarter turn, square
 * modules of any size, the symbol's middle at the middle of its dark area. The bullseye gives the
 * centre and module size, the orientation marks the turn, the mode message the layers and data
 * codewords; then every module is sampled at its centre.
 */
public final class AztecDetector {
    private final BitGrid image;
    private float centerX;
    private float centerY;
    private float moduleX;
    private float moduleY;
    private int turn;
    private boolean mirror;

    public AztecDetector(BitGrid image) {
        this.image = image;
    }

    /** With isMirror the symbol is read as if seen in a mirror. */
    public AztecDecoderResult detect(boolean isMirror) throws FormatError {
        mirror = isMirror;
        int left = image.width;
        int top = image.height;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < image.height; y++) {
            for (int x = 0; x < image.width; x++) {
                if (image.get(x, y)) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            throw new FormatError("No dark pixels");
        }
        // Measured twice: the second pass starts from the centre the first one found.
        int x = (left + right) / 2;
        int y = (top + bottom) / 2;
        for (int pass = 0; pass < 2; pass++) {
            if (!image.get(x, y)) {
                throw new FormatError("No bullseye at the middle of the image");
            }
            // Out from the dark centre module: light ring, dark ring, light ring; that is 7 modules.
            int l = ringEdge(x, y, -1, 0);
            int r = ringEdge(x, y, 1, 0);
            int u = ringEdge(x, y, 0, -1);
            int d = ringEdge(x, y, 0, 1);
            moduleX = (r - l + 1) / 7f;
            moduleY = (d - u + 1) / 7f;
            centerX = (l + r + 1) / 2f;
            centerY = (u + d + 1) / 2f;
            x = (int) centerX;
            y = (int) centerY;
        }
        // A full symbol has a light ring at 5 and a dark one at 6; a compact one has its
        // orientation marks at 5.
        boolean compact = !(ringIs(5, false) && ringIs(6, true));
        int s = compact ? 5 : 7;
        int[][] dark = {{-s, -s}, {-s + 1, -s}, {-s, -s + 1}, {s, -s}, {s, -s + 1}, {s, s - 1}};
        int[][] light = {{s - 1, -s}, {s, s}, {s - 1, s}, {-s, s}, {-s + 1, s}, {-s, s - 1}};
        turn = -1;
        for (int k = 0; k < 4 && turn < 0; k++) {
            turn = k;
            for (int[] p : dark) {
                if (!module(p[0], p[1])) {
                    turn = -1;
                    break;
                }
            }
            for (int i = 0; turn >= 0 && i < light.length; i++) {
                if (module(light[i][0], light[i][1])) {
                    turn = -1;
                }
            }
        }
        if (turn < 0) {
            throw new FormatError("No orientation marks around the bullseye");
        }

        boolean[] mode = new boolean[compact ? 28 : 40];
        if (compact) {
            for (int i = 0; i < 7; i++) {
                int offset = i - 3;
                mode[i] = module(offset, -5);
                mode[i + 7] = module(5, offset);
                mode[20 - i] = module(offset, 5);
                mode[27 - i] = module(-5, offset);
            }
        } else {
            for (int i = 0; i < 10; i++) {
                int offset = i - 5 + i / 5;
                mode[i] = module(offset, -7);
                mode[i + 10] = module(7, offset);
                mode[29 - i] = module(offset, 7);
                mode[39 - i] = module(-7, offset);
            }
        }
        int[] words = new int[mode.length / 4];
        for (int i = 0; i < words.length; i++) {
            for (int b = 0; b < 4; b++) {
                words[i] = words[i] << 1 | (mode[i * 4 + b] ? 1 : 0);
            }
        }
        if (!AztecField.PARAM.isValid(words, compact ? 5 : 6)) {
            throw new FormatError("Mode message damaged");
        }
        int layers;
        int dataBlocks;
        if (compact) {
            int data = words[0] << 4 | words[1];
            layers = (data >> 6) + 1;
            dataBlocks = (data & 0x3F) + 1;
        } else {
            int data = words[0] << 12 | words[1] << 8 | words[2] << 4 | words[3];
            layers = (data >> 11) + 1;
            dataBlocks = (data & 0x7FF) + 1;
        }

        int size;
        if (compact) {
            size = 11 + layers * 4;
        } else {
            int base = 14 + layers * 4;
            size = base + 1 + 2 * ((base / 2 - 1) / 15);
        }
        int half = size / 2;
        BitGrid bits = new BitGrid(size, size);
        for (int j = 0; j < size; j++) {
            for (int i = 0; i < size; i++) {
                bits.set(i, j, module(i - half, j - half));
            }
        }
        float edge = half + 0.5f;
        ScanPoint[] points = {point(-edge, -edge), point(edge, -edge), point(edge, edge), point(-edge, edge)};
        return new AztecDecoderResult(bits, points, compact, dataBlocks, layers);
    }

    // The last pixel of the fourth run out from (x, y), the centre run counted first.
    private int ringEdge(int x, int y, int dx, int dy) throws FormatError {
        boolean color = true;
        int runs = 1;
        while (true) {
            int nx = x + dx;
            int ny = y + dy;
            if (nx < 0 || ny < 0 || nx >= image.width || ny >= image.height) {
                throw new FormatError("Bullseye runs off the image");
            }
            if (image.get(nx, ny) != color) {
                if (runs == 4) {
                    return dx != 0 ? x : y;
                }
                runs++;
                color = !color;
            }
            x = nx;
            y = ny;
        }
    }

    private boolean ringIs(int radius, boolean dark) throws FormatError {
        for (int i = -radius; i <= radius; i++) {
            if (pixel(i, -radius) != dark || pixel(i, radius) != dark || pixel(-radius, i) != dark || pixel(radius, i) != dark) {
                return false;
            }
        }
        return true;
    }

    // The module at (dx, dy) from the centre, in the symbol's own upright orientation.
    private boolean module(int dx, int dy) throws FormatError {
        float[] p = toImage(dx, dy);
        return pixel(p[0], p[1]);
    }

    private float[] toImage(float dx, float dy) {
        float x;
        float y;
        switch (turn) {
            case 1: x = -dy; y = dx; break;
            case 2: x = -dx; y = -dy; break;
            case 3: x = dy; y = -dx; break;
            default: x = dx; y = dy; break;
        }
        return new float[]{mirror ? -x : x, y};
    }

    private boolean pixel(float dx, float dy) throws FormatError {
        int x = (int) Math.floor(centerX + dx * moduleX);
        int y = (int) Math.floor(centerY + dy * moduleY);
        if (x < 0 || y < 0 || x >= image.width || y >= image.height) {
            throw new FormatError("Symbol runs off the image");
        }
        return image.get(x, y);
    }

    private ScanPoint point(float dx, float dy) {
        float[] p = toImage(dx, dy);
        return new ScanPoint(centerX + p[0] * moduleX, centerY + p[1] * moduleY);
    }
}
