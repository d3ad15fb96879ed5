/*
 * Lets the user edit a merchant's remark and phone number. initViews fills both fields from the
 * routed extras, keeps a live character counter and observes the view model's merchantText.
 * Tapping save checks that the remark is not blank, then sends shopId, the remark and the phone to
 * saveShopNotes on an IO thread, with results handed to callbacks bound to the view model. When
 * merchantText later becomes a non-empty string, the activity shows a success toast, posts a
 * ModifyMerchantRemarkEvent with the trimmed texts and closes.
 */
package com.evsaro.android.dd.expansion.module.home.mine.merchant;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.network.api.ApiService;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityMerchantManageRemarkBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.event.ModifyMerchantRemarkEvent;
import com.evsaro.android.dd.expansion.module.home.mine.vm.MerchantManageModel;
import com.evsaro.common.base.BaseActivity;

import app.mine.callback.MerchantManageCallback;
import app.mine.callback.MerchantManageErrorCallback;

import app.network.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;

import toast.ToastUtils2;

import app.util2.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;
import app.rx.Functions;

/**
 * <pre>
 *     desc   : 修改备注信息
 * </pre>
 */
@Route(path = "/merchant/remark")
public class MerchantRemarkActivity
    extends
        BaseActivity<MerchantManageModel, ActivityMerchantManageRemarkBinding>
    implements View.OnClickListener {
    /**
     * Filled from the "shopId" intent extra by router injection, then used as the key both for the
     * save request and in the posted event.
     */
    @Autowired public String shopId;
    public static final int defaultValue = 0;
    @Autowired public String phone;
    @Autowired public String notes;

    @Override public int getLayoutId() {
        return R.layout.activity_merchant_manage_remark;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public void initData() {

    }

    @Override public void initViews() {
        setActionBarVisible(false);
        binding.setClickListener(this);
        // The numeric input type brings up a number keypad for the phone field; it does not limit
        // the length.
        binding.phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        ViewGroup.MarginLayoutParams layoutParams =
            (ViewGroup.MarginLayoutParams) binding.toolbarLayout.getLayoutParams();
        // 获取状态栏高度并设置根布局的上边距和高度
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // Toolbar height is the status bar height plus the 50dp dimension, and the same status bar
        // height is used as top padding so the content sits below the status bar. For example, a
        // 72 px status bar with 50dp at 3x density (150 px) gives 222 px.
        layoutParams.height = (int) (statusBarHeight + getResources().getDimension(R.dimen.len_50dp));
        binding.toolbarLayout.setLayoutParams(layoutParams);
        binding.toolbarLayout.setPadding(0,StatusBarUtil.getStatusBarHeight(MerchantRemarkActivity.this), 0, 0);
        // 输入备注时更新字数
        binding.hintEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the raw length of the whole text, spaces included, over 50;
                // "hello" shows 5/50, and this code does not itself cut input at 50.
                binding.wordsCountText.setText(s.toString().length() + "/50");
            }
        });
        // 设置备注内容
        binding.hintEdit.setText(notes);
        // 设置电话号码
        binding.phoneEdit.setText(phone);
        // 监听保存状态
        viewModel.merchantText.observe(MerchantRemarkActivity.this,
            new Observer<Object>() {
                @Override public void onChanged(Object o) {
                    // The cast expects the view model to post a String; null or empty values are
                    // ignored, so only a non-empty save response leads to the toast, event and
                    // finish.
                    if (!TextUtils.isEmpty((String) o)) {
                        // 提示保存成功
                        ToastUtils2.show("修改成功", 0L);
                        // 通知备注已修改
                        EventBus.getDefault().post(new ModifyMerchantRemarkEvent(shopId, binding.hintEdit.getEditableText().toString().trim(), binding.phoneEdit.getEditableText().toString().trim()));
                        MerchantRemarkActivity.this.finish();
                    }
                }
            });
    }

    @Override public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_save) {
            boolean isSaveClickable;
            isSaveClickable = true;
            // A remark made only of whitespace counts as empty, while the phone field may be left
            // blank.
            if (binding.hintEdit.getEditableText().toString().trim().length() == 0) {
                ToastUtils2.show("请填写备注信息", 0L);
                isSaveClickable = false;
            }
            if (isSaveClickable) {
                MerchantManageModel model = viewModel;
                // addCallback hands the subscription to the view model; success and error go to
                // MerchantManageCallback and MerchantManageErrorCallback, which both receive the
                // model.
                model.addCallback(ApiClient.getInstance()
                    .create(ApiService.class)
                    .saveShopNotes(shopId, binding.hintEdit.getEditableText().toString().trim(), binding.phoneEdit.getEditableText().toString().trim())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MerchantManageCallback(model), new MerchantManageErrorCallback(model), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
            }
        }
    }
}
