// Stand-in for the Fuiou pay SDK (not served): the pay types, each with its pay mode code.
package com.fuiou.pay.sdk;

public enum FUPayType {
    WX_MINI_PROGRAM("WxMiniProgram"),
    ALIAPPLETPAY("AliAppletPay"),
    ALIPAY("AliPay"),
    /** The SDK's bank cashier. */
    UNPAY("UnPay"),
    QUICKPAY("AppQuickPay"),
    INSTALPAY("InstalPay");

    public final String code;

    FUPayType(String code) {
        this.code = code;
    }
}
