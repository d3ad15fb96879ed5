/*
 * Shows a VIP offer with a subtitle and a submit area that pulses continuously. The close icon is
 * handled by this class's onClick, and dismiss stops the animation.
 */
package com.evsaro.android.dd.expansion.popup;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.NoMultiClickConstraintLayoutShort;

import app.listener.ActionClickListener;

import razerdp.basepopup.BasePopupWindow;

/**
 * 体验赠送VIP
 */
public class ExperienceVipPopup extends BasePopupWindow implements View.OnClickListener {
    public static final int DEFAULT_CODE = 0;
    public NoMultiClickConstraintLayoutShort submitLayout;
    public ObjectAnimator pulseAnimator;

    /**
     * The submit area pulses without end. The animator must be cancelled in dismiss().
     */
    public ExperienceVipPopup(Context context, String subtitle, View.OnClickListener listener) {
        super(context, 0, 0);
        setContentView(R.layout.popup_experience_vip);
        findViewById(R.id.iv_close).setOnClickListener(this);
        submitLayout = findViewById(R.id.cl_submit);
        // Submit taps are routed through ActionClickListener together with this popup and the
        // caller's listener.
        submitLayout.setOnClickListener(new ActionClickListener(this, listener));
        ((TextView) findViewById(R.id.tv_subtitle)).setText(subtitle);
        // Each cycle scales both axes from 1 down to 0.9 and back to 1 over 800 ms, so the area
        // shrinks by a tenth and returns.
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.9f, 1f);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.9f, 1f);
        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(submitLayout, pvhX, pvhY);
        pulseAnimator.setDuration(800);
        pulseAnimator.setRepeatCount(ObjectAnimator.INFINITE); // 无限循环
        pulseAnimator.start();// 开始动画
    }


    @Override
    public void dismiss() {
        super.dismiss();
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is registered with this listener, so any other id is ignored.
        int id = v.getId();
        if (id == R.id.iv_close) {
            this.dismiss();
        }
    }
}
