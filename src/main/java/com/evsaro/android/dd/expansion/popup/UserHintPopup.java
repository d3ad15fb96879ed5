/*
 * Shows a guide popup with a looping Lottie finger animation and three tap targets. The close icon
 * and the submit area both go to UserHintDismissClick, told apart by the flags 0 and 1. The
 * preview area calls the caller's listener and then closes the popup, and dismissing stops the
 * finger animation.
 */
package com.evsaro.android.dd.expansion.popup;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.NoMultiClickConstraintLayoutShort;

import app.popup.callback.UserHintDismissClick;

import razerdp.basepopup.BasePopupWindow;

/**
 * 引导用户Popup
 */
public class UserHintPopup extends BasePopupWindow {
    public NoMultiClickConstraintLayoutShort submitLayout;
    public LottieAnimationView fingerAnimation;
    public static final int DEFAULT_FLAG = 0;


    public UserHintPopup(Context context, UserHintListener listener){
        super(context, 0, 0);
        setContentView(R.layout.popup_user_hint);
        submitLayout = findViewById(R.id.cl_submit);
        fingerAnimation = findViewById(R.id.lottie_finger);
        findViewById(R.id.iv_close).setOnClickListener(new UserHintDismissClick(this, 0));
        submitLayout.setOnClickListener(new UserHintDismissClick(this, 1));

        findViewById(R.id.cl_preview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener a preview tap does nothing at all, not even dismiss the
                // popup.
                if(listener != null){
                    listener.onPreviewClick();
                    dismiss();
                }
            }
        });

        // The images folder is set before the JSON is loaded so the animation can find its bitmap
        // assets under lottie/ in the app assets.
        fingerAnimation.setImageAssetsFolder("lottie/");
        fingerAnimation.setAnimation("lottie/lottie_user_hint_pop.json");
        fingerAnimation.setRepeatCount(ValueAnimator.INFINITE);
        fingerAnimation.setRepeatMode(ValueAnimator.RESTART);
        fingerAnimation.playAnimation();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The animation repeats infinitely, so it is cancelled here to stop it playing after the
        // popup closes.
        fingerAnimation.cancelAnimation();
    }

    public interface UserHintListener{
        void onPreviewClick();
    }
}
