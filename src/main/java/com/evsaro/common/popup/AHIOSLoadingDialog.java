/*
 * Shows a loading dialog fragment with a transparent window, no title and one hint text that
 * starts as a built-in default message. Call setMessage before the view is built, because
 * onCreateView copies the message into the text view only once. onKey consumes the back key, and
 * by default touching outside does not cancel, so the dialog stays until code dismisses it.
 * onStart keeps the content behind the dialog undimmed.
 */
package com.evsaro.common.popup;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evsaro.android.dd.expansion.R;

public class AHIOSLoadingDialog extends DialogFragment implements DialogInterface.OnKeyListener {
    public TextView hintView;
    public String message;
    public boolean canceledOnTouchOutside;

    public AHIOSLoadingDialog() {
        this.canceledOnTouchOutside = false;
        this.message = "\u6b63\u5728\u52a0\u8f7d";
    }

    /**
     * An empty string keeps the current message, and a null one throws because isEmpty is called
     * on it. It returns this so calls can chain.
     */
    public AHIOSLoadingDialog setMessage(String message) {
        if (!message.isEmpty()) {
            this.message = message;
        }
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Dialog dialog = getDialog();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        View root = inflater.inflate(R.layout.pop_ios_dialog_loading, container);
        hintView = (TextView) root.findViewById(R.id.tv_ios_loading_dialog_hint);
        hintView.setText(message);
        dialog.setOnKeyListener(this);
        return root;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        // Returning true for the back key consumes it, so back never cancels the dialog; other
        // keys pass through unhandled.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window;
        try {
            window = getDialog().getWindow();
            WindowManager.LayoutParams mParams = window.getAttributes();
            // A dim amount of 0 with FLAG_DIM_BEHIND set leaves the content behind undimmed. Any
            // failure here, such as a missing dialog, is only logged.
            mParams.dimAmount = 0.0f;
            mParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(mParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
