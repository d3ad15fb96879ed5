/*
 * Extends MmkvStore, calling its constructor with 1, and overrides onShow and onDismiss with empty
 * bodies, so showing or dismissing a popup triggers no action.
 */
package app.shop.ui;

import com.lxj.xpopup.core.BasePopupView;
import com.evsaro.android.dd.expansion.module.home.manage.ShopManageBasicInfoFragment;

import app.util2.MmkvStore;

public class NoOpPopupListener extends MmkvStore {
    public NoOpPopupListener(ShopManageBasicInfoFragment fragment) {
        super(1);
    }

    @Override
    public void onShow(BasePopupView pop) {
    }

    @Override
    public void onDismiss(BasePopupView pop) {
    }
}
