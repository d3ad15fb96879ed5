/*
 * Click handler that closes a system-message popup. The type given at construction picks which
 * class's static field is read before the dismiss. Types 4 and 5 read the same field, type 7 reads
 * none, and any value outside 0 to 7 falls through to the popup class's own field. Every branch
 * ends by dismissing the same popup, so the visible effect does not depend on type.
 */
package app.popup.action;

import android.view.View;

import com.evsaro.android.dd.expansion.module.home.community.config.DouYinVideoSelectActivity;
import com.evsaro.android.dd.expansion.module.home.manage.ShopIntroSelectActivity;
import com.evsaro.android.dd.expansion.module.home.manage.ShopManageFragment;
import com.evsaro.android.dd.expansion.module.home.mine.MineFragment;
import com.evsaro.android.dd.expansion.module.home.mine.about.BeiAnActivity;
import com.evsaro.android.dd.expansion.module.web.MallWebShowH5Activity;
import com.evsaro.android.dd.expansion.popup.SystemMessageCommonPopup;

import razerdp.basepopup.BasePopupWindow;

public final class PopupClickListener implements View.OnClickListener {
    public final SystemMessageCommonPopup popup;
    /**
     * Selects the onClick branch; values 0 to 7 each have a branch, and every other value takes
     * the final else.
     */
    public final int type;

    public PopupClickListener(SystemMessageCommonPopup popup, int type) {
        this.popup = popup;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Each branch reads a static field of the class that created the listener,
        // which makes sure that class is loaded before the popup is closed.
        int type = this.type;
        if (type == 0) {
            BasePopupWindow popup = this.popup;
            int index = DouYinVideoSelectActivity.DEFAULT_INDEX;
            popup.dismiss();
        } else if (type == 1) {
            BasePopupWindow popup = this.popup;
            int code = ShopIntroSelectActivity.defaultPosition;
            popup.dismiss();
        } else if (type == 2) {
            BasePopupWindow popup = this.popup;
            int code = ShopManageFragment.DEFAULT_TAB;
            popup.dismiss();
        } else if (type == 3) {
            BasePopupWindow popup = this.popup;
            int code = MineFragment.defaultCode;
            popup.dismiss();
        } else if (type == 4) {
            BasePopupWindow popup = this.popup;
            int code = BeiAnActivity.defaultCode;
            popup.dismiss();
        } else if (type == 5) {
            BasePopupWindow popup = this.popup;
            int code = BeiAnActivity.defaultCode;
            popup.dismiss();
        } else if (type == 6) {
            BasePopupWindow popup = this.popup;
            int result = MallWebShowH5Activity.DEFAULT_VALUE;
            popup.dismiss();
        } else if (type == 7) {
            // The only branch that dismisses without reading a static field first.
            this.popup.dismiss();
        } else {
            // Reached for negative values and for anything above 7.
            BasePopupWindow popup = this.popup;
            int code = SystemMessageCommonPopup.DEFAULT_TYPE;
            popup.dismiss();
        }
    }
}
