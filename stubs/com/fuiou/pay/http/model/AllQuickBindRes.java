// Stand-in for the Fuiou pay SDK (not served): the card bind answer.
package com.fuiou.pay.http.model;

import java.io.Serializable;

public class AllQuickBindRes implements Serializable {
    /** "1" when the card holder is already verified. */
    public String card_st;
    public String user_name;
    public String cert_no;
}
