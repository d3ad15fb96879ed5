// Stand-in for the Fuiou pay SDK (not served): Agricultural Bank app pay.
package com.fuiou.pay.pay.payimpl.abc;

import com.fuiou.pay.pay.BaseFUPay;

public class AbcBank extends BaseFUPay {
    @Override
    public String bankCode() {
        return "AbcBank";
    }
}
