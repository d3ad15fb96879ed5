// Stand-in for the Fuiou pay SDK (not served): the card BIN answer.
package com.fuiou.pay.http.model;

import java.io.Serializable;

public class AllQuickBinRes implements Serializable {
    /** Bank institution code. */
    public String ins_cd;
    /** Bank name. */
    public String card_nm;
    /** "1" debit card, "2" credit card. */
    public String card_type;

    public boolean isCreditCard() {
        return "2".equals(card_type);
    }
}
