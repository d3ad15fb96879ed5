// Stand-in for the Fuiou pay SDK (not served): the quick order answer (the bank's verification page).
package com.fuiou.pay.http.model;

import java.io.Serializable;

public class AllQuickOrderRes implements Serializable {
    public String page_url;
    public PageMap page_map;

    public static class PageMap implements Serializable {
        public String epccGwMsg;
    }
}
