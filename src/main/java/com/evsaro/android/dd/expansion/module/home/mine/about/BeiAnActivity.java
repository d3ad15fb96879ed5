/*
 * Shows filing information loaded by one request keyed on the app's package name. The request's
 * success and error consumers receive this activity. Tapping the content or the
 * algorithm-description text asks for confirmation in a centered popup. Choosing allow opens that
 * field's value as a URI in an external app through openBrowser. Both fields are public and are
 * not assigned in this class. A tap is ignored while the matching field is null or empty.
 */
package com.evsaro.android.dd.expansion.module.home.mine.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Gravity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityBeianBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.popup.SystemMessageCommonPopup;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;

import app.about.BeiAnErrorConsumer;
import app.about.BeiAnSuccessConsumer;
import app.network.ApiClient;
import app.network.api.ApiService;
import app.popup.action.PopupClickListener;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rx.Functions;

/**
 * 备案信息
 */
@Route(path = "/about/beian")
public class BeiAnActivity extends BaseActivity<NoViewModel, ActivityBeianBinding> implements View.OnClickListener {

    public final static int defaultCode = 0;

    /**
     * URI strings used as browser targets; null until set from outside, and TextUtils.isEmpty
     * treats null and "" alike.
     */
    public String content;
    public String algorithmDesc;

    @Override
    public int getLayoutId() {
        return R.layout.activity_beian;
    }

    @Override
    public void initViews() {
        setActionBarVisible(true);
        setTitle("备案信息");
        binding.setClickListener(this);
    }

    @Override
    public void initData() {

        // The package name is the query key, so each application id gets its own filing record.
        addTask(ApiClient.getInstance().create(ApiService.class)
                .getBeiAnInfo(getPackageName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BeiAnSuccessConsumer(this), new BeiAnErrorConsumer(this), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_content) {
            // Nothing happens while the content value is missing, so a tap before the response
            // arrives does nothing.
            if (TextUtils.isEmpty(content)) {
                return;
            }
            //手机浏览器直接打开
            SystemMessageCommonPopup dialog = new SystemMessageCommonPopup(this);
            String message = new StringBuilder().append("即将离开")
                    .append(getResources().getString(R.string.app_name))
                    .append(",在浏览器打开").toString();
            dialog.messageText.setText(message);
            dialog.rightButton.setText("允许");
            dialog.setLeftButton(getColor(R.color.color_333333), "取消");
            // The lambda reads the field when the button is pressed, not when the popup is built.
            dialog.rightButton.setOnClickListener(v1 -> openBrowser(content));
            // The cancel button uses PopupClickListener with code 4; the description popup uses
            // code 5.
            dialog.leftButton.setOnClickListener(new PopupClickListener(dialog, 4));
            dialog.setPopupGravity(Gravity.CENTER);
            dialog.showPopupWindow();
        } else if (v.getId() == R.id.tv_algorithm_desc) {
            if (TextUtils.isEmpty(algorithmDesc)) {
                return;
            }
            //手机浏览器直接打开
            SystemMessageCommonPopup dialog = new SystemMessageCommonPopup(this);
            String message = new StringBuilder().append("即将离开")
                    .append(getResources().getString(R.string.app_name))
                    .append(",在浏览器打开").toString();
            dialog.messageText.setText(message);
            dialog.rightButton.setText("允许");
            dialog.setLeftButton(getColor(R.color.color_333333), "取消");
            dialog.rightButton.setOnClickListener(v1 -> openBrowser(algorithmDesc));
            dialog.leftButton.setOnClickListener(new PopupClickListener(dialog, 5));
            dialog.setPopupGravity(Gravity.CENTER);
            dialog.showPopupWindow();
        }
    }

    /**
     * Builds an ACTION_VIEW intent for the given string so the system picks an app that can open
     * it.
     */
    public final void openBrowser(String h5Url) {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(h5Url);
        intent.setData(uri);
        try {
            // If no installed app can handle the URI, or the string is not a usable URI,
            // startActivity throws. The catch only prints the stack trace, so the user sees no
            // feedback.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
