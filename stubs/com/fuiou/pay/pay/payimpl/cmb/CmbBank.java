// Stand-in for the Fuiou pay SDK (not served): China Merchants Bank app pay.
package com.fuiou.pay.pay.payimpl.cmb;

import com.fuiou.pay.pay.BaseFUPay;

public class CmbBank extends BaseFUPay {
    @Override
    public String bankCode() {
        return "CmbBank";
    }
}
