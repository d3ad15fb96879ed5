package app.util;

import java.util.Locale;

/**
 * Splits a remaining time in seconds into days, hours, minutes and seconds, each as two digits
 * (90061 gives "01", "01", "01", "01"). Negative times count as zero.
 */
public final class CountdownFormatter {

    private CountdownFormatter() {
    }

    public static String[] format(long seconds) {
        long s = Math.max(0L, seconds);
        return new String[]{
                two(s / 86400), two(s % 86400 / 3600), two(s % 3600 / 60), two(s % 60)
        };
    }

    /** Same as format. */
    public static String[] splitSeconds(long seconds) {
        return format(seconds);
    }

    private static String two(long value) {
        return String.format(Locale.US, "%02d", value);
    }
}
