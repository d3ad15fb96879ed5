/*
 * Shows a full-screen intro popup with a tappable demo image pushed below the status bar and a
 * second image that bobs up and down without end. Tapping the demo image runs the caller's
 * listener, and tapping the body container dismisses the popup. Dismissal cancels the bounce so
 * the animator stops once the popup closes.
 */
package com.evsaro.android.dd.expansion.popup;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evsaro.android.dd.expansion.R;

import app.util2.StatusBarUtil;

import razerdp.basepopup.BasePopupWindow;

public class TipsFirstIntoIntroEditPopup extends BasePopupWindow {

    public ImageView demoImage;
    public ImageView demoImageBottom;
    public ObjectAnimator bounceAnimator;

    public TipsFirstIntoIntroEditPopup(Context context, View.OnClickListener onClickListener) {
        super(context, 0, 0);
        setContentView(R.layout.popup_first_into_intro);
        demoImage = findViewById(R.id.iv_show_demo);
        demoImageBottom = findViewById(R.id.iv_show_demo_bottom);
        demoImage.setOnClickListener(onClickListener);

        // Keep the demo image below the status bar
        int statusHeight = (int) (StatusBarUtil.getStatusBarHeight(context) + context.getResources().getDimension(R.dimen.len_14dp));
        // The cast requires the demo image's parent to give it margin-capable layout params. The
        // top margin is the status bar height plus the 14dp dimension: with a 72px status bar and
        // 14dp at 42px, the image sits 114px down.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)demoImage.getLayoutParams();
        layoutParams.topMargin = statusHeight;
        demoImage.setLayoutParams(layoutParams);

        findViewById(R.id.cl_body).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // This holder animates translationY, not scale: the bottom image moves from 0 to 20 pixels
        // down and back in each 800 ms cycle, repeating until dismiss cancels it.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("translationY", 0, 20, 0);
        bounceAnimator = ObjectAnimator.ofPropertyValuesHolder(demoImageBottom, scaleX);
        bounceAnimator.setDuration(800);
        bounceAnimator.setRepeatCount(ValueAnimator.INFINITE);
        bounceAnimator.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (bounceAnimator != null) {
            bounceAnimator.cancel();
        }
    }
}
