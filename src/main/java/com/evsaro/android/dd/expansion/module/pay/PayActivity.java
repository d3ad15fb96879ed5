/*
 * Shows the pay details screen from layout activity_pay under the title 支付详情, with no view model
 * and no data loading, and closes itself when a ClosePayResultPageEvent arrives.
 */
package com.evsaro.android.dd.expansion.module.pay;

import android.view.View;

import com.evsaro.android.dd.databinding.ActivityPayBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.event.ClosePayResultPageEvent;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity<NoViewModel, ActivityPayBinding> implements View.OnClickListener {


    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initViews() {
        setTitle("支付详情");
        setEventBusEnabled(true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClosePayResultPageEvent(ClosePayResultPageEvent event) {
        finish();
    }
}
