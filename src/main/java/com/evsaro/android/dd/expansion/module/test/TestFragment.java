/*
 * Fragment form of the test screen: it reuses the activity_test layout and binding, and its click
 * handler does nothing.
 */
package com.evsaro.android.dd.expansion.module.test;

import android.os.Bundle;
import android.view.View;

import com.evsaro.android.dd.databinding.ActivityTestBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.common.viewmodel.NoViewModel;

public class TestFragment extends BaseFragment<NoViewModel, ActivityTestBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Hides the toolbar and wires the click listener in initData rather than initViews, which
        // stays empty.
        setToolbarVisible(false);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
    }
}
