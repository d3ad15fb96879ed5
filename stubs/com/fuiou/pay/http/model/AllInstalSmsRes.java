// Stand-in for the Fuiou pay SDK (not served): the instalment SMS answer.
package com.fuiou.pay.http.model;

import java.io.Serializable;

public class AllInstalSmsRes implements Serializable {
}
