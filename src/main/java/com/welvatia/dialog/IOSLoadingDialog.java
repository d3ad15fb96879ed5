/*
 * Shows a loading dialog with a transparent window, no title and the text held in loadingText,
 * using the ios_dialog_loading layout. Touching outside the dialog does not cancel it, and the
 * back key is blocked. onCreateView configures the dialog and registers this fragment as its key
 * listener, and onKey then swallows back.
 */
package com.welvatia.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.evsaro.android.dd.expansion.R;

/**
 * 描述：苹果风格的loadingdialog
 */
public class IOSLoadingDialog extends DialogFragment implements DialogInterface.OnKeyListener  {

    /**
     * Read only in onCreateView, so a new value must be set before the view is created for it to
     * show.
     */
    public String loadingText = "正在加载";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //点击window外部无法取消dialog
        dialog.setCanceledOnTouchOutside(false);
        // tv_ios_loading_dialog_hint inside this layout receives the loading text.
        View view = inflater.inflate(R.layout.ios_dialog_loading,container);
        TextView tvMessage = view.findViewById(R.id.tv_ios_loading_dialog_hint);
        tvMessage.setText(loadingText);
        //监听 返回键 在 onKey 里面实行 “拦截” 操作
        dialog.setOnKeyListener(this);
        return view;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the dialog stays open; every other key returns
        // false and is handled as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            return true;
        }
        return false;
    }
}
