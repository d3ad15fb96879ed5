package com.evsaro.common.widget.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.evsaro.android.dd.expansion.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one line of text at a time and flips to the next one every few seconds, the new line
 * sliding in from the bottom. Started by app.widget.marquee.MarqueeStarter after setNotices.
 */
public class MarqueeView extends ViewFlipper {

    public static int defaultCode = 0;

    public static final int FLIP_INTERVAL = 3000;

    public List<String> messages = new ArrayList<>();
    /**
     * Index in messages of the line shown last.
     */
    public int position;
    public boolean isAnimStart;
    public boolean hasSetAnimDuration;
    public int animDuration = 1000;
    public int inAnimResId = R.anim.abc_slide_in_bottom;
    public int outAnimResId = R.anim.abc_slide_out_top;
    public int textColor = 0xFF999999;
    public int textSizeSp = 14;
    public OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
    }

    public void setNotices(List<String> notices) {
        this.messages = notices;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * The line for text, tagged with the current position. At most three line views exist: the
     * one after the shown one is reused when it is there.
     */
    public TextView createItemView(String text) {
        TextView textView = (TextView) getChildAt((getDisplayedChild() + 1) % 3);
        if (textView == null) {
            textView = new TextView(getContext());
            textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            textView.setTextColor(textColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick((Integer) v.getTag(), (TextView) v);
                    }
                }
            });
        }
        textView.setText(text);
        textView.setTag(position);
        return textView;
    }

    public interface OnItemClickListener {
        /**
         * Called with the index in messages of the clicked line.
         */
        default void onItemClick(int position, TextView textView) {
        }
    }
}
