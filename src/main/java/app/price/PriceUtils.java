package app.price;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money amounts for display: two decimals, rounded half up ("10" gives "10.00", "0.27397" gives
 * "0.27"). Null gives ""; text that is not a number is returned as it came.
 */
public final class PriceUtils {

    private PriceUtils() {
    }

    public static String formatPrice(String price) {
        if (price == null) {
            return "";
        }
        try {
            return new BigDecimal(price.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return price;
        }
    }
}
