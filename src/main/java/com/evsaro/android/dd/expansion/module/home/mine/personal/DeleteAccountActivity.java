/*
 * Confirms and performs account deletion. Tapping the delete text opens a centered
 * SystemMessageCommonPopup with confirm and cancel labels. Confirm sends the logoff request and
 * passes success and failure to consumers that are given this activity. The cancel text on the
 * screen closes the screen. The screen has no view model, so the request is registered through
 * addTask instead.
 */
package com.evsaro.android.dd.expansion.module.home.mine.personal;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import app.network.ApiClient;
import app.network.api.ApiService;
import app.rx.Functions;

import account.DeleteAccountErrorConsumer;
import account.DeleteAccountSuccessConsumer;

import com.evsaro.android.dd.databinding.ActivityAccountDeleteBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.popup.SystemMessageCommonPopup;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DeleteAccountActivity extends BaseActivity<NoViewModel, ActivityAccountDeleteBinding> implements View.OnClickListener {
    public static final int requestCode = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_delete;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        setActionBarVisible(true);
        setTitle(getString(R.string.delete_account_title));
        binding.deleteAccountText.setOnClickListener(this);
        binding.cancelText.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.delete_account_tv) {//注销
            SystemMessageCommonPopup popup = new SystemMessageCommonPopup(this);
            String title = getString(R.string.delete_account_pop_title);
            popup.messageText.setText(title);
            String confirm = getString(R.string.system_message_confirm);
            popup.rightButton.setText(confirm);
            String cancel = getString(R.string.system_message_cancel);
            popup.leftButton.setText(cancel);
            // In this code, only the right (confirm) button gets a listener.
            popup.rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The network call runs on the io scheduler, and its results are handled on
                    // the main thread.
                    addTask(ApiClient.getInstance().create(ApiService.class).logoff()
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DeleteAccountSuccessConsumer(DeleteAccountActivity.this),
                                    new DeleteAccountErrorConsumer(DeleteAccountActivity.this),
                                    Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
                    // The popup closes as soon as the request starts, without waiting for its
                    // result.
                    popup.dismiss();
                }
            });
            popup.setPopupGravity(Gravity.CENTER);
            popup.showPopupWindow();
        } else if (id == R.id.tv_cancel) {//取消
            // Cancel only closes the screen and sends nothing.
            finish();
        }
    }
}
