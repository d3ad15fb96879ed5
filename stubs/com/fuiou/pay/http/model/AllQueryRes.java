// Stand-in for the Fuiou pay SDK (not served): the order state answer.
package com.fuiou.pay.http.model;

import java.io.Serializable;

public class AllQueryRes implements Serializable {
    /** False when built locally, not read from the server. */
    public boolean isNetData;
    public String mchnt_cd;
    public String order_id;
    public String order_amt;
    /** "1" paid, "0" not paid yet. */
    public String order_st;
}
