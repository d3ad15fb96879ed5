package aztecdecoder;

import barcode.ChecksumError;
import barcode.aztec.AztecDecoderResult;
import barcode.aztec.AztecField;

import codec.BitGrid;
import codec.DecodedContent;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reads the data of a sampled Aztec symbol: the layers' bits in spiral order, the data codewords
 * (checked against the check words; a damaged symbol fails rather than being repaired), bit
 * stuffing removed, then the text modes (upper, lower, mixed, punctuation, digits, binary).
 * The text is ISO-8859-1 unless an ECI 26 switches it to UTF-8.
 */
public final class AztecDecoder {

    private static final int UPPER = 0;
    private static final int LOWER = 1;
    private static final int MIXED = 2;
    private static final int DIGIT = 3;
    private static final int PUNCT = 4;
    private static final int BINARY = 5;

    // Code values that switch tables: "CTRL_" + table letter + L(atch) or S(hift).
    private static final String[] UPPER_TABLE = {
        "CTRL_PS", " ", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
        "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "CTRL_LL", "CTRL_ML", "CTRL_DL", "CTRL_BS"
    };
    private static final String[] LOWER_TABLE = {
        "CTRL_PS", " ", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p",
        "q", "r", "s", "t", "u", "v", "w", "x", "y", "z", "CTRL_US", "CTRL_ML", "CTRL_DL", "CTRL_BS"
    };
    private static final String[] MIXED_TABLE = {
        "CTRL_PS", " ", "\1", "\2", "\3", "\4", "\5", "\6", "\7", "\b", "\t", "\n", "\13", "\f", "\r",
        "\33", "\34", "\35", "\36", "\37", "@", "\\", "^", "_", "`", "|", "~", "\177",
        "CTRL_LL", "CTRL_UL", "CTRL_PL", "CTRL_BS"
    };
    private static final String[] PUNCT_TABLE = {
        "FLG(n)", "\r", "\r\n", ". ", ", ", ": ", "!", "\"", "#", "$", "%", "&", "'", "(", ")", "*",
        "+", ",", "-", ".", "/", ":", ";", "<", "=", ">", "?", "[", "]", "{", "}", "CTRL_UL"
    };
    private static final String[] DIGIT_TABLE = {
        "CTRL_PS", " ", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ",", ".", "CTRL_UL", "CTRL_US"
    };

    public DecodedContent decode(AztecDecoderResult detected) throws ChecksumError {
        // The detector result keeps the data codeword count in "layers" and the layer count in
        // "codewordSize", in the order its constructor takes them.
        int layers = detected.codewordSize;
        int dataCodewords = detected.layers;
        boolean[] raw = extractBits(detected.bits, detected.compact, layers);

        int codewordSize;
        AztecField field;
        if (layers <= 2) {
            codewordSize = 6;
            field = AztecField.DATA_6;
        } else if (layers <= 8) {
            codewordSize = 8;
            field = AztecField.DATA_8;
        } else if (layers <= 22) {
            codewordSize = 10;
            field = AztecField.DATA_10;
        } else {
            codewordSize = 12;
            field = AztecField.DATA_12;
        }
        int numCodewords = raw.length / codewordSize;
        if (numCodewords < dataCodewords) {
            throw new ChecksumError("More data codewords than the symbol holds");
        }
        int[] words = new int[numCodewords];
        for (int i = 0, offset = raw.length % codewordSize; i < numCodewords; i++, offset += codewordSize) {
            words[i] = readCode(raw, offset, codewordSize);
        }
        if (!field.isValid(words, numCodewords - dataCodewords)) {
            throw new ChecksumError("Check words do not match the data");
        }

        // Unstuffing: a word of all zeros or all ones is invalid; 00..01 and 11..10 stand for
        // codewordSize - 1 zeros or ones.
        int mask = (1 << codewordSize) - 1;
        int stuffed = 0;
        for (int i = 0; i < dataCodewords; i++) {
            int word = words[i];
            if (word == 0 || word == mask) {
                throw new ChecksumError("Invalid data codeword");
            } else if (word == 1 || word == mask - 1) {
                stuffed++;
            }
        }
        boolean[] bits = new boolean[dataCodewords * codewordSize - stuffed];
        int index = 0;
        for (int i = 0; i < dataCodewords; i++) {
            int word = words[i];
            if (word == 1 || word == mask - 1) {
                Arrays.fill(bits, index, index + codewordSize - 1, word > 1);
                index += codewordSize - 1;
            } else {
                for (int bit = codewordSize - 1; bit >= 0; bit--) {
                    bits[index++] = (word & (1 << bit)) != 0;
                }
            }
        }

        String text = decodeText(bits);
        byte[] rawBytes = new byte[(bits.length + 7) / 8];
        for (int i = 0; i < bits.length; i++) {
            if (bits[i]) {
                rawBytes[i / 8] |= (byte) (0x80 >> (i % 8));
            }
        }
        String ecLevel = (numCodewords - dataCodewords) * 100 / numCodewords + "%";
        return new DecodedContent(text, rawBytes, bits.length, null, ecLevel);
    }

    // The layers' bits from the innermost layer out; each layer is read as four 2-module-wide
    // bands: left column down, bottom row right, right column up, top row left.
    private static boolean[] extractBits(BitGrid matrix, boolean compact, int layers) {
        int baseSize = (compact ? 11 : 14) + layers * 4;
        int[] map = new int[baseSize];
        if (compact) {
            for (int i = 0; i < baseSize; i++) {
                map[i] = i;
            }
        } else {
            // Full symbols have reference grid lines every 16 modules from the centre; the map
            // skips them.
            int matrixSize = baseSize + 1 + 2 * ((baseSize / 2 - 1) / 15);
            int origCenter = baseSize / 2;
            int center = matrixSize / 2;
            for (int i = 0; i < origCenter; i++) {
                int newOffset = i + i / 15;
                map[origCenter - i - 1] = center - newOffset - 1;
                map[origCenter + i] = center + newOffset + 1;
            }
        }
        boolean[] raw = new boolean[((compact ? 88 : 112) + 16 * layers) * layers];
        for (int i = 0, rowOffset = 0; i < layers; i++) {
            int rowSize = (layers - i) * 4 + (compact ? 9 : 12);
            int low = i * 2;
            int high = baseSize - 1 - low;
            for (int j = 0; j < rowSize; j++) {
                int columnOffset = j * 2;
                for (int k = 0; k < 2; k++) {
                    raw[rowOffset + columnOffset + k] = matrix.get(map[low + k], map[low + j]);
                    raw[rowOffset + 2 * rowSize + columnOffset + k] = matrix.get(map[low + j], map[high - k]);
                    raw[rowOffset + 4 * rowSize + columnOffset + k] = matrix.get(map[high - k], map[high - j]);
                    raw[rowOffset + 6 * rowSize + columnOffset + k] = matrix.get(map[high - j], map[low + k]);
                }
            }
            rowOffset += rowSize * 8;
        }
        return raw;
    }

    private static String decodeText(boolean[] bits) throws ChecksumError {
        int end = bits.length;
        int latch = UPPER;
        int shift = UPPER;
        int index = 0;
        StringBuilder result = new StringBuilder();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Charset charset = StandardCharsets.ISO_8859_1;
        while (index < end) {
            if (shift == BINARY) {
                if (end - index < 5) {
                    break;
                }
                int length = readCode(bits, index, 5);
                index += 5;
                if (length == 0) {
                    if (end - index < 11) {
                        break;
                    }
                    length = readCode(bits, index, 11) + 31;
                    index += 11;
                }
                for (int n = 0; n < length; n++) {
                    if (end - index < 8) {
                        index = end;
                        break;
                    }
                    bytes.write(readCode(bits, index, 8));
                    index += 8;
                }
                shift = latch;
                continue;
            }
            int size = shift == DIGIT ? 4 : 5;
            if (end - index < size) {
                break;
            }
            String str = table(shift)[readCode(bits, index, size)];
            index += size;
            if ("FLG(n)".equals(str)) {
                if (end - index < 3) {
                    break;
                }
                int n = readCode(bits, index, 3);
                index += 3;
                if (n == 0) {
                    // FNC1 is written as the group separator.
                    bytes.write(29);
                } else if (n == 7) {
                    throw new ChecksumError("Reserved FLG(7)");
                } else {
                    int eci = 0;
                    if (end - index < 4 * n) {
                        break;
                    }
                    while (n-- > 0) {
                        int digit = readCode(bits, index, 4);
                        index += 4;
                        if (digit < 2 || digit > 11) {
                            throw new ChecksumError("Invalid ECI digit");
                        }
                        eci = eci * 10 + digit - 2;
                    }
                    result.append(new String(bytes.toByteArray(), charset));
                    bytes.reset();
                    charset = eci == 26 ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1;
                }
                shift = latch;
            } else if (str.startsWith("CTRL_")) {
                // A shift ends back in the table it was made from, even if that was a shift.
                latch = shift;
                shift = tableOf(str.charAt(5));
                if (str.charAt(6) == 'L') {
                    latch = shift;
                }
            } else {
                byte[] b = str.getBytes(StandardCharsets.US_ASCII);
                bytes.write(b, 0, b.length);
                shift = latch;
            }
        }
        result.append(new String(bytes.toByteArray(), charset));
        return result.toString();
    }

    private static String[] table(int table) {
        switch (table) {
            case LOWER: return LOWER_TABLE;
            case MIXED: return MIXED_TABLE;
            case DIGIT: return DIGIT_TABLE;
            case PUNCT: return PUNCT_TABLE;
            default: return UPPER_TABLE;
        }
    }

    private static int tableOf(char letter) {
        switch (letter) {
            case 'L': return LOWER;
            case 'P': return PUNCT;
            case 'M': return MIXED;
            case 'D': return DIGIT;
            case 'B': return BINARY;
            default: return UPPER;
        }
    }

    private static int readCode(boolean[] bits, int start, int length) {
        int value = 0;
        for (int i = start; i < start + length; i++) {
            value = value << 1 | (bits[i] ? 1 : 0);
        }
        return value;
    }
}
