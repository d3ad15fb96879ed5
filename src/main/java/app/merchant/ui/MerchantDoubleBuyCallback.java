/*
 * Buy listener for the double member purchase popup that carries the merchant management fragment
 * and a position.
 */
package app.merchant.ui;

import com.evsaro.android.dd.expansion.module.home.mine.merchant.MerchantManageFragment;
import com.evsaro.android.dd.expansion.popup.SendLiteDoubleMemberBuyPopup;

public class MerchantDoubleBuyCallback implements SendLiteDoubleMemberBuyPopup.OnBuyListener {

    public final MerchantManageFragment fragment;
    public final int position;

    public MerchantDoubleBuyCallback(MerchantManageFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

}
