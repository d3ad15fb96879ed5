package com.evsaro.android.dd.expansion.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.evsaro.android.dd.expansion.R;

/**
 * The "get code" button: once its timer is started it is disabled and shows the seconds left
 * ("59s" ... "1s"), then shows the get-code text again and is enabled.
 */
public class PayCountdownButton extends AppCompatTextView {

    public static final long COUNTDOWN_MILLIS = 60_000L;

    public final Context context;
    /**
     * One timer; the screens start it under these three names.
     */
    public final CountDownTimer countDownTimer;
    public final CountDownTimer countdown;
    public final CountDownTimer timer;

    public PayCountdownButton(Context context) {
        this(context, null);
    }

    public PayCountdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        countDownTimer = new CountDownTimer(COUNTDOWN_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                setEnabled(false);
                setText(((millisUntilFinished + 999L) / 1000L) + "s");
            }

            @Override
            public void onFinish() {
                setText(PayCountdownButton.this.context.getString(R.string.personal_info_get_verification_code));
                setEnabled(true);
            }
        };
        countdown = countDownTimer;
        timer = countDownTimer;
    }
}
