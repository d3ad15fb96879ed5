/*
 * Hosts a shop-management screen in one of two layouts, chosen by the "fromOther" argument: a
 * tabbed editor that pages between a basic-info fragment and a link fragment, or a card view with
 * a horizontal photo strip. Shop config, status text and user info come from the view model and
 * are delivered to three ShopManageObserver instances keyed 0, 1 and 2. Saving first validates the
 * required shop fields, then collects values from shopConfig, basicInfoFragment and linkFragment
 * into one JSON body and posts it on an IO thread. EventBus events reload user info, mark the
 * config for a reload on resume, or switch the pager to the second page. The guide, share and
 * preview buttons check userInfo before they open a popup or post a navigation event.
 */
package com.evsaro.android.dd.expansion.module.home.manage;

import com.alibaba.android.arouter.launcher.ARouter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import app.network.api.ApiService;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evsaro.android.dd.databinding.FragmentShopManageBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.AppUserInfoBean;
import com.evsaro.android.dd.expansion.entity.ShopConfigEntity;
import com.evsaro.android.dd.expansion.entity.UserInfoEntity;
import com.evsaro.android.dd.expansion.event.BuyVipSuccessEvent;
import com.evsaro.android.dd.expansion.event.GoToMainEvent;
import com.evsaro.android.dd.expansion.event.H5AuthToolsEvent;
import com.evsaro.android.dd.expansion.event.InnerSaveShopConfigEvent;
import com.evsaro.android.dd.expansion.module.home.community.adapter.BasePagerAdapter;
import com.evsaro.android.dd.expansion.module.home.community.config.DisplayImageGalleryActivity;
import com.evsaro.android.dd.expansion.module.home.community.config.vm.DouYinConfigModel;
import com.evsaro.android.dd.expansion.popup.SystemMessageCommonPopup;
import com.evsaro.android.dd.expansion.popup.sharePopup;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.common.base.GlobalApplication;

import app.config.callback.SaveShopConfigCallback;
import app.config.callback.SaveShopConfigErrorCallback;

import app.network.ApiClient;
import app.network.RequestParams;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import okhttp3.RequestBody;

import app.popup.action.PopupClickListener;

import razerdp.basepopup.BasePopupWindow;

import app.shop.ui.ManageTabPageListener;
import app.shop.ui.ShopManageClickListener;
import app.shop.ui.ShopManageObserver;

import toast.ToastUtils2;

import app.util2.JsonConvertKt;
import app.util2.RequestHelper;
import app.util2.UserSession;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rx.Functions;

public class ShopManageFragment extends BaseFragment<DouYinConfigModel, FragmentShopManageBinding> implements View.OnClickListener {

    public boolean isLeftTab;
    /**
     * Starts null; validateShopInfo returns false and the preview button returns early while it is
     * still null.
     */
    public ShopConfigEntity.ShopConfig shopConfig;
    public ShopManageBasicInfoFragment basicInfoFragment;
    public ShopManageLinkFragment linkFragment;
    public CardShopPhotoAdapter photoAdapter;
    /**
     * Set by onInnerSaveShopConfigEvent and consumed in onResume, which then reloads the config
     * exactly once.
     */
    public boolean needRefresh;
    /**
     * Starts null; the guide, share and preview branches of onClick return silently until it is
     * set.
     */
    public UserInfoEntity.UserInfo userInfo;
    /**
     * Read from the arguments in initData and left false when there are no arguments, which
     * selects the card layout.
     */
    public boolean fromOther;
    public boolean isFirstLoad;
    public boolean isAnimating;
    /** Set when a loaded shop has no name yet: the first complete entry then leads to the tools page. */
    public boolean isReady;
    /** Suppresses the toast and the close after the next save result once. */
    public boolean pendingFlag;
    /** A tool switch changed since the last save. */
    public boolean configChanged;
    /** The save was confirmed in the leave-screen dialog. */
    public boolean saveConfirmed;
    public static final int DEFAULT_TAB = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_manage;
    }

    @Override
    public int getStatusViewId() {
        return R.id.cl_content;
    }

    @Override
    public void initData(Bundle arguments) {
        setToolbarVisible(false);
        // Turns on event-bus delivery so that the @Subscribe methods below receive events.
        setEventBusEnabled(true);
        if (getArguments() != null) {
            fromOther = getArguments().getBoolean("fromOther");
        }
        // Only the tabbed layout shows the tab headers and the pager; photoAdapter is created only
        // in the else branch, so it stays null when fromOther is true.
        if (fromOther) {
            binding.ivTopTabBg.setVisibility(View.VISIBLE);
            binding.clLeftTab.setVisibility(View.VISIBLE);
            binding.clRightTab.setVisibility(View.VISIBLE);
            binding.vpPager.setVisibility(View.VISIBLE);
            binding.ivTopBg.setBackgroundResource(R.mipmap.bg_home_top);
        } else {
            binding.ivTopBg.setBackgroundResource(R.mipmap.bg_home_top2);
            // 初始化横向列表
            binding.rvShopImage.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            photoAdapter = new CardShopPhotoAdapter(new ArrayList<>());
            binding.rvShopImage.setAdapter(photoAdapter);

            photoAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // 处理点击事件，position 是点击项的位置
                    ArrayList<String> images = new ArrayList<>();
                    // The "image_add" entry is skipped so the gallery receives only real image
                    // URLs, while "pos" is still the clicked position in the unfiltered adapter
                    // list.
                    for (String s : photoAdapter.getData()) {
                        if (!"image_add".equals(s)) {
                            images.add(s);
                        }
                    }
                    Intent intent = new Intent(getContext(), DisplayImageGalleryActivity.class);
                    intent.putStringArrayListExtra("urls", images);
                    intent.putExtra("pos", position);
                    intent.putExtra("justSeePhoto", true);
                    getContext().startActivity(intent);
                }
            });
        }
        // Routes every click bound in the layout to onClick below.
        binding.setClickListener(this);
        // Page order matters: basic info sits at index 0 and links at index 1, matching the
        // indices used by onClick, updateTabState and onH5AuthToolsEvent.
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        Bundle bundle1 = new Bundle();
        basicInfoFragment = new ShopManageBasicInfoFragment();
        basicInfoFragment.setArguments(bundle1);
        fragments.add(basicInfoFragment);
        // The child fragments report back through callback objects that hold this fragment, so
        // they can reach its public fields.
        basicInfoFragment.callback = new ShopManageBasicInfoCallback(this);
        Bundle bundle = new Bundle();
        linkFragment = new ShopManageLinkFragment();
        linkFragment.setArguments(bundle);
        linkFragment.listener = new ShopManageLinkCallback(this);
        fragments.add(linkFragment);
        // A limit of 3 exceeds the two pages, so once the pager lays out both child fragments are
        // created and kept rather than recreated on swipe.
        binding.vpPager.setOffscreenPageLimit(3);
        binding.vpPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.vpPager.setSaveEnabled(false); // 不保存状态
        BasePagerAdapter mainPagerAdapter = new BasePagerAdapter(getActivity(), fragments);
        binding.vpPager.setAdapter(mainPagerAdapter);

        binding.vpPager.registerOnPageChangeCallback(new ManageTabPageListener(this));

        // The integer tells the shared observer class which stream it is handling: 0 for the shop
        // config, 1 for the status text and 2 for the user info.
        viewModel.shopConfig.observe(this, new ShopManageObserver(this, 0));
        viewModel.statusText.observe(this, new ShopManageObserver(this, 1));
        viewModel.userInfo.observe(this, new ShopManageObserver(this, 2));
    }

    @Override
    public void initViews() {
        // Both loads are asynchronous, and their results reach the observers registered in
        // initData.
        viewModel.loadShopConfig();
        viewModel.loadUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyVipSuccessEvent(BuyVipSuccessEvent event) {
        // Reloads user info after a VIP purchase so that the is_member checks in onClick use fresh
        // values.
        viewModel.loadUserInfo();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cl_left_tab) {
            binding.vpPager.setCurrentItem(0);
            updateTabState(0);
        } else if (v.getId() == R.id.cl_right_tab) {
            binding.vpPager.setCurrentItem(1);
            updateTabState(1);
        } else if (v.getId() == R.id.tv_save) {
            // 点击保存之前，先进行校验
            if (validateShopInfo(true)) {
                submitShopConfig();
            }
        } else if (v.getId() == R.id.tv_guide) {
            // 推流首页
            if (userInfo == null) {
                return;
            }
            // Checks run in order: a user without a shop gets a toast, a negative is_member posts
            // GoToMainEvent(-1, 5), and only a user who passes both reaches the confirmation
            // dialog.
            if (userInfo.getIs_shop() == 0) {
                ToastUtils2.show("请先完善门店信息", 0);
                return;
            }
            if (userInfo.getIs_member() < 0) {
                EventBus.getDefault().post(new GoToMainEvent(-1, 5));
                return;
            }
            showExternalBrowserDialog();
        } else if (v.getId() == R.id.tv_share) {
            // 分享首页
            if (userInfo == null) {
                return;
            }
            if (userInfo.getIs_shop() == 0) {
                ToastUtils2.show("请先完善门店信息", 0);
                return;
            }
            if (userInfo.getIs_member() < 0) {
                EventBus.getDefault().post(new GoToMainEvent(-1, 5));
                return;
            }
            // The popup is filled from the user's share URL, title, description and shop image.
            BasePopupWindow popup = new sharePopup(getActivity(), userInfo.getShare_url(), userInfo.getShare_title(), userInfo.getShare_description(), userInfo.getShop_image());
            // 底部弹出
            popup.setPopupGravity(Gravity.BOTTOM);
            popup.showPopupWindow();
        } else if (v.getId() == R.id.tv_card_edit) {
            ARouter.getInstance().build("/shop/manage").navigation();
        } else if (v.getId() == R.id.tv_card_preview) {
            // 提示预览失败：门店信息不完善
            if (userInfo == null) {
                return;
            }
            if (userInfo.getIs_shop() == 0) {
                ToastUtils2.show("请补全门店信息并启用拓客工具后，进入推流首页", 0);
                return;
            }
            // Preview additionally needs a loaded config with at least one enabled module, checked
            // before membership.
            if (shopConfig == null) {
                return;
            }
            boolean hasOpenGame = false;
            // Stops at the first module whose switch_status is 1; for statuses 0, 0, 1 it stops at
            // the third. An empty module list leaves hasOpenGame false and shows the toast.
            for (ShopConfigEntity.ShopModule module : shopConfig.getModule()) {
                if (module.getSwitch_status() == 1) {
                    hasOpenGame = true;
                    break;
                }
            }
            if (!hasOpenGame) {
                ToastUtils2.show("请补全门店信息并启用拓客工具后，进入推流首页", 0);
                return;
            }
            if (userInfo.getIs_member() < 0) {
                EventBus.getDefault().post(new GoToMainEvent(-1, 5));
                return;
            }
            showExternalBrowserDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInnerSaveShopConfigEvent(InnerSaveShopConfigEvent event) {
        // Only the card layout reacts: it schedules a config reload for the next onResume and
        // clears both children's dirty flags, so isDirty then returns false.
        if (!fromOther) {
            // 内部跳转实体卡片里面才会生效
            needRefresh = true;
            if (basicInfoFragment != null) {
                basicInfoFragment.dirty = false;
            }
            if (linkFragment != null) {
                linkFragment.dirty = false;
            }
        }
    }

    public final void openPreview() {
        // The bean carries only the session user id and the device id, with every other field
        // empty or null, and is serialized with Gson into the "mall_info" extra.
        AppUserInfoBean appUserInfoBean = new AppUserInfoBean("", "", "", UserSession.getInstance().getUserId(), "", "", "",
                RequestHelper.getDeviceId(GlobalApplication.instance)
                , "", "", "", null, null, null);
        String mall_info = new Gson().toJson(appUserInfoBean);
        // Needs a non-null shopConfig, because preview_url is read from it with no check.
        ARouter.getInstance().build("/other/mall/web")
                .withString("url", shopConfig.getPreview_url())
                .withString("page_name", "点点拓客助手预览")
                .withString("mall_info", mall_info)
                .navigation();
    }

    public boolean isDirty() {
        // Returns false while linkFragment is null; otherwise either child's dirty flag makes it
        // true. basicInfoFragment is not null-checked, because initData creates it together with
        // linkFragment.
        return (linkFragment != null) &&
                (linkFragment.dirty || basicInfoFragment.dirty);
    }

    /**
     * Checks run in a fixed order, and the first failure returns false, showing a toast only when
     * needToast is true.
     */
    public final boolean validateShopInfo(boolean needToast) {
        if (shopConfig == null) {
            return false;
        }
        if (TextUtils.isEmpty(shopConfig.getShop_name())) {
            if (needToast) {
                ToastUtils2.show("请填写门店名称", 0);
            }
            return false;
        }
        if (TextUtils.isEmpty(shopConfig.getShop_introduce())) {
            if (needToast) {
                ToastUtils2.show("请输入门店简介", 0);
            }
            return false;
        }
        // At least two entries are required: a list holding one entry, such as a lone add
        // placeholder, fails, while two entries pass.
        if (basicInfoFragment.photoPaths.size() <= 1) {
            if (needToast) {
                ToastUtils2.show("请上传门店照片", 0);
            }
            return false;
        }
        if (TextUtils.isEmpty(shopConfig.getShop_image())) {
            if (needToast) {
                ToastUtils2.show("请上传门店Logo", 0);
            }
            return false;
        }
        // shopConfig was already checked at the top, so reaching this line always returns true.
        return shopConfig != null;
    }

    /**
     * Expects a loaded shopConfig and both child fragments, which onClick guarantees by calling
     * validateShopInfo first. Fields that are null or empty here are dropped later, when the body
     * is built.
     */
    public final void submitShopConfig() {
        RequestParams params = new RequestParams();
        params.putString("shop_name", shopConfig.getShop_name());
        params.putString("shop_introduce", shopConfig.getShop_introduce());
        params.putString("shop_image", shopConfig.getShop_image());
        params.putString("background_image", shopConfig.getBackground_image());
        params.putString("shop_user_bg_image", shopConfig.getShop_user_bg_image());
        // The social-platform, map and Wi-Fi fields come from linkFragment, while the shop text
        // and images come from shopConfig.
        params.putString("dy_user_id", linkFragment.douyinAuthCode);
        params.putString("dy_video_id", linkFragment.videoAuthCodeType3);
        params.putString("dy_shop_id", linkFragment.videoAuthCodeType4);
        params.putString("redbook_user_id", linkFragment.redbookAuthCode);
        params.putString("baidu_id", linkFragment.accessLinkUrlPrimary);
        params.putString("gaode_id", linkFragment.accessLinkUrlSecondary);
        params.putString("rabbr_id", linkFragment.videoAuthCodeType6);
        params.putString("meituan_id", linkFragment.videoAuthCodeType5);
        params.putString("wifi_name", linkFragment.accessLinkTitle);
        params.putString("wifi_password", linkFragment.accessLinkSubtitle);
        params.putString("shop_intro_rule", shopConfig.getShop_intro_rule());

        // shop_store_image：门店照片数组
        JSONArray shopStoreImageArray = new JSONArray();
        // The "image_add" entry is left out, so only real photo paths are sent.
        for (int i = 0; i < basicInfoFragment.photoPaths.size(); i++) {
            if (!"image_add".equals(basicInfoFragment.photoPaths.get(i))) {
                shopStoreImageArray.put(basicInfoFragment.photoPaths.get(i));
            }
        }
        params.putJsonArray("shop_store_image", shopStoreImageArray);

        // shop_intro_arr：简介列表
        JSONArray shopIntroArray = new JSONArray();
        for (int i = 0; i < basicInfoFragment.shopIntroArr.size(); i++) {
            JSONObject introObject = new JSONObject();
            JSONArray keywordArray = new JSONArray();
            // A null or empty keyword list still produces an empty array, so every intro object
            // carries a "keyword" key.
            if (basicInfoFragment.shopIntroArr.get(i).getKeyword() != null && basicInfoFragment.shopIntroArr.get(i).getKeyword().size() > 0) {
                for (String keyword : basicInfoFragment.shopIntroArr.get(i).getKeyword()) {
                    keywordArray.put(keyword);
                }
            }
            // A JSONException here drops only that intro entry; the other entries are still sent.
            try {
                introObject.put("content_first", basicInfoFragment.shopIntroArr.get(i).getContent_first());
                introObject.put("content_last", basicInfoFragment.shopIntroArr.get(i).getContent_last());
                introObject.put("keyword", keywordArray);
                introObject.put("top_keyword", basicInfoFragment.toJsonArray(basicInfoFragment.shopIntroArr.get(i).getTop_keyword()));
                introObject.put("other_keyword", basicInfoFragment.toJsonArray(basicInfoFragment.shopIntroArr.get(i).getOther_keyword()));
                introObject.put("activity", basicInfoFragment.shopIntroArr.get(i).getActivity());
                introObject.put("is_selected", basicInfoFragment.shopIntroArr.get(i).getIs_selected());
                introObject.put("content", basicInfoFragment.shopIntroArr.get(i).getContent());
                shopIntroArray.put(introObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        params.putJsonArray("shop_intro_arr", shopIntroArray);

        // 微信相关字段
        params.putString("wx_crowd_image", linkFragment.weixinIdSecondary);
        params.putString("wx_person_image", linkFragment.weixinIdPrimary);

        params.putString("redbook_shop_store_type", shopConfig.getRedbook_shop_store_type());
        params.putString("dy_shop_store_type", shopConfig.getDy_shop_store_type());
        // shop_store_video：店铺视频数组
        JSONArray shopStoreVideoArray = new JSONArray();
        // getShop_store_video() must not return null, because size() is called on it directly.
        for (int i = 0; i < shopConfig.getShop_store_video().size(); i++) {
            JSONObject videoObject = new JSONObject();
            try {
                videoObject.put("cover", shopConfig.getShop_store_video().get(i).getCover());
                videoObject.put("video", shopConfig.getShop_store_video().get(i).getVideo());
                shopStoreVideoArray.put(videoObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        params.putJsonArray("shop_store_video", shopStoreVideoArray);

        if (shopConfig != null) {
            // Builds one object that maps each module's switch_name to its switch_status, such as
            // a name mapped to 1 for an enabled tool.
            JSONObject switch_status = new JSONObject();
            for (ShopConfigEntity.ShopModule module : shopConfig.getModule()) {
                try {
                    switch_status.put(module.getSwitch_name(), module.getSwitch_status());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            JsonObject jsonObject = JsonConvertKt.toJsonObject(switch_status);
            // Put straight into params.params as a Gson JsonObject rather than through a put
            // method, so the copy loop below passes it through unchanged.
            params.params.put("switch_status", jsonObject);
        }
        ApiService apiService = ApiClient.getInstance().create(ApiService.class);
        JsonObject requestJson = new JsonObject();
        Map paramMap = params.params;
        if (paramMap != null) {
            // 将 org.json 的数组和对象转换为 Gson 类型
            for (Map.Entry entry : (Set<Map.Entry>) paramMap.entrySet()) {
                String key;
                JsonElement element;
                if (entry.getValue() instanceof JSONArray) {
                    key = (String) entry.getKey();
                    element = JsonConvertKt.toJsonArray((JSONArray) entry.getValue());
                } else if (entry.getValue() instanceof JSONObject) {
                    key = (String) entry.getKey();
                    element = JsonConvertKt.toJsonObject((JSONObject) entry.getValue());
                } else {
                    continue;
                }
                paramMap.put(key, element);
            }
        }
        // 跳过空键和空值，按类型写入请求体
        for (Map.Entry entry : (Set<Map.Entry>) paramMap.entrySet()) {
            // Skips entries whose key is empty, whose value is null, or whose value prints as an
            // empty string. An empty JSONArray prints as "[]", so empty arrays are still sent.
            if (entry != null && !TextUtils.isEmpty((CharSequence) entry.getKey()) && entry.getValue() != null
                    && !TextUtils.isEmpty(entry.getValue().toString())) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Gson elements stay nested JSON, while numbers, booleans and characters keep
                // their JSON types; any other value is sent as its string form.
                if (value instanceof JsonElement) {
                    requestJson.add(key, (JsonElement) value);
                    continue;
                }
                if (value instanceof Number) {
                    requestJson.addProperty(key, (Number) value);
                    continue;
                }
                if (value instanceof Boolean) {
                    requestJson.addProperty(key, (Boolean) value);
                    continue;
                }
                if (value instanceof Character) {
                    requestJson.addProperty(key, (Character) value);
                    continue;
                }
                requestJson.addProperty(key, String.valueOf(value));
            }
        }
        // The request runs on an IO thread and both callbacks run on the main thread; success and
        // error are each handled by callback objects that receive the view model.
        viewModel.addCallback(apiService.saveShopConfig(RequestBody.create(RequestParams.JSON_MEDIA_TYPE, requestJson.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveShopConfigCallback(viewModel), new SaveShopConfigErrorCallback(viewModel), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
    }

    /**
     * Index 0 highlights the left tab, and any other value highlights the right one. The selected
     * title is dark (0xFF222222) and the other is grey (0xFF8390A4).
     */
    public final void updateTabState(int currentItem) {
        int topImageRes;
        Drawable drawableManageTopLeft, drawableManageTopRight;
        if (currentItem == 0) {
            drawableManageTopLeft = androidx.core.content.ContextCompat.getDrawable(getActivity(), R.mipmap.ic_manage_top_edit_select);
            drawableManageTopRight = androidx.core.content.ContextCompat.getDrawable(getActivity(), R.mipmap.ic_manage_top_link_unselect);
            binding.tvBasicInfoTitle.setTextColor(0xFF222222);
            binding.tvToolsTitle.setTextColor(0xFF8390A4);
            topImageRes = R.mipmap.bg_home_top_select_left;
        } else {
            drawableManageTopLeft = androidx.core.content.ContextCompat.getDrawable(getActivity(), R.mipmap.ic_manage_top_edit_unselect);
            drawableManageTopRight = androidx.core.content.ContextCompat.getDrawable(getActivity(), R.mipmap.ic_manage_top_link_select);
            binding.tvBasicInfoTitle.setTextColor(0xFF8390A4);
            binding.tvToolsTitle.setTextColor(0xFF222222);
            topImageRes = R.mipmap.bg_home_top_select_right;
        }
        binding.ivTopTabBg.setBackgroundResource(topImageRes);
        binding.tvBasicInfoTitle.setCompoundDrawablesWithIntrinsicBounds(drawableManageTopLeft, null, null, null);
        binding.tvToolsTitle.setCompoundDrawablesWithIntrinsicBounds(drawableManageTopRight, null, null, null);
    }

    /**
     * Cancelled in onDestroy when it is non-null, so a running animation does not continue after
     * the fragment is gone.
     */
    public ObjectAnimator animator;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared after the reload so that later resumes do not reload again until
        // another save event sets it.
        if (needRefresh) {
            viewModel.loadShopConfig();
            needRefresh = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onH5AuthToolsEvent(H5AuthToolsEvent event) {
        // Jumps the pager to the link page at index 1.
        binding.vpPager.setCurrentItem(1);
    }

    /**
     * Asks for confirmation before leaving for the external browser. The right button is handled
     * by ShopManageClickListener with code 0 and the left by PopupClickListener with code 2.
     */
    public final void showExternalBrowserDialog() {
        SystemMessageCommonPopup popup = new SystemMessageCommonPopup(getActivity());
        popup.messageText.setText("确定要跳转至外部浏览器吗？");
        popup.setRightButton(getActivity().getColor(R.color.colorPrimary), "确认");
        popup.setLeftButton(getActivity().getColor(R.color.color_333333), "取消");
        popup.rightButton.setOnClickListener(new ShopManageClickListener(this, popup, 0));
        popup.leftButton.setOnClickListener(new PopupClickListener(popup, 2));
        // 居中显示
        popup.setPopupGravity(Gravity.CENTER);
        popup.showPopupWindow();
    }
}
