/*
 * Click handler for a shop-management popup. Type 0 opens the user's share URL with an ACTION_VIEW
 * intent. Any other type submits the shop config when validateShopInfo(true) passes. Both branches
 * dismiss the popup afterwards, whatever the outcome.
 */
package app.shop.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evsaro.android.dd.expansion.module.home.manage.ShopManageFragment;
import com.evsaro.android.dd.expansion.popup.SystemMessageCommonPopup;

import razerdp.basepopup.BasePopupWindow;

public final class ShopManageClickListener implements View.OnClickListener {
    public final int type;
    public final ShopManageFragment fragment;
    public final SystemMessageCommonPopup popup;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ShopManageFragment shopManageFragment = this.fragment;
                BasePopupWindow basePopupWindow = this.popup;
                
                String share_url = shopManageFragment.userInfo.getShare_url();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(share_url));
                // If no app can handle the URL, startActivity throws ActivityNotFoundException. It
                // is caught here, so the popup still closes.
                try {
                    shopManageFragment.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                basePopupWindow.dismiss();
                break;
            default:
                ShopManageFragment shopManageFragment2 = this.fragment;
                BasePopupWindow basePopupWindow2 = this.popup;
                
                // When validation fails nothing is submitted, but the popup is still dismissed
                // below.
                if (shopManageFragment2.validateShopInfo(true)) {
                    shopManageFragment2.submitShopConfig();
                }
                basePopupWindow2.dismiss();
                break;
        }
    }

    public ShopManageClickListener(ShopManageFragment fragment, SystemMessageCommonPopup popup, int type) {
        this.type = type;
        this.fragment = fragment;
        this.popup = popup;
    }
}
