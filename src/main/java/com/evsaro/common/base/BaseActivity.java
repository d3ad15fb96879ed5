/*
 * A base activity that wraps every page layout in a shared shell: an action bar binding above a
 * content container, with transparent system bars. onCreate fixes the order: route injection, a
 * fresh task queue, the shell with the subclass layout, an optional ViewModel built from the
 * generic type, back-button wiring, initViews, an optional status layout, then initData.
 * Subclasses supply the three abstract steps and add RxJava subscriptions through addTask so
 * onDestroy disposes them. They may also opt into EventBus and a loading dialog.
 */
package com.evsaro.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import click.ActivityFinishListener;
import click.BackPressListener;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.common.databinding.ActivityActionBarRootBinding;
import com.evsaro.common.popup.AHIOSLoadingDialog;

import app.loadstate.ErrorCallback;
import interceptors.ReportInterceptor;
import db.SystemBarParams;
import db.SystemBarStyler;
import io.reactivex.disposables.CompositeDisposable;
import org.greenrobot.eventbus.EventBus;
import pullrefresh.RefreshController;
import statusview.RefreshFactory;
import io.reactivex.disposables.Disposable;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util2.StatusBarHelper;
import app.util.AppHelper;

public abstract class BaseActivity<VM extends AndroidViewModel, VDB extends ViewDataBinding> extends AppCompatActivity {

    public VM viewModel;
    public RefreshController controller;

    public VDB binding;
    public ActivityActionBarRootBinding actionBarBinding;
    public boolean eventBusEnabled = false;

    public AHIOSLoadingDialog loadingDialog;
    public CompositeDisposable taskQueue;

    /**
     * Shows the error state on the status layout when one was registered, and does nothing
     * otherwise.
     */
    public void cancelRequests(){
       if(controller!=null){
           controller.loadLayout.showCallback(ErrorCallback.class);
       }
    }


    /**
     * Only the first call sets the message; while a dialog exists, later calls reuse it with the
     * old message. For example, tag 7 and fieldName price give the fragment tag act7price.
     */
    public void showTaggedLoadingDialog(String s,long tag,String fieldName){
        try {
            if (loadingDialog == null) {
                loadingDialog = new AHIOSLoadingDialog();
                loadingDialog.canceledOnTouchOutside = false;
                loadingDialog.setMessage(s);
            }
            loadingDialog.show(getFragmentManager(), "act" + tag + fieldName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        taskQueue = new CompositeDisposable();
        // Must run before the lines below, because it creates actionBarBinding and binding, which
        // they use.
        setContentView(getLayoutId());
        Class cls = AppHelper.getGenericClass(this);
        if (cls != null) {
            // When getGenericClass returns null, viewModel stays null for the rest of the page.
            viewModel = (VM) new ViewModelProvider(this).get(cls);
        }
        actionBarBinding.actionBack.setOnClickListener(new BackPressListener(this));
        initViews();
        int statusViewId = getStatusViewId();
        if (statusViewId != -1) {//如果配置状态布局的Id不为-1，则初始化
            // Registered after initViews, so controller is still null while initViews runs; it is
            // set before initData.
            controller = RefreshFactory.getDefault().register(findViewById(statusViewId), new ActivityFinishListener(this));
            controller.loadLayout.setId(1);
        }
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initData();

    public void addTask(Disposable d) {
        // After onDestroy the queue is disposed but not null, so a Disposable added then is
        // disposed at once by CompositeDisposable.
        if (taskQueue == null) {
            taskQueue = new CompositeDisposable();
        }
        taskQueue.add(d);
    }


    public void setEventBusEnabled(boolean b) {//设置是否开启EventBus通知
        // Passing true registers immediately; onDestroy unregisters only while the flag is true.
        this.eventBusEnabled = b;
        if (b)
            EventBus.getDefault().register(this);
    }


    @Override
    public final void setContentView(int id) {
        View viewRoot = LayoutInflater.from(this).inflate(R.layout.activity_base_content_view, null);
        actionBarBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_action_bar_root, null, false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), id, null, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the bar takes the full width at its own
        // height, and the content below fills its container.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        actionBarBinding.getRoot().setLayoutParams(params);
        ((FrameLayout) viewRoot.findViewById(R.id.action_bar_layout)).addView(actionBarBinding.getRoot());
        params = new FrameLayout.LayoutParams(-1, -1);
        binding.getRoot().setLayoutParams(params);
        ((FrameLayout) viewRoot.findViewById(R.id.content_container)).addView(binding.getRoot());
        // Goes through the window, since this class's own setContentView is the override being
        // run.
        getWindow().setContentView(viewRoot);
        // The bar sits under the transparent status bar, so it is padded by the status bar height.
        StatusBarHelper.applyStatusBarPadding(actionBarBinding.getRoot());
        //初始化沉浸式状态栏
        SystemBarStyler styler = SystemBarStyler.with(this);
        SystemBarParams barParams = styler.params;
        // Zero alphas make the status and navigation bars fully transparent; the dark font keeps
        // the status icons readable on a light bar.
        barParams.statusBarAlpha = 0.0F;
        barParams.statusBarTempAlpha = 0.0F;
        barParams.navigationBarAlpha = 0.0F;
        barParams.navigationBarTempAlpha = 0.0F;
        styler.setDarkFont(true, 0.2F);
        styler.apply();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eventBusEnabled)
            EventBus.getDefault().unregister(this);
        if (actionBarBinding != null)
            actionBarBinding.unbind();
        if (binding != null)
            binding.unbind();
        if(taskQueue!=null)
            taskQueue.dispose();
    }


    @Override
    public void setTitle(CharSequence title) {
        // A null title is shown as an empty string.
        actionBarBinding.titleText.setText(title == null ? "" : title);
    }


    public void setActionBarColor(int color) {
        actionBarBinding.rootLayout.setBackgroundColor(color);
    }

    public void setActionBarVisible(boolean visible) {
        actionBarBinding.rootLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    /*****************************************************
     *  状态布局关联方法
     ****************************************************/
    public int getStatusViewId() {//需要状态布局的页面重写该方法并返回需要初始化为状态布局的视图id，默认-1 代表不需要
        // -1 means no status layout; any other value must be a view id inside this page's layout.
        return -1;
    }

    public void hideStatus() {
        if (controller != null) {
            controller.showSuccess();
        }
    }

    public void onNavigationClick() {//点击状态布局（错误、空数据）：显示加载中并重新加载数据
        // controller must be non-null here, so only pages that return a status view id should
        // reach this.
        controller.loadLayout.showCallback(ReportInterceptor.class);
        initData();
    }

    public void dismissLoadingDialog(){
        try {
            if (loadingDialog != null)
                loadingDialog.dismiss();
            // Nulled even if dismiss throws, so the next show creates a fresh dialog with the new
            // message.
            loadingDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
