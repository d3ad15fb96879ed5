/*
 * Single-purchase listener for the single member purchase popup that carries the merchant
 * management fragment and a position.
 */
package app.merchant.ui;

import com.evsaro.android.dd.expansion.module.home.mine.merchant.MerchantManageFragment;
import com.evsaro.android.dd.expansion.popup.SendLiteSingleMemberBuyPopup;

public class MerchantSingleBuyCallback implements SendLiteSingleMemberBuyPopup.OnSingleBuyListener {

    public final MerchantManageFragment fragment;
    public final int position;

    public MerchantSingleBuyCallback(MerchantManageFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

}
