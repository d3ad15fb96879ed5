/*
 * Shows the fragment_mall layout with no view model and no view setup, and only hides the toolbar
 * when its data is initialised.
 */
package com.evsaro.android.dd.expansion.module.home.mall;

import android.os.Bundle;

import com.evsaro.android.dd.databinding.FragmentMallBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.common.viewmodel.NoViewModel;

public class MallFragment extends BaseFragment<NoViewModel, FragmentMallBinding> {
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall;
    }
    
    @Override
    public void initViews() {
    
    }
    
    @Override
    public void initData(Bundle savedInstanceState) {
        // The toolbar is hidden in initData, because initViews does nothing for this screen.
        setToolbarVisible(false);
    }
}
