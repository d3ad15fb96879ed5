/*
 * On click, closes the activity's tips popup if one is showing. After a 200 ms delay it stores the
 * tips_intro_un_read flag in MmkvStore, hides the dot image and shows an IntroDemoPopup in the
 * centre.
 */
package app.shop.ui;

import android.view.Gravity;
import android.view.View;

import com.evsaro.android.dd.databinding.ActivityShopIntroEditBinding;
import com.evsaro.android.dd.expansion.module.home.manage.ShopIntroEditActivity;
import com.evsaro.android.dd.expansion.popup.IntroDemoPopup;

import app.util2.MmkvStore;
import razerdp.basepopup.BasePopupWindow;

public class IntroTipClickListener implements View.OnClickListener {
    public final ShopIntroEditActivity activity;

    public IntroTipClickListener(ShopIntroEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The null check covers the case where no tips popup has been created.
        if (activity.tipsPopup != null && activity.tipsPopup.isShowing()) {
            activity.tipsPopup.dismiss();
        }
        ((ActivityShopIntroEditBinding)activity.binding).dotImage.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag is written before the dot is hidden and the demo popup is shown.
                MmkvStore.getInstance().put("tips_intro_un_read", Boolean.TRUE);
                ((ActivityShopIntroEditBinding)activity.binding).dotImage.setVisibility(View.GONE);
                BasePopupWindow presenter = new IntroDemoPopup(activity);
                presenter.setPopupGravity(Gravity.CENTER);
                presenter.showPopupWindow();
            }
        }, 200);
    }
}
