/*
 * Handles one payment status response for PayStatusQuery. It maps the response to a success flag,
 * a code and a message. It then either schedules another poll or ends the flow and reports to the
 * owner's callback.
 */
package paystatus;

import android.text.TextUtils;

import app.network2.ApiResponse;

import com.fuiou.pay.http.model.AllQueryRes;
import com.fuiou.pay.sdk.FUPayManager;
import com.fuiou.pay.sdk.FUPayParamModel;
import com.fuiou.pay.utils.AllPayHelp;
import com.fuiou.pay.utils.LogUtils;

import pay.api.ResultCallback;

/**
 * 查询结果回调封装
 */
public class QueryResultCallback implements ResultCallback<AllQueryRes> {
    public final PayStatusQuery owner;

    public QueryResultCallback(PayStatusQuery queryManager) {
        this.owner = queryManager;
    }

    @Override
    public void callBack(ApiResponse<AllQueryRes> response) {
        // A response that arrives after the flow was stopped, or after a newer query, is ignored.
        if (!owner.querying || owner.pending != this) {
            return;
        }
        // 处理返回值
        boolean isSuccess;
        String msg;
        String code;
        String order_st = "";
        AllQueryRes finalRes = null;

        // 封装结果
        if (response.success && response.data != null) {
            AllQueryRes allQueryRes = response.data;
            allQueryRes.isNetData = true;
            finalRes = allQueryRes;
            order_st = allQueryRes.order_st;
            if ("1".equals(order_st)) {
                isSuccess = true;
                code = "8000";
                msg = "支付成功";
            } else {
                isSuccess = false;
                code = "1";
                msg = AllPayHelp.getAllQueryOrderStDes(order_st);
            }
        } else {
            // A failed or empty response gets code 3 and has no server data.
            isSuccess = false;
            code = "3";
            msg = "请查询支付结果";
        }
        // Retries only unfinished answers: a failed response, or an empty or 0 status, while fewer
        // than MAX_QUERY_COUNT requests were sent. For example, at queryCount 2 with order_st 0, a
        // retry is posted 200 ms later; at queryCount 3 the same answer is reported as final.
        if (!isSuccess && (TextUtils.isEmpty(order_st) || "0".equals(order_st)) && owner.queryCount < PayStatusQuery.MAX_QUERY_COUNT) {
            if (owner.handler != null) {
                owner.handler.sendEmptyMessageDelayed(0, 200);
            }
            // Clearing querying lets the delayed queryOnce send the next request.
            owner.querying = false;
            return;
        }

        LogUtils.i("a" + " 查询结果-suc：" + isSuccess);
        LogUtils.i("a" + " 查询结果-code：" + code);
        LogUtils.i("a" + " 查询结果-msg：" + msg);

        // Cancelled here so that countdownEnd cannot report a second result; the cancel inside
        // stop() then finds no timer.
        TimerManager.getInstance().cancelTimer();

        owner.stop();
        if (owner.callback != null) {
            // Without server data, a result is built from the local pay model, in the same way as
            // the timeout path in PayStatusQuery.
            if (finalRes == null) {
                finalRes = new AllQueryRes();
                finalRes.isNetData = false;
                FUPayParamModel model = FUPayManager.getInstance().getPayModel();
                finalRes.order_id = model.orderId;
                finalRes.order_amt = model.orderAmt + "";
                finalRes.mchnt_cd = model.mchntCd;
            }
            owner.callback.onQueryResult(isSuccess, code, msg, finalRes);
        }
    }
};
