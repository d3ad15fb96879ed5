/*
 * Shows shipment tracking for one order: courier company, tracking number, address, a list of
 * tracking events, and a WebView with the carrier's track page inside a bottom sheet. initViews
 * wires the views and the WebView, then calls loadLogistics for the order with no package number.
 * Tapping a row in the package list calls loadLogistics again with that package's number.
 * loadLogistics fetches on an IO thread and writes the reply into the bindings on the main thread.
 * packageListExpanded, the package list's visibility, the block overlay and the arrow rotation are
 * changed together in three places and must stay in step.
 */
package com.evsaro.android.dd.expansion.module.home.mine.order;

import app.network.api.ApiService;
import app.order.callbacks.LogisticsWebViewClient;
import app.network.ApiClient;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evsaro.android.dd.databinding.ActivityLogisticsBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.DeliverPackageEntity;
import com.evsaro.android.dd.expansion.entity.LogisticsBean;
import com.evsaro.android.dd.expansion.module.home.mine.order.adapter.DeliverPackageAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.order.adapter.LogisticsRecyclerViewAdapter;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;
import com.evsaro.common.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import toast.ToastUtils2;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import io.reactivex.schedulers.Schedulers;
import app.rx.Functions;
import app.util.MiscUtils;
import io.reactivex.functions.Consumer;

@Route(path = "/logistics/detail")
public class LogisticsActivity extends BaseActivity<NoViewModel, ActivityLogisticsBinding> implements View.OnClickListener {
    public static final int REQUEST_NONE = 0;

    /**
     * Filled by ARouter injection from the "order_id" extra, then assigned again in initViews from
     * the same extra.
     */
    @Autowired
    public String orderId;

    public WebView logisticsWebView;
    public RecyclerView logisticsRecycler;
    /**
     * Empty list handed to logisticsAdapter when it is built; each successful load passes the new
     * events to the adapter through setList.
     */
    public List<LogisticsBean.LogisticsMessageData> logisticsMessages = new ArrayList<>();
    public LogisticsRecyclerViewAdapter logisticsAdapter;

    public ClipboardManager clipboardManager;

    public DeliverPackageAdapter deliverPackageAdapter;
    public List<DeliverPackageEntity.DeliverPackage> deliverPackages = new ArrayList<>();

    /**
     * True while the package list and the block overlay are visible; the arrow sits at 0 degrees
     * then and at 180 when collapsed.
     */
    public boolean packageListExpanded; //包裹列表是否展开

    @Override
    public void initViews() {
        logisticsWebView = (WebView) findViewById(R.id.iv_logistics);
        setTitle("物流详情");
        binding.setClickListener(this);

        //物流列表
        logisticsRecycler = (RecyclerView) findViewById(R.id.logisticsRecycler);
        logisticsAdapter = new LogisticsRecyclerViewAdapter(logisticsMessages);
        logisticsRecycler.setAdapter(logisticsAdapter);
        // Nested scrolling is off for the event list, so it does not hand scroll gestures on to a
        // nested-scrolling parent.
        logisticsRecycler.setNestedScrollingEnabled(false);
        logisticsRecycler.setLayoutManager(new LinearLayoutManager(this));

        clipboardManager = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);

        //包裹列表
        binding.packageRecycler.setLayoutManager(new LinearLayoutManager(this));
        deliverPackageAdapter = new DeliverPackageAdapter(deliverPackages);
        binding.packageRecycler.setAdapter(deliverPackageAdapter);

        // Picking a package reloads tracking for the same order using that package's tracking
        // number. It then collapses the list with the same steps as a tap on the block overlay.
        deliverPackageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //根据物流单号切换物流
                loadLogistics(orderId, deliverPackageAdapter.getItem(position).getNumber());
                binding.packageRecycler.setVisibility(View.GONE);
                binding.blockView.setVisibility(View.GONE);
                binding.expandArrow.setRotation(180);
                packageListExpanded = false;
            }
        });

        //分割线
        RecycleViewDivider divider1 = new RecycleViewDivider(this, 0,
                (int) getResources().getDimension(R.dimen.len_0_5dp), Color.parseColor("#f2f2f2"));
        divider1.drawLastDivider = false;
        binding.packageRecycler.addItemDecoration(divider1);

        // getStringExtra returns null when "order_id" is absent, so this replaces any injected
        // value, and the first load then puts null under order_id.
        orderId = getIntent().getStringExtra("order_id");

        //设置透明背景
        logisticsWebView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色

        //设置WebView的屏幕适配
        WebSettings settings = logisticsWebView.getSettings();
        //开启JavaScript支持
        settings.setJavaScriptEnabled(true);
        logisticsWebView.getSettings().setDomStorageEnabled(true);
        logisticsWebView.getSettings().setDatabaseEnabled(true);

        settings.setPluginState(WebSettings.PluginState.ON);

        // Wide viewport with overview mode lays the page out at its own width and scales it to fit
        // the screen; zoom stays off.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);

        settings.setBuiltInZoomControls(false);  // 设置显示缩放按钮
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy of the track page whenever one exists, even
        // a stale one, and goes to the network only otherwise.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);  // 设置缓存
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");

        // Page events for the track page go to LogisticsWebViewClient, which is given this
        // activity.
        logisticsWebView.setWebViewClient(new LogisticsWebViewClient(this));

        //设置焦点事件
        logisticsWebView.requestFocus();

        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        // Peek height is the screen height plus the status bar height (0 when the platform dimen
        // is not found), minus 328dp. Example: a 2000 px screen, a 60 px status bar and 328dp =
        // 984 px at density 3 give a peek of 1076 px.
        bottomSheetBehavior.setPeekHeight((int) (getApplicationContext().getResources().getDisplayMetrics().heightPixels + (getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android") > 0 ? getApplicationContext().getResources().getDimensionPixelSize(getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android")) : 0.0f)) - (int) getResources().getDimension(R.dimen.len_328dp));
        // With fitToContents off, the sheet has a half-expanded state, and its fully expanded top
        // sits at the 50dp offset set next.
        bottomSheetBehavior.setFitToContents(false);
        bottomSheetBehavior.setExpandedOffset((int) getResources().getDimension(R.dimen.len_50dp));

        // The first load passes no tracking number, so only order_id is sent.
        loadLogistics(orderId, null);
    }

    @Override
    public void initData() {

    }

    /**
     * Requests tracking for orderId and adds logistics_number only when deliverId is non-empty;
     * TextUtils.isEmpty treats both null and "" as empty.
     */
    public final void loadLogistics(String orderId, String deliverId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        if (!TextUtils.isEmpty(deliverId)) {
            params.put("logistics_number", deliverId);
        }
        // The request runs on Schedulers.io and both callbacks run on the main thread because they
        // touch views; the returned disposable goes to addTask.
        addTask(ApiClient.getInstance()
                .create(ApiService.class)
                .getLogistics(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object result) {
                        LogisticsBean logisticsBean = (LogisticsBean) result;
                        // Only code 1 counts as success; any other code shows the reply's msg in a
                        // toast and leaves the screen as it was.
                        if (logisticsBean.getCode() == 1) {
                            //物流公司
                            binding.companyText.setText(logisticsBean.getData().getWu_liu());
                            //快递单号
                            binding.numberText.setText(logisticsBean.getData().getNum());
                            //地址
                            binding.addressText.setText(logisticsBean.getData().getAddressBean().getSheng() + logisticsBean.getData().getAddressBean().getAddress());
                            logisticsBean.getData().getAddressBean().getId();

                            // Rewrites each event's raw status word into its display label in
                            // place, e.g. "在途" becomes "运输中". Statuses that match none of the four
                            // are kept unchanged.
                            for (int i = 0; i < logisticsBean.getData().getData().size(); i++) {
                                if ("揽收".equals(logisticsBean.getData().getData().get(i).getStatus())) {
                                    logisticsBean.getData().getData().get(i).setStatus("已揽件");
                                } else if ("在途".equals(logisticsBean.getData().getData().get(i).getStatus())) {
                                    logisticsBean.getData().getData().get(i).setStatus("运输中");
                                } else if ("派件".equals(logisticsBean.getData().getData().get(i).getStatus())) {
                                    logisticsBean.getData().getData().get(i).setStatus("派件中");
                                } else if ("签收".equals(logisticsBean.getData().getData().get(i).getStatus())) {
                                    logisticsBean.getData().getData().get(i).setStatus("已签收");
                                }
                            }

                            //物流列表
                            logisticsAdapter.lastStatus = null;
                            logisticsAdapter.setList(logisticsBean.getData().getData());

                            // An empty or null trail URL shows the empty view and loads
                            // about:blank, so the previous package's track page does not stay on
                            // screen. Otherwise the URL is loaded and the empty view is hidden.
                            if (TextUtils.isEmpty(logisticsBean.getData().getTrail_url())) {
                                binding.emptyView.setVisibility(View.VISIBLE);
                                logisticsWebView.loadUrl("about:blank");
                            } else {
                                binding.emptyView.setVisibility(View.GONE);
                                logisticsWebView.loadUrl(logisticsBean.getData().getTrail_url());
                            }
                        } else {
                            ToastUtils2.show(logisticsBean.getMsg(), 0);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object throwable) {
                        // Any error from the request appears only as a toast with the message
                        // MiscUtils derives from the throwable.
                        ToastUtils2.show(MiscUtils.getErrorMessage((Throwable) throwable), 0);
                    }
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    @Override
    public void onClick(View view) {
        // A tap on the header flips packageListExpanded, then shows or hides the list and overlay
        // and turns the arrow to match.
        if (view.getId() == R.id.ll_package) {
            packageListExpanded = !packageListExpanded;
            if (packageListExpanded) {
                binding.expandArrow.setRotation(0);
                binding.packageRecycler.setVisibility(View.VISIBLE);

                binding.blockView.setVisibility(View.VISIBLE);
            } else {
                binding.expandArrow.setRotation(180);
                binding.packageRecycler.setVisibility(View.GONE);
                binding.blockView.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.tv_copy) {
            // Copies whatever the tracking number view currently shows, which is the number set by
            // the last successful load.
            ClipData clipData = ClipData.newPlainText("Simple text", binding.numberText.getText().toString());
            clipboardManager.setPrimaryClip(clipData);
            ToastUtils2.show("复制成功！", 0);
        } else if (view.getId() == R.id.view_block) {
            binding.packageRecycler.setVisibility(View.GONE);
            binding.blockView.setVisibility(View.GONE);
            binding.expandArrow.setRotation(180);
            packageListExpanded = false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics;
    }

}
