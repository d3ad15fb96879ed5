/*
 * Test screen with the activity_test layout, a visible action bar titled from text_test, and this
 * activity set as the binding's click listener; clicks and creation add nothing of their own.
 */
package com.evsaro.android.dd.expansion.module.test;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityTestBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.test.vm.TestViewModel;
import com.evsaro.common.base.BaseActivity;

/**
 * ARouter registers this activity under /fun/test, so it can be opened by that path without naming
 * the class.
 */
@Route(path = "/fun/test")
public class TestActivity extends BaseActivity<TestViewModel, ActivityTestBinding> implements View.OnClickListener {


    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public void initViews() {
        setActionBarVisible(true);
        setTitle(getString(R.string.text_test));
        binding.setClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

}
