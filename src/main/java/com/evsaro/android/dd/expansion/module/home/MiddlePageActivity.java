/*
 * A pass-through activity that reads a route path and hands it to RouteNavigator, then finishes in
 * onCreate. A non-empty "payload" extra is parsed as push JSON and its path is used. Only when the
 * payload is empty is the "path" query parameter of the intent's data URI tried. An empty or
 * missing path still reaches finish without navigating.
 */
package com.evsaro.android.dd.expansion.module.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.evsaro.android.dd.databinding.ActivityMiddlePageBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.PushPayloadEntity;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;

import app.router.RouteNavigator;

public class MiddlePageActivity extends BaseActivity<NoViewModel, ActivityMiddlePageBinding> implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String payload = getIntent().getStringExtra("payload");
        if (!TextUtils.isEmpty(payload)) {
            Gson gson = new Gson();
            PushPayloadEntity p = gson.fromJson(payload, PushPayloadEntity.class);
            String path = p.getPath();
            if (!TextUtils.isEmpty(path)) {
                RouteNavigator.getInstance().navigate(path);
            }
        } else {
            // The URI's path must be non-null, yet the route itself comes from the "path" query
            // parameter.
            if(getIntent().getData()!=null){
                if(getIntent().getData().getPath()!=null){
                    String path = getIntent().getData().getQueryParameter("path");
                    if (!TextUtils.isEmpty(path)) {
                        RouteNavigator.getInstance().navigate(path);
                    }
                }
            }
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_middle_page;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }
}
