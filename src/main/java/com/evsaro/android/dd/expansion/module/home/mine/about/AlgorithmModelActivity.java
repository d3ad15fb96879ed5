/*
 * Lists algorithm-model filings. The view setup attaches an empty adapter to a one-column list.
 * initData then makes one request, whose success and error consumers receive this activity. The
 * adapter field is public, and nothing in this class fills it.
 */
package com.evsaro.android.dd.expansion.module.home.mine.about;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.android.dd.databinding.ActivityAlgorithmModelBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.AlgorithmModelAdapter;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;

import app.about.AlgorithmModelErrorConsumer;
import app.about.AlgorithmModelSuccessConsumer;
import app.network.ApiClient;
import app.network.api.ApiService;

import java.util.ArrayList;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rx.Functions;

/**
 * 算法备案清单
 */
@Route(path = "/about/model/algorithm")
public class AlgorithmModelActivity extends BaseActivity<NoViewModel, ActivityAlgorithmModelBinding> implements View.OnClickListener {

    public AlgorithmModelAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_algorithm_model;
    }

    @Override
    public void initViews() {
        setActionBarVisible(true);
        setTitle("模型备案公示");
        binding.setClickListener(this);

        binding.dataList.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty, so the list shows no rows until the response is handled.
        adapter = new AlgorithmModelAdapter(new ArrayList<>());
        binding.dataList.setAdapter(adapter);
    }

    @Override
    public void initData() {

        // The request is made once per initData call, and the subscription is registered through
        // addTask. There is no retry here on error.
        addTask(ApiClient.getInstance().create(ApiService.class)
                .getAlgorithmModel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AlgorithmModelSuccessConsumer(this), new AlgorithmModelErrorConsumer(this), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    /**
     * The binding receives this activity as its click listener, but every click is ignored.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
