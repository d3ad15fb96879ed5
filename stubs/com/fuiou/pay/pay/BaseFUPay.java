// Stand-in for the Fuiou pay SDK (not served): a pay method, named by its order pay type code.
package com.fuiou.pay.pay;

public abstract class BaseFUPay {
    public abstract String bankCode();
}
