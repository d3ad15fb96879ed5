/*
 * Shows a one-item tool list whose only entry is "nfc" and opens the "/nfc/writer" route through
 * ARouter when that entry is tapped.
 */
package com.evsaro.android.dd.expansion.module.home.tool;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.android.dd.databinding.FragmentToolBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.community.adapter.HomeAdapter;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.common.viewmodel.NoViewModel;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ToolFragment extends BaseFragment<NoViewModel, FragmentToolBinding> {
    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarVisible(false);
        binding.rvConfig.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The click listener picks the route by position, so list order and the position checks
        // must change together.
        ArrayList<String> configList = new ArrayList<>();
        configList.add("nfc");
        HomeAdapter adapter = new HomeAdapter(configList);
        binding.rvConfig.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only position 0 is handled; a tap on any other position does nothing.
                if (position == 0) {
                    ARouter.getInstance().build("/nfc/writer").navigation();
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_tool;
    }

    /**
     * Nothing to set up here; the list is built in initData.
     */
    @Override
    public void initViews() {

    }
}
