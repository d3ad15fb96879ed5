/*
 * Shows an order countdown in an inflated text view that an Android CountDownTimer updates once
 * per second. When the timer ends, it reaches through the finish listener to the receive-record
 * adapter and fragment and sets that row's order status to 0. The listener must be a
 * ReceiveRecordFinishListener carrying the adapter and view holder.
 */
package com.evsaro.android.dd.expansion.view;

import app.order.callbacks.ReceiveRecordClickListener;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import countdown.ReceiveRecordFinishListener;

import app.util.CountdownFormatter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.ReceiveRecordAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.order.ReceiveRecordFragment;
import com.evsaro.android.dd.expansion.widget.DingTextView;

public class OrderCountdownView extends LinearLayout {

    public DingTextView countdownText;
    public Context context;
    public CountDownTimer countDownTimer;
    public FinishListener finishListener;

    public OrderCountdownView(Context context) {
        this(context, null);
    }

    public OrderCountdownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderCountdownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Passes the CountdownButton style as the default style resource, then inflates the
        // countdown layout and adds it as a child.
        super(context, attrs, defStyleAttr, R.style.CountdownButton);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_order_countdown, null, false);
        addView(view);
        countdownText = (DingTextView) view.findViewById(R.id.tv_time);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

    }

    /**
     * 设置时间
     */
    public void setText(String time) {
        countdownText.setText(time);
    }

    /**
     * 根据毫秒来设定倒计时
     */
    public void setCountDown(long duration) {
        // Any running timer is cancelled first so that two timers never update the same text.
        cancelCountDown();
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Only elements 1 to 3 of the split are shown, joined with colons; element 0 is
                // dropped.
                String[] dayTime = CountdownFormatter.splitSeconds(millisUntilFinished / 1000);
                OrderCountdownView.this.countdownText.setText(dayTime[1] + ":" + dayTime[2] + ":" + dayTime[3]);
            }

            @Override
            public void onFinish() {
                //结束
                if (finishListener != null) {
                    ReceiveRecordFinishListener listener = (ReceiveRecordFinishListener) finishListener;
                    ReceiveRecordAdapter adapter = (ReceiveRecordAdapter) listener.adapter;
                    RecyclerView.ViewHolder holder = (BaseViewHolder) listener.holder;
                    ReceiveRecordAdapter.ReceiveRecordListener recordListener = adapter.listener;
                    // The position is read when the timer ends, because rows may have moved since
                    // it started. If the holder is no longer bound, it is NO_POSITION and nothing
                    // is updated.
                    int position = holder.getAdapterPosition();
                    if (recordListener != null && position != RecyclerView.NO_POSITION) {
                        ReceiveRecordFragment fragment = ((ReceiveRecordClickListener) recordListener).fragment;
                        fragment.adapter.getData().get(position).setOrder_status(0);
                        fragment.adapter.notifyItemChanged(position);
                    }
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * 取消倒计时
     */
    public void cancelCountDown() {
        // The timer is cancelled but the field is kept; setCountDown replaces it with a new timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    /**
     * A marker with no methods; onFinish casts it to ReceiveRecordFinishListener to reach the
     * adapter and holder.
     */
    public interface FinishListener {
    }
}
