// Stand-in for the Fuiou pay SDK (not served): the SDK entry the app calls.
package com.fuiou.pay.sdk;

import android.app.Activity;

public class FUPaySDK {

    public static EnvType envType = EnvType.PRO;

    public static void setPayEnvType(EnvType type) {
        envType = type;
    }

    public static void setShowFUResultView(boolean show) {
        FUPayManager.getInstance().showFUResultView = show;
    }

    public static void initWXApi(String wxAppId) {
        FUPayManager.getInstance().wxAppId = wxAppId;
    }

    public static void startPayType(Activity activity, FUPayType type, FUPayParamModel model, FUPayCallBack callBack) {
        FUPayManager.getInstance().startPayType(activity, type, model, callBack, true);
    }
}
