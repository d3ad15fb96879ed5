// Stand-in for the Fuiou pay SDK (not served): the caller's pay result callback.
package com.fuiou.pay.sdk;

public interface FUPayCallBack {
    /** code: "8000" paid, "1" failed, "2" cancelled, "3" unknown (query the result). */
    void payResultCallBack(boolean isSuc, String msg, String code);
}
