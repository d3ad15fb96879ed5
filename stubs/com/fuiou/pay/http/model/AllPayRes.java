// Stand-in for the Fuiou pay SDK (not served): the pay answer.
package com.fuiou.pay.http.model;

import java.io.Serializable;

public class AllPayRes implements Serializable {
    /** "1" when the order is paid. */
    public String order_st;
    public String resp_code;
    public String resp_desc;
}
