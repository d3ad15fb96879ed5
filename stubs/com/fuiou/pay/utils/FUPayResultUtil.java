// Stand-in for the Fuiou pay SDK (not served): hands a pay result to the caller (or to the SDK's result page) and queries results.
package com.fuiou.pay.utils;

import android.app.Activity;
import android.content.Intent;

import com.fuiou.pay.http.model.AllQueryRes;
import com.fuiou.pay.lib.bank.activity.PayResultActivity;
import com.fuiou.pay.sdk.FUPayCallBack;
import com.fuiou.pay.sdk.FUPayManager;
import com.fuiou.pay.sdk.FUPayParamModel;

import paystatus.PayStatusQuery;

public class FUPayResultUtil {

    public static void success(Activity activity, FUPayCallBack callBack) {
        result(activity, callBack, true, "支付成功", "8000");
    }

    public static void fail(Activity activity, FUPayCallBack callBack, String msg, String code) {
        result(activity, callBack, false, msg, code);
    }

    /** Asks for the order's state and reports it as success or failure. */
    public static void queryNetResult(final Activity activity, final FUPayCallBack callBack) {
        queryResult(activity, new PayStatusQuery.QueryCallback() {
            @Override
            public void progress(int count) {
            }

            @Override
            public void onQueryResult(final boolean isSuccess, final String code, final String msg, AllQueryRes data) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isSuccess) {
                            success(activity, callBack);
                        } else {
                            fail(activity, callBack, msg, code);
                        }
                    }
                });
            }
        });
    }

    /**
     * Runs a result query: PayStatusQuery against the pay server, or, when a test has set FUPayManager.testResult,
     * that answer.
     */
    public static void queryResult(Activity activity, PayStatusQuery.QueryCallback callback) {
        Boolean paid = FUPayManager.testResult;
        if (paid == null) {
            PayStatusQuery query = PayStatusQuery.getInstance();
            query.callback = callback;
            query.start();
            return;
        }
        AllQueryRes res = new AllQueryRes();
        FUPayParamModel model = FUPayManager.getInstance().getPayModel();
        if (model != null) {
            res.order_id = model.orderId;
            res.order_amt = model.orderAmt + "";
            res.mchnt_cd = model.mchntCd;
        }
        res.order_st = paid ? "1" : "0";
        callback.onQueryResult(paid, paid ? "8000" : "1", AllPayHelp.getAllQueryOrderStDes(res.order_st), res);
    }

    public static String getErrorDes(String code) {
        if ("8000".equals(code)) {
            return "支付成功";
        } else if ("1".equals(code)) {
            return "支付失败";
        } else if ("2".equals(code)) {
            return "用户取消支付";
        } else if ("3".equals(code)) {
            return "请查询支付结果";
        }
        return "未知错误";
    }

    /** With the SDK result view on, the result page reports it when closed; otherwise the caller gets it now. */
    private static void result(Activity activity, FUPayCallBack callBack, boolean isSuccess, String msg, String code) {
        FUPayManager manager = FUPayManager.getInstance();
        if (manager.isShowFUResultView()) {
            activity.startActivity(new Intent(activity, PayResultActivity.class)
                    .putExtra("isSuccess", isSuccess).putExtra("msg", msg).putExtra("code", code));
            return;
        }
        if (callBack != null) {
            callBack.payResultCallBack(isSuccess, msg, code);
        }
        manager.setFUPayCallBack(null);
        ActivityManager.getInstance().finishFUActivity();
    }
}
