/*
 * A profile page that lays out its header, a one-column function list and a looping invite
 * animation, then observes the view model's user info. Taps are routed by view id to other screens
 * through ARouter. The wallet, copy-id and withdraw taps need the userInfo field, which is public
 * and never assigned in this class. If it is still null, those taps only ask the view model to
 * reload, so the user has to tap again once data has arrived. User info is reloaded on every
 * resume and each time the fragment is shown again, but only while a session is logged in.
 */
package com.evsaro.android.dd.expansion.module.home.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evsaro.android.dd.databinding.FragmentMineOfficerBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.UserInfoEntity;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.MineOfficerAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.vm.MineOfficerViewModel;
import com.evsaro.common.base.BaseFragment;

import java.util.ArrayList;

import app.observer.DataObserver;
import app.dispatch.MultiCallbackHandler;
import app.navigation.RouteNavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import toast.ToastUtils2;
import app.util2.StatusBarUtil;
import app.util2.UserSession;

/**
 * 我的页面
 */
public class MineExtensionOfficerFragment extends BaseFragment<MineOfficerViewModel, FragmentMineOfficerBinding> implements View.OnClickListener {

    public final static int defaultCode = 0;

    /**
     * Null means user info has not been delivered yet; every handler that reads it checks for null
     * first and falls back to loadUserInfo().
     */
    public UserInfoEntity.UserInfo userInfo;

    /**
     * Created in initData with an empty list, so the list shows nothing until items are supplied
     * from outside this class.
     */
    public MineOfficerAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_officer;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setToolbarVisible(false);

        binding.setClickHandler(this);

        /*沉浸式状态栏*/
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.settingIcon.getLayoutParams();
        float statusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        // The margin is 26dp plus the status bar height in pixels. For example, at density 3 with
        // a 72px status bar, 78 + 72 gives a top margin of 150px. The int cast drops any
        // fractional pixel.
        layoutParams.topMargin = (int) (getResources().getDimension(R.dimen.len_26dp) + statusBarHeight);
        binding.settingIcon.setLayoutParams(layoutParams);

        binding.funcList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MineOfficerAdapter(new ArrayList<>());
        binding.funcList.setAdapter(adapter);
        // Item clicks are handled by a MultiCallbackHandler built around this fragment.
        adapter.setOnItemClickListener(new MultiCallbackHandler(this));

        // The images folder is set before the animation JSON is loaded, so any images the JSON
        // references are found under assets/lottie/.
        binding.animationView.setImageAssetsFolder("lottie/");
        binding.animationView.setAnimation("lottie/lottie_mine_invite.json");
        binding.animationView.playAnimation();

        // The observer is bound to this fragment's lifecycle, so user info updates arrive only
        // while the fragment is active.
        viewModel.userInfo.observe(this, new DataObserver(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_wallet:
                if (userInfo == null) {
                    viewModel.loadUserInfo();
                    return;
                }
                // The wallet screen receives the user's withdrawal switch as an int extra named
                // withdrawal_switch.
                ARouter.getInstance().build("/my/wallet")
                    .withInt("withdrawal_switch", userInfo.getWithdrawal_switch())
                    .navigation(getActivity(), new RouteNavigationCallback(2));
                break;
            case R.id.ll_invite:
                ARouter.getInstance().build("/invite/new").navigation(getActivity(), new RouteNavigationCallback(2));
                break;
            case R.id.view_person_center:
                ARouter.getInstance().build("/person/center").navigation(getActivity(), new RouteNavigationCallback(2));
                break;
            case R.id.cl_manage:
                ARouter.getInstance().build("/merchant/manage")
                    .navigation(getActivity(), new RouteNavigationCallback(2));
                break;
            case R.id.cl_trail_count:
                // The same merchant screen is opened with pos 1 here, pos 4 for the vip count and
                // pos 2 for the expire count; the plain manage entry sends no pos at all.
                ARouter.getInstance().build("/merchant/manage")
                    .withInt("pos", 1)
                    .navigation(getActivity(), new RouteNavigationCallback(2));
                break;
            case R.id.cl_vip_count:
                ARouter.getInstance().build("/merchant/manage")
                    .withInt("pos", 4)
                    .navigation(getActivity(), new RouteNavigationCallback(2));
                break;
            case R.id.cl_expire_count:
                ARouter.getInstance().build("/merchant/manage")
                    .withInt("pos", 2)
                    .navigation(getActivity(), new RouteNavigationCallback(2));
                break;
            case R.id.ll_id:
                if (userInfo == null) {
                    viewModel.loadUserInfo();
                    return;
                }

                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Puts the user's identifier on the clipboard as plain text; the toast then
                // reports that the invite code was copied.
                cm.setPrimaryClip(ClipData.newPlainText("Label", userInfo.getIdentifier()));
                ToastUtils2.show("邀请码已复制", 0L);
                break;
            case R.id.tv_withdraw:
                if (userInfo == null) {
                    viewModel.loadUserInfo();
                    return;
                }
                // The withdraw screen gets type 1 and the wallet balance as a double extra named
                // money.
                ARouter.getInstance().build("/with/draw")
                    .withInt("type", 1)
                    .withDouble("money", userInfo.getWallet())
                    .navigation(getActivity(), new RouteNavigationCallback(2));
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);
        // Returning early means no reload happens when the fragment is being hidden, only when it
        // becomes visible again.
        if (hidden) {
            return;
        }
        if (UserSession.getInstance().isLoggedIn()) {
            viewModel.loadUserInfo();
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        // Resume and unhide can both fire, so one visit may call loadUserInfo more than once.
        if (UserSession.getInstance().isLoggedIn()) {
            viewModel.loadUserInfo();
        }
    }
}
