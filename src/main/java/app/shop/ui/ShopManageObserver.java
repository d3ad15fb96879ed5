/*
 * Handles three kinds of view-model results for ShopManageFragment, chosen by kind at
 * construction: 0 is a loaded shop config, 1 is the preview URL returned after a save, and any
 * other value is the user info. A loaded config produces one of two layouts. A shop that has a
 * name, when fromOther is false, gets a read-only card; every other case gets the editing tabs,
 * whose child fragments receive the config and have their dirty flags cleared. A successful save
 * clears the same flags, then reloads or finishes depending on fromOther, pendingFlag and
 * isLeftTab.
 */
package app.shop.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.ShopConfigEntity;
import com.evsaro.android.dd.expansion.entity.UserInfoEntity;
import com.evsaro.android.dd.expansion.event.InnerSaveShopConfigEvent;
import com.evsaro.android.dd.expansion.module.home.manage.ShopManageBasicInfoFragment;
import com.evsaro.android.dd.expansion.module.home.manage.ShopManageFragment;
import com.evsaro.android.dd.expansion.module.home.manage.ShopManageLinkFragment;
import com.evsaro.android.dd.expansion.module.home.manage.adapter.CardShopToolAdapter;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;
import toast.ToastUtils2;
import org.greenrobot.eventbus.EventBus;

/**
 * 观察者：按类型处理店铺配置、保存结果和用户信息。
 */
public final class ShopManageObserver implements Observer {

    private final ShopManageFragment fragment;
    /**
     * kind never changes, so each observer always takes the same branch. The cast in that branch
     * relies on the LiveData it observes carrying the matching type.
     */
    private final int kind;

    public ShopManageObserver(ShopManageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                ShopConfigEntity.ShopConfig config = (ShopConfigEntity.ShopConfig) o;
                // A null config cancels the fragment's outstanding requests and leaves every view
                // unchanged.
                if (config == null) {
                    fragment.cancelRequests();
                    return;
                }
                fragment.hideStatus();
                // The config is kept on the fragment, and both layouts and the child fragments
                // read it from there.
                fragment.shopConfig = config;
                // An empty shop name sets isReady. A non-empty name does not reset the flag here.
                if (TextUtils.isEmpty(fragment.shopConfig.getShop_name())) {
                    fragment.isReady = true;
                }
                // Card mode needs a non-empty name and fromOther false. A shop with no name, or
                // any visit with fromOther true, falls through to the editing branch.
                if (!TextUtils.isEmpty(fragment.shopConfig.getShop_name()) && !fragment.fromOther) {
                    fragment.binding.clLeftTab.setVisibility(View.GONE);
                    fragment.binding.clRightTab.setVisibility(View.GONE);
                    fragment.binding.vpPager.setVisibility(View.GONE);
                    fragment.binding.clSave.setVisibility(View.GONE);
                    fragment.binding.ivTopTabBg.setVisibility(View.GONE);
                    fragment.binding.ivTopBg.setBackgroundResource(R.mipmap.bg_home_top2);
                    fragment.binding.tvShare.setVisibility(View.VISIBLE);
                    fragment.binding.scrollContent.setVisibility(View.VISIBLE);
                    ImageLoader.load(fragment.getActivity(), fragment.shopConfig.getShop_image(), fragment.binding.ivShopLogo);
                    fragment.binding.tvCardShopIntro.setText(fragment.shopConfig.getShop_name());
                    fragment.binding.tvCardShopName.setText(fragment.shopConfig.getShop_introduce());
                    fragment.photoAdapter.setNewInstance(fragment.shopConfig.getShop_store_image());
                    // Only modules with switch_status 1 go into the horizontal tools row. For
                    // example, statuses 1, 0, 1 give switchCount 2 and two cards.
                    int switchCount = 0;
                    List<ShopConfigEntity.ShopModule> switchModules = new ArrayList<>();
                    for (ShopConfigEntity.ShopModule module : fragment.shopConfig.getModule()) {
                        if (module.getSwitch_status() == 1) {
                            switchCount++;
                            switchModules.add(module);
                        }
                    }
                    // With no switched-on module, the tools title and list are hidden rather than
                    // shown empty.
                    if (switchCount == 0) {
                        fragment.binding.tvCardToolsTitle.setVisibility(View.GONE);
                        fragment.binding.rvCardTools.setVisibility(View.GONE);
                    } else {
                        fragment.binding.tvCardToolsTitle.setVisibility(View.VISIBLE);
                        fragment.binding.rvCardTools.setVisibility(View.VISIBLE);
                        // A new layout manager and adapter are created on each config load, so the
                        // row reflects only the latest module list.
                        fragment.binding.rvCardTools.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        CardShopToolAdapter adapter = new CardShopToolAdapter(switchModules);
                        fragment.binding.rvCardTools.setAdapter(adapter);
                    }
                } else {
                    fragment.binding.ivTopTabBg.setVisibility(View.VISIBLE);
                    fragment.binding.clLeftTab.setVisibility(View.VISIBLE);
                    fragment.binding.clRightTab.setVisibility(View.VISIBLE);
                    fragment.binding.vpPager.setVisibility(View.VISIBLE);
                    fragment.binding.clSave.setVisibility(View.VISIBLE);
                    fragment.binding.tvGuide.setVisibility(View.GONE);
                    fragment.binding.tvShare.setVisibility(View.GONE);
                    fragment.binding.scrollContent.setVisibility(View.GONE);
                    fragment.binding.ivTopBg.setBackgroundResource(R.mipmap.bg_home_top);
                    // Each child fragment is filled only if it already exists. A null child is
                    // skipped and gets nothing from this load.
                    ShopManageBasicInfoFragment basicInfoFragment = fragment.basicInfoFragment;
                    if (basicInfoFragment != null) {
                        ShopConfigEntity.ShopConfig shopConfig = fragment.shopConfig;
                        basicInfoFragment.shopConfig = shopConfig;
                        // shopIntroArr is cleared before refilling, so repeated loads do not pile
                        // up entries. A null or empty intro array leaves it empty.
                        basicInfoFragment.shopIntroArr.clear();
                        if (shopConfig.getShop_intro_arr() != null && shopConfig.getShop_intro_arr().size() > 0) {
                            basicInfoFragment.shopIntroArr.addAll(shopConfig.getShop_intro_arr());
                        }
                        // An empty introduce keeps the hint's current text and colour. A non-empty
                        // one replaces the hint text and sets the darker colour.
                        if (!TextUtils.isEmpty(shopConfig.getShop_introduce())) {
                            basicInfoFragment.binding.tvShopIntroHint.setText(shopConfig.getShop_introduce());
                            basicInfoFragment.binding.tvShopIntroHint.setTextColor(androidx.core.content.ContextCompat.getColor(basicInfoFragment.getActivity(), R.color.color_222222));
                        }
                        basicInfoFragment.binding.etShopName.setText(shopConfig.getShop_name());
                        basicInfoFragment.shopIntro = shopConfig.getShop_introduce();
                        String shop_image = shopConfig.getShop_image();
                        if (!TextUtils.isEmpty(shop_image)) {
                            basicInfoFragment.binding.ivShopLogo.setVisibility(View.VISIBLE);
                            ImageLoader.load(basicInfoFragment.getActivity(), shop_image, basicInfoFragment.binding.ivShopLogo);
                        }
                        // The background list is the server's background_images plus one item at
                        // the end: the user's own background if set, otherwise the "image_add"
                        // placeholder. For example, two server images and no user image give [a,
                        // b, "image_add"].
                        List<String> bgImages = new ArrayList<>();
                        bgImages.addAll(shopConfig.getBackground_images());
                        String background_image = shopConfig.getBackground_image();
                        if (TextUtils.isEmpty(shopConfig.getShop_user_bg_image())) {
                            bgImages.add("image_add");
                        } else {
                            bgImages.add(shopConfig.getShop_user_bg_image());
                        }
                        // With no chosen background, the first server image becomes the selected
                        // one. If the server list is empty, the selection stays as returned.
                        if (TextUtils.isEmpty(background_image) && shopConfig.getBackground_images().size() > 0) {
                            background_image = shopConfig.getBackground_images().get(0);
                        }
                        basicInfoFragment.bgAdapter.selectedImage = background_image;
                        basicInfoFragment.bgAdapter.setNewInstance(bgImages);
                        // The list, placeholder included, is refilled, so a reload duplicates nothing.
                        basicInfoFragment.photoPaths.clear();
                        basicInfoFragment.photoPaths.addAll(shopConfig.getShop_store_image());
                        // The placeholder is put at the front only while there are fewer than 30
                        // images. For example, 29 images give 30 items, while 30 images give 30
                        // items and no add slot.
                        if (basicInfoFragment.photoPaths.size() < 30) {
                            basicInfoFragment.photoPaths.add(0, "image_add");
                        }
                        // The count includes the placeholder: 12 images plus "image_add" make 13
                        // and show clShopPhotoExpand.
                        if (basicInfoFragment.photoPaths.size() > 12) {
                            basicInfoFragment.binding.clShopPhotoExpand.setVisibility(View.VISIBLE);
                        } else {
                            basicInfoFragment.binding.clShopPhotoExpand.setVisibility(View.GONE);
                        }
                        basicInfoFragment.photoAdapter.setNewInstance(basicInfoFragment.photoPaths);
                        // dirty is cleared last, after every view is filled, so this load starts
                        // with no edits pending.
                        basicInfoFragment.dirty = false;
                    }
                    ShopManageLinkFragment linkFragment = fragment.linkFragment;
                    if (linkFragment != null) {
                        ShopConfigEntity.ShopConfig shopConfig = fragment.shopConfig;
                        linkFragment.shopConfig = shopConfig;
                        // Each module's id picks which link fields receive its content and jump
                        // URL. Ids not matched here change no field but still reach the adapter
                        // below.
                        for (ShopConfigEntity.ShopModule module : shopConfig.getModule()) {
                            if ("5".equals(module.getId())) {
                                linkFragment.douyinAuthCode = module.getModule_content();
                                linkFragment.douyinUrlScheme = module.getJump_url();
                            } else if ("6".equals(module.getId())) {
                                linkFragment.redbookAuthCode = module.getModule_content();
                                linkFragment.redbookUrlScheme = module.getJump_url();
                            } else if ("11".equals(module.getId())) {
                                linkFragment.videoAuthCodeType4 = module.getModule_content();
                                linkFragment.videoUrlSchemeType4 = module.getJump_url();
                            } else if ("10".equals(module.getId())) {
                                linkFragment.videoAuthCodeType3 = module.getModule_content();
                                linkFragment.videoUrlSchemeType3 = module.getJump_url();
                            } else if ("12".equals(module.getId())) {
                                linkFragment.videoAuthCodeType5 = module.getModule_content();
                                linkFragment.videoUrlSchemeType5 = module.getJump_url();
                            } else if ("13".equals(module.getId())) {
                                linkFragment.videoAuthCodeType6 = module.getModule_content();
                                linkFragment.videoUrlSchemeType6 = module.getJump_url();
                            } else if ("3".equals(module.getId())) {
                                linkFragment.accessLinkUrlPrimary = module.getModule_content();
                            } else if ("4".equals(module.getId())) {
                                linkFragment.accessLinkUrlSecondary = module.getModule_content();
                            } else if ("9".equals(module.getId())) {
                                linkFragment.accessLinkSubtitle = module.getModule_content();
                                linkFragment.accessLinkTitle = module.getModule_title();
                            } else if ("7".equals(module.getId())) {
                                linkFragment.weixinIdPrimary = module.getModule_content();
                            } else if ("8".equals(module.getId())) {
                                linkFragment.weixinIdSecondary = module.getModule_content();
                            }
                        }
                        // The adapter gets the whole module list, whether switched on or off, so
                        // every module row is shown for editing.
                        linkFragment.adapter.setNewInstance(shopConfig.getModule());
                        // Cleared after all fields are set, so the loaded values start with no
                        // pending edits.
                        linkFragment.dirty = false;
                    }
                }
                return;
            case 1:
                // An empty or null preview URL counts as no completed save and changes nothing.
                String previewUrl = (String) o;
                if (TextUtils.isEmpty(previewUrl)) {
                    return;
                }
                // Both child fragments are read without a null check, so they must exist when a
                // save result arrives.
                fragment.basicInfoFragment.dirty = false;
                fragment.linkFragment.dirty = false;
                fragment.shopConfig.setPreview_url(previewUrl);
                // When opened from elsewhere, the save is announced with InnerSaveShopConfigEvent.
                // Otherwise the config and the recommendations are reloaded.
                if (fragment.fromOther) {
                    EventBus.getDefault().post(new InnerSaveShopConfigEvent());
                }
                if (!fragment.fromOther) {
                    fragment.viewModel.loadShopConfig();
                    fragment.viewModel.loadRecommend();
                }
                // Any running animator is cancelled once the save result has arrived.
                if (fragment.animator != null) {
                    fragment.animator.cancel();
                }
                // pendingFlag suppresses the success toast and the fromOther finish for one save.
                // It is cleared right after, so the next save shows the toast again.
                if (!fragment.pendingFlag) {
                    ToastUtils2.show("保存成功", 0L);
                    if (fragment.fromOther) {
                        fragment.requireActivity().finish();
                    }
                }
                fragment.pendingFlag = false;
                // isLeftTab finishes the activity whatever pendingFlag and fromOther hold.
                if (fragment.isLeftTab) {
                    fragment.requireActivity().finish();
                }
                return;
            default:
                // For any kind other than 0 or 1, a non-null user info replaces fragment.userInfo
                // and a null one keeps the old value.
                UserInfoEntity.UserInfo userInfo = (UserInfoEntity.UserInfo) o;
                if (userInfo != null) {
                    fragment.userInfo = userInfo;
                }
        }
    }
}
