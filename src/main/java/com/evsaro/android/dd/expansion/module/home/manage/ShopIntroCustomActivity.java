/*
 * A screen for writing a custom shop intro. It prefills the input from the shopIntro extra, keeps
 * an "n/200" character counter, and opens the keyboard after 500 ms. On save it posts a
 * SaveShopIntroCustomEvent carrying pos and the trimmed text, then closes. The keyboard is hidden
 * again on pause.
 */
package com.evsaro.android.dd.expansion.module.home.manage;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityShopIntroCustomBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.event.SaveShopIntroCustomEvent;
import com.evsaro.android.dd.expansion.widget.PingFangEditTextView;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;

import toast.ToastUtils2;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义模版内容编辑
 */
@Route(path = "/edit/shop/custom")
public class ShopIntroCustomActivity
        extends BaseActivity<NoViewModel, ActivityShopIntroCustomBinding>
        implements View.OnClickListener {
    /**
     * Passed back unchanged in the saved event so the receiver can match the text to its entry.
     */
    @Autowired
    public int pos;
    @Autowired
    public String shopIntro;
    public static final int DEFAULT_INDEX = 0;
    
    @Override
    public void initData() {
    
    }
    
    @Override
    public void initViews() {
        String title = "填写自定义模版内容";
        setTitle(title);
        setActionBarColor(0xFFF6F6F6);
        binding.setLifecycleOwner(this);
        binding.setClickListener(this);
        binding.introEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
    
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            
            }
    
            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                int length = str.length();
                // Counts every character, including spaces, but does not limit input; for example,
                // "ab c" shows "4/200".
                binding.contentText.setText(length + "/200");
            }
        });
        // The watcher is added before the prefill, so prefilled text also updates the counter.
        if (!TextUtils.isEmpty(shopIntro)) {
            binding.introEdit.setText(shopIntro);
            binding.introEdit.setSelection(shopIntro.length());
        }
        // The keyboard is requested 500 ms later rather than at once. Any exception from the input
        // method service is caught and printed, so it does not end the screen.
        binding.introEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.introEdit.requestFocus();
                PingFangEditTextView editText = binding.introEdit;
                try {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);
    }
    
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            String content = binding.introEdit.getEditableText().toString().trim();
            // Content that is empty or only whitespace is rejected with a toast, and nothing is
            // posted.
            if (content.length() == 0) {
                ToastUtils2.show("请填写门店相关信息", 0L);
                return;
            }
            // Only pos and the trimmed content carry data; every other argument is an empty string
            // or a new empty list.
            EventBus.getDefault().post(new SaveShopIntroCustomEvent(pos, "", "", new ArrayList<>(), "", content, new ArrayList<>(), new ArrayList<>()));
            finish();
        } else if (v.getId() == R.id.tv_intro_clear) {
            // Clearing the text runs the watcher, which resets the counter to "0/200".
            binding.introEdit.setText("");
        }
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_intro_custom;
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen pauses, including when it finishes after a save.
        try {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(binding.introEdit.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
