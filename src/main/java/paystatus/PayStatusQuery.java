/*
 * Polls the payment status of the current order until it gets a final answer, reaches the retry
 * limit or times out. start() sends the first request at once and starts the shared TimerManager
 * countdown. Each QueryResultCallback then either posts a retry message (what 0) to a background
 * looper thread or ends the flow with stop() and reports to callback. The started, querying and
 * pending fields are shared with QueryResultCallback and decide which calls and responses are
 * acted on. stop() clears the flags and cancels both the queued message and the timer.
 */
package paystatus;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import app.network2.RequestParams;

import com.fuiou.pay.http.model.AllQueryRes;
import com.fuiou.pay.sdk.FUPayManager;
import com.fuiou.pay.sdk.FUPayParamModel;
import com.fuiou.pay.utils.LogUtils;

import device.DeviceInfo;

import pay.api.PayApi;
import pay.api.PayNetwork;

/**
 * 支付结果查询功能封装
 */
public class PayStatusQuery {
    public boolean started = false;
    /**
     * True from sending a request until its response is handled or the flow stops; any queryOnce
     * call while it is set is dropped.
     */
    public boolean querying = false;
    /** The callback of the request in flight; an answer to an earlier request is ignored. */
    public QueryResultCallback pending;
    public Handler handler;
    /**
     * Requests allowed per flow before an unfinished status counts as final; with 3, the third
     * unfinished response ends the flow.
     */
    public static long MAX_QUERY_COUNT = 3L;
    public int queryCount = 0;

    public static PayStatusQuery instance;
    public PayStatusQuery.QueryCallback callback;


    public PayStatusQuery() {
        // 启动轮询线程
        HandlerThread handlerThread = new HandlerThread("payStatus");
        handlerThread.start();
        // Message what 0 is the retry signal that QueryResultCallback posts with a 200 ms delay;
        // handling it sends the next request from this thread.
        handler = new Handler(handlerThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0) {
                    queryOnce();
                }
                return false;
            }
        });
    }

    /**
     * Lazily created and synchronized, so only one instance and one polling thread are made.
     */
    public static synchronized PayStatusQuery getInstance() {
        if (instance == null) {
            instance = new PayStatusQuery();
        }
        return instance;
    }

    public interface QueryCallback {
        void progress(int count);// 这里的count只做刷新UI使用，真正的退出查询根据它自己的逻辑来

        // 查询结束
        void onQueryResult(boolean isSuccess, String status, String tips, AllQueryRes data);
    }

    /**
     * 开始查询
     */
    public void start() {
        LogUtils.i("a" + " 开始查询");
        LogUtils.i("a" + " 最大查询次数：" + MAX_QUERY_COUNT);

        started = true;
        // Reset so that each flow gets its own MAX_QUERY_COUNT requests; it must happen before the
        // immediate queryOnce, which increments it.
        queryCount = 0;

        // 立即发起查询
        queryOnce();

        // 启动定时器
        TimerManager.getInstance().startTimer(new TimerManager.Listener() {
            @Override
            public void countdown(int count) {
                if (callback != null) {
                    callback.progress(count);
                }
            }

            @Override
            public void countdownEnd() {
                LogUtils.i("a" + " 超过最大时间还没有获取到界面，给调用者友好反馈");
                // Stopping first clears querying, so a response that later arrives for the request
                // in flight is ignored.
                PayStatusQuery.this.stop();
                if (callback != null) {
                    AllQueryRes queryRes = new AllQueryRes();
                    queryRes.isNetData = false;
                    FUPayParamModel model = FUPayManager.getInstance().getPayModel();
                    queryRes.order_id = model.orderId;
                    queryRes.order_amt = model.orderAmt + "";
                    queryRes.mchnt_cd = model.mchntCd;
                    // Status 3, together with a result built from the local pay model and
                    // isNetData false, marks an answer that did not come from the server.
                    callback.onQueryResult(false, "3", "请查询支付结果", queryRes);
                }
            }
        });
    }

    /**
     * 发起单次的网络请求，请求完毕后会回调callBack
     */
    public void queryOnce() {
        // Ignores calls made before start() or after stop(), such as a retry message delivered
        // after the flow ended.
        if (started == false) {
            LogUtils.i(new StringBuilder().append("a").append(" 已经发起查询了，本次操作丢弃").toString());
            return;
        }
        if (querying) {
            LogUtils.i(new StringBuilder().append("a").append(" 正在查询中，本次操作丢弃").toString());
            return;
        }

        // 启动查询动作
        querying = true;

        try {
            // Drops any queued retry so that only this request is in flight.
            handler.removeMessages(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 启动网络请求
        queryCount++;

        LogUtils.i(new StringBuilder().append("a").append(" 当前查询次数：").append(queryCount).toString());
        PayApi payApi = PayApi.getInstance();
        FUPayParamModel payModel = FUPayManager.getInstance().getPayModel();
        // Each request gets its own callback instance, and QueryResultCallback compares that
        // instance against pending by identity.
        QueryResultCallback resultCallback = pending = new QueryResultCallback(this);
        RequestParams params = new RequestParams();
        params.put("mchnt_cd", payModel.mchntCd);
        params.put("order_date", payModel.orderDate);
        params.put("order_id", payModel.orderId);
        params.put("order_pay_type", FUPayManager.getInstance().getCurPayType().code);
        params.put("ver", "1.0.0");
        params.sign(payModel.mchntCd, payModel.orderId);
        PayNetwork.sendRequest(DeviceInfo.getBaseUrl(), 2, params, new pay.api.QueryCallback(payApi, resultCallback));
    }

    /**
     * 放弃查询全流程
     */
    public void stop() {
        LogUtils.i("a" + " 停止查询");
        started = false;
        querying = false;
        try {
            handler.removeMessages(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cancelling the timer also clears its listener, so later ticks find no one to notify.
        TimerManager.getInstance().cancelTimer();
    }
}
