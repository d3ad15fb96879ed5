/*
 * Shows a live countdown split into day, hour, minute and second text views inflated from a
 * layout. setCountDown restarts a one-second CountDownTimer and stores the end time on the
 * elapsed-realtime clock. Detaching cancels a running timer, and attaching again restarts it with
 * whatever time is left, so the display keeps the same deadline. The finish listener fires when
 * the timer completes.
 */
package com.evsaro.android.dd.expansion.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evsaro.android.dd.expansion.R;

import app.util.CountdownFormatter;

public class HealthTreeCountdownView extends LinearLayout {

    public Context context;
    public CountDownTimer countDownTimer;
    public FinishListener finishListener;
    public TextView dayView, hourView, minuteView, secondView;
    /**
     * End time on SystemClock.elapsedRealtime, which keeps counting through deep sleep, so the
     * remaining time stays correct across a detach.
     */
    private long endRealtime;
    /**
     * Cleared in onFinish so a finished countdown is not resumed on reattach.
     */
    private boolean running;
    private boolean pausedOnDetach;

    public HealthTreeCountdownView(Context context) {
        this(context, null);
    }

    public HealthTreeCountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HealthTreeCountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The four-argument super passes R.style.CountdownButton as the default style resource.
        super(context, attrs, defStyleAttr, R.style.CountdownButton);
        this.context = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_health_tree_countdown, null, false);
        addView(rootView);
        dayView = rootView.findViewById(R.id.tv_day);
        hourView = rootView.findViewById(R.id.tv_hour);
        minuteView = rootView.findViewById(R.id.tv_minute);
        secondView = rootView.findViewById(R.id.tv_sec);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pausedOnDetach) {
            pausedOnDetach = false;
            // Restarts from the time left, e.g. a 90 s countdown detached after 30 s and
            // reattached 20 s later resumes at 40 s; if the deadline has passed, 0 starts a timer
            // that finishes at once.
            setCountDown(Math.max(0, endRealtime - SystemClock.elapsedRealtime()));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownTimer != null && running) {
            countDownTimer.cancel();
            pausedOnDetach = true;
        }
    }

    public void setCountDown(long millisGap) {
        // Any previous timer is cancelled first so two timers never write to the same views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        endRealtime = SystemClock.elapsedRealtime() + millisGap;
        running = true;
        countDownTimer = new CountDownTimer(millisGap, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds remaining go to the formatter; its four strings fill days, hours,
                // minutes and seconds in that order.
                String[] split = CountdownFormatter.format(millisUntilFinished / 1000);
                dayView.setText(split[0]);
                hourView.setText(split[1]);
                minuteView.setText(split[2]);
                secondView.setText(split[3]);
            }

            @Override
            public void onFinish() {
                running = false;
                if (finishListener != null) {
                    finishListener.onCountdownFinished();
                }
            }
        };
        countDownTimer.start();
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public interface FinishListener {
        void onCountdownFinished();
    }
}
