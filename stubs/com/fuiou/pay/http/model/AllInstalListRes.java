// Stand-in for the Fuiou pay SDK (not served): the instalment banks answer.
package com.fuiou.pay.http.model;

import java.io.Serializable;

public class AllInstalListRes implements Serializable {
}
