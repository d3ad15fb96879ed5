// Stand-in for the Fuiou pay SDK (not served): China Construction Bank app pay.
package com.fuiou.pay.pay.payimpl.ccb;

import com.fuiou.pay.pay.BaseFUPay;

public class CcbBank extends BaseFUPay {
    @Override
    public String bankCode() {
        return "CcbBank";
    }
}
