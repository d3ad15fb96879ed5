/*
 * Runs the home screen: a bottom tab bar of fragments, the popups driven by server config, and the
 * handlers for app-wide events. initViews creates the TabGroupManager and FragmentTabController
 * and installs the tab click guard. initData uses both objects, so initViews must run before it.
 * initData rebuilds the tabs for the stored user type, picks the first tab, then starts the
 * config, splash-image and version requests, each registered through addTask. EventBus handlers
 * and the click guard all write selectedPosition, and the config response reads it back after it
 * restyles the bar.
 */
package com.evsaro.android.dd.expansion.module.home;

import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Gravity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.network.api.ApiService;

import com.evsaro.android.dd.databinding.ActivityMainBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.GlobalConfigEntity;
import com.evsaro.android.dd.expansion.entity.UpdateVersionEntity;
import com.evsaro.android.dd.expansion.event.FromBackgroundEvent;
import com.evsaro.android.dd.expansion.event.GoToMainEvent;
import com.evsaro.android.dd.expansion.event.UnSaveAndJumpEvent;
import com.evsaro.android.dd.expansion.module.home.manage.ShopManageFragment;
import com.evsaro.android.dd.expansion.popup.AppUpgradeActivity;
import com.evsaro.android.dd.expansion.popup.ExperienceVipPopup;
import com.evsaro.android.dd.expansion.popup.PrivacyDialogUpdateFragment;
import com.evsaro.android.dd.expansion.popup.SystemMessageCommonPopup;
import com.evsaro.android.dd.expansion.popup.VipLimitPopup;
import com.evsaro.android.dd.expansion.widget.home_tab.tab_container.FragmentTabController;
import com.evsaro.android.dd.expansion.widget.home_tab.tab_container.TabContainer;
import com.evsaro.android.dd.expansion.widget.home_tab.tab_view.MenuImageView;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.event.GoLoginEvent;
import com.evsaro.common.viewmodel.NoViewModel;

import app.util2.MmkvStore;
import app.util2.UserSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import splash.MainClickListener;
import splash.PrivacyUpdateCallback;
import splash.SplashErrorCallback;
import splash.SplashImageCallback;

import app.menu.MenuTab;
import app.menu.MenuTabEntry;
import app.menu.MenuTabInfo;
import app.menu.MenuTabItemView;

import app.network.ApiClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.functions.Consumer;

import app.rx.Functions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.shop.ui.ShopManageClickListener;
import app.shop.ui.UnsaveJumpClickListener;

import tabgroup.TabGroupManager;

import tab.TabInfo;

import toast.ToastUtils2;

import app.util.AppHelper;
import app.util.MiscUtils;

import finder.ViewFinder;

public class MainActivity extends BaseActivity<NoViewModel, ActivityMainBinding> implements View.OnClickListener {

    public static final int DEFAULT_TAB_POSITION = 0;
    /**
     * Tag of the tab to open first, matched against each TabInfo tag in initData; an empty or
     * unmatched value leaves the selection index at -1.
     */
    public String homePosition;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press is always more than 2000 ms after it.
     */
    public long lastBackPressTime;

    public FragmentTabController tabContainer;
    public TabGroupManager tabManager;
    /**
     * Index of the last tab chosen through a click or an unsave-and-jump event; the config handler
     * reselects it after applying festive tab colours.
     */
    public int selectedPosition;
    public List<MenuTabInfo<MenuTabEntry>> tabItems;
    /**
     * Read from the "is_register" extra in initViews. The first successful config response
     * consumes it to show the trial popup and then clears it, so later refetches skip that popup.
     */
    public boolean registerFromIntent = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start yields "" and a restore may yield null if the key is absent;
        // TextUtils.isEmpty treats both as "no saved tab".
        homePosition = savedInstanceState == null ? "" : savedInstanceState.getString("HOME_POSITION");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Does not call super, so no instance state is saved
    }

    @Override
    public void initData() {
        tabItems = new ArrayList<MenuTabInfo<MenuTabEntry>>();
        // A user_type of "2" gets two tabs (community and the extensionOfficer page); any other
        // value gets three, with the shop-management page at index 1. The click guard depends on
        // that index, and it only runs for non-"2" users.
        tabItems = "2".equals(MmkvStore.getInstance().getString("user_type")) ? Arrays.asList(
                AppHelper.createTabFragment(new MenuTabEntry("店长社区", "/home/page/find", 0, 0)),
                AppHelper.createTabFragment(new MenuTabEntry("我的", "/home/page/extensionOfficer", 1, 0))) :
                Arrays.asList(
                        AppHelper.createTabFragment(new MenuTabEntry("店长社区", "/home/page/find", 0, 0)),
                        AppHelper.createTabFragment(new MenuTabEntry("门店管理", "/home/page/index", 1, 0)),
                        AppHelper.createTabFragment(new MenuTabEntry("我的", "/home/page/mine", 1, 0))
                );
        // Clear the tabs and remove fragments left from an earlier setup
        tabContainer.tabContainer.removeAllTabs();
        tabContainer.tabs.clear();
        FragmentManager fragmentManager = tabContainer.activity.getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        if ((fragments != null ? fragments.size() : 0) != 0) {
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isAdded()) {
                    transaction.remove(fragment);
                }
            }
            // commitAllowingStateLoss lets the removal go through even if the activity's state was
            // already saved, instead of throwing.
            transaction.commitAllowingStateLoss();
        }

        if (tabItems != null) {
            tabManager.initTabs(this, tabItems);
        }
        ArrayList<MenuTab> tabs = new ArrayList<>(tabManager.tabs);
        // A MenuTab whose createFragment returns null is left out of both the TabInfo list and the
        // bar, so the two stay index-aligned.
        for (MenuTab tab : tabs) {
            Fragment fragment = tab.createFragment();
            if (fragment != null) {
                tabContainer.tabs.add(new TabInfo(tab.getTag(), fragment, tab));
                tabContainer.tabContainer.addTab(tab.getView());
            }
        }
        // 默认位置
        if (tabContainer != null) {
            // -1 means no tag matched; it is passed straight to selectTab, which gets none of the
            // negative-index filtering that switchTab applies.
            int position = -1;
            if (!TextUtils.isEmpty(homePosition)) {
                List<TabInfo> records = tabContainer.tabs;
                if (records != null && homePosition != null) {
                    for (int i = 0; i < records.size(); i++) {
                        if (homePosition.equals(records.get(i).tag)) {
                            position = i;
                            break;
                        }
                    }
                }
            }
            tabContainer.selectTab(position, null);
        }
        // Three independent requests follow; none waits for another, and each subscription is
        // handed to addTask.
        fetchGlobalConfig();

        addTask(ApiClient.getInstance().create(ApiService.class).getSplashImage()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SplashImageCallback(this), new SplashErrorCallback(this), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));

        checkAppUpgrade();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        // Defaults to false when the launching intent carries no "is_register" extra.
        registerFromIntent = getIntent().getBooleanExtra("is_register", false);
        setActionBarVisible(false);
        setEventBusEnabled(true);
        tabManager = new TabGroupManager(5);
        tabContainer = new FragmentTabController(this, binding.tabContainer);
        // The boolean goes back to TabContainer. It is false whenever the click is diverted to the
        // unsaved-changes popup or to login, and true only after switchTab has run.
        tabContainer.clickListener = (TabContainer.OnItemClickListener)
                (position, view) -> {
                    if (!"2".equals(MmkvStore.getInstance().getString("user_type"))) {

                        // Fetches the fragment of tab index 1 through createFragment and casts it
                        // to ShopManageFragment, which matches only the three-tab layout built for
                        // non-"2" users.
                        ShopManageFragment fragment = (ShopManageFragment) ((MenuTab) new ArrayList<>(tabManager.tabs).get(1)).createFragment();
                        // Clicking tab 1 itself never prompts; moving from it to any other tab
                        // while it reports unsaved edits shows the save-or-discard popup and keeps
                        // the current tab. The right button saves via ShopManageClickListener; the
                        // left one is given the clicked position so the jump can continue.
                        if (position != 1 && fragment.isDirty()) {
                            SystemMessageCommonPopup systemMessageCommonPopup = new SystemMessageCommonPopup(fragment.getActivity());
                            systemMessageCommonPopup.messageText.setText("您有修改过的信息未保存，请确认是否保存并离开");
                            systemMessageCommonPopup.rightButton.setText("确认保存");
                            systemMessageCommonPopup.setLeftButton(0xFF333333, "取消保存");
                            systemMessageCommonPopup.rightButton.setOnClickListener(new ShopManageClickListener(fragment, systemMessageCommonPopup, 1));
                            systemMessageCommonPopup.leftButton.setOnClickListener(new UnsaveJumpClickListener(fragment, position, systemMessageCommonPopup));
                            // 17 is Gravity.CENTER
                            systemMessageCommonPopup.setPopupGravity(Gravity.CENTER);
                            systemMessageCommonPopup.showPopupWindow();
                            return false;
                        }
                    }

                    // For a logged-out user, a tab whose badge count is exactly 1 opens the login
                    // route instead. Example: tapping index 2 with badge count 1 while logged out
                    // navigates to "/login/login" and leaves selectedPosition unchanged.
                    if (!UserSession.getInstance().isLoggedIn() && tabContainer.getTabBadge(position).getBadgeCount() == 1) {
                        ARouter.getInstance().build("/login/login").navigation();
                        return false;
                    }

                    selectedPosition = position;
                    switchTab(position, null);
                    return true;
                };
    }


    /**
     * Sends the installed version name. Only when the response's is_update equals 1 does it open
     * AppUpgradeActivity, passing the data object as the "info" extra. Request errors are
     * swallowed.
     */
    public final void checkAppUpgrade() {
        addTask(ApiClient.getInstance().create(ApiService.class).checkVersion(MiscUtils.getVersionName(this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpdateVersionEntity>() {
                    @Override
                    public void accept(UpdateVersionEntity updateVersionEntity) {
                        if (updateVersionEntity != null) {
                            if (1 == updateVersionEntity.getData().getIs_update()) {
                                startActivity(new Intent(MainActivity.this, AppUpgradeActivity.class).putExtra("info", updateVersionEntity.getData()));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }


    /**
     * Handles a successful response (code 1 with non-null data) in a fixed order: the trial or VIP
     * popup, greyscale mode, the privacy version check, tab text colour, then tab icons. Any other
     * code, or a request error, changes nothing.
     */
    public void fetchGlobalConfig() {
        addTask(ApiClient.getInstance().create(ApiService.class).getGlobalConfig()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GlobalConfigEntity>() {
                    @Override
                    public void accept(GlobalConfigEntity o) {
                        if (o.getCode() == 1) {
                            if (o.getData() != null) {
                                // The registration trial popup and the VIP reminder popups are
                                // mutually exclusive for a single response; the flag is cleared
                                // before the popup is built.
                                if (registerFromIntent) {
                                    registerFromIntent = false;
                                    String trialDay = o.getData().getTrial_day();
                                    ExperienceVipPopup clearEditViewPopup = new ExperienceVipPopup(MainActivity.this, trialDay, new MainClickListener(MainActivity.this));
                                    clearEditViewPopup.setPopupGravity(Gravity.CENTER);
                                    clearEditViewPopup.showPopupWindow();
                                } else {
                                    if (UserSession.getInstance().isLoggedIn() && !"2".equals(MmkvStore.getInstance().getString("user_type"))) {
                                        // Only logged-in non-"2" users are checked. A negative
                                        // is_member shows popup type 2. Otherwise is_member is
                                        // compared with remind_day converted to seconds. Example:
                                        // remind_day 3 gives 259200, so is_member 100000 shows
                                        // type 1 and 300000 shows nothing.
                                        if (o.getData().getIs_member() < 0) {
                                            VipLimitPopup vipLimitPopup = new VipLimitPopup(MainActivity.this, 2, o.getData().getAvatar(), o.getData().getNumber());
                                            vipLimitPopup.setPopupGravity(Gravity.CENTER);
                                            vipLimitPopup.showPopupWindow();
                                        } else
                                            if (o.getData().getIs_member() <= o.getData().getRemind_day() * 60 * 60 * 24) {
                                                VipLimitPopup vipLimitPopup = new VipLimitPopup(MainActivity.this, 1, o.getData().getAvatar(), o.getData().getNumber());
                                                vipLimitPopup.setPopupGravity(Gravity.CENTER);
                                                vipLimitPopup.showPopupWindow();
                                            }
                                    }
                                }

                                // An app_color of 1 turns the whole window greyscale: a colour
                                // matrix with saturation 0 is applied as the paint of a hardware
                                // layer on the decor view.
                                if(o.getData().getApp_color() == 1) {
                                    try {
                                        Paint paint = new Paint();
                                        ColorMatrix cm = new ColorMatrix();
                                        cm.setSaturation(0);
                                        paint.setColorFilter(new ColorMatrixColorFilter(cm));
                                        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                MmkvStore.getInstance();
                                // The getInstance result above is discarded; that call runs before
                                // the static mmkv field is read directly here.
                                long version = MmkvStore.mmkv.decodeLong("privacy_version", 0L);
                                // A stored 0 means no version was recorded yet, so the server's
                                // version is saved without a dialog. Later, a higher server
                                // version opens the privacy update dialog. Example: stored 3 with
                                // server 4 shows it; server 3 does nothing.
                                if (version == 0) {
                                    MmkvStore.getInstance().put("privacy_version", o.getData().getPrivacy_ver());
                                } else {
                                    if (o.getData().getPrivacy_ver() > version) {
                                        //隐私更新弹窗
                                        PrivacyDialogUpdateFragment fragment = new PrivacyDialogUpdateFragment();
                                        fragment.show(getSupportFragmentManager(), "tag1");
                                        // The callback receives the new privacy version and the
                                        // dialog it belongs to.
                                        fragment.callback = new PrivacyUpdateCallback(MainActivity.this, o.getData().getPrivacy_ver(), fragment);
                                    }
                                }

                                if (!TextUtils.isEmpty(o.getData().getTab_text_color())) {
                                    binding.tabContainer.setFestive(o.getData().getTab_text_color());
                                    // Reselects the last chosen tab so its highlight uses the new
                                    // colours.
                                    binding.tabContainer.setSelectedItem(selectedPosition);

                                }

                                if (o.getData().getTab_icon() != null && o.getData().getTab_icon().size() > 0) {
                                    // Config icon entry i is paired with tab i across every tab in
                                    // tabItems. An entry with an empty normal icon leaves its tab
                                    // as is, and a missing selected icon falls back to the normal
                                    // one.
                                    for (int i = 0; i < tabItems.size(); i++) {
                                        if (!TextUtils.isEmpty(o.getData().getTab_icon().get(i).getNormal_icon())) {
                                            tabItems.get(i).data.normalIcon = o.getData().getTab_icon().get(i).getNormal_icon();

                                            if (!TextUtils.isEmpty(o.getData().getTab_icon().get(i).getSelect_icon())) {
                                                tabItems.get(i).data.selectedIcon = o.getData().getTab_icon().get(i).getSelect_icon();
                                            } else {
                                                tabItems.get(i).data.selectedIcon = o.getData().getTab_icon().get(i).getNormal_icon();
                                            }

                                            MenuTabItemView tabItemView = (MenuTabItemView) tabContainer.getTabBadge(i);
                                            MenuImageView iconView = (MenuImageView) ViewFinder.of(tabItemView.view).find(R.id.tab_icon);
                                            if (TextUtils.isEmpty(tabItemView.tabInfo.data.selectedIcon) ||
                                                    TextUtils.isEmpty(tabItemView.tabInfo.data.normalIcon)) {
                                                iconView.setImageResource(tabItemView.tabInfo.data.imageRes);
                                            } else {
                                                // The tab was drawn before the config came: hand it the remote icons.
                                                iconView.normalImageUrl = tabItemView.tabInfo.data.normalIcon;
                                                iconView.selectedImageUrl = tabItemView.tabInfo.data.selectedIcon;
                                                iconView.updateImage();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                }, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));

    }

    @Subscribe(threadMode =  ThreadMode.MAIN)
    public void goLogoutEvent(GoLoginEvent event) {
        // A code of 12138 clears the token in both the session and MMKV, opens login with
        // CLEAR_TOP and SINGLE_TOP, and finishes this activity. A code of 12139 reruns the version
        // check. Other codes are ignored.
        if(event.code == 12138) {
            UserSession.getInstance().token = "";
            MmkvStore.getInstance().put("token", "");
            ARouter.getInstance().build("/login/login")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation();
            this.finish();
        } else if(event.code == 12139) {
            checkAppUpgrade();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 2000 ms close the activity. Example: a press at t and another at
        // t+1500 finishes it; a press at t+2500 instead shows the toast again and restarts the
        // window.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils2.show("再按一次退出", 0L);
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Every back key-down is consumed here; any other key returns false.
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

    /**
     * Negative positions and a missing controller are ignored, so callers can pass -1 safely.
     */
    public final void switchTab(int position, Bundle bundle) {
        if (position >= 0 && tabContainer != null)
            tabContainer.selectTab(position, bundle);
    }

    /**
     * Sticky, so a GoToMainEvent posted before this activity registered is still delivered on
     * registration. Type 5 refetches config, position -1 means no tab change, and type 3 finishes
     * after any switch.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onChangeHomeTabEvent(final GoToMainEvent event) {
        if(5==event.type){
            fetchGlobalConfig();
        }

        if (event.position != -1) {
            // The default tab switches at once; any other index is switched 200 ms later through a
            // post on the tab bar view.
            if (event.position == DEFAULT_TAB_POSITION) {
                switchTab(event.position, null);
            } else {
                binding.tabContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchTab(event.position, null);
                    }
                }, 200);

            }

        }
        if (event.type == 3) {
            this.finish();
        }
    }

    @Subscribe(threadMode =  ThreadMode.MAIN)
    public void onUnSaveAndJumpEvent(UnSaveAndJumpEvent event) {
        int position = event.pos;
        if (!UserSession.getInstance().isLoggedIn() && tabContainer.getTabBadge(position).getBadgeCount() == 1) {
            ARouter.getInstance().build("/login/login").navigation();
            return;
        }
        selectedPosition = position;
        switchTab(position, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFromBackgroundThread(FromBackgroundEvent event){
        System.out.println("从后台往回应用");
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("from",true);
        startActivity(intent);
    }

}
