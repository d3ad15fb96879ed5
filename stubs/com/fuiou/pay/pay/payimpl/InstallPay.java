// Stand-in for the Fuiou pay SDK (not served): instalment pay.
package com.fuiou.pay.pay.payimpl;

import com.fuiou.pay.pay.BaseFUPay;

public class InstallPay extends BaseFUPay {
    @Override
    public String bankCode() {
        return "InstalPay";
    }
}
