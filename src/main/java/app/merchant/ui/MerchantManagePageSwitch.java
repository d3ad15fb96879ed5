/*
 * Runnable that moves the activity's viewPager to the activity's position. The position is read
 * when the runnable runs, so the latest value is used.
 */
package app.merchant.ui;

import com.evsaro.android.dd.databinding.ActivityMerchantManageBinding;
import com.evsaro.android.dd.expansion.module.home.mine.merchant.MerchantManageActivity;

public class MerchantManagePageSwitch implements Runnable {

    public final MerchantManageActivity activity;

    public MerchantManagePageSwitch(MerchantManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ((ActivityMerchantManageBinding) activity.binding).viewPager.setCurrentItem(activity.position);
    }

}
