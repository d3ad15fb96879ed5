package app.webshell;

import android.text.TextUtils;

import app.price.PriceUtils;

/**
 * Display forms of the amounts and phone numbers the account screens show.
 */
public final class UrlConstants {

    private UrlConstants() {
    }

    /** Two decimals, as PriceUtils.formatPrice. */
    public static String formatAmount(String amount) {
        return PriceUtils.formatPrice(amount);
    }

    /** The phone with its middle four digits hidden, e.g. "13812345678" gives "138****5678". */
    public static String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        if (phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** Same as maskPhone. */
    public static String formatPhone(String phone) {
        return maskPhone(phone);
    }
}
