/*
 * Builds one input popup for four kinds of store setup, chosen by type: linking a store on either
 * of two review platforms, adding the in-store Wi-Fi, or naming the store. The constructor finds
 * the views in popup_access_link, sets the title, hints and which views show for the type, and
 * fills in any given values. It then hands the fields, type and callback to
 * HomeAccessLinkSubmitClick, and hands the type to LinkIntroClick for the help link.
 */
package com.evsaro.android.dd.expansion.popup;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.popup.action.PopupDismissClick;
import app.popup.action.LinkIntroClick;
import com.lxj.xpopup.core.BasePopupView;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.widget.PingFangEditTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

import app.popup.callback.HomeAccessLinkSubmitClick;

public class HomeAccessLinkPopup extends BasePopupView {

    public final static int DEFAULT_VALUE = 0;

    public HomeAccessLinkPopup(Context context) {
        super(context);
    }

    @Override
    public int getInnerLayoutId() {
        return R.layout.popup_access_link;
    }


    /**
     * Calls the one-argument constructor first, so the base popup is set up before any
     * findViewById call. type 1 or 2 shows the help link; type 3 shows the second field; type 4
     * keeps one field. Any other type leaves the title and first hint as the layout has them.
     */
    public HomeAccessLinkPopup(Context context, String value1, String value2, int type, AccessLinkCallback callback) {
        this(context);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvCommit = findViewById(R.id.tv_commit);
        PingFangTextView tvSkip = findViewById(R.id.tv_skip);
        PingFangEditTextView etOne = findViewById(R.id.et_name);
        PingFangEditTextView etTwo = findViewById(R.id.et_name2);

        tvCancel.setOnClickListener(new PopupDismissClick(this));
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                e();
            }
        });

        // 增加跳转连接
        tvSkip.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvSkip.getPaint().setAntiAlias(true);
        // Both start hidden, so only the cases below that need them turn them on. For example,
        // type 4 ends with a single visible field and no help link.
        etTwo.setVisibility(View.GONE);
        tvSkip.setVisibility(View.GONE);
        switch (type) {
            case 1:
                tvTitle.setText("大众点评关联授权");
                etOne.setHint("请输入门店ID");
                tvSkip.setVisibility(View.VISIBLE);
                tvSkip.setText("如何获取门店ID？");
                break;
            case 2:
                tvTitle.setText("美团关联授权");
                etOne.setHint("请输入门店ID");
                tvSkip.setVisibility(View.VISIBLE);
                tvSkip.setText("如何获取门店ID？");
                break;
            case 3:
                tvTitle.setText("添加店内Wi-Fi");
                etOne.setHint("请输入wifi名称");
                etTwo.setHint("请输入wifi密码");
                etTwo.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvTitle.setText("设置门店名称");
                etOne.setHint("请输入门店名称");
                break;
            default:
                break;
        }

        // Empty or null values leave the field as it is, so the hint stays visible. Only non-empty
        // text prefills a field.
        if (!TextUtils.isEmpty(value1)) {
            etOne.setText(value1);
        }

        if (!TextUtils.isEmpty(value2)) {
            etTwo.setText(value2);
        }
        // Both fields are passed even when etTwo is hidden. So for types other than 3, the submit
        // handler gets whatever etTwo holds.
        tvCommit.setOnClickListener(new HomeAccessLinkSubmitClick(this, etOne, etTwo, type, callback));

        tvSkip.setOnClickListener(new LinkIntroClick(this, type));

        etOne.requestFocus();
    }

    /**
     * Receives two strings, in etOne then etTwo order. In this file it is only handed to
     * HomeAccessLinkSubmitClick.
     */
    public interface AccessLinkCallback {
        void onConfirm(String etOne, String etTwo);
    }
}
