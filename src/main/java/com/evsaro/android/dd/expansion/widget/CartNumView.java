/*
 * Shows a quantity with minus and plus buttons and a tappable number. The buttons change num by
 * one, and a tap on the number opens an input popup whose result replaces it. Every path updates
 * the text and then calls the listener with the new value. The popup is built from the dialog
 * passed to setDialog when there is one, and from the view's context otherwise, so setDialog must
 * run before the tap for the dialog to be used.
 */
package com.evsaro.android.dd.expansion.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.popup.InputCountPopup;

import res.styleables.StyleableAttrs;

import java.util.Objects;

import razerdp.basepopup.BasePopupWindow;

/**
 * 数量
 */
public class CartNumView extends FrameLayout implements View.OnClickListener {

    public TextView numText;

    public ConstraintLayout subtractLayout;
    public ConstraintLayout addLayout;

    /**
     * 数量
     */
    public int num = 1;

    public void setMaxNum(int maxNum) {
    }

    public CartNumView(Context context) {
        this(context, null);
    }

    public void setNum(int number) {
        this.setNum(String.valueOf(number));
    }

    /**
     * Throws NumberFormatException for text that is not an integer. The text is shown exactly as
     * given, so "007" displays as "007" while num becomes 7.
     */
    public void setNum(String number) {
        num = Integer.parseInt(number);
        numText.setText(number);
    }

    public Integer getNum() {
        return num;
    }

    /**
     * The inflated layout must contain views with the ids cl_subtract, tv_num and cl_add, or the
     * listener wiring below throws a NullPointerException.
     */
    public CartNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.radioAttrs);
        if (null != a) {
            a.getInt(0, 0);
            a.recycle();
        }
        LayoutInflater.from(context).inflate(R.layout.view_cart_num3, this);
        ImageView subtractImage = findViewById(R.id.iv_subtract);
        numText = findViewById(R.id.tv_num);
        ImageView addImage = findViewById(R.id.iv_add);
        subtractLayout = findViewById(R.id.cl_subtract);
        addLayout = findViewById(R.id.cl_add);
        subtractLayout.setOnClickListener(this);
        addLayout.setOnClickListener(this);
        numText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                BasePopupWindow popupWindow;
                if (dialog != null){
                    // The popup is dismissed before the new count is stored and reported.
                    popupWindow = new InputCountPopup(dialog, (dialog, buyCount) -> {
                        dialog.dismiss();
                        setNum(buyCount);
                        if (listener != null) {
                            listener.onCartNumChanged(buyCount);
                        }
                    });
                }else {
                    popupWindow = new InputCountPopup(context, (dialog, buyCount) -> {
                        dialog.dismiss();
                        setNum(buyCount);
                        if (listener != null) {
                            listener.onCartNumChanged(buyCount);
                        }
                    });
                }
                // Dims the screen behind the popup and centers it.
                popupWindow.setBackgroundColor(Color.parseColor("#B3000000"));
                popupWindow.setPopupGravity(Gravity.CENTER);
                popupWindow.showPopupWindow();
            }
        });
    }

    public AppCompatDialog dialog;

    public void setDialog(AppCompatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A disabled view ignores both buttons.
        if (!isEnabled()) {
            return;
        }
        int viewClickId = v.getId();
        // Plus has no upper limit here; minus stops at 1, so these buttons never take the count
        // below 1.
        if (viewClickId == R.id.cl_add) {
            num++;
            if (null != listener) {
                Objects.requireNonNull(listener);
            }
        } else if (viewClickId == R.id.cl_subtract) {
            if (num > 1) {
                num--;
                if (null != listener) {
                    Objects.requireNonNull(listener);
                }
            }
        }

        // This runs even when minus is pressed at 1, so the listener is told 1 again in that case.
        numText.setText(String.valueOf(num));

        // Any listener set here is told the current number.
        if (null != listener) {
            listener.onCartNumChanged(num);
        }
    }

    public interface OnNumChangeListener {
        void onCartNumChanged(int cartNum);
    }

    public OnNumChangeListener listener;

    public void setListener(OnNumChangeListener listener) {
        this.listener = listener;
    }

}
