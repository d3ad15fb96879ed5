// Stand-in for the Fuiou pay SDK (not served): ICBC app pay.
package com.fuiou.pay.pay.payimpl.icbc;

import com.fuiou.pay.pay.BaseFUPay;

public class IcbcBank extends BaseFUPay {
    @Override
    public String bankCode() {
        return "IcbcBank";
    }
}
