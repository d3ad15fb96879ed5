package com.evsaro.android.dd.expansion.module.home.mine.vip;

import com.evsaro.android.dd.expansion.popup.SelectVipTypePop;

/**
 * Hands the plan chosen in SelectVipTypePop back to its OpenVipActivity (this$0).
 */
public class OpenVipActivity$OpenVipPayListener implements SelectVipTypePop.OnVipPayListener {
    public final OpenVipActivity this$0;

    public OpenVipActivity$OpenVipPayListener(OpenVipActivity activity) {
        this.this$0 = activity;
    }
}
