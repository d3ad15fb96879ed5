/*
 * Switches the app between a debug and a release server, opened from a deep link whose query
 * carries title, pwd, debug_url and release_url. Without link data the screen closes at once. When
 * all three of pwd and both URLs are non-empty, the password is sent through checkNetWorkPassword
 * on an IO thread and handled on the main thread. The buttons then replace the Retrofit stored
 * under ApiClient.BASE_URL in the shared ApiClient serviceCache, either through
 * ApiClient.buildRetrofit with the token cleared or through a client built here, and restart
 * MainActivity as the only activity of a fresh task.
 */
package com.evsaro.android.dd.expansion.module.test;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evsaro.android.dd.databinding.ActivityBridgeBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.module.home.MainActivity;
import com.evsaro.android.dd.expansion.module.test.adapter.LogAdapter;
import com.evsaro.android.dd.expansion.module.test.vm.TestViewModel;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.base.GlobalApplication;

import app.network.ApiClient;

import app.rx.Functions;

import http.HeaderInterceptor;
import http.LoginStateInterceptor;
import http.ParamLogInterceptor;
import http.RequestLogInterceptor;

import app.util2.MmkvStore;
import app.util2.UserSession;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import bridge.LogLoadCallback;
import bridge.ToastErrorCallback;

import io.reactivex.schedulers.Schedulers;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import app.network.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class BridgeActivity extends BaseActivity<TestViewModel, ActivityBridgeBinding> implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;
    public LogAdapter logAdapter;
    /**
     * Filled from the deep link in initViews; Uri.getQueryParameter gives null for a missing
     * parameter, and that null is what the buttons pass on.
     */
    public String debugUrl;
    public String releaseUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bridge;
    }

    @Override
    public void initViews() {
        setActionBarVisible(true);
        binding.setClickListener(this);
        // Both the link data and its path must be present; otherwise finish closes the screen and
        // no query value is read.
        if ((getIntent().getData() != null) && (getIntent().getData().getPath() != null)) {

            setTitle(getIntent().getData().getQueryParameter("title"));
            String pwd = getIntent().getData().getQueryParameter("pwd");
            debugUrl = getIntent().getData().getQueryParameter("debug_url");
            releaseUrl = getIntent().getData().getQueryParameter("release_url");
            //校验网络环境密码
            if (!TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(debugUrl)&& !TextUtils.isEmpty(releaseUrl)) {
                // The four subscribe arguments are, in RxJava order, the next, error, completion
                // and subscribe handlers; the first two receive this activity. No request is sent
                // when any of the three values is empty, but the buttons stay wired.
                addTask(ApiClient.getInstance().create(ApiService.class).checkNetWorkPassword(pwd)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LogLoadCallback(this), new ToastErrorCallback(this), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));

            }
        } else {
            finish();
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Clearing the whole cache drops every stored Retrofit, not just the one under BASE_URL,
     * before the new one is put back. The token is emptied both in UserSession and in MmkvStore,
     * so the new server starts logged out.
     */
    public final void applyBaseUrlAndEnter(String levelDebugReleaseBaseUrl) {
        ApiClient instance = ApiClient.getInstance();
        instance.serviceCache.clear();
        Retrofit retrofit = ApiClient.buildRetrofit(levelDebugReleaseBaseUrl);
        instance.serviceCache.put(ApiClient.BASE_URL, retrofit);

        //退出当前账号
        UserSession.getInstance().token = "";
        MmkvStore.getInstance().put("token", "");

        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * 根据网络环境设置不同的前缀地址
     */
    public final void buildClientAndEnter(String levelDebugReleaseBaseUrl) {
        ApiClient instance = ApiClient.getInstance();
        instance.serviceCache.clear();

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new LoginStateInterceptor())
                .addInterceptor(new RequestLogInterceptor());

        builder.addInterceptor(new ParamLogInterceptor());

        // Connect, read and write timeouts are 120 seconds each; the disk cache holds 10 * 1024 *
        // 1024 = 10,485,760 bytes in okhttp_cache under the external cache directory.
        OkHttpClient client = builder
                .connectTimeout(120L, TimeUnit.SECONDS)
                .readTimeout(120L, TimeUnit.SECONDS)
                .writeTimeout(120L, TimeUnit.SECONDS)
                .cache(new Cache(new File(GlobalApplication.instance.getExternalCacheDir(), "okhttp_cache"), 10 * 1024 * 1024))
                .build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        Objects.requireNonNull(client, "client == null");
        retrofitBuilder.client(client);
        retrofitBuilder.baseUrl(levelDebugReleaseBaseUrl);
        // The converter and call adapter factories come from ApiClient's static fields, so
        // services built on this Retrofit parse responses and wrap calls the same way as the
        // default one.
        Converter.Factory converterFactory = ApiClient.converterFactory;
        Objects.requireNonNull(converterFactory, "factory == null");
        retrofitBuilder.addConverterFactory(converterFactory);
        CallAdapter.Factory callAdapterFactory = ApiClient.callAdapterFactory;
        Objects.requireNonNull(callAdapterFactory, "factory == null");
        retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
        Retrofit retrofit = retrofitBuilder.build();
        instance.serviceCache.put(ApiClient.BASE_URL, retrofit);

        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }


    @Override
    public void onClick(View view) {
        // The tv_log_* buttons go through buildClientAndEnter and tv_release and tv_debug through
        // applyBaseUrlAndEnter, each with the matching URL from the link.
        switch (view.getId()) {
            case R.id.tv_log_debug:
                buildClientAndEnter(debugUrl);
                break;
            case R.id.tv_log_release:
                buildClientAndEnter(releaseUrl);
                break;
            // Empties the application-wide noticeMessages list and refreshes the adapter only when
            // one exists; finish runs in either case.
            case R.id.tv_clear_log:
                if (logAdapter != null) {
                    GlobalApplication.noticeMessages.clear();
                    logAdapter.setList(GlobalApplication.noticeMessages);
                }
                finish();
                break;
            case R.id.tv_release:
                applyBaseUrlAndEnter(releaseUrl);
                break;
            case R.id.tv_debug:
                applyBaseUrlAndEnter(debugUrl);
                break;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
