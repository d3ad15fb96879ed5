/*
 * Shows a centered popup warning that an unpaid order will be cancelled after a given number of
 * seconds. The constructor stores that count. n() then looks up the three text views, puts the
 * count into the hint sentence and makes both buttons call e(). The layout comes from
 * popup_left_pay_hint, and the height is capped by getMaxHeight.
 */
package com.evsaro.android.dd.expansion.popup.pay;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.evsaro.android.dd.expansion.R;

import app.util2.ScreenUtils;

public class AbandonPayHintPopup extends CenterPopupView implements View.OnClickListener {

    public static final int ZERO_VALUE = 0;

    public TextView hintText;
    public TextView cancelButton;
    public TextView payButton;
    /** Seconds left before the unpaid order is cancelled. */
    public long seconds;

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_left_pay_hint;
    }

    @Override
    public int getMaxHeight() {
        // The cap is 90% of the screen height, truncated to an int; a 2000 px screen gives 1800
        // px.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.9f);
    }

    @Override
    public void n() {
        hintText = findViewById(R.id.tv_hint);
        cancelButton = findViewById(R.id.tv_cancel);
        payButton = findViewById(R.id.tv_pay);
        try {
            // The text uses seconds as set in the constructor, so the count is fixed when the
            // popup binds its views. A failure here is only printed, and the button wiring below
            // still runs.
            hintText.setText("您的订单在" + seconds + "秒内未支付将被取消，请尽快完成支付～");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cancel and pay buttons do the same thing: each calls e() and nothing else.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AbandonPayHintPopup.this.e();
            }
        });
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AbandonPayHintPopup.this.e();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void o() {
        super.o();
    }

    @Override
    public void p() {
        super.p();
    }

    protected AbandonPayHintPopup(Context context, long seconds) {
        super(context);
        this.seconds = seconds;
    }

}
