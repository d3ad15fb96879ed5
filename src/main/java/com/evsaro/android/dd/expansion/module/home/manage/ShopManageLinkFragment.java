/*
 * Shows a shop's link modules in a list and sends each tap, by module id, to one of four places: a
 * publish page, a link popup, a WeChat popup or a video-authorization page. Results come back as
 * EventBus events on the main thread. Each handler stores the returned values in the public string
 * fields, writes them into the matching shopConfig module through updateModule, switches that row
 * on through toggleItemSwitch, and sets dirty. toggleItemSwitch also marks the parent manage
 * screen as changed when a listener is set. adapter and shopConfig must be filled before a click
 * or event arrives, because the handlers read them directly.
 */
package com.evsaro.android.dd.expansion.module.home.manage;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Gravity;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.evsaro.android.dd.databinding.FragmentShopManageLinkBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.PublishVideoBeanWrap;
import com.evsaro.android.dd.expansion.entity.ShopConfigEntity;
import com.evsaro.android.dd.expansion.event.DouYinAuthCodeEvent;
import com.evsaro.android.dd.expansion.event.SaveConfigVideoEvent;
import com.evsaro.android.dd.expansion.module.home.community.adapter.HomeBrandConfigAdapter;
import com.evsaro.android.dd.expansion.module.home.community.config.vm.DouYinConfigModel;
import com.evsaro.android.dd.expansion.popup.ChangeWeixinPopup;
import com.evsaro.android.dd.expansion.popup.HomeAccessLinkPopup;
import com.evsaro.common.base.BaseFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.navigation.RouteNavigationCallback;
import app.observer.DataObserver;
import app.community.RouteUtils;
import app.shop.ui.LinkConfirmListener;
import app.shop.ui.ImageUploadListener;
import app.shop.ui.QrUploadListener;

public class ShopManageLinkFragment extends BaseFragment<DouYinConfigModel, FragmentShopManageLinkBinding> implements View.OnClickListener {

  public static final int DEFAULT_POSITION = 0;

  /**
   * When non-null, this is cast to ShopManageLinkCallback so toggleItemSwitch can reach the parent
   * ShopManageFragment through its fragment field.
   */
  public ShopManageLinkListener listener;

  // Opens the editor matching the id of the clicked module
  public static void handleModuleClick(ShopManageLinkFragment fragment, int position) {
    // position is an index into the adapter data with no header offset. The module id string picks
    // the branch below, and an id outside "1"–"13" leaves through default without navigating.
    String id = fragment.adapter.getData().get(position).getId();
    Postcard postcard;
    switch (id) {
      // Ids "1" and "2" open ShopPublishTypeActivity with the current store videos and type "1" or
      // "2". The matching store type goes as select_type and becomes that screen's preselected
      // option.
      case "1": {
        PublishVideoBeanWrap wrap = new PublishVideoBeanWrap();
        wrap.setVideoList(fragment.shopConfig.getShop_store_video());
        postcard = ARouter.getInstance().build("/edit/shop/publish").withSerializable("video", wrap)
          .withString("type", "1").withString("select_type", fragment.shopConfig.getRedbook_shop_store_type());
        break;
      }
      case "2": {
        PublishVideoBeanWrap wrap = new PublishVideoBeanWrap();
        wrap.setVideoList(fragment.shopConfig.getShop_store_video());
        postcard = ARouter.getInstance().build("/edit/shop/publish").withSerializable("video", wrap)
          .withString("type", "2").withString("select_type", fragment.shopConfig.getDy_shop_store_type());
        break;
      }
      // Ids "3", "4" and "9" show a HomeAccessLinkPopup and return. Each gives LinkConfirmListener
      // the row position and a distinct slot argument: 0, 1 or 2.
      case "3":
        fragment.showPopup(new HomeAccessLinkPopup(fragment.getActivity(), fragment.accessLinkUrlPrimary, null, 1,
          new LinkConfirmListener(fragment, position, 0)));
        return;
      case "4":
        fragment.showPopup(new HomeAccessLinkPopup(fragment.getActivity(), fragment.accessLinkUrlSecondary, null, 2,
          new LinkConfirmListener(fragment, position, 1)));
        return;
      // Ids "5", "6" and "10"–"13" all open the same video route. They differ only in the type
      // extra ("2", "1", "3", "4", "5", "6") and in the stored scheme, code and share URL. Ids
      // "10", "12" and "13" always send a null share_url.
      case "5":
        postcard = RouteUtils.buildPostcard("/home/douyin/video", "type", "2").withString("url_scheme", fragment.douyinUrlScheme)
          .withString("id_str", fragment.douyinAuthCode).withString("share_url", fragment.douyinShareUrl);
        break;
      case "6":
        postcard = RouteUtils.buildPostcard("/home/douyin/video", "type", "1").withString("id_str", fragment.redbookAuthCode)
          .withString("share_url", fragment.redbookShareUrl).withString("url_scheme", fragment.redbookUrlScheme);
        break;
      case "7": {
        ChangeWeixinPopup weixinPopup = new ChangeWeixinPopup(fragment.getActivity(), fragment.weixinIdPrimary, 1,
          new ImageUploadListener(fragment));
        // The popup is built either way but shown only when the stored WeChat id for this slot is
        // non-empty, so an empty id makes the tap do nothing visible.
        if (!TextUtils.isEmpty(fragment.weixinIdPrimary)) {
          weixinPopup.setPopupGravity(Gravity.CENTER);
          weixinPopup.showPopupWindow();
        }
        return;
      }
      case "8": {
        ChangeWeixinPopup weixinPopup = new ChangeWeixinPopup(fragment.getActivity(), fragment.weixinIdSecondary, 2,
          new QrUploadListener(fragment));
        if (!TextUtils.isEmpty(fragment.weixinIdSecondary)) {
          weixinPopup.setPopupGravity(Gravity.CENTER);
          weixinPopup.showPopupWindow();
        }
        return;
      }
      case "9":
        fragment.showPopup(new HomeAccessLinkPopup(fragment.getActivity(), fragment.accessLinkTitle, fragment.accessLinkSubtitle, 3,
          new LinkConfirmListener(fragment, position, 2)));
        return;
      case "10":
        postcard = RouteUtils.buildPostcard("/home/douyin/video", "type", "3").withString("url_scheme", fragment.videoUrlSchemeType3)
          .withString("id_str", fragment.videoAuthCodeType3).withString("share_url", null);
        break;
      case "11":
        postcard = RouteUtils.buildPostcard("/home/douyin/video", "type", "4").withString("url_scheme", fragment.videoUrlSchemeType4)
          .withString("id_str", fragment.videoAuthCodeType4).withString("share_url", fragment.videoShareUrlType4);
        break;
      case "12":
        postcard = RouteUtils.buildPostcard("/home/douyin/video", "type", "5").withString("url_scheme", fragment.videoUrlSchemeType5)
          .withString("id_str", fragment.videoAuthCodeType5).withString("share_url", null);
        break;
      case "13":
        postcard = RouteUtils.buildPostcard("/home/douyin/video", "type", "6").withString("url_scheme", fragment.videoUrlSchemeType6)
          .withString("id_str", fragment.videoAuthCodeType6).withString("share_url", null);
        break;
      default:
        return;
    }
    // Only branches that break reach this call; the popup branches have already returned.
    postcard.navigation(fragment.getActivity(), new RouteNavigationCallback(2));
  }

  @Override
  public void initViews() {

  }

  // Applies the popup options and shows it
  public final void showPopup(BasePopupView popupView) {
    getActivity();
    PopupInfo popupInfo = new PopupInfo();
    // Soft-input opening, moving up with the keyboard and dismissing on an outside touch all use
    // this one TRUE value. isDestroyOnDismiss makes each popup instance serve a single showing.
    Boolean enabled = Boolean.TRUE;
    popupInfo.autoOpenSoftInput = enabled;
    popupInfo.isDestroyOnDismiss = true;
    popupInfo.isMoveUpToKeyboard = enabled;
    popupInfo.xPopupCallback = new app.util2.MmkvStore(1) {
      @Override
      public void a(BasePopupView view) {
      }

      @Override
      public void b(BasePopupView view) {
      }
    };
    popupInfo.isDismissOnTouchOutside = enabled;
    popupView.a = popupInfo;
    popupView.r();
  }

  @Override
  public void onClick(View view) {

  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_shop_manage_link;
  }

  /**
   * Link values handed to the popups for ids "3" and "4"; the title and subtitle pair goes to the
   * id "9" popup.
   */
  public String accessLinkUrlPrimary;
  public String accessLinkUrlSecondary;
  public String accessLinkTitle;
  public String accessLinkSubtitle;
  /**
   * Cleared to null whenever a new auth code arrives for type "2" or "1".
   */
  public String douyinUrlScheme;
  public String redbookUrlScheme;
  public String weixinIdPrimary;
  public String weixinIdSecondary;

  /**
   * Filled by onDouYinAuthCodeEvent and sent again as id_str and share_url the next time row "5"
   * or "6" is tapped.
   */
  public String douyinAuthCode;
  public String redbookAuthCode;
  public String douyinShareUrl;
  public String redbookShareUrl;

  /**
   * For types 3, 5 and 6 the event's tempUrl is kept as the url scheme, because these types have
   * no share URL field.
   */
  public String videoAuthCodeType3;
  public String videoUrlSchemeType3;

  public String videoAuthCodeType4;
  public String videoUrlSchemeType4;
  public String videoShareUrlType4;

  public String videoAuthCodeType5;
  public String videoUrlSchemeType5;

  public String videoAuthCodeType6;
  public String videoUrlSchemeType6;

  /**
   * Set by both event handlers and by toggleItemSwitch; nothing in this class clears it.
   */
  public boolean dirty;

  public HomeBrandConfigAdapter adapter;

  @Override
  public void initData(Bundle savedInstanceState) {
    setToolbarVisible(false);
    binding.setClickListener(this);
    setEventBusEnabled(true);
    // Starts with an empty list. indexOfId, toggleItemSwitch and handleModuleClick all index into
    // this adapter's data.
    adapter = new HomeBrandConfigAdapter(new ArrayList());
    // With no item animator, notifyItemChanged redraws a toggled switch without the default change
    // animation.
    binding.rvAppTools.setItemAnimator(null);
    binding.rvAppTools.setLayoutManager(new LinearLayoutManager(getActivity()));
    binding.rvAppTools.setNestedScrollingEnabled(false);
    binding.rvAppTools.setAdapter(adapter);
    // The footer sits after the data rows, so it does not shift data indexes. Only a header
    // changes positions, which toggleItemSwitch accounts for.
    View footer = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_home_shop_footer, null, false).getRoot();
    adapter.addFooterView(footer);
    adapter.setOnItemChildClickListener(new ShopManageLinkClickListener(this));
    viewModel.uploadImageResult.observe(this, new DataObserver(this));
  }

  public ShopConfigEntity.ShopConfig shopConfig;


  /**
   * Returns the data index of the first module whose id equals id, or 0 when none matches, so an
   * unknown id acts on the first row. Example: with ids ["5","6","10"], indexOfId("6") gives 1 and
   * indexOfId("9") gives 0.
   */
  public final int indexOfId(String id) {
    int current_index = 0;
    for (int i = 0; i < adapter.getData().size(); i++) {
      if (id.equals(adapter.getData().get(i).getId())) {
        current_index = i;
        break;
      }
    }
    return current_index;
  }

  /**
   * switch_status becomes 1 when hasError is true or the current value is 0; any other current
   * value becomes 0. Every caller in this class passes true, so those rows always end switched on.
   * The notified position adds 1 when a header exists, because adapter positions count the header
   * and data indexes do not.
   */
  public final void toggleItemSwitch(int position, boolean hasError) {
    int switch_status = adapter.getData().get(position).getSwitch_status();
    if (hasError || switch_status == 0) {
      adapter.getData().get(position).setSwitch_status(1);
    } else {
      adapter.getData().get(position).setSwitch_status(0);
    }
    adapter.notifyItemChanged(position + (adapter.hasHeaderLayout() ? 1 : 0));
    dirty = true;
    if (listener != null) {
      ShopManageLinkCallback callback = (ShopManageLinkCallback) listener;
      // The parent is marked changed and its save state refreshed only when validateShopInfo(true)
      // returns true.
      if (callback.fragment.validateShopInfo(true)) {
        ShopManageFragment manageFragment = callback.fragment;
        manageFragment.configChanged = true;
        manageFragment.basicInfoFragment.callback.onBasicInfoEntered();
      }
    }
  }

  /**
   * Writes the returned values into the first shopConfig module with this id. Ids "3"–"8" and
   * "10"–"13" store auth_code as the content. Id "9" stores auth_code as the title and share_url
   * as the content. Any other id, such as "1" or "2", changes nothing. Every caller here passes
   * null for share_url.
   */
  public final void updateModule(String id, String auth_code, String share_url) {
    for (ShopConfigEntity.ShopModule module : shopConfig.getModule()) {
      if (id.equals(module.getId())) {
        if (id.equals("3") || id.equals("4")
          || id.equals("7") || id.equals("8")
          || (id.equals("5") || id.equals("6")) || (id.equals("10") || id.equals("11") || id.equals("12") || id.equals("13"))) {
          module.setModule_content(auth_code);
          break;
        } else if (id.equals("9")) {
          module.setModule_title(auth_code);
          module.setModule_content(share_url);
          break;
        }
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDouYinAuthCodeEvent(DouYinAuthCodeEvent event) {
    // Event type maps to module id as "1"→"6", "2"→"5", "3"→"10", "4"→"11", "5"→"12" and "6"→"13",
    // the reverse of the type extras sent by handleModuleClick. Any other type only sets dirty and
    // refreshes the list.
    dirty = true;
    if ("1".equals(event.type)) {
      this.redbookAuthCode = event.auth_code;
      // Types 1, 2 and 4 clear the stored url scheme and keep tempUrl as the share URL.
      this.redbookUrlScheme = null;
      this.redbookShareUrl = event.tempUrl;
      updateModule("6", redbookAuthCode, null);
      toggleItemSwitch(indexOfId("6"), true);

    } else if ("2".equals(event.type)) {
      this.douyinUrlScheme = null;
      this.douyinAuthCode = event.auth_code;
      this.douyinShareUrl = event.tempUrl;
      updateModule("5", douyinAuthCode, null);
      toggleItemSwitch(indexOfId("5"), true);

    } else if ("4".equals(event.type)) {
      this.videoUrlSchemeType4 = null;
      this.videoAuthCodeType4 = event.auth_code;
      this.videoShareUrlType4 = event.tempUrl;
      updateModule("11", videoAuthCodeType4, null);
      toggleItemSwitch(indexOfId("11"), true);

    } else if ("3".equals(event.type)) {
      this.videoAuthCodeType3 = event.auth_code;
      // Unlike types 1, 2 and 4, this branch stores tempUrl as the url scheme.
      this.videoUrlSchemeType3 = event.tempUrl;
      updateModule("10", videoAuthCodeType3, null);
      toggleItemSwitch(indexOfId("10"), true);

    } else if ("5".equals(event.type)) {
      this.videoAuthCodeType5 = event.auth_code;
      this.videoUrlSchemeType5 = event.tempUrl;
      updateModule("12", videoAuthCodeType5, null);
      toggleItemSwitch(indexOfId("12"), true);

    } else if ("6".equals(event.type)) {
      this.videoAuthCodeType6 = event.auth_code;
      this.videoUrlSchemeType6 = event.tempUrl;
      updateModule("13", videoAuthCodeType6, null);
      toggleItemSwitch(indexOfId("13"), true);

    }

    // Redraws every row after the single-row notify done by toggleItemSwitch.
    adapter.notifyDataSetChanged();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSaveConfigVideoEvent(SaveConfigVideoEvent event) {
    dirty = true;
    // Type "1" sets the Redbook store type and any other value sets the Douyin one. The same type
    // string is then used as a module id, so row "1" or "2" is switched on.
    if ("1".equals(event.type)) {
      shopConfig.setRedbook_shop_store_type(event.select_type);
    } else {
      shopConfig.setDy_shop_store_type(event.select_type);
    }
    shopConfig.setShop_store_video(event.video);
    toggleItemSwitch(indexOfId(event.type), true);
  }

  public interface ShopManageLinkListener {
  }

}
