// Stand-in for the Fuiou pay SDK (not served): the instalment rates answer.
package com.fuiou.pay.http.model;

import java.io.Serializable;

public class AllInstalRateRes implements Serializable {

    public static class RateListBean implements Serializable {
        /** Number of instalments. */
        public String instal_num;
    }
}
