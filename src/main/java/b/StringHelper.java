package b;

/**
 * Text helpers for the pay sheet.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /** The amount after its currency sign, e.g. "¥" and "9.90" give "¥9.90"; a null amount gives the sign alone. */
    public static String prefixAmount(String prefix, String amount) {
        return prefix + (amount == null ? "" : amount);
    }
}
