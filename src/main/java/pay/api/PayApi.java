/*
 * Builds and sends the payment SDK's HTTP requests. Each request method copies merchant and order
 * fields from an FUPayParamModel, taken directly or via PayFormState or InstallInfo, into
 * RequestParams as JSON fields. It then hands them to PayNetwork.sendRequest with a numeric
 * request type that PayPath.of turns into the path. Each request carries an anonymous RequestTask
 * that decodes response.errorDetail with the shared Gson into a typed result and forwards the
 * response to the caller's ResultCallback; some of these tasks also show a progress dialog through
 * ActivityManager between onLoad and onResponse. The request methods return at once, and results
 * arrive only through the callback.
 */
package pay.api;

import android.text.TextUtils;

import com.fuiou.pay.http.model.AllInstalSmsRes;
import com.fuiou.pay.http.model.AllOrderRes;
import com.fuiou.pay.http.model.AllPayRes;
import com.fuiou.pay.http.model.AllQuickBinRes;
import com.fuiou.pay.http.model.AllQuickBindRes;
import com.fuiou.pay.http.model.AllQuickOrderRes;
import com.fuiou.pay.pay.BaseFUPay;
import com.fuiou.pay.pay.payimpl.InstallPay;
import com.fuiou.pay.pay.payimpl.QuickPay;
import com.fuiou.pay.pay.payimpl.WxPay;
import com.fuiou.pay.pay.payimpl.abc.AbcBank;
import com.fuiou.pay.pay.payimpl.boc.BocBank;
import com.fuiou.pay.pay.payimpl.ccb.CcbBank;
import com.fuiou.pay.pay.payimpl.cmb.CmbBank;
import com.fuiou.pay.pay.payimpl.icbc.IcbcBank;
import com.fuiou.pay.sdk.FUPayManager;
import com.fuiou.pay.sdk.FUPayParamModel;
import com.fuiou.pay.utils.ActivityManager;
import com.fuiou.pay.utils.DesUtils;
import com.fuiou.pay.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ApiResponse;
import app.network2.RequestParams;
import quick.PayFormState;
import request.RequestTask;
import device.DeviceInfo;
import install.InstallInfo;

/**
 * Used as a lazily created singleton through getInstance, so every caller normally shares one
 * Gson.
 */
public class PayApi {

    /**
     * Shared by decodeJson for every response type; the anonymous tasks reach it through
     * PayApi.this.
     */
    public Gson gson = new Gson();

    /**
     * Public and assignable, so setting it directly replaces the object that getInstance hands out
     * afterwards.
     */
    public static PayApi instance;

    /**
     * Synchronized so that two threads calling at the same moment cannot both see null and each
     * create their own instance.
     */
    public static synchronized PayApi getInstance() {
        if (null == instance) {
            instance = new PayApi();
        }
        return instance;
    }

    /**
     * Static, but it takes the PayApi whose gson does the parsing. It returns null when Gson
     * reports malformed JSON, and that exception is only printed. Because clazz is a raw Class,
     * every caller casts the result to the expected response type.
     */
    public static Object decodeJson(PayApi api, String json, Class clazz) {
        Object res = null;
        try {
            res = api.gson.fromJson(json, clazz);
        } catch (JsonSyntaxException e1) {
            e1.printStackTrace();
        }
        return res;
    }

    /**
     * Sends request type 11 with the card, holder and plan fields taken from installInfo. It
     * returns without sending, and so without ever calling back, when installInfo.payModel is
     * null. installInfo and installInfo.instalPlan are dereferenced without checks.
     */
    public void installSms(boolean useDES, InstallInfo installInfo, final ResultCallback<AllInstalSmsRes> callback) {
        FUPayParamModel data = installInfo.payModel;
        if (data == null) {
            return;
        }
        String url = DeviceInfo.getBaseUrl(); //分期
        RequestParams params = new RequestParams();
        params.putJsonField("mchnt_cd", data.mchntCd);
        params.putJsonField("order_date", data.orderDate);
        params.putJsonField("order_id", data.orderId);
        params.putJsonField("card_no", installInfo.cardNo);
        params.putJsonField("instal_num", installInfo.instalPlan.instal_num);
        params.putJsonField("user_name", installInfo.userName);
        params.putJsonField("cert_type", "0");
        params.putJsonField("cert_no", installInfo.certNo);
        params.putJsonField("mobile_no", installInfo.mobile);
        // useDES only chooses the version string (true gives "2.0.0", false gives "1.0.0"). The
        // putEncryptedMessage call below runs the same way for both values.
        params.putJsonField("ver", useDES ? "2.0.0" : "1.0.0");
        // Called only after every putJsonField call, here and in the other methods that use it, so
        // all JSON fields are already present when it runs.
        params.putEncryptedMessage(data.mchntCd, data.orderId);
        // No dialog is shown for this request; the path for type 11 is resolved inside PayNetwork.
        PayNetwork.sendRequest(url, 11, params, new RequestTask(1) {
            @Override
            public void onLoad() {
                LogUtils.d("HttpCallback load...");
            }

            @Override
            public void onResponse(ApiResponse response) {
                // Data is replaced only on success with a non-empty body. Otherwise it stays as
                // delivered, unlike the tasks that set it to null on an empty body.
                if (response.success && !TextUtils.isEmpty(response.errorDetail)) {
                    response.data = (AllInstalSmsRes) decodeJson(PayApi.this, response.errorDetail, AllInstalSmsRes.class);
                }
                if (callback != null) {
                    callback.callBack(response);
                }
            }
        });
    }

    /**
     * Creates the order with request type 1. Unlike the other requests, it builds the message by
     * hand: the JSON body is DES-encrypted with an order_token and sent as message next to plain
     * mchnt_cd and order_id. data is dereferenced at once, so it must be non-null; there is no
     * early return here.
     */
    public void createOrder(boolean useDES, FUPayParamModel data, final ResultCallback<AllOrderRes> callback) {
        RequestParams params = new RequestParams();
        params.putJsonField("mchnt_cd", data.mchntCd);
        params.putJsonField("order_date", data.orderDate);
        params.putJsonField("order_amt", data.orderAmt);
        params.putJsonField("order_id", data.orderId);
        params.putJsonField("page_notify_url", data.pageNotifyUrl);
        params.putJsonField("back_notify_url", data.backNotifyUrl);
        params.putJsonField("goods_name", data.goodsName);
        params.putJsonField("goods_detail", data.goodsDetail);
        params.putJsonField("fee_type", data.feeType);
        params.putJsonField("order_tm_start", data.orderTmStart);
        params.putJsonField("order_tm_end", data.orderTmEnd);
        params.putJsonField("app_id", data.app_id);
        params.putJsonField("sub_mchnt_cd", data.subMchntCd);
        params.putJsonField("client_type", "2");
        params.putJsonField("trx_trm_tp", "02");
        params.putJsonField("trx_trm_no", "");
        params.putJsonField("trx_devc_inf", "");
        // As in the other methods, useDES only sets ver; the DES encryption further down runs for
        // both values.
        params.putJsonField("ver", useDES ? "2.0.0" : "1.0.0");
        params.putJsonField("user_id", data.userId);

        String mchCd = data.mchntCd;
        String orderId = data.orderId;
        // Stays empty if reading the JSON body fails, and in that case the empty string is what
        // gets encrypted.
        String contentJson = "";
        try {
            JSONObject obj = params.jsonBody;
            contentJson = obj.toString();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // The model held by FUPayManager takes precedence, so its order_token is used as the key;
        // data.order_token is used only when the manager holds no model.
        FUPayParamModel model = FUPayManager.getInstance().getPayModel();
        if (model == null) {
            model = data;
        }
        String key = model.order_token;
        LogUtils.i("contentJson length=" + contentJson.length());
        // Only logs whether a token is present, masked as ***, and never logs the token itself.
        LogUtils.i("order_token=" + (TextUtils.isEmpty(key) ? "" : "***"));
        // The plain merchant code and order id are added as request parameters only when they are
        // non-empty.
        if (!TextUtils.isEmpty(mchCd)) {
            params.put("mchnt_cd", mchCd);
        }
        if (!TextUtils.isEmpty(orderId)) {
            params.put("order_id", orderId);
        }
        params.put("message", DesUtils.encryptDES(contentJson, key));

        String url = DeviceInfo.getBaseUrl();
        // Type 1 request, with a progress dialog shown from onLoad until the response arrives.
        PayNetwork.sendRequest(url, 1, params, new RequestTask(1) {
            @Override
            public void onLoad() {
                LogUtils.d("HttpCallback load...");
                ActivityManager.getInstance().showDialog();
            }

            @Override
            public void onResponse(ApiResponse response) {
                ActivityManager.getInstance().dismissDialog();
                // On success, an empty body sets data to null rather than leaving it as received.
                if (response.success) {
                    response.data = !TextUtils.isEmpty(response.errorDetail) ? (AllOrderRes) decodeJson(PayApi.this, response.errorDetail, AllOrderRes.class) : null;
                }
                if (callback != null) {
                    callback.callBack(response);
                }
            }
        });
    }

    /**
     * Submits the payment with request type 3. Fields shared by every pay method go into the main
     * JSON, and method-specific fields go into a nested order_json chosen by the runtime class of
     * curPay. When data is null, nothing is sent and the callback is never called. curPay must be
     * non-null because bankCode() is called on it.
     */
    public void pay(boolean useDES, BaseFUPay curPay, FUPayParamModel data, PayFormState quickInfo, InstallInfo installInfo, final ResultCallback<AllPayRes> callback) {
        if (data != null) {
            RequestParams params = new RequestParams();
            params.putJsonField("mchnt_cd", data.mchntCd);
            params.putJsonField("order_date", data.orderDate);
            params.putJsonField("order_id", data.orderId);
            params.putJsonField("sub_mchnt_cd", data.subMchntCd);
            params.putJsonField("order_pay_type", curPay.bankCode());
            params.putJsonField("ver", useDES ? "2.0.0" : "1.0.0");
            JSONObject orderJsonObj = null;
            try {
                // The object is created before any branch, so order_json is at least "{}" when no
                // branch matches or the matching branch's info object is null.
                orderJsonObj = new JSONObject();
                if (curPay instanceof QuickPay) {
                    if (quickInfo != null) {
                        orderJsonObj.put("card_no", quickInfo.cardNo); //快捷
                        orderJsonObj.put("mobile", quickInfo.mobile); //快捷
                        orderJsonObj.put("sms_code", quickInfo.smsCode); //快捷
                    }
                } else if (curPay instanceof InstallPay) {
                    if (installInfo != null) {
                        orderJsonObj.put("card_no", installInfo.cardNo); //分期
                        orderJsonObj.put("mobile", installInfo.mobile); //分期
                        orderJsonObj.put("sms_code", installInfo.smsCode); //分期
                    }
                } else if (curPay instanceof AbcBank
                        || curPay instanceof CcbBank
                        || curPay instanceof BocBank
                        || curPay instanceof CmbBank
                        || curPay instanceof IcbcBank) {
                    // All five bank types share a single field, the app scheme from the pay model.
                    orderJsonObj.put("app_scheme", data.appScheme);
                } else if (curPay instanceof WxPay) {
                    // appid is added only when getWxAppId returns a non-empty value; otherwise the
                    // field is left out.
                    if (!TextUtils.isEmpty(FUPayManager.getInstance().getWxAppId())) {
                        orderJsonObj.put("appid", FUPayManager.getInstance().getWxAppId());
                    }
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The nested object is passed as its string form, so order_json travels as a JSON
            // string value inside the main body.
            params.putJsonField("order_json", orderJsonObj.toString());
            params.putEncryptedMessage(data.mchntCd, data.orderId);

            String url = DeviceInfo.getBaseUrl();
            PayNetwork.sendRequest(url, 3, params, new RequestTask(1) {
                @Override
                public void onLoad() {
                    LogUtils.d("HttpCallback load...");
                    ActivityManager.getInstance().showDialog();
                }

                @Override
                public void onResponse(ApiResponse response) {
                    ActivityManager.getInstance().dismissDialog();
                    // Starts from an empty AllPayRes so the callback always receives a non-null
                    // result, even when the request failed.
                    AllPayRes res = new AllPayRes();
                    if (response.success && !TextUtils.isEmpty(response.errorDetail)) {
                        res = (AllPayRes) decodeJson(PayApi.this, response.errorDetail, AllPayRes.class);
                    }
                    // Covers decodeJson returning null for malformed JSON.
                    if (res == null) {
                        res = new AllPayRes();
                    }
                    // resp_code and resp_desc are always overwritten with the transport-level code
                    // and message, so any values the decoded body carried are replaced.
                    res.resp_code = response.code; //重置 支付的
                    res.resp_desc = response.message;
                    response.data = res;
                    if (callback != null) {
                        callback.callBack(response);
                    }
                }
            });
        }
    }

    /**
     * Looks up BIN data for quickInfo.cardNo with request type 8. It returns without sending or
     * calling back when quickInfo.payModel is null, and no dialog is shown.
     */
    public void queryQuickBin(boolean useDES, PayFormState quickInfo, final ResultCallback<AllQuickBinRes> callback) {
        FUPayParamModel data = quickInfo.payModel;
        if (data == null) {
            return;
        }
        String url = DeviceInfo.getBaseUrl(); //查询卡号卡BIN
        RequestParams params = new RequestParams();
        params.putJsonField("mchnt_cd", data.mchntCd);
        params.putJsonField("order_date", data.orderDate);
        params.putJsonField("order_id", data.orderId);
        params.putJsonField("card_no", quickInfo.cardNo);
        params.putJsonField("ver", useDES ? "2.0.0" : "1.0.0");
        params.putEncryptedMessage(data.mchntCd, data.orderId);
        PayNetwork.sendRequest(url, 8, params, new RequestTask(1) {
            @Override
            public void onLoad() {
                LogUtils.d("HttpCallback load...");
            }

            @Override
            public void onResponse(ApiResponse response) {
                if (response.success) {
                    response.data = !TextUtils.isEmpty(response.errorDetail) ? (AllQuickBinRes) decodeJson(PayApi.this, response.errorDetail, AllQuickBinRes.class) : null;
                }
                if (callback != null) {
                    callback.callBack(response);
                }
            }
        });
    }

    /**
     * 分期卡号卡bin查询
     */
    public void queryInstallBin(boolean useDES, InstallInfo installInfo, final ResultCallback<AllQuickBinRes> callback) {
        // Uses the same request type 8 and the same response handling as queryQuickBin; only the
        // card number and pay model come from installInfo instead.
        FUPayParamModel data = installInfo.payModel;
        if (data == null) {
            return;
        }
        String url = DeviceInfo.getBaseUrl(); //分期查询卡号卡bin
        RequestParams params = new RequestParams();
        params.putJsonField("mchnt_cd", data.mchntCd);
        params.putJsonField("order_date", data.orderDate);
        params.putJsonField("order_id", data.orderId);
        params.putJsonField("card_no", installInfo.cardNo);
        params.putJsonField("ver", useDES ? "2.0.0" : "1.0.0");
        params.putEncryptedMessage(data.mchntCd, data.orderId);
        PayNetwork.sendRequest(url, 8, params, new RequestTask(1) {
            @Override
            public void onLoad() {
                LogUtils.d("HttpCallback load...");
            }

            @Override
            public void onResponse(ApiResponse response) {
                if (response.success) {
                    response.data = !TextUtils.isEmpty(response.errorDetail) ? (AllQuickBinRes) decodeJson(PayApi.this, response.errorDetail, AllQuickBinRes.class) : null;
                }
                if (callback != null) {
                    callback.callBack(response);
                }
            }
        });
    }

    /**
     * Request type 6 carrying only the order keys and quickInfo.cardNo. No dialog is shown, and
     * the method returns early, without a callback, when payModel is null.
     */
    public void bindQuickCard(boolean useDES, PayFormState quickInfo, final ResultCallback<AllQuickBindRes> callback) {
        FUPayParamModel data = quickInfo.payModel;
        if (data == null) {
            return;
        }
        String url = DeviceInfo.getBaseUrl(); //快捷绑卡
        RequestParams params = new RequestParams();
        params.putJsonField("mchnt_cd", data.mchntCd);
        params.putJsonField("order_date", data.orderDate);
        params.putJsonField("order_id", data.orderId);
        params.putJsonField("card_no", quickInfo.cardNo);
        params.putJsonField("ver", useDES ? "2.0.0" : "1.0.0");
        params.putEncryptedMessage(data.mchntCd, data.orderId);
        PayNetwork.sendRequest(url, 6, params, new RequestTask(1) {
            @Override
            public void onLoad() {
                LogUtils.d("HttpCallback load...");
            }

            @Override
            public void onResponse(ApiResponse response) {
                if (response.success) {
                    response.data = !TextUtils.isEmpty(response.errorDetail) ? (AllQuickBindRes) decodeJson(PayApi.this, response.errorDetail, AllQuickBindRes.class) : null;
                }
                if (callback != null) {
                    callback.callBack(response);
                }
            }
        });
    }

    /**
     * Request type 16 with the holder's card, mobile, name and certificate fields. There is no
     * useDES parameter, so ver is fixed at "2.0.0". It returns without calling back when payModel
     * is null.
     */
    public void sendQuickOrderSms(PayFormState quickInfo, final ResultCallback<AllQuickOrderRes> callback) {
        FUPayParamModel data = quickInfo.payModel;
        if (data == null) {
            return;
        }
        String url = DeviceInfo.getBaseUrl();
        RequestParams params = new RequestParams();
        params.putJsonField("mchnt_cd", data.mchntCd);
        params.putJsonField("order_date", data.orderDate);
        params.putJsonField("order_id", data.orderId);
        params.putJsonField("card_no", quickInfo.cardNo);
        params.putJsonField("mobile_no", quickInfo.mobile);
        params.putJsonField("user_name", quickInfo.userName);
        params.putJsonField("cert_type", "0");
        params.putJsonField("cert_no", quickInfo.certNo);
        params.putJsonField("ver", "2.0.0");
        params.putEncryptedMessage(data.mchntCd, data.orderId);
        // A progress dialog is shown while this request is in flight and is dismissed first thing
        // in onResponse.
        PayNetwork.sendRequest(url, 16, params, new RequestTask(1) {
            @Override
            public void onLoad() {
                LogUtils.d("HttpCallback load...");
                ActivityManager.getInstance().showDialog();
            }

            @Override
            public void onResponse(ApiResponse response) {
                ActivityManager.getInstance().dismissDialog();
                if (response.success) {
                    response.data = !TextUtils.isEmpty(response.errorDetail) ? (AllQuickOrderRes) decodeJson(PayApi.this, response.errorDetail, AllQuickOrderRes.class) : null;
                }
                if (callback != null) {
                    callback.callBack(response);
                }
            }
        });
    }

    /**
     * Request type 5 sending the same holder fields as sendQuickOrderSms, with a progress dialog
     * while in flight. It returns without calling back when payModel is null.
     */
    public void confirmQuickPay(boolean useDES, boolean isFirstConfirm, PayFormState quickInfo, final ResultCallback<AllQuickOrderRes> callback) {
        FUPayParamModel data = quickInfo.payModel;
        if (data == null) {
            return;
        }
        String url = DeviceInfo.getBaseUrl();
        RequestParams params = new RequestParams();
        // credit_cvndate from DeviceInfo is sent only on the first confirmation; later calls leave
        // the field out entirely.
        if (isFirstConfirm) {
            params.putJsonField("credit_cvndate", DeviceInfo.getCreditCvnDate());
        }
        params.putJsonField("mchnt_cd", data.mchntCd);
        params.putJsonField("order_date", data.orderDate);
        params.putJsonField("order_id", data.orderId);
        params.putJsonField("card_no", quickInfo.cardNo);
        params.putJsonField("mobile_no", quickInfo.mobile);
        params.putJsonField("user_name", quickInfo.userName);
        params.putJsonField("cert_type", "0");
        params.putJsonField("cert_no", quickInfo.certNo);
        params.putJsonField("ver", useDES ? "2.0.0" : "1.0.0");
        params.putEncryptedMessage(data.mchntCd, data.orderId);
        PayNetwork.sendRequest(url, 5, params, new RequestTask(1) {
            @Override
            public void onLoad() {
                LogUtils.d("HttpCallback load...");
                ActivityManager.getInstance().showDialog();
            }

            @Override
            public void onResponse(ApiResponse response) {
                ActivityManager.getInstance().dismissDialog();
                if (response.success) {
                    response.data = !TextUtils.isEmpty(response.errorDetail) ? (AllQuickOrderRes) decodeJson(PayApi.this, response.errorDetail, AllQuickOrderRes.class) : null;
                }
                if (callback != null) {
                    callback.callBack(response);
                }
            }
        });
    }
}
