/*
 * A popup that asks for a count through a numbers-only field. It can be built on a Context or on
 * an AppCompatDialog, and both constructors inflate popup_input_count and then wire the buttons
 * through init. Cancel closes the popup. Confirm passes the popup and the callback to
 * ActionClickListener.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;

import app.popup.action.PopupDismissClick;
import com.evsaro.android.dd.expansion.R;

import app.listener.ActionClickListener;

import razerdp.basepopup.BasePopupWindow;

public class InputCountPopup extends BasePopupWindow {
    public Context context;
    public EditText contentEdit;

    public interface OnCountConfirmListener {
        /**
         * Gets back the popup itself along with the count, so the listener can read or close it.
         */
        void onCountConfirmed(InputCountPopup dialog, int buyCount);
    }

    public final static int DEFAULT_VALUE = 0;

    public InputCountPopup(Context context, OnCountConfirmListener callback) {
        super(context, 0, 0);
        this.context = context;
        setContentView(R.layout.popup_input_count);
        init(callback);
    }

    /**
     * The context field is not set on this path, so it stays null.
     */
    public InputCountPopup(AppCompatDialog dialog, OnCountConfirmListener callback) {
        super(dialog, 0, 0);
        setContentView(R.layout.popup_input_count);
        init(callback);
    }

    /**
     * Final so that a subclass cannot change it while the constructors call it. It must run after
     * setContentView, because it looks up views in that layout.
     */
    public final void init(OnCountConfirmListener callback) {
        // Tapping outside does not close the popup, so only the cancel and confirm buttons end it.
        setOutSideDismiss(false);
        contentEdit = findViewById(R.id.et_content);
        contentEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        findViewById(R.id.rt_cancle).setOnClickListener(new PopupDismissClick(this));
        findViewById(R.id.rt_confirm).setOnClickListener(new ActionClickListener(this, callback));
    }
}
