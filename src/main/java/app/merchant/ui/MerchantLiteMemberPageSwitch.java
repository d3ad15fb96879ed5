/*
 * Runnable that moves the activity's content pager to the activity's position. The position is
 * read when the runnable runs, not when it is built, so later changes to it take effect.
 */
package app.merchant.ui;

import com.evsaro.android.dd.databinding.ActivityMerchantLiteMemberBuyBinding;
import com.evsaro.android.dd.expansion.module.home.mine.merchant.MerchantLiteMemberBuyActivity;

public class MerchantLiteMemberPageSwitch implements Runnable {

    public final MerchantLiteMemberBuyActivity activity;

    public MerchantLiteMemberPageSwitch(MerchantLiteMemberBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ((ActivityMerchantLiteMemberBuyBinding) activity.binding).contentPager.setCurrentItem(activity.position);
    }

}
