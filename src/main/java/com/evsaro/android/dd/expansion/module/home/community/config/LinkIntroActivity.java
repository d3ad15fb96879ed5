/*
 * Shows the intro pictures for one link type in a vertical list. initViews installs an empty
 * adapter and observes the view model's intro data, and initData triggers the load with the link
 * type; each non-null result replaces the list contents.
 */
package com.evsaro.android.dd.expansion.module.home.community.config;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityLinkIntroBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.BindIntroEntity;
import com.evsaro.android.dd.expansion.module.home.community.config.vm.DouYinConfigModel;
import com.evsaro.android.dd.expansion.module.home.manage.adapter.LinkIntroAdapter;
import com.evsaro.common.base.BaseActivity;

import java.util.ArrayList;

@Route(path = "/link/introduce")
public class LinkIntroActivity extends BaseActivity<DouYinConfigModel, ActivityLinkIntroBinding> implements View.OnClickListener {

    /**
     * Read as an int, unlike the string "type" extra of the video-select screen, and sent to
     * loadBindIntro without the remapping that screen applies.
     */
    @Autowired(name = "type")
    public int linkType = 3;
    public LinkIntroAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_link_intro;
    }

    @Override
    public void initViews() {
        setTitle("");
        binding.setClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LinkIntroAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        viewModel.bindIntro.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                BindIntroEntity.Detail data = (BindIntroEntity.Detail) o;
                if (null != data) {
                    // Null emissions keep whatever pictures are already shown; setNewInstance
                    // replaces the adapter's data with the new pictures instead of appending them.
                    adapter.setNewInstance(data.getPictures());
                }
            }
        });
    }

    @Override
    public void initData() {
        // Requests the intro code given by linkType (3 when no type extra is passed).
        viewModel.loadBindIntro(String.valueOf(linkType));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
