package barcode.aztec;

/**
 * The Galois fields Aztec codes use for their check words: GF(16) for the mode message, and
 * GF(64) to GF(4096) for the data, by codeword size. Used to tell whether the check words agree
 * with the data; damaged symbols are not repaired.
 */
public final class AztecField {
    public static final AztecField PARAM = new AztecField(0x13, 16);
    public static final AztecField DATA_6 = new AztecField(0x43, 64);
    public static final AztecField DATA_8 = new AztecField(0x12D, 256);
    public static final AztecField DATA_10 = new AztecField(0x409, 1024);
    public static final AztecField DATA_12 = new AztecField(0x1069, 4096);

    private final int size;
    private final int[] exp;
    private final int[] log;

    private AztecField(int primitive, int size) {
        this.size = size;
        exp = new int[size];
        log = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            exp[i] = x;
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            log[exp[i]] = i;
        }
    }

    private int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return exp[(log[a] + log[b]) % (size - 1)];
    }

    /**
     * Whether the codewords (first word = highest power) make a valid Reed-Solomon code word with
     * checkCount check words, i.e. vanish at a^1 .. a^checkCount.
     */
    public boolean isValid(int[] words, int checkCount) {
        for (int i = 1; i <= checkCount; i++) {
            int alpha = exp[i % (size - 1)];
            int value = 0;
            for (int word : words) {
                value = multiply(value, alpha) ^ word;
            }
            if (value != 0) {
                return false;
            }
        }
        return true;
    }
}
