// Stand-in for the Fuiou pay SDK (not served): Bank of China app pay.
package com.fuiou.pay.pay.payimpl.boc;

import com.fuiou.pay.pay.BaseFUPay;

public class BocBank extends BaseFUPay {
    @Override
    public String bankCode() {
        return "BocBank";
    }
}
