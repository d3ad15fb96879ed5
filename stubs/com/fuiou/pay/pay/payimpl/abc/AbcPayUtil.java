// Stand-in for the Fuiou pay SDK (not served): reports failures of the Agricultural Bank pay page.
package com.fuiou.pay.pay.payimpl.abc;

import com.fuiou.pay.sdk.FUPayCallBack;
import com.fuiou.pay.sdk.FUPayManager;

public class AbcPayUtil {

    public interface PayResultListener {
        void payFail(String code, String msg);
    }

    private static final PayResultListener LISTENER = new PayResultListener() {
        @Override
        public void payFail(String code, String msg) {
            FUPayCallBack callBack = FUPayManager.getInstance().getFUPayCallBack();
            if (callBack != null) {
                callBack.payResultCallBack(false, msg, code);
                FUPayManager.getInstance().setFUPayCallBack(null);
            }
        }
    };

    /** The listener for the running payment, or null when there is none. */
    public static PayResultListener getPayResultListener() {
        return FUPayManager.getInstance().getFUPayCallBack() == null ? null : LISTENER;
    }
}
