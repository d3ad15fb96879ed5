package util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Banks by their institution code (ins_cd, e.g. "0803080000"): the first six digits name the bank ("080308").
 */
public class BankCardUtils {

    /** Bank code (six digits) to the bank's key. */
    public static final Map<String, String> codeMap = new HashMap<>();

    static {
        codeMap.put("080102", "icbc");
        codeMap.put("080103", "abc");
        codeMap.put("080104", "boc");
        codeMap.put("080105", "ccb");
        codeMap.put("080308", "cmb");
    }

    /** The bank code of an institution code: its first six digits; "" for none. */
    public static String formatInsCd(String insCd) {
        if (TextUtils.isEmpty(insCd)) {
            return "";
        }
        String code = insCd.trim();
        return code.length() > 6 ? code.substring(0, 6) : code;
    }

    /** The bank's key ("icbc", "cmb", ...), or "" for a bank this table doesn't know. */
    public static String getBankType(String insCd) {
        String key = codeMap.get(formatInsCd(insCd));
        return key == null ? "" : key;
    }

    /** The bank's icon. The app carries no bank artwork, so 0: no picture. */
    public static int getBankIcon(String insCd) {
        return 0;
    }

    /** The card background for a bank key. The app carries no bank artwork, so 0: no picture. */
    public static int getBankBg(String bankType) {
        return 0;
    }

    /** The bank's quick pay agreement page (the app has one page for every bank). */
    public static String getUrl(String insCd) {
        return "file:///android_asset/fyquickpay/bank_agreement.html";
    }
}
