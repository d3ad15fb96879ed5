// Stand-in for the Fuiou pay SDK (not served): the SDK's bank cashier: lists the order's pay modes and starts the chosen one.
package com.fuiou.pay.lib.bank.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fuiou.pay.http.model.AllInstalRateRes;
import com.fuiou.pay.http.model.AllOrderRes;
import com.fuiou.pay.lib.bank.activity.base.BaseFuiouActivity;
import com.fuiou.pay.sdk.FUPayCallBack;
import com.fuiou.pay.sdk.FUPayManager;
import com.fuiou.pay.sdk.FUPayParamModel;
import com.fuiou.pay.utils.FUPayResultUtil;
import com.fuiou.pay.utils.StringHelp;
import com.fuiou.pay.utils.ToastUtils;

import app.bank.listener.PayBankOrderCallback;
import app.bank.listener.PayBankPickCallback;
import app.bank.listener.PayBankResultCallback;
import app.network2.ApiResponse;
import pay.api.PayApi;
import pay.bank.adapter.BankListAdapter;

public class PayBankActivity extends BaseFuiouActivity {
    /** The pay modes list (shown under a header row, so list positions are one ahead). */
    public BankListAdapter m;
    /** The cashier's own callback, set while a chosen pay mode runs: it passes the result on to q. */
    public FUPayCallBack p;
    public Button payButton;
    /** The caller's callback. */
    public FUPayCallBack q;
    /** The order being paid. */
    public FUPayParamModel r;
    /** The chosen instalment plan. */
    public AllInstalRateRes.RateListBean selectedRate;

    /** The list's selection listener; this$0 is the cashier. */
    public static class BankSelectHandler implements BankListAdapter.OnBankSelectListener {
        public final PayBankActivity this$0;

        public BankSelectHandler(PayBankActivity activity) {
            this.this$0 = activity;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        q = FUPayManager.getInstance().getFUPayCallBack();
        r = FUPayManager.getInstance().getPayModel();
        p = new FUPayCallBack() {
            @Override
            public void payResultCallBack(boolean isSuc, String msg, String code) {
                finish();
                if (q != null) {
                    q.payResultCallBack(isSuc, msg, code);
                }
            }
        };

        LinearLayout page = page(r != null && r.topTitleName != null ? r.topTitleName : "收银台", null);
        ListView list = new ListView(this);
        TextView header = new TextView(this);
        header.setText("¥" + StringHelp.formatMoneyFen(r == null ? "0" : r.orderAmt + ""));
        list.addHeaderView(header, null, false);
        m = new BankListAdapter(this, new BankSelectHandler(this));
        list.setAdapter(m);
        // Rows that only link elsewhere ("other card", "more banks") leave the click to the list.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0 && r != null) {
                    PayApi.getInstance().createOrder(true, r, new PayBankPickCallback(PayBankActivity.this, position));
                }
            }
        });
        page.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        payButton = button(page, "立即支付", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m.selectedPosition < 0) {
                    ToastUtils.showToast("请选择支付方式");
                    return;
                }
                PayApi.getInstance().createOrder(true, r, new PayBankOrderCallback(PayBankActivity.this,
                        m.selectedPosition + 1));
            }
        });

        if (r == null) {
            if (q != null) {
                q.payResultCallBack(false, "订单信息为空", "1");
            }
            FUPayManager.getInstance().setFUPayCallBack(null);
            finish();
            return;
        }
        PayApi.getInstance().createOrder(true, r, new PayBankResultCallback(this));
    }

    /** Shows the order's pay modes. */
    public static void c(PayBankActivity activity, ApiResponse<AllOrderRes> status) {
        activity.m.paymodes.clear();
        activity.m.paymodes.addAll(status.data.paymode_list);
        activity.m.notifyDataSetChanged();
    }

    /** Back: the caller is told the payment was cancelled. */
    @Override
    public void a() {
        if (q != null) {
            q.payResultCallBack(false, FUPayResultUtil.getErrorDes("2"), "2");
        }
        FUPayManager.getInstance().setFUPayCallBack(null);
        finish();
    }
}
