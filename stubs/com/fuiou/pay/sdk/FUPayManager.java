// Stand-in for the Fuiou pay SDK (not served): holds the running payment and opens the SDK page for its pay type.
package com.fuiou.pay.sdk;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.fuiou.pay.lib.bank.activity.AddBankActivity;
import com.fuiou.pay.lib.bank.activity.AliAppletDialogActivity;
import com.fuiou.pay.lib.bank.activity.AliPayDialogActivity;
import com.fuiou.pay.lib.bank.activity.GetSmsActivity;
import com.fuiou.pay.lib.bank.activity.InstallAddBankActivity;
import com.fuiou.pay.lib.bank.activity.InstallGetSmsActivity;
import com.fuiou.pay.lib.bank.activity.PayBankActivity;
import com.fuiou.pay.lib.bank.activity.WxMiniDialogActivity;
import com.fuiou.pay.lib.quickpay.activity.AddBankCardActivity;

public class FUPayManager {

    /**
     * Test hook, set only by tests: the answer of the pay app and pay server this stand-in cannot reach, given to a
     * result query (true paid, false not paid). null (default): the query goes to the pay server (the backend
     * stand-in), so nothing is paid unless the server says so.
     */
    public static Boolean testResult;

    private static FUPayManager instance;

    private FUPayCallBack callBack;
    private FUPayParamModel payModel;
    private FUPayType curPayType;
    String wxAppId;
    boolean showFUResultView = true;

    public static synchronized FUPayManager getInstance() {
        if (instance == null) {
            instance = new FUPayManager();
        }
        return instance;
    }

    public FUPayCallBack getFUPayCallBack() {
        return callBack;
    }

    public void setFUPayCallBack(FUPayCallBack callBack) {
        this.callBack = callBack;
    }

    public FUPayParamModel getPayModel() {
        return payModel;
    }

    public FUPayType getCurPayType() {
        return curPayType;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public boolean isShowFUResultView() {
        return showFUResultView;
    }

    /**
     * Keeps the payment and opens its page. standalone: started by the app (FUPaySDK), not from the SDK's cashier;
     * quick pay then starts with the card-number page. A missing model or a type without a page fails at once with
     * code "1".
     */
    public void startPayType(Activity activity, FUPayType type, FUPayParamModel model, FUPayCallBack callBack,
            boolean standalone) {
        this.payModel = model;
        this.callBack = callBack;
        this.curPayType = type;
        Class<?> page = pageFor(type, model, standalone);
        if (page == null || model == null) {
            if (callBack != null) {
                callBack.payResultCallBack(false, model == null ? "订单信息为空" : "不支持的支付方式", "1");
            }
            this.callBack = null;
            return;
        }
        activity.startActivity(new Intent(activity, page));
    }

    private static Class<?> pageFor(FUPayType type, FUPayParamModel model, boolean standalone) {
        if (type == null) {
            return null;
        }
        boolean noCard = model == null || TextUtils.isEmpty(model.bankCard);
        switch (type) {
            case WX_MINI_PROGRAM:
                return WxMiniDialogActivity.class;
            case ALIAPPLETPAY:
                return AliAppletDialogActivity.class;
            case ALIPAY:
                return AliPayDialogActivity.class;
            case UNPAY:
                return PayBankActivity.class;
            case QUICKPAY:
                if (standalone) {
                    return AddBankCardActivity.class;
                }
                return noCard ? AddBankActivity.class : GetSmsActivity.class;
            case INSTALPAY:
                return noCard ? InstallAddBankActivity.class : InstallGetSmsActivity.class;
            default:
                return null;
        }
    }
}
