// Stand-in for the Fuiou pay SDK (not served): pay mode codes and order states.
package com.fuiou.pay.utils;

import android.text.TextUtils;

import com.fuiou.pay.sdk.FUPayType;

public class AllPayHelp {

    /** The pay type of a cashier pay mode code; an empty code is card quick pay; an unknown code gives null. */
    public static FUPayType getFUpayType(String paymodeCd) {
        if (TextUtils.isEmpty(paymodeCd)) {
            return FUPayType.QUICKPAY;
        }
        for (FUPayType type : FUPayType.values()) {
            if (type.code.equals(paymodeCd)) {
                return type;
            }
        }
        return null;
    }

    /** Text for a queried order state: "1" paid, "0" or empty not paid yet, anything else failed. */
    public static String getAllQueryOrderStDes(String orderSt) {
        if ("1".equals(orderSt)) {
            return "支付成功";
        }
        if (TextUtils.isEmpty(orderSt) || "0".equals(orderSt)) {
            return "订单未支付";
        }
        return "支付失败";
    }
}
