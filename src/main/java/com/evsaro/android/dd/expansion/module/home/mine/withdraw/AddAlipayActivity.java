/*
 * Lets the user add or edit the Alipay account used for withdrawals and sends it to the server.
 * initViews reads the mode, name and account from the launching intent, then fills both inputs and
 * picks the title and button text. A click on the confirm view checks both fields, Base64-encodes
 * the account and sends it with the name through ApiService.setAliAccount on an IO thread. The
 * result goes to a MultiCallbackHandler on the main thread, and the subscription is handed to
 * addTask.
 */
package com.evsaro.android.dd.expansion.module.home.mine.withdraw;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.evsaro.android.dd.databinding.ActivityAddAlipayBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.mine.vm.WithdrawModel;
import com.evsaro.common.base.BaseActivity;

import app.network.api.ApiService;

import app.dispatch.MultiCallbackHandler;

import app.network.ApiClient;

import observer.ErrorConsumers;

import toast.ToastUtils2;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rx.Functions;

/**
 * 新增 / 修改支付宝账号
 */
public class AddAlipayActivity extends BaseActivity<WithdrawModel, ActivityAddAlipayBinding> implements View.OnClickListener {


    /**
     * Real name used to prefill the name input; stays null when the intent carries no "name"
     * extra, as in add mode.
     */
    public String accountName;
    public String phone;

    /**
     * Mode value for adding; any other type, such as the 1 that WithDrawAccountActivity passes for
     * an existing account, switches the title and button to the edit texts.
     */
    public static final int DEFAULT_TYPE = 0;
    public int type = DEFAULT_TYPE;

    @Override
    public void initViews() {
        setActionBarVisible(true);
        binding.setClickListener(this);
        // With no intent the defaults stay: add mode and null texts, so both inputs start empty.
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", DEFAULT_TYPE);
            accountName = getIntent().getStringExtra("name");
            phone = getIntent().getStringExtra("phone");
        }
        setTitle(type == DEFAULT_TYPE ? "添加提现支付宝" : "修改提现支付宝");
        binding.accountInput.setText(phone);
        binding.nameInput.setText(accountName);
        binding.confirmText.setText(type == DEFAULT_TYPE ? "确认添加" : "保存修改");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            // The name is trimmed before the check, so input made only of spaces counts as empty.
            String name = binding.nameInput.getEditableText().toString().trim();
            // the account is sent Base64-encoded
            String mPhone = Base64.encodeToString(binding.accountInput.getEditableText().toString().trim().getBytes(), Base64.DEFAULT);
            // The check runs on the encoded account, not on the typed text, and the Base64.DEFAULT
            // flags add a line break to any non-empty encoding.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mPhone)) {
                ToastUtils2.show("请填写完整信息", 0L);
                return;
            }
            // Errors go to ErrorConsumers.DEFAULT; this code never closes the screen itself,
            // whatever the outcome.
            addTask(ApiClient.getInstance().create(ApiService.class).setAliAccount(mPhone, name)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new MultiCallbackHandler(this),
                            ErrorConsumers.DEFAULT, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
        }
    }

    /**
     * 创建时触发
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_alipay;
    }

    /**
     * Nothing is loaded here; all starting data comes from the intent extras read in initViews.
     */
    @Override
    public void initData() {

    }

}
