// Stand-in for the Fuiou pay SDK (not served): money formatting.
package com.fuiou.pay.utils;

import java.math.BigDecimal;

public class StringHelp {

    /** An amount in fen as yuan with two decimals: "1234" gives "12.34". Text that is not a number is returned as is. */
    public static String formatMoneyFen(String fen) {
        try {
            return new BigDecimal(fen.trim()).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return fen == null ? "" : fen;
        }
    }
}
