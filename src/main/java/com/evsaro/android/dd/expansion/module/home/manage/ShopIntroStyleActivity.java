/*
 * Lists four fixed intro templates and routes a tap to the matching editor. The first three open
 * "/edit/shop/intro/edit" with the template id, and the fourth opens "/edit/shop/custom" with pos
 * -1. The screen closes itself when a SaveShopIntroCustomEvent arrives, so once an editor saves,
 * the user does not return to this chooser.
 */
package com.evsaro.android.dd.expansion.module.home.manage;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityShopIntroSytleBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.ShopIntroStyleBean;
import com.evsaro.android.dd.expansion.event.SaveShopIntroCustomEvent;
import com.evsaro.android.dd.expansion.module.home.manage.adapter.ShopIntroStyleAdapter;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.navigation.RouteNavigationCallback;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/edit/shop/style")
public class ShopIntroStyleActivity extends BaseActivity<NoViewModel, ActivityShopIntroSytleBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_intro_sytle;
    }

    @Override
    public void initViews() {
        setEventBusEnabled(true);
        setTitle("门店简介");
        setActionBarColor(0xFFF6F6F6);
        binding.setClickListener(this);
        // Ids "1" to "4" match the list order, and the click handler relies on that order.
        final ArrayList<ShopIntroStyleBean> list = new ArrayList<>();
        list.add(new ShopIntroStyleBean("1", R.mipmap.ic_shop_style_info, "常规模版", "根据您填写的信息为您AI生成抖音、小红书评价门店类内容。"));
        list.add(new ShopIntroStyleBean("2", R.mipmap.ic_shop_style_info2, "活动模版", "根据您填写的信息为您AI生成抖音、小红书优惠类活动内容"));
        list.add(new ShopIntroStyleBean("3", R.mipmap.ic_shop_style_info3, "专业测评模版", "根据您填写的信息为您AI生成抖音、小红书专业探店、测评类内容。"));
        list.add(new ShopIntroStyleBean("4", R.mipmap.ic_shop_style_info4, "自定义模版", "根据您填写的信息关键词为您AI生成有关评价内容。"));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        styleAdapter = new ShopIntroStyleAdapter(list);
        binding.recyclerView.setAdapter(styleAdapter);
        styleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions 0 to 2 carry ids "1" to "3" to the intro editor, and position 3, the
            // custom template, goes to the custom editor as a new entry.
            if (position < 3) {
                ARouter.getInstance().build("/edit/shop/intro/edit").withString("id", styleAdapter.getData().get(position).getId()).navigation(this, new RouteNavigationCallback(2));
            } else {
                ARouter.getInstance().build("/edit/shop/custom").withInt("pos", -1).navigation(this, new RouteNavigationCallback(2));
            }
        });
    }

    /**
     * Assigned in initViews; the click lambda reads its data to get the template id.
     */
    public ShopIntroStyleAdapter styleAdapter;

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Runs on the main thread, and only finishes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveShopIntroCustomEvent(SaveShopIntroCustomEvent event) {
        finish();
    }
}
