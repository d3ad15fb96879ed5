// Stand-in for the Fuiou pay SDK (not served): WeChat pay.
package com.fuiou.pay.pay.payimpl;

import com.fuiou.pay.pay.BaseFUPay;

public class WxPay extends BaseFUPay {
    @Override
    public String bankCode() {
        return "WxPay";
    }
}
