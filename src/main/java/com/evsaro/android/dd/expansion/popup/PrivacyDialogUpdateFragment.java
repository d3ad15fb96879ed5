/*
 * A dialog fragment that tells the user the privacy policy and user agreement have changed. It
 * turns the two bracketed titles in the text into links that route to a web view. The left button
 * saves the callback's timestamp under privacy_version and closes the fragment; the right button
 * finishes the callback's activity. The callback field must be set from outside and be a
 * PrivacyUpdateCallback, since both buttons cast it to that type.
 */
package com.evsaro.android.dd.expansion.popup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.evsaro.android.dd.expansion.R;

import androidx.core.content.ContextCompat;
import app.util2.MmkvStore;

import app.community.RouteUtils;
import splash.PrivacyUpdateCallback;

public class PrivacyDialogUpdateFragment extends DialogFragment {
    public TextView contentText;
    public TextView leftButton;
    public TextView rightButton;
    /**
     * Must be assigned before the buttons are tapped. While it is null, both buttons do nothing.
     */
    public PrivacyDialogCallback callback;

    public interface PrivacyDialogCallback {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with no parent, because AlertDialog.Builder.setView places it in the dialog's
        // own container.
        View view = inflater.inflate(R.layout.dialog_privacy_update, null);
        contentText = view.findViewById(R.id.tv_content);

        SpannableString spannableString = new SpannableString("我们通过变更《隐私政策》和《用户协议》，更好的帮助您了解我们收集、使用、储存和共享个人新的情况，特别是我们所采集的个人信息类型与用途对应关系。此外，您还能了解您所享有的相关权利及实现途径，以及我们为保护好您的个人信息所采用的业界领先的安全技术。\n\n如您同意，请点击下方按钮开始接受我们更好的服务");
        // Span 6 to 12 covers 《隐私政策》 with its brackets: 《 is at index 6 and 》 at index 11. If the
        // sentence is edited, these offsets must move with it.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                RouteUtils.buildPostcard("/web/view", "url", "http://h5.app.example/#/pages/setting/agreement?type=2").withString("page_name", getString(R.string.protocol2)).navigation();
            }
        }, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Span 13 to 19 covers 《用户协议》, index 13 through 18, just after 和 at index 12.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                RouteUtils.buildPostcard("/web/view", "url", "http://h5.app.example/#/pages/setting/agreement?type=1").withString("page_name", getString(R.string.protocol1)).navigation();
            }
        }, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentText.setLinkTextColor(ContextCompat.getColor(getActivity(), R.color.color_E02E24));
        contentText.setText(spannableString);
        // Without LinkMovementMethod, the ClickableSpans would draw but not react to taps.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());

        leftButton = view.findViewById(R.id.btn_left);
        rightButton = view.findViewById(R.id.btn_right);


        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != callback) {
                    // Cast without a type check, so any other callback type throws
                    // ClassCastException here.
                    PrivacyUpdateCallback privacyDialogCallback = (PrivacyUpdateCallback) callback;

                    // Saves the timestamp before dismissing, so the accepted version is kept even
                    // as the dialog goes away.
                    MmkvStore.getInstance().put("privacy_version", privacyDialogCallback.timestamp);
                    privacyDialogCallback.fragment.dismiss();
                }

            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != callback) {
                    PrivacyUpdateCallback privacyDialogCallback = (PrivacyUpdateCallback) callback;

                    privacyDialogCallback.activity.finish();
                }
            }
        });

        builder.setView(view);

        // 使用builder创建出对话框对象
        return builder.create();
    }

    /**
     * Runs in onStart because the dialog window exists only by then. It stretches the window to
     * the full screen width, keeps the current height, and makes the dialog ignore back presses so
     * one of the two buttons must be used.
     */
    @Override
    public void onStart() {
        super.onStart();
        //获取当前屏幕的宽和高
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //get dialog
        Dialog dialog = getDialog();
        Window win = dialog.getWindow();
        win.setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        dialog.setCancelable(false);
        //set background transparent
        ColorDrawable colorDrawable = new ColorDrawable(0);
        win.setBackgroundDrawable(colorDrawable);
    }
}
