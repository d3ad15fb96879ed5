/*
 * The main profile page. It sets up its header, a four-column function grid and an invite
 * animation. It observes four view-model streams: user info, drainage info and roll data through
 * MineDataObserver, and the pay result through BindPhoneObserver. Roll data is requested once,
 * from initViews. fetchMineData reloads user info and drainage data on every resume and each time
 * the page is shown again. Taps route by view id through ARouter; the ones that need userInfo only
 * trigger a reload while it is still null, and the flow-page taps pass the detail field as it
 * stands.
 */
package com.evsaro.android.dd.expansion.module.home.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evsaro.android.dd.databinding.FragmentMineBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.DrainageInfoEntity;
import com.evsaro.android.dd.expansion.entity.UserInfoEntity;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.MineFuncAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.vm.MineViewModel;
import com.evsaro.common.base.BaseFragment;

import app.mine.BindPhoneObserver;
import app.mine.MineDataObserver;
import app.mine.MineMenuClickListener;
import app.mine.callback.MineDrainageCallback;
import app.mine.callback.MineErrorCallback;
import app.navigation.RouteNavigationCallback;
import app.network.ApiClient;
import app.network.api.ApiService;
import com.alibaba.android.arouter.launcher.ARouter;
import toast.ToastUtils2;
import app.util2.StatusBarUtil;
import app.util2.UserSession;

import java.util.ArrayList;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rx.Functions;

/**
 * 我的页面
 */
public class MineFragment extends BaseFragment<MineViewModel, FragmentMineBinding> implements View.OnClickListener {

    public final static int defaultCode = 0;

    /**
     * Null until delivered; the vip, wallet and copy-id taps check it before use. It is not
     * assigned within this class.
     */
    public UserInfoEntity.UserInfo userInfo;

    /**
     * Passed to the flow page as the serializable extra named data, with no null check, so it is
     * sent as null if drainage data has not arrived yet.
     */
    public DrainageInfoEntity.Detail detail;

    public MineFuncAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initViews() {

        // Roll data is requested only here, once per view setup; fetchMineData does not refresh
        // it.
        viewModel.loadMineRollData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setToolbarVisible(false);

        binding.setClickHandler(this);

        /*沉浸式状态栏*/
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.settingIcon.getLayoutParams();
        float statusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        // Same pattern as the officer page but with a 10dp base. For example, 30px (10dp at
        // density 3) plus a 72px status bar gives a 102px top margin.
        layoutParams.topMargin = (int) (getResources().getDimension(R.dimen.len_10dp) + statusBarHeight);
        binding.settingIcon.setLayoutParams(layoutParams);

        // Four items per row; for example, six functions fill one row of four and a second row of
        // two.
        binding.commonFuncList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter = new MineFuncAdapter(new ArrayList<>());
        binding.commonFuncList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MineMenuClickListener(this, 0));

        binding.animationView.setImageAssetsFolder("lottie/");
        binding.animationView.setAnimation("lottie/lottie_mine_invite.json");
        binding.animationView.playAnimation();

        // The int passed to each MineDataObserver tells apart the stream it watches: 0 for user
        // info, 1 for drainage info, 2 for roll data.
        viewModel.userInfo.observe(this, new MineDataObserver(this, 0));
        viewModel.drainageInfo.observe(this, new MineDataObserver(this, 1));

        // The pay result goes to a separate observer type built around this fragment.
        viewModel.payResult.observe(this, new BindPhoneObserver(this));
        viewModel.mineRollData.observe(this, new MineDataObserver(this, 2));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_person_center:
                ARouter.getInstance().build("/person/center").navigation(getActivity(), new RouteNavigationCallback(2));
                break;
            case R.id.cl_vip:
                if (userInfo == null) {
                    viewModel.loadUserInfo();
                    return;
                }
                ARouter.getInstance().build("/open/vip")
                    .navigation(getActivity(), new RouteNavigationCallback(2));
                break;
            case R.id.tv_flow_more:
                // Opens the flow page with no type extra; the three click-count views below open
                // the same page with type 1, 2 or 0.
                ARouter.getInstance().build("/flow/into")
                    .withSerializable("data", detail)
                    .navigation(getActivity(), new RouteNavigationCallback(2));
                break;
            case R.id.view_wallet_page:
                if (userInfo == null) {
                    viewModel.loadUserInfo();
                    return;
                }
                ARouter.getInstance().build("/wallet/detail")
                    .withInt("withdrawal_switch", userInfo.getWithdrawal_switch())
                    .navigation(getActivity(), new RouteNavigationCallback(2));
                break;
            case R.id.ll_invite:
                ARouter.getInstance().build("/invite/new")
                    .navigation(getActivity(), new RouteNavigationCallback(2));
                break;
            case R.id.view_invite_page:
                ARouter.getInstance().build("/merchant/manage")
                    .withBoolean("isMerchantRole", true)
                    .navigation(getActivity(), new RouteNavigationCallback(2));
                break;
            case R.id.view_today_click:
                ARouter.getInstance().build("/flow/into")
                    .withSerializable("data", detail)
                    .withInt("type", 1)
                    .navigation(getActivity(), new RouteNavigationCallback(2));
                break;
            case R.id.view_yesterday_click:
                ARouter.getInstance().build("/flow/into")
                    .withSerializable("data", detail)
                    .withInt("type", 2)
                    .navigation(getActivity(), new RouteNavigationCallback(2));
                break;
            case R.id.view_total_click:
                ARouter.getInstance().build("/flow/into")
                    .withSerializable("data", detail)
                    .withInt("type", 0)
                    .navigation(getActivity(), new RouteNavigationCallback(2));
                break;
            case R.id.ll_id:
                if (userInfo == null) {
                    viewModel.loadUserInfo();
                    return;
                }

                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("Label", userInfo.getIdentifier()));
                ToastUtils2.show("邀请码已复制", 0L);
                break;
            default:
                break;
        }
    }

    /**
     * Only runs when logged in. Each call reloads user info and issues a new drainage request; the
     * subscription is handed to the view model's addCallback. Both callbacks receive the view
     * model rather than this fragment.
     */
    public final void fetchMineData(){
        // 是否登入
        if (UserSession.getInstance().isLoggedIn()) {
            viewModel.loadUserInfo();
            // Each call adds one more subscription. The network call runs on the io scheduler and
            // the result is delivered on the main thread. The last two arguments supply empty
            // completion and subscribe handlers.
            viewModel.addCallback(ApiClient.getInstance().create(ApiService.class)
                    .getDrainageInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MineDrainageCallback(viewModel), new MineErrorCallback(viewModel), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);
        // Hiding skips the fetch; only becoming visible triggers fetchMineData, which still checks
        // the login state itself.
        if (hidden) {
            return;
        }
        fetchMineData();
    }

    @Override
    public void onResume() {

        super.onResume();
        // Runs on every resume, so returning from any routed screen fetches user and drainage data
        // again.
        fetchMineData();
    }
}
