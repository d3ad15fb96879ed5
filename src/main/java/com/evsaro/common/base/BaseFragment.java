/*
 * A base fragment that places each page layout below a centred toolbar inside a shared shell and
 * runs a fixed start-up order. onCreateView builds the shell and binds the subclass layout into
 * its content container, and onViewCreated renews the task queue. onActivityCreated then builds
 * the ViewModel from the generic type, runs initData, registers the optional status layout, and
 * runs initViews and onPageInTop. onPageInTop also runs each time the fragment is shown again; the
 * dialog, EventBus and disposal helpers mirror BaseActivity's.
 */
package com.evsaro.common.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import click.FragmentFinishListener;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.common.databinding.LayoutCenterToolbarBinding;
import com.evsaro.common.popup.AHIOSLoadingDialog;

import app.loadstate.ErrorCallback;
import interceptors.ReportInterceptor;
import io.reactivex.disposables.CompositeDisposable;
import org.greenrobot.eventbus.EventBus;
import pullrefresh.RefreshController;
import statusview.RefreshFactory;
import app.util2.StatusBarHelper;
import app.util.AppHelper;

public abstract class BaseFragment<VM extends AndroidViewModel, VDB extends ViewDataBinding> extends Fragment {
    /**
     * Set true after initData and cleared just before initViews in the same call, so it is true
     * only inside onActivityCreated.
     */
    public boolean pendingFirstShow = false;
    public VDB binding;
    public VM viewModel;
    public RefreshController controller;
    public AHIOSLoadingDialog loadingDialog;
    public CompositeDisposable taskQueue;

    public LayoutCenterToolbarBinding toolbarBinding;
    public boolean eventBusEnabled = false;


    /**
     * As in showTaggedLoadingDialog, an existing dialog is reused with its first message; the
     * fragment tag is loading plus tag.
     */
    public void showLoadingDialog(String s, long tag) {
        try {
            if (loadingDialog == null) {
                loadingDialog = new AHIOSLoadingDialog();
                loadingDialog.canceledOnTouchOutside = false;
                loadingDialog.setMessage(s);
            }
            // If the fragment is detached, getActivity returns null and the resulting exception is
            // caught and printed.
            loadingDialog.show(getActivity().getFragmentManager(), "loading" + tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showTaggedLoadingDialog(String s,long tag,String fieldName){
        try {
            if (loadingDialog == null) {
                loadingDialog = new AHIOSLoadingDialog();
                loadingDialog.canceledOnTouchOutside = false;
                loadingDialog.setMessage(s);
            }
            // The fg prefix keeps these dialog tags apart from the act tags used by BaseActivity.
            loadingDialog.show(getActivity().getFragmentManager(), "fg" + tag + fieldName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void dismissLoadingDialog(){
        try {
            if (loadingDialog != null)
                loadingDialog.dismiss();
            loadingDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void cancelRequests(){
        if(controller!=null){
            controller.loadLayout.showCallback(ErrorCallback.class);
        }
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initData(Bundle savedInstanceState);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Class cls = AppHelper.getGenericClass(this);
        if (cls != null) {
            viewModel = (VM) new ViewModelProvider(this).get(cls);
        }
        // initData runs before initViews here, the reverse of BaseActivity, and before the status
        // layout exists.
        initData(savedInstanceState);
        pendingFirstShow = true;
        int statusViewId = getStatusViewId();
        if (statusViewId != -1) {//如果配置状态布局的Id不为-1，则初始化
            // When getView is null, null is passed to register as the status view.
            controller = RefreshFactory.getDefault().register(getView() == null ? null : getView().findViewById(statusViewId), new FragmentFinishListener(this));
            controller.loadLayout.setId(1);
        }
        if (pendingFirstShow) {
            pendingFirstShow = false;
            initViews();
            onPageInTop();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When getView already returns a view, the shell is not rebuilt and toolbarBinding is kept
        // from before.
        View rootView = getView();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_base_content, container, false);
            FrameLayout toolbarContainer = rootView.findViewById(com.hjq.shape.R.id.action_bar_container);
            toolbarContainer.setVisibility(View.VISIBLE);
            toolbarBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_center_toolbar, toolbarContainer, false);
            toolbarContainer.addView(toolbarBinding.getRoot());
            StatusBarHelper.applyStatusBarPadding(toolbarBinding.getRoot());
        }
        // attachToParent is true, so the page layout is added to content_container directly; this
        // step runs on every call, even when the shell is reused.
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), rootView.findViewById(R.id.content_container), true);
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to shown calls onPageInTop; hiding does nothing extra.
        if (!hidden) {//Fragment对用户可见切没有被隐藏
            onPageInTop();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created for each new view; the queue of a previous view is disposed first.
        if (taskQueue != null)
            taskQueue.dispose();
        taskQueue = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposed in onDestroy rather than with the view, so a queue lives until the next
        // onViewCreated or until the fragment is destroyed.
        if (taskQueue != null)
            taskQueue.dispose();
        if (eventBusEnabled)
            EventBus.getDefault().unregister(this);
    }

    public void setEventBusEnabled(boolean b) {//设置是否开启EventBus通知
        this.eventBusEnabled = b;
        if (b)
            EventBus.getDefault().register(this);
    }

    /**
     * The default only logs; subclasses override it to refresh when the page comes to the front.
     */
    public void onPageInTop() {
        Log.i("BaseFragment", getClass().getSimpleName() + " onPageInTop");
    }

    public void setToolbarVisible(boolean visible) {
        toolbarBinding.rootLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Adds nothing to Fragment's behaviour; showing and hiding are tracked through
        // onHiddenChanged instead.
        super.setUserVisibleHint(isVisibleToUser);
    }

    /*****************************************************
     *  状态布局关联方法
     ****************************************************/
    public int getStatusViewId() {//需要状态布局的页面重写该方法并返回需要初始化为状态布局的视图id，默认-1 代表不需要
        return -1;
    }

    public void hideStatus() {
        if (controller != null) {
            controller.showSuccess();
        }
    }

    public void onNavigationClick() {//点击状态布局（错误、空数据）：显示加载中并重新加载数据（initViews 发起请求）
        // controller must be non-null, and unlike BaseActivity the retry reruns initViews rather
        // than initData.
        controller.loadLayout.showCallback(ReportInterceptor.class);
        initViews();
    }

}
