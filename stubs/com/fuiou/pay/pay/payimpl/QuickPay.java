// Stand-in for the Fuiou pay SDK (not served): card quick pay.
package com.fuiou.pay.pay.payimpl;

import com.fuiou.pay.pay.BaseFUPay;

public class QuickPay extends BaseFUPay {
    @Override
    public String bankCode() {
        return "AppQuickPay";
    }
}
