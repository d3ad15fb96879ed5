package qrcode;

import app.util.MiscUtils;

import matrix.ByteGrid;

/**
 * Encodes bytes as a QR code (byte mode, smallest version that fits, error correction level M or
 * H) and returns the modules without a quiet zone: 1 dark, 0 light.
 */
public final class QrEncoder {

    /** Error correction level M (about 15% of the symbol can be lost). */
    public static final int LEVEL_M = 0;
    /** Error correction level H (about 30%), used when a logo covers the middle. */
    public static final int LEVEL_H = 1;

    // Format bits of M and H.
    private static final int[] FORMAT_BITS = {0, 2};
    // Per level and version (index 0 unused): error correction codewords per block, and blocks.
    private static final int[][] ECC_PER_BLOCK = {
        {-1, 10, 16, 26, 18, 24, 16, 18, 22, 22, 26, 30, 22, 22, 24, 24, 28, 28, 26, 26, 26,
            26, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28, 28},
        {-1, 17, 28, 22, 16, 22, 28, 26, 26, 24, 28, 24, 28, 22, 24, 24, 30, 28, 28, 26, 28,
            30, 24, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30},
    };
    private static final int[][] BLOCKS = {
        {-1, 1, 1, 1, 2, 2, 4, 4, 4, 5, 5, 5, 8, 9, 9, 10, 10, 11, 13, 14, 16,
            17, 17, 18, 20, 21, 23, 25, 26, 28, 29, 31, 33, 35, 37, 38, 40, 43, 45, 47, 49},
        {-1, 1, 1, 2, 4, 4, 4, 5, 6, 8, 8, 11, 11, 16, 16, 18, 16, 19, 21, 25, 25,
            25, 34, 30, 32, 35, 37, 40, 42, 45, 48, 51, 54, 57, 60, 63, 66, 70, 74, 77, 81},
    };

    private final int version;
    private final int size;
    private final ByteGrid modules;
    private final boolean[][] isFunction;

    private QrEncoder(int version) {
        this.version = version;
        this.size = version * 4 + 17;
        this.modules = new ByteGrid(size, size);
        this.isFunction = new boolean[size][size];
    }

    /** Throws IllegalArgumentException when the data does not fit in version 40. */
    public static ByteGrid encode(byte[] data, int level) {
        int version = 1;
        while (true) {
            int countBits = version < 10 ? 8 : 16;
            if (4 + countBits + data.length * 8 <= dataCodewords(version, level) * 8) {
                break;
            }
            if (++version > 40) {
                throw new IllegalArgumentException("Data too long for a QR code: " + data.length + " bytes");
            }
        }
        QrEncoder qr = new QrEncoder(version);
        qr.drawFunctionPatterns();
        qr.drawCodewords(qr.addErrorCorrection(qr.dataCodewords(data, level), level));
        int bestMask = 0;
        int bestPenalty = Integer.MAX_VALUE;
        for (int mask = 0; mask < 8; mask++) {
            qr.applyMask(mask);
            qr.drawFormatBits(level, mask);
            int penalty = qr.penalty();
            if (penalty < bestPenalty) {
                bestMask = mask;
                bestPenalty = penalty;
            }
            // Masking twice restores the modules.
            qr.applyMask(mask);
        }
        qr.applyMask(bestMask);
        qr.drawFormatBits(level, bestMask);
        return qr.modules;
    }

    private static int rawDataModules(int version) {
        int size = version * 4 + 17;
        int result = size * size - 8 * 8 * 3 - (15 * 2 + 1) - (size - 16) * 2;
        if (version >= 2) {
            int numAlign = version / 7 + 2;
            result -= (numAlign - 1) * (numAlign - 1) * 25 + (numAlign - 2) * 2 * 20;
            if (version >= 7) {
                result -= 6 * 3 * 2;
            }
        }
        return result;
    }

    private static int dataCodewords(int version, int level) {
        return rawDataModules(version) / 8 - ECC_PER_BLOCK[level][version] * BLOCKS[level][version];
    }

    // Mode 0100 (bytes), the count, the bytes, a terminator, then pad bytes 0xEC 0x11.
    private byte[] dataCodewords(byte[] data, int level) {
        int capacity = dataCodewords(version, level);
        byte[] out = new byte[capacity];
        int[] bitPos = {0};
        appendBits(out, bitPos, 4, 4);
        appendBits(out, bitPos, data.length, version < 10 ? 8 : 16);
        for (byte b : data) {
            appendBits(out, bitPos, b & 0xFF, 8);
        }
        appendBits(out, bitPos, 0, Math.min(4, capacity * 8 - bitPos[0]));
        int used = (bitPos[0] + 7) / 8;
        for (int i = used, pad = 0xEC; i < capacity; i++, pad ^= 0xEC ^ 0x11) {
            out[i] = (byte) pad;
        }
        return out;
    }

    private static void appendBits(byte[] out, int[] bitPos, int value, int count) {
        for (int i = count - 1; i >= 0; i--, bitPos[0]++) {
            if (((value >>> i) & 1) != 0) {
                out[bitPos[0] >>> 3] |= (byte) (0x80 >>> (bitPos[0] & 7));
            }
        }
    }

    // Splits the data into blocks, adds each block's error correction and interleaves them.
    private byte[] addErrorCorrection(byte[] data, int level) {
        int numBlocks = BLOCKS[level][version];
        int eccLen = ECC_PER_BLOCK[level][version];
        int rawCodewords = rawDataModules(version) / 8;
        int numShortBlocks = numBlocks - rawCodewords % numBlocks;
        int shortBlockLen = rawCodewords / numBlocks;
        byte[] divisor = rsDivisor(eccLen);
        byte[][] blocks = new byte[numBlocks][];
        for (int i = 0, k = 0; i < numBlocks; i++) {
            int dataLen = shortBlockLen - eccLen + (i < numShortBlocks ? 0 : 1);
            byte[] block = new byte[shortBlockLen + 1];
            System.arraycopy(data, k, block, 0, dataLen);
            k += dataLen;
            byte[] ecc = rsRemainder(block, dataLen, divisor);
            System.arraycopy(ecc, 0, block, block.length - eccLen, eccLen);
            blocks[i] = block;
        }
        byte[] result = new byte[rawCodewords];
        for (int i = 0, k = 0; i < shortBlockLen + 1; i++) {
            for (int j = 0; j < numBlocks; j++) {
                // Short blocks have no byte at the position of the long blocks' last data byte.
                if (i != shortBlockLen - eccLen || j >= numShortBlocks) {
                    result[k++] = blocks[j][i];
                }
            }
        }
        return result;
    }

    private static byte[] rsDivisor(int degree) {
        byte[] result = new byte[degree];
        result[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < degree; j++) {
                result[j] = (byte) gfMultiply(result[j] & 0xFF, root);
                if (j + 1 < degree) {
                    result[j] ^= result[j + 1];
                }
            }
            root = gfMultiply(root, 0x02);
        }
        return result;
    }

    private static byte[] rsRemainder(byte[] data, int length, byte[] divisor) {
        byte[] result = new byte[divisor.length];
        for (int n = 0; n < length; n++) {
            int factor = (data[n] ^ result[0]) & 0xFF;
            System.arraycopy(result, 1, result, 0, result.length - 1);
            result[result.length - 1] = 0;
            for (int i = 0; i < result.length; i++) {
                result[i] ^= (byte) gfMultiply(divisor[i] & 0xFF, factor);
            }
        }
        return result;
    }

    // Multiplication in GF(2^8) modulo x^8 + x^4 + x^3 + x^2 + 1.
    private static int gfMultiply(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }

    private void setFunction(int x, int y, boolean dark) {
        modules.set(x, y, dark);
        isFunction[y][x] = true;
    }

    private void drawFunctionPatterns() {
        for (int i = 0; i < size; i++) {
            setFunction(6, i, i % 2 == 0);
            setFunction(i, 6, i % 2 == 0);
        }
        drawFinder(3, 3);
        drawFinder(size - 4, 3);
        drawFinder(3, size - 4);
        int[] align = alignmentPositions();
        for (int i = 0; i < align.length; i++) {
            for (int j = 0; j < align.length; j++) {
                boolean nearFinder = (i == 0 && j == 0) || (i == 0 && j == align.length - 1) || (i == align.length - 1 && j == 0);
                if (!nearFinder) {
                    for (int dy = -2; dy <= 2; dy++) {
                        for (int dx = -2; dx <= 2; dx++) {
                            setFunction(align[i] + dx, align[j] + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                        }
                    }
                }
            }
        }
        // Reserves the format areas; the real bits are drawn once the mask is chosen.
        drawFormatBits(0, 0);
        if (version >= 7) {
            int rem = version;
            for (int i = 0; i < 12; i++) {
                rem = (rem << 1) ^ ((rem >>> 11) * 0x1F25);
            }
            int bits = version << 12 | rem;
            for (int i = 0; i < 18; i++) {
                boolean bit = ((bits >>> i) & 1) != 0;
                int a = size - 11 + i % 3;
                int b = i / 3;
                setFunction(a, b, bit);
                setFunction(b, a, bit);
            }
        }
    }

    private void drawFinder(int cx, int cy) {
        for (int dy = -4; dy <= 4; dy++) {
            for (int dx = -4; dx <= 4; dx++) {
                int x = cx + dx;
                int y = cy + dy;
                int dist = Math.max(Math.abs(dx), Math.abs(dy));
                if (x >= 0 && x < size && y >= 0 && y < size) {
                    setFunction(x, y, dist != 2 && dist != 4);
                }
            }
        }
    }

    private int[] alignmentPositions() {
        if (version == 1) {
            return new int[0];
        }
        int numAlign = version / 7 + 2;
        int step = version == 32 ? 26 : (version * 4 + numAlign * 2 + 1) / (numAlign * 2 - 2) * 2;
        int[] result = new int[numAlign];
        result[0] = 6;
        for (int i = numAlign - 1, pos = size - 7; i >= 1; i--, pos -= step) {
            result[i] = pos;
        }
        return result;
    }

    private void drawFormatBits(int level, int mask) {
        int data = FORMAT_BITS[level] << 3 | mask;
        int rem = data;
        for (int i = 0; i < 10; i++) {
            rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        }
        int bits = (data << 10 | rem) ^ 0x5412;
        for (int i = 0; i <= 5; i++) {
            setFunction(8, i, bit(bits, i));
        }
        setFunction(8, 7, bit(bits, 6));
        setFunction(8, 8, bit(bits, 7));
        setFunction(7, 8, bit(bits, 8));
        for (int i = 9; i < 15; i++) {
            setFunction(14 - i, 8, bit(bits, i));
        }
        for (int i = 0; i < 8; i++) {
            setFunction(size - 1 - i, 8, bit(bits, i));
        }
        for (int i = 8; i < 15; i++) {
            setFunction(8, size - 15 + i, bit(bits, i));
        }
        setFunction(8, size - 8, true);
    }

    private static boolean bit(int value, int i) {
        return ((value >>> i) & 1) != 0;
    }

    // Places the codewords in the two-column zigzag from the bottom right, skipping the timing column.
    private void drawCodewords(byte[] data) {
        int i = 0;
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) {
                right = 5;
            }
            for (int vert = 0; vert < size; vert++) {
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    boolean upward = ((right + 1) & 2) == 0;
                    int y = upward ? size - 1 - vert : vert;
                    if (!isFunction[y][x] && i < data.length * 8) {
                        modules.set(x, y, ((data[i >>> 3] >>> (7 - (i & 7))) & 1) != 0);
                        i++;
                    }
                }
            }
        }
    }

    private void applyMask(int mask) {
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                boolean invert;
                switch (mask) {
                    case 0: invert = (x + y) % 2 == 0; break;
                    case 1: invert = y % 2 == 0; break;
                    case 2: invert = x % 3 == 0; break;
                    case 3: invert = (x + y) % 3 == 0; break;
                    case 4: invert = (x / 3 + y / 2) % 2 == 0; break;
                    case 5: invert = x * y % 2 + x * y % 3 == 0; break;
                    case 6: invert = (x * y % 2 + x * y % 3) % 2 == 0; break;
                    default: invert = ((x + y) % 2 + x * y % 3) % 2 == 0; break;
                }
                if (invert && !isFunction[y][x]) {
                    modules.data[y][x] ^= 1;
                }
            }
        }
    }

    // Runs of five or more, 2x2 blocks, finder-like 1:1:3:1:1 runs and the dark/light balance.
    private int penalty() {
        byte[][] m = modules.data;
        int result = MiscUtils.getPenaltyScore(modules, true) + MiscUtils.getPenaltyScore(modules, false);
        int dark = 0;
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                dark += m[y][x];
                if (x + 1 < size && y + 1 < size && m[y][x] == m[y][x + 1] && m[y][x] == m[y + 1][x] && m[y][x] == m[y + 1][x + 1]) {
                    result += 3;
                }
                if (x + 6 < size && finderLike(m, x, y, 1, 0)) {
                    result += 40;
                }
                if (y + 6 < size && finderLike(m, x, y, 0, 1)) {
                    result += 40;
                }
            }
        }
        int total = size * size;
        return result + Math.abs(dark * 20 - total * 10) / total * 10;
    }

    private boolean finderLike(byte[][] m, int x, int y, int dx, int dy) {
        int[] pattern = {1, 0, 1, 1, 1, 0, 1};
        for (int i = 0; i < 7; i++) {
            if (m[y + i * dy][x + i * dx] != pattern[i]) {
                return false;
            }
        }
        return isLight(m, x - 4 * dx, y - 4 * dy, dx, dy) || isLight(m, x + 7 * dx, y + 7 * dy, dx, dy);
    }

    // Four light modules starting at (x, y); outside the symbol counts as light.
    private boolean isLight(byte[][] m, int x, int y, int dx, int dy) {
        for (int i = 0; i < 4; i++) {
            int px = x + i * dx;
            int py = y + i * dy;
            if (px >= 0 && px < size && py >= 0 && py < size && m[py][px] != 0) {
                return false;
            }
        }
        return true;
    }
}
