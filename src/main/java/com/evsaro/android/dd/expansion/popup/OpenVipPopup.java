/*
 * A popup offering a VIP upgrade. Its submit area, which ignores rapid repeat taps by its name's
 * account, is wired to ActionClickListener with the caller's click listener. While it shows, the
 * submit area pulses between full and 90% scale. The close icon comes back through this class's
 * onClick, and dismiss stops the pulse.
 */
package com.evsaro.android.dd.expansion.popup;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;

import app.listener.ActionClickListener;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.NoMultiClickConstraintLayoutShort;

import razerdp.basepopup.BasePopupWindow;

public class OpenVipPopup extends BasePopupWindow implements View.OnClickListener {
    public NoMultiClickConstraintLayoutShort submitLayout;
    public ObjectAnimator scaleAnimator;

    public final static int DEFAULT_VALUE = 0;

    public OpenVipPopup(Context context, View.OnClickListener callback) {
        super(context, 0, 0);
        setContentView(R.layout.popup_open_vip);
        findViewById(R.id.iv_close).setOnClickListener(this);
        submitLayout = findViewById(R.id.cl_submit);
        submitLayout.setOnClickListener(new ActionClickListener(this, callback));

        // One pulse runs 1.0 to 0.9 to 1.0 over 800 ms and repeats without end, so it has to be
        // cancelled in dismiss.
        PropertyValuesHolder viewScaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.9f, 1.0f);
        PropertyValuesHolder viewScaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.9f, 1.0f);
        scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(submitLayout, viewScaleX, viewScaleY);
        scaleAnimator.setDuration(800);
        scaleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleAnimator.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (null != scaleAnimator) {
            scaleAnimator.cancel();
        }
    }

    /**
     * The only view registered to this listener is iv_close, so the id check is the one path in.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }
}
