/*
 * Routes each LiveData change to one of nineteen handlers, chosen by which constructor built the
 * observer. Each constructor stores an owner in target together with a fixed kind code. onChanged
 * switches on that code, casts target and the incoming value back to the matching types, and
 * writes the data into the owner's fields, view binding and list adapters. Most list handlers
 * share one paging pattern: a null value means the load failed, fewer than 20 items means the last
 * page, and a failure steps the owner's page counter back by one. The owner's binding, adapters
 * and counters must exist before the first value arrives.
 */
package app.observer;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MediatorLiveData;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.kingja.loadsir.core.LoadLayout;
import com.evsaro.android.dd.databinding.ActivityAddressBinding;
import com.evsaro.android.dd.databinding.ActivityMyWalletBinding;
import com.evsaro.android.dd.databinding.ActivityOpenVipBinding;
import com.evsaro.android.dd.databinding.ActivityPersonCenterBinding;
import com.evsaro.android.dd.databinding.ActivitySetPayPasswordBinding;
import com.evsaro.android.dd.databinding.ActivityWalletDetailBinding;
import com.evsaro.android.dd.databinding.FragmentMineOfficerBinding;
import com.evsaro.android.dd.databinding.FragmentReceiveCardBinding;
import com.evsaro.android.dd.databinding.FragmentReceiveRecordBinding;
import com.evsaro.android.dd.databinding.FragmentShopManageBasicInfoBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.CommonMenuBean;
import com.evsaro.android.dd.expansion.entity.GoodsDetailEntity;
import com.evsaro.android.dd.expansion.entity.GoodsSkuDetailEntity;
import com.evsaro.android.dd.expansion.entity.GoodsSpecAttrEntity;
import com.evsaro.android.dd.expansion.entity.MerchantManageListEntity;
import com.evsaro.android.dd.expansion.entity.OrderListEntity;
import com.evsaro.android.dd.expansion.entity.PayOrderEntity;
import com.evsaro.android.dd.expansion.entity.ShopRecommendEntity;
import com.evsaro.android.dd.expansion.entity.UploadImageResultEntity;
import com.evsaro.android.dd.expansion.entity.UserAddressEntity;
import com.evsaro.android.dd.expansion.entity.UserInfoEntity;
import com.evsaro.android.dd.expansion.entity.VipHomeEntity;
import com.evsaro.android.dd.expansion.entity.WalletEntity;
import com.evsaro.android.dd.expansion.entity.WalletPromotionEntity;
import com.evsaro.android.dd.expansion.module.home.manage.EditTagActivity;
import com.evsaro.android.dd.expansion.module.home.manage.ShopManageBasicInfoCallback;
import com.evsaro.android.dd.expansion.module.home.manage.ShopManageBasicInfoFragment;
import com.evsaro.android.dd.expansion.module.home.manage.ShopManageLinkFragment;
import com.evsaro.android.dd.expansion.module.home.mine.MineExtensionOfficerFragment;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.OpenVipBannerAdapter;
import com.evsaro.android.dd.expansion.module.home.mine.merchant.MerchantLiteMemberBuyFragment;
import com.evsaro.android.dd.expansion.module.home.mine.merchant.MerchantManageFragment;
import com.evsaro.android.dd.expansion.module.home.mine.order.AddressActivity;
import com.evsaro.android.dd.expansion.module.home.mine.order.ReceiveCardFragment;
import com.evsaro.android.dd.expansion.module.home.mine.order.ReceiveRecordFragment;
import com.evsaro.android.dd.expansion.module.home.mine.personal.PersonCenterActivity;
import com.evsaro.android.dd.expansion.module.home.mine.vip.OpenVipActivity;
import com.evsaro.android.dd.expansion.module.home.mine.vip.VipRecordActivity;
import com.evsaro.android.dd.expansion.module.home.mine.vm.MineViewModel;
import com.evsaro.android.dd.expansion.module.home.mine.wallet.WalletActivity;
import com.evsaro.android.dd.expansion.module.home.mine.wallet.WalletDetailActivity;
import com.evsaro.android.dd.expansion.module.home.mine.wallet.WalletDetailFragment;
import com.evsaro.android.dd.expansion.module.home.mine.withdraw.SetPayPasswordActivity;
import com.evsaro.android.dd.expansion.module.home.mine.withdraw.fragment.WithdrawRecordFragment;
import app.network.ApiClient;
import app.network.api.ApiService;
import app.rx.Functions;
import app.mine.callback.MineInviteCallback;
import app.mine.callback.MineInviteErrorCallback;
import app.order.callbacks.ReceiveCardAutoPlayTask;
import app.util2.SpanUtils;
import app.util2.UserSession;
import app.webshell.UrlConstants;
import image.ImageLoader;
import app.loadstate.EmptyCallback;
import app.loadstate.ErrorCallback;
import com.google.zxing.Result;
import com.king.zxing.manager.BeepManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DataObserver implements Observer {

  // Selects which owner type and handler a change is routed to
  public final int kind;
  /**
   * Owner passed to the constructor. onChanged casts it to the type implied by kind, so every
   * constructor sets the pair together and a mismatched pair would fail with ClassCastException.
   */
  public final Object target;

  /**
   * Kind 0 relays each value, null included, unchanged into the given MediatorLiveData.
   */
  public DataObserver(MediatorLiveData owner) {
    this.kind = 0;
    this.target = owner;
  }

  /**
   * Kind 1 receives decode results from the camera scanner. It accepts at most one hit per
   * analysis pass and reports a null result as a failure.
   */
  public DataObserver(com.king.zxing.DefaultCameraScan owner) {
    this.kind = 1;
    this.target = owner;
  }

  /**
   * Kind 2 fills the tag editor's adapter with the recommended tag strings after removing their
   * '#' characters.
   */
  public DataObserver(EditTagActivity owner) {
    this.kind = 2;
    this.target = owner;
  }

  /**
   * Kind 3 applies finished image uploads (logo, gallery photo or background) to the shop
   * basic-info form.
   */
  public DataObserver(ShopManageBasicInfoFragment owner) {
    this.kind = 3;
    this.target = owner;
  }

  /**
   * Kind 4 applies image uploads to the two link modules with ids "7" and "8".
   */
  public DataObserver(ShopManageLinkFragment owner) {
    this.kind = 4;
    this.target = owner;
  }

  /**
   * Kind 5 renders the officer profile, the merchant counters and the fixed menu.
   */
  public DataObserver(MineExtensionOfficerFragment owner) {
    this.kind = 5;
    this.target = owner;
  }

  /**
   * Kind 6 pages merchant records into the lite-member purchase list.
   */
  public DataObserver(MerchantLiteMemberBuyFragment owner) {
    this.kind = 6;
    this.target = owner;
  }

  /**
   * Kind 7 pages merchant records like kind 6 and also passes the vip list to the adapter.
   */
  public DataObserver(MerchantManageFragment owner) {
    this.kind = 7;
    this.target = owner;
  }

  /**
   * Kind 8 prefills the address form and keeps the region parts on the activity.
   */
  public DataObserver(AddressActivity owner) {
    this.kind = 8;
    this.target = owner;
  }

  /**
   * Kind 9 renders goods detail and builds the attribute pairs for each SKU.
   */
  public DataObserver(ReceiveCardFragment owner) {
    this.kind = 9;
    this.target = owner;
  }

  /**
   * Kind 10 pages receive records and converts each expiry to an absolute time.
   */
  public DataObserver(ReceiveRecordFragment owner) {
    this.kind = 10;
    this.target = owner;
  }

  /**
   * Kind 11 renders the personal center header.
   */
  public DataObserver(PersonCenterActivity owner) {
    this.kind = 11;
    this.target = owner;
  }

  /**
   * Kind 12 themes the VIP page, selects the pay type and price, and then starts the invite popup
   * request.
   */
  public DataObserver(OpenVipActivity owner) {
    this.kind = 12;
    this.target = owner;
  }

  /**
   * Kind 13 shows the VIP purchase records, or an empty or error state.
   */
  public DataObserver(VipRecordActivity owner) {
    this.kind = 13;
    this.target = owner;
  }

  /**
   * Kind 14 renders wallet balances and the income and deal summaries.
   */
  public DataObserver(WalletActivity owner) {
    this.kind = 14;
    this.target = owner;
  }

  /**
   * Kind 15 is handled by renderWalletInfo.
   */
  public DataObserver(WalletDetailActivity owner) {
    this.kind = 15;
    this.target = owner;
  }

  /**
   * Kind 16 is handled by applyWalletList.
   */
  public DataObserver(WalletDetailFragment owner) {
    this.kind = 16;
    this.target = owner;
  }

  /**
   * Kind 17 puts the user's phone into the pay-password form.
   */
  public DataObserver(SetPayPasswordActivity owner) {
    this.kind = 17;
    this.target = owner;
  }

  /**
   * Kind 18 is handled by applyWithdrawRecords, which the default branch also reaches for any
   * unmatched kind.
   */
  public DataObserver(WithdrawRecordFragment owner) {
    this.kind = 18;
    this.target = owner;
  }

  /**
   * Fills the wallet-detail header from a WalletEntity.Info. It keeps the info on the activity,
   * shows total income, sets the withdraw action and margin from withdrawalSwitch, and sizes the
   * two amount texts by their length. A null value leaves the screen unchanged.
   */
  private void renderWalletInfo(Object arg) {
    WalletDetailActivity owner = (WalletDetailActivity) target;
    WalletEntity.Info it = (WalletEntity.Info) arg;
    int REQUEST_CODE = WalletDetailActivity.INITIAL_VALUE;
    // Fails fast with NullPointerException if target is null, before any field on the activity is
    // read.
    Objects.requireNonNull(owner);
    if (it != null) {
      owner.walletInfo = it;

      ((ActivityWalletDetailBinding) owner.binding)
          .tvIncome.setText(it.getCount_money());
      // Only a withdrawalSwitch of exactly 1 shows the right-hand action. Any other value,
      // including 0, hides it with GONE so it takes no space.
      if (owner.withdrawalSwitch == 1) {
        ((ActivityWalletDetailBinding) owner.binding)
            .tvRight.setVisibility(View.VISIBLE);
      } else {
        ((ActivityWalletDetailBinding) owner.binding)
            .tvRight.setVisibility(View.GONE);
      }

      // The top label's left margin follows the same switch: len_20dp when the action is shown,
      // len_30dp otherwise. getDimension returns pixels, and the value is truncated to int. The
      // params are set back so the view relayouts.
      ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) ((ActivityWalletDetailBinding) owner.binding)
          .tvTop.getLayoutParams();
      mlp.leftMargin = (int) owner.getResources().getDimension(owner.withdrawalSwitch == 1 ? R.dimen.len_20dp : R.dimen.len_30dp);
      ((ActivityWalletDetailBinding) owner.binding)
          .tvTop.setLayoutParams(mlp);

      // A null or empty pending amount keeps the previous text and size, because both updates sit
      // inside this check.
      if (!TextUtils.isEmpty(it.getWait_wallet())) {
        ((ActivityWalletDetailBinding) owner.binding)
            .tvMoney.setText(it.getWait_wallet());

        // Font size steps down as the string grows so long amounts still fit. Under 11 characters
        // uses font_20, 11–12 use font_16, and 13 or more use font_14. For example, "1234567.89"
        // (10 chars) gets font_20, while "123456789.00" (12 chars) gets font_16.
        if (it.getWait_wallet().length() < 11) {
          ((ActivityWalletDetailBinding) owner.binding)
              .tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(R.dimen.font_20));
        } else if (it.getWait_wallet().length() < 13) {
          ((ActivityWalletDetailBinding) owner.binding)
              .tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(R.dimen.font_16));
        } else {
          ((ActivityWalletDetailBinding) owner.binding)
              .tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(R.dimen.font_14));
        }
      }

      // The available balance is sized with the same length thresholds, and is also skipped when
      // null or empty.
      if (!TextUtils.isEmpty(it.getWallet())) {
        ((ActivityWalletDetailBinding) owner.binding)
            .tvMoneyAval.setText(it.getWallet());

        if (it.getWallet().length() < 11) {
          ((ActivityWalletDetailBinding) owner.binding)
              .tvMoneyAval.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(R.dimen.font_20));
        } else if (it.getWallet().length() < 13) {
          ((ActivityWalletDetailBinding) owner.binding)
              .tvMoneyAval.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(R.dimen.font_16));
        } else {
          ((ActivityWalletDetailBinding) owner.binding)
              .tvMoneyAval.setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(R.dimen.font_14));
        }
      }
    }
  }

  /**
   * Pages income or expense records into one of two adapters. owner.type picks the adapter: 1
   * means the income adapter, and any other value means the expense adapter. Page 0 replaces the
   * list and later pages append to it.
   */
  private void applyWalletList(Object arg) {
    WalletDetailFragment owner = (WalletDetailFragment) target;
    List it = (List) arg;
    int REQUEST_PAGE = WalletDetailFragment.INITIAL_VALUE;
    Objects.requireNonNull(owner);
    // A null list means the page failed. On page 0 the fragment's requests are cancelled. On later
    // pages the load-more footer shows failure so the user can retry.
    if (it == null) {
      if (owner.page == 0) {
        owner.cancelRequests();
      } else {
        (owner.type == 1 ? owner.incomeAdapter : owner.expenseAdapter).getLoadMoreModule()
            .loadMoreFail();
      }
      // Steps the page back by one and clamps it at 0. A failure on page 3 leaves page 2, and a
      // failure on page 0 leaves 0.
      owner.page = Math.max(0, --owner.page);
    } else {
      // A batch under 20 items marks the end so load-more stops. A batch of 20 or more keeps it
      // available. For example, 7 items call loadMoreEnd and 20 items call loadMoreComplete.
      if (it.size() < 20) {
        (owner.type == 1 ? owner.incomeAdapter : owner.expenseAdapter).getLoadMoreModule()
            .loadMoreEnd();
      } else {
        (owner.type == 1 ? owner.incomeAdapter : owner.expenseAdapter).getLoadMoreModule()
            .loadMoreComplete();
      }
      // The status overlay is hidden for every non-null result, including an empty one.
      owner.hideStatus();
      // An empty first page installs a fresh empty view with the record text and clears the chosen
      // adapter with a new empty list. An empty later page falls through to addData and appends
      // nothing.
      if (owner.page == 0 && it.size() == 0) {
        if (owner.type == 1) {
          owner.incomeAdapter.setEmptyView(owner.createEmptyView("暂无相关记录"));
          owner.incomeAdapter.setList(new ArrayList());
        } else {
          owner.expenseAdapter.setEmptyView(owner.createEmptyView("暂无相关记录"));
          owner.expenseAdapter.setList(new ArrayList());
        }

      } else if (owner.page == 0) {
        (owner.type == 1 ? owner.incomeAdapter : owner.expenseAdapter).setList(it);
      } else {
        (owner.type == 1 ? owner.incomeAdapter : owner.expenseAdapter).addData(it);
      }
    }
  }

  /**
   * Pages withdraw records into a single adapter. Instead of adapter empty views, it uses
   * pageNumber and the refresh controller's load layout for the error, empty and success states.
   */
  private void applyWithdrawRecords(Object arg) {
    WithdrawRecordFragment owner = (WithdrawRecordFragment) target;
    List it = (List) arg;
    int FIRST_PAGE = WithdrawRecordFragment.DEFAULT_PAGE_INDEX;
    Objects.requireNonNull(owner);
    // A null list on page 0 is routed to the load layout with ErrorCallback. On later pages only
    // the load-more footer fails.
    if (it == null) {
      if (owner.pageNumber == 0) {
        owner.refreshController.loadLayout.c(ErrorCallback.class);
      } else {
        owner.adapter.getLoadMoreModule().loadMoreFail();
      }
      // Rolls pageNumber back by one, never below 0, exactly as in applyWalletList.
      owner.pageNumber = Math.max(0, --owner.pageNumber);
    } else {
      // The same 20-item threshold decides between end of data and more available.
      if (it.size() < 20) {
        owner.adapter.getLoadMoreModule().loadMoreEnd();
      } else {
        owner.adapter.getLoadMoreModule().loadMoreComplete();
      }

      // On an empty first page, the tv_empty view found under EmptyCallback gets the
      // withdraw-specific text before that callback class is passed to the layout. Setting the
      // text first means the empty state shows the right message.
      if (owner.pageNumber == 0 && it.size() == 0) {
        LoadLayout loadLayout = owner.refreshController.loadLayout;
        // Throws NullPointerException right away if the controller has no load layout, before any
        // callback lookup.
        Objects.requireNonNull(loadLayout);
        loadLayout.b(EmptyCallback.class);
        TextView tvEmpty = loadLayout.a.get(EmptyCallback.class)
            .b()
            .findViewById(R.id.tv_empty);
        tvEmpty.setText("暂无相关提现记录");
        owner.refreshController.loadLayout.c(EmptyCallback.class);
      } else {
        // Non-empty data moves the controller to success first. Then page 0 replaces the adapter
        // list and later pages append.
        owner.refreshController.showSuccess();
        if (owner.pageNumber == 0) {
          owner.adapter.setList(it);
        } else {
          owner.adapter.addData(it);
        }
      }
    }
  }

  /**
   * Dispatches on kind. Each case casts target and arg to the types its constructor implies, so a
   * value of another type throws ClassCastException. Most cases check the value for null before
   * use.
   */
  @Override
  public void onChanged(Object arg) {
    switch (this.kind) {
    // Forwards the value unchanged. LiveData calls observers on the main thread, which is where
    // setValue must be called.
    case 0: {
      ((MediatorLiveData) this.target).setValue(arg);
      break;
    }
    // The scanner case. Both the accept check and the flag update happen inside the scanner's
    // monitor, so a result arriving concurrently cannot be delivered twice.
    case 1: {
      com.king.zxing.DefaultCameraScan owner = (com.king.zxing.DefaultCameraScan) this.target;
      Result result = (Result) arg;
      if (result != null) {
        synchronized (owner) {
          // A result is taken only while analysis is on and none has been taken yet. Setting
          // isAnalyzeResult before the callback makes any later result a no-op until the flag is
          // cleared elsewhere.
          if (!owner.isAnalyzeResult && owner.isAnalyze) {
            owner.isAnalyzeResult = true;
            BeepManager feedback = owner.mBeepManager;
            if (feedback != null) {
              synchronized (feedback) {
              }
            }
            // Called while the scanner's lock is held, so the callback runs inside the
            // synchronized block.
            owner.scanResultCallback(result);
          }
        }
      } else {
        // A null result notifies the failure listener, but only if one is registered; otherwise it
        // is dropped silently.
        com.king.zxing.CameraScan.OnScanResultCallback listener = owner.mOnScanResultCallback;
        if (listener != null) {
          listener.onScanResultFailure();
        }
      }
      break;
    }
    // Cleans recommended tags in place and hands the same content list to the adapter. A null
    // value or an empty content list leaves the adapter untouched.
    case 2: {
      EditTagActivity owner = (EditTagActivity) this.target;
      ShopRecommendEntity.ShopRecommend it = (ShopRecommendEntity.ShopRecommend) arg;
      int REQUEST_CODE = EditTagActivity.DEFAULT_INDEX;
      Objects.requireNonNull(owner);
      if (it != null) {

        if (it.getContent().size() > 0) {
          for (int i = 0; i < it.getContent().size(); i++) {

            // Each element is cast to String, so the content list must hold only strings. Null or
            // empty entries are kept as they are.
            String data = (String) it.getContent().get(i);
            if (!TextUtils.isEmpty(data)) {
              if (data.contains("#")) {
                // replace removes every '#', not only the leading one. For example, "#coffee#"
                // becomes "coffee".
                it.getContent().set(i,
                    ((String) it.getContent().get(i)).replace("#", ""));
              }
            }

          }

          owner.adapter.setList(it.getContent());
        }

      }
      break;
    }
    // Applies an upload result. getModel picks the slot: 1 is the shop logo, 2 is a gallery photo,
    // and 3 is the background. Any other model only closes the dialog (unless pickType is 2) and
    // marks the form dirty.
    case 3: {
      ShopManageBasicInfoFragment owner = (ShopManageBasicInfoFragment) this.target;
      UploadImageResultEntity it = (UploadImageResultEntity) arg;
      int FIRST_PAGE = ShopManageBasicInfoFragment.DEFAULT_VALUE;
      if (it != null) {
        // With pickType 2 the loading dialog is not closed here. In the model 2 branch it closes
        // only after the last selected item has uploaded.
        if (owner.pickType != 2) {
          owner.dismissLoadingDialog();
        }

        // Marks the form as having unsaved edits on every successful upload, whatever the model.
        owner.dirty = true;

        // The logo URL is stored in shopConfig, loaded into ivShopLogo, and made visible, so the
        // preview matches what will be saved.
        if (it.getModel() == 1) {
          owner.shopConfig.setShop_image(it.getImageUrl());
          ImageLoader.loadImage(owner.getActivity(),
              it.getImageUrl(),
              ((FragmentShopManageBasicInfoBinding) owner.binding)
                  .ivShopLogo);
          ((FragmentShopManageBasicInfoBinding) owner.binding)
              .ivShopLogo.setVisibility(View.VISIBLE);

          // The callback is optional. When present, it is told that basic info changed after each
          // successful upload.
          if (owner.callback != null) {
            ((ShopManageBasicInfoCallback) owner.callback).onBasicInfoEntered();
          }
        } else if (it.getModel() == 2) {
          // Caps the gallery at 30 entries. When the list already holds 30, its last element is
          // removed first, so after the insert the size is still 30.
          if (owner.photoPaths.size() == 30) {
            owner.photoPaths.remove(owner.photoPaths.size() - 1);
          }
          // Inserting at index 1 leaves element 0 in place and puts the newest upload right after
          // it. This needs photoPaths to hold at least one element, or add throws
          // IndexOutOfBoundsException.
          owner.photoPaths.add(1, it.getImageUrl());

          owner.photoAdapter.notifyDataSetChanged();

          // The expand control appears only above 12 entries. For example, 13 paths show it and 12
          // hide it.
          if (owner.photoPaths.size() > 12) {
            ((FragmentShopManageBasicInfoBinding) owner.binding)
                .clShopPhotoExpand.setVisibility(View.VISIBLE);
          } else {
            ((FragmentShopManageBasicInfoBinding) owner.binding)
                .clShopPhotoExpand.setVisibility(View.GONE);
          }

          // Uploads run one after another. Each success advances uploadIndex and starts the next
          // upload until index size-1 is reached, and then the dialog closes. With 3 selected
          // items, results for indices 0 and 1 start uploads 1 and 2, and the result for index 2
          // closes the dialog.
          if (owner.uploadIndex < owner.selectedMedia.size() - 1) {
            owner.uploadIndex++;
            owner.uploadImage();
          } else {
            owner.dismissLoadingDialog();
          }
          if (owner.callback != null) {
            ((ShopManageBasicInfoCallback) owner.callback).onBasicInfoEntered();
          }
        } else if (it.getModel() == 3) {

          String data = it.getImageUrl();

          // The new background overwrites the last element of the background adapter's data, so
          // that data must not be empty. It is also marked as the selected image before redrawing.
          owner.bgAdapter.getData().set(owner.bgAdapter.getData().size() - 1, data);

          owner.bgAdapter.selectedImage = data;
          owner.bgAdapter.notifyDataSetChanged();

          // The same URL goes into both background fields of shopConfig so they stay in step.
          owner.shopConfig.setBackground_image(data);
          owner.shopConfig.setShop_user_bg_image(data);

          if (owner.callback != null) {
            ((ShopManageBasicInfoCallback) owner.callback).onBasicInfoEntered();
          }

        }

      } else {
        // A null result always closes the dialog, even with pickType 2, so a failed upload never
        // leaves it open.
        owner.dismissLoadingDialog();
      }
      break;
    }
    // Applies link-module uploads. Model 4 sets the primary image and module "7", model 5 sets the
    // secondary image and module "8", and each turns its item's switch on by looking up the
    // position from the id. Other models only close the dialog and mark the form dirty.
    case 4: {
      ShopManageLinkFragment owner = (ShopManageLinkFragment) this.target;
      UploadImageResultEntity it = (UploadImageResultEntity) arg;
      int DEFAULT_POSITION = ShopManageLinkFragment.DEFAULT_POSITION;
      Objects.requireNonNull(owner);
      if (it != null) {
        owner.dismissLoadingDialog();
        owner.dirty = true;
        if (it.getModel() == 4) {
          String data = it.getImageUrl();
          owner.weixinIdPrimary = data;
          owner.updateModule("7", data, null);
          owner.toggleItemSwitch(owner.indexOfId("7"), true);
        } else if (it.getModel() == 5) {
          String data = it.getImageUrl();
          owner.weixinIdSecondary = data;
          owner.updateModule("8", data, null);
          owner.toggleItemSwitch(owner.indexOfId("8"), true);
        }
      }
      break;
    }
    case 5: {
      MineExtensionOfficerFragment owner = (MineExtensionOfficerFragment) this.target;
      UserInfoEntity.UserInfo it = (UserInfoEntity.UserInfo) arg;
      int defaultCode = MineExtensionOfficerFragment.defaultCode;
      Objects.requireNonNull(owner);
      // A null user info leaves the profile, counters and menu unchanged.
      if (it != null) {
        owner.userInfo = it;

        // The session user id is updated only when the new id is non-empty, so a blank id never
        // overwrites a stored one.
        if (!TextUtils.isEmpty(it.getUser_id())) {
          UserSession.getInstance().setUserId(it.getUser_id());
        }

        ((FragmentMineOfficerBinding) owner.binding).withdrawText
            .setVisibility(it.getWithdrawal_switch() == 1 ? View.VISIBLE : View.GONE);

        ImageLoader.loadImage(owner.getActivity(),
            it.getAvatar(),
            ((FragmentMineOfficerBinding) owner.binding).avatarImage);

        ((FragmentMineOfficerBinding) owner.binding).nameText
            .setText(it.getNickname());
        ((FragmentMineOfficerBinding) owner.binding).idText
            .setText(it.getIdentifier());
        ((FragmentMineOfficerBinding) owner.binding).countFour
            .setText(it.getTotal_money());
        ((FragmentMineOfficerBinding) owner.binding).countThree
            .setText(it.getWait_wallet());
        ((FragmentMineOfficerBinding) owner.binding).countSeven
            .setText(UrlConstants.formatAmount(it.getWallet() + ""));

        ((FragmentMineOfficerBinding) owner.binding).countOne
            .setText(it.getTotal_merchant());

        // Each merchant count gets a two-character suffix, and the span shrinks just those last
        // two characters to font_10. For example, a trial count of 5 gives "5/人" of length 3, so
        // the size span runs from 1 to 3.
        String trialStr = it.getTrial_merchant() + "/人";
        SpanUtils.SpanBuilder trialSpan = new SpanUtils.SpanBuilder(trialStr);
        trialSpan.sizes = new int[]{(int) owner.getResources().getDimension(R.dimen.font_10)};
        trialSpan.sizeStarts = new int[]{
            trialStr.length() - 2
        };
        trialSpan.sizeEnds = new int[]{
            trialStr.length()
        };
        ((FragmentMineOfficerBinding) owner.binding).countFive.setText(trialSpan.build());

        // The expired and effective counts use the same suffix and span rule as the trial count,
        // for countTwo and countSix.
        String expireStr = it.getExpire_merchant() + "/人";

        String validStr = it.getEffective_merchant() + "/人";

        SpanUtils.SpanBuilder expireSpan = new SpanUtils.SpanBuilder(expireStr);
        expireSpan.sizes = new int[]{(int) owner.getResources().getDimension(R.dimen.font_10)};
        expireSpan.sizeStarts = new int[]{
            expireStr.length() - 2
        };
        expireSpan.sizeEnds = new int[]{
            expireStr.length()
        };
        ((FragmentMineOfficerBinding) owner.binding).countTwo
            .setText(expireSpan.build());

        SpanUtils.SpanBuilder validSpan = new SpanUtils.SpanBuilder(validStr);
        validSpan.sizes = new int[]{(int) owner.getResources().getDimension(R.dimen.font_10)};
        validSpan.sizeStarts = new int[]{
            validStr.length() - 2
        };
        validSpan.sizeEnds = new int[]{
            validStr.length()
        };
        ((FragmentMineOfficerBinding) owner.binding).countSix
            .setText(validSpan.build());

        // The menu is rebuilt from four fixed entries on every update. The display order is ids
        // "2", "3", "4", "1", and setList replaces any earlier menu.
        List<CommonMenuBean> list = new ArrayList<>();

        list.add(new CommonMenuBean("2", "收藏", R.mipmap.ic_mine_favor));
        list.add(new CommonMenuBean("3", "关注", R.mipmap.ic_mine_subscribe));
        list.add(new CommonMenuBean("4", "客服", R.mipmap.ic_mine_service));
        list.add(new CommonMenuBean("1", "关于我们", R.mipmap.ic_mine_about));

        owner.adapter.setList(list);
      }
      break;
    }
    // Pages merchant records from getShop_data, using the same null, 20-item and page-rollback
    // rules as the other list handlers.
    case 6: {
      MerchantLiteMemberBuyFragment owner = (MerchantLiteMemberBuyFragment) this.target;
      MerchantManageListEntity.MerchantManage it = (MerchantManageListEntity.MerchantManage) arg;
      int DEFAULT_ID = MerchantLiteMemberBuyFragment.DEFAULT_ID;
      Objects.requireNonNull(owner);
      // A null value means failure. Later pages fail the load-more footer, and page 0 cancels the
      // fragment's requests. Either way the page is then stepped back, clamped at 0.
      if (it == null) {
        if (owner.page != 0) {
          owner.adapter.getLoadMoreModule().loadMoreFail();
        } else {
          owner.cancelRequests();
        }
        owner.page = Math.max(0, --owner.page);
      } else {
        if (it.getShop_data().size() < 20) {
          owner.adapter.getLoadMoreModule().loadMoreEnd();
        } else {
          owner.adapter.getLoadMoreModule().loadMoreComplete();
        }
        owner.hideStatus();
        // On an empty first page, the empty list is set and then a freshly inflated empty view
        // with a transparent background and the merchant text is installed. A new view is created
        // each time this happens.
        if (owner.page == 0 && it.getShop_data().size() == 0) {
          owner.adapter.setList(it.getShop_data());

          // Inflating with a null root gives the view no parent, so the root's layout_ parameters
          // are not applied until the adapter attaches it.
          owner.emptyView = LayoutInflater.from(owner.getActivity())
              .inflate(R.layout.layout_loadsir_custom_empty,
                  null);
          TextView tvEmpty = owner.emptyView.findViewById(R.id.tv_empty);
          ConstraintLayout llParent = owner.emptyView.findViewById(R.id.ll_parent);
          llParent.setBackgroundColor(Color.TRANSPARENT);
          tvEmpty.setText("暂无商家");
          owner.adapter.setEmptyView(owner.emptyView);
        } else {
          if (owner.page == 0) {
            owner.adapter.setList(it.getShop_data());
          } else {
            owner.adapter.addData(it.getShop_data());
          }
        }
      }
      break;
    }
    // Follows the same paging and empty-view flow as kind 6, on MerchantManageFragment's own page,
    // adapter and emptyView fields.
    case 7: {
      MerchantManageFragment owner = (MerchantManageFragment) this.target;
      MerchantManageListEntity.MerchantManage it = (MerchantManageListEntity.MerchantManage) arg;
      int DEFAULT_ID = MerchantManageFragment.DEFAULT_ID;
      Objects.requireNonNull(owner);
      if (it == null) {
        if (owner.page != 0) {
          owner.adapter.getLoadMoreModule().loadMoreFail();
        } else {
          owner.cancelRequests();
        }
        owner.page = Math.max(0, --owner.page);
      } else {
        if (it.getShop_data().size() < 20) {
          owner.adapter.getLoadMoreModule().loadMoreEnd();
        } else {
          owner.adapter.getLoadMoreModule().loadMoreComplete();
        }
        owner.hideStatus();
        if (owner.page == 0 && it.getShop_data().size() == 0) {
          owner.adapter.setList(it.getShop_data());

          owner.emptyView = LayoutInflater.from(owner.getActivity())
              .inflate(R.layout.layout_loadsir_custom_empty,
                  null);
          TextView tvEmpty = owner.emptyView.findViewById(R.id.tv_empty);
          ConstraintLayout llParent = owner.emptyView.findViewById(R.id.ll_parent);
          llParent.setBackgroundColor(Color.TRANSPARENT);
          tvEmpty.setText("暂无商家");
          owner.adapter.setEmptyView(owner.emptyView);
        } else {
          if (owner.page == 0) {
            owner.adapter.setList(it.getShop_data());
          } else {
            owner.adapter.addData(it.getShop_data());
          }

          // vipList is replaced only for a non-empty list. A null or empty vip list keeps the
          // adapter's previous one. An empty first page never reaches this step.
          if (it.getVip_list() != null && it.getVip_list()
              .size() > 0) {
            owner.adapter.vipList = it.getVip_list();
          }

        }
      }
      break;
    }
    case 8: {
      AddressActivity owner = (AddressActivity) this.target;
      UserAddressEntity.UserAddress it = (UserAddressEntity.UserAddress) arg;
      int defaultValue = AddressActivity.defaultValue;
      Objects.requireNonNull(owner);
      // A null address leaves the form fields and the stored region empty or unchanged.
      if (it != null) {
        ((ActivityAddressBinding) owner.binding)
            .nicknameInput.setText(it.getReceive_name());
        ((ActivityAddressBinding) owner.binding)
            .phoneInput.setText(it.getReceive_phone());
        ((ActivityAddressBinding) owner.binding)
            .addressInput.setText(it.getReceive_address());
        ((ActivityAddressBinding) owner.binding)
            .labelOne.setText(it.getReceive_province() + it
                .getReceive_city() + it.getReceive_county());

        // The province, city and county are kept separately on the activity, while the label shows
        // them joined without separators.
        owner.province = it.getReceive_province();
        owner.city = it.getReceive_city();
        owner.county = it.getReceive_county();
      }
      break;
    }
    case 9: {
      ReceiveCardFragment owner = (ReceiveCardFragment) this.target;
      GoodsDetailEntity.GoodsDetail it = (GoodsDetailEntity.GoodsDetail) arg;
      int REQUEST_NONE = ReceiveCardFragment.REQUEST_NONE;
      // A null detail cancels the fragment's requests and leaves goodsDetail as it was.
      if (it == null) {
        owner.cancelRequests();
      } else {
        owner.hideStatus();

        owner.goodsDetail = it;

        owner.headerBinding.hintText.setText(it.getBenefit_content());
        owner.headerBinding.nameText.setText(it.getGoods_name());
        owner.headerBinding.personText.setText(it.getSales_volume());

        // Attribute pairs are built only when at least one SKU exists, and then the first SKU is
        // bound as the default selection.
        if (it.getSku().size() > 0) {
          // attrKey holds the attribute titles in order, and the j-th value of each SKU is paired
          // with the j-th title. For example, titles [Color, Size] and values ["Red","L"] give
          // (Color, Red) and (Size, L). A SKU with more values than titles would throw
          // IndexOutOfBoundsException.
          List<String> attrKey = new ArrayList<>();
          for (int i = 0; i < it.getGoods_attr().size(); i++) {
            attrKey.add(((GoodsSpecAttrEntity) it.getGoods_attr().get(i)).getTitle());
          }

          for (int i = 0; i < it.getSku().size(); i++) {
            GoodsSkuDetailEntity sku = (GoodsSkuDetailEntity) it.getSku().get(i);
            ArrayList<GoodsSkuDetailEntity.GoodsAttrId> attr_id = new ArrayList<>();
            for (int j = 0; j < sku.getSku().size(); j++) {
              attr_id.add(new GoodsSkuDetailEntity.GoodsAttrId(attrKey.get(j),
                  (String) sku.getSku().get(j)));
            }
            ((GoodsSkuDetailEntity) it.getSku().get(i)).setAttr_id(attr_id);
          }

          // SKU 0 is bound together with the whole detail object, so every SKU already carries its
          // attr_id list at this point.
          owner.bindSkuDetail((GoodsSkuDetailEntity) it.getSku().get(0), it);
        }

        // When the goods have video, autoplay is posted to run 500 ms later on tvRight's message
        // queue, so it runs on the main thread after the current layout work.
        if (owner.hasVideo) {
          ((FragmentReceiveCardBinding) owner.binding).tvRight
              .postDelayed(new ReceiveCardAutoPlayTask(owner), 500L);
        }
      }
      break;
    }
    case 10: {
      ReceiveRecordFragment owner = (ReceiveRecordFragment) this.target;
      List<OrderListEntity.Info> it = (List<OrderListEntity.Info>) arg;
      int initialPage = ReceiveRecordFragment.initialPage;
      ((FragmentReceiveRecordBinding) owner.binding).refreshLayout
          .finishRefresh();
      // The refresh indicator is finished before this check, so it stops for both failure and
      // success. A null list then follows the usual failure and page-rollback path.
      if (it == null) {
        if (owner.page != 0) {
          owner.adapter.getLoadMoreModule().loadMoreFail();
        } else {
          owner.cancelRequests();
        }
        owner.page = Math.max(0, --owner.page);
      } else {
        if (it.size() < 20) {
          owner.adapter.getLoadMoreModule().loadMoreEnd();
        } else {
          owner.adapter.getLoadMoreModule().loadMoreComplete();
        }
        owner.hideStatus();
        if (owner.page == 0 && it.size() == 0) {
          owner.adapter.setList(it);
          // The empty view is inflated once and kept in owner.view, so later empty first pages
          // reuse the same view.
          if (owner.view == null) {
            owner.view = LayoutInflater.from(owner.getActivity())
                .inflate(R.layout.layout_loadsir_collect_empty,
                    null);
            TextView tvEmpty = owner.view.findViewById(R.id.tv_empty);
            tvEmpty.setText("暂无记录");

          }

          owner.adapter.setEmptyView(owner.view);

        } else {
          // Turn the remaining seconds into an absolute expiry time in milliseconds
          for (int i = 0; i < it.size(); i++) {
            // The conversion changes each item in place before it reaches the adapter. For
            // example, 3600 remaining seconds at a clock reading of 1,000,000 ms become 1,000,000
            // + 3,600,000 = 4,600,000.
            it.get(i)
                .setExpire_time(System.currentTimeMillis()
                    + (it.get(i).getExpire_time() * 1000L));
          }

          if (owner.page == 0) {
            owner.adapter.setList(it);
          } else {
            owner.adapter.addData(it);
          }
        }
      }
      break;
    }
    case 11: {
      PersonCenterActivity owner = (PersonCenterActivity) this.target;
      UserInfoEntity.UserInfo it = (UserInfoEntity.UserInfo) arg;
      int DEFAULT_CODE = PersonCenterActivity.DEFAULT_CODE;
      Objects.requireNonNull(owner);
      // A null user info leaves the header unchanged. Otherwise the sex text is cleared and the
      // name, avatar and formatted phone are shown.
      if (it != null) {
        owner.userInfo = it;

        ((ActivityPersonCenterBinding) owner.binding).sexText.setText("");
        ((ActivityPersonCenterBinding) owner.binding).nicknameText.setText(it.getNickname());

        ((RequestBuilder) Glide.with(owner)
            .asDrawable()
            .load(it.getAvatar())
            .error(R.mipmap.ic_head_default))
            .into(((ActivityPersonCenterBinding) owner.binding).avatarImage);

        ((ActivityPersonCenterBinding) owner.binding).phoneText.setText(UrlConstants.formatPhone(it.getPhone()));
      }
      break;
    }
    // Builds the VIP page from VipHome: banner, theme by vip_type, content text, hint text, and
    // then the pay type and price the pay button will use.
    case 12: {
      OpenVipActivity owner = (OpenVipActivity) this.target;
      VipHomeEntity.VipHome it = (VipHomeEntity.VipHome) arg;
      int REQUEST_CODE = OpenVipActivity.REQUEST_CODE;
      Objects.requireNonNull(owner);
      if (it != null) {
        owner.vipHome = it;
        ((ActivityOpenVipBinding) owner.binding).banner
            .setAdapter(new OpenVipBannerAdapter(owner,it.getVip_banner()));

        // A vip_type of 1 or 2 picks its own backgrounds and text colors. Any other value uses the
        // third set and also changes the back icon, title and pay text colors.
        if (it.getVip_type() == 1) {
          ((ActivityOpenVipBinding) owner.binding).bgTopView.setBackgroundResource(R.mipmap.ic_mine_top_vip1);
          ((ActivityOpenVipBinding) owner.binding).vipDateText.setTextColor(0xff1c0d24);
          ((ActivityOpenVipBinding) owner.binding).vipText.setTextColor(0xff1c0d24);
          ((ActivityOpenVipBinding) owner.binding).vipHintText.setTextColor(0xff292071);
          ((ActivityOpenVipBinding) owner.binding).topBgImage.setBackgroundResource(R.mipmap.bg_open_vip_top1);
        } else if (it.getVip_type() == 2) {
          ((ActivityOpenVipBinding) owner.binding).bgTopView.setBackgroundResource(R.mipmap.ic_mine_top_vip2);
          ((ActivityOpenVipBinding) owner.binding).vipDateText.setTextColor(0xffe2e2e2);
          ((ActivityOpenVipBinding) owner.binding).vipText.setTextColor(0xffe2e2e2);
          ((ActivityOpenVipBinding) owner.binding).vipHintText.setTextColor(0xffababab);
          ((ActivityOpenVipBinding) owner.binding).topBgImage.setBackgroundResource(R.mipmap.bg_open_vip_top2);
        } else {
          ((ActivityOpenVipBinding) owner.binding).bgTopView.setBackgroundResource(R.mipmap.ic_mine_top_vip);
          ((ActivityOpenVipBinding) owner.binding).vipDateText.setTextColor(0xff1f212b);
          ((ActivityOpenVipBinding) owner.binding).vipText.setTextColor(0xff1f212b);
          ((ActivityOpenVipBinding) owner.binding).vipHintText.setTextColor(0xff534f55);
          ((ActivityOpenVipBinding) owner.binding).topBgImage.setBackgroundResource(R.mipmap.bg_open_vip_top3);
          ((ActivityOpenVipBinding) owner.binding).backImage.setImageResource(R.mipmap.ic_black_back);
          ((ActivityOpenVipBinding) owner.binding).titleText.setTextColor(0xff222222);
          ((ActivityOpenVipBinding) owner.binding).payLeftText.setTextColor(0xff333333);
        }

        // 试用中的过期时间显示为红字
        String vipContent = it.getVip_content();
        // When the content holds the trial marker, the red span starts just after the first "（"
        // and stops before the first "日". If "（" is at index 3 and "日" at index 14, the characters
        // at indices 4–13 are colored.
        if (vipContent.contains("试用中（")) {
          SpanUtils.SpanBuilder contentSpan = new SpanUtils.SpanBuilder(vipContent);
          contentSpan.colors = new int[]{
              0xffe20000
          };
          contentSpan.colorStarts = new int[]{
              vipContent.indexOf("（") + 1
          };
          contentSpan.colorEnds = new int[]{
              vipContent.indexOf("日")
          };
          ((ActivityOpenVipBinding) owner.binding).vipDateText.setText(contentSpan.build());
        } else {
          ((ActivityOpenVipBinding) owner.binding).vipDateText.setText(vipContent);
        }

        ((ActivityOpenVipBinding) owner.binding)
            .payLeftLabel.setText(it.getIs_vip() == 1
                ? "立即续费 " : "立即开通 ");

        // A VIP (is_vip not 0) with user type "4" gets a plain hint. Everyone else gets the
        // slogan, whose indices 6–9 ("300%") get the red color and typeface spans.
        if (it.getIs_vip() != 0 && "4".equals(it.getUser_type())) {
          ((ActivityOpenVipBinding) owner.binding)
              .vipHintText.setText("享各大主流媒体拓展工具");
        } else {
          SpanUtils.SpanBuilder sloganSpan = new SpanUtils.SpanBuilder("开通提升门店300%曝光度");
          sloganSpan.colors = new int[]{
              0xffe20000
          };
          sloganSpan.colorStarts = new int[]{
              6
          };
          sloganSpan.colorEnds = new int[]{
              10
          };
          sloganSpan.typefaceStarts = new int[]{
              6
          };
          sloganSpan.typefaceEnds = new int[]{
              10
          };
          ((ActivityOpenVipBinding) owner.binding)
              .vipHintText.setText(sloganSpan.build());
        }

        ((ActivityOpenVipBinding) owner.binding).payRightLabel.setVisibility(View.GONE);
        // Reset on every update. Only the branch for non-"4" users without an invite sets it to
        // true.
        owner.usingOriginalPrice = false;
        // Pay selection order: vip_type 2 gives payType "3" at the upgrade price. Otherwise
        // simple_switch 1 gives "2" at the simple price. Otherwise "1" uses the invite price when
        // is_invite is 1, and the original price if not.
        if (2 == it.getVip_type()) {

          owner.payType = "3";
          owner.payPrice = it.getUpgrade_price();

          ((ActivityOpenVipBinding) owner.binding).tipHintText
              .setText("升级为标准版至" + it.getBecome_due_time() + "，畅享优质引流服务");
          ((ActivityOpenVipBinding) owner.binding).payLeftLabel
              .setText("立即升级/仅需");
          ((ActivityOpenVipBinding) owner.binding).payText
              .setText(it.getUpgrade_price() + "元");
          ((ActivityOpenVipBinding) owner.binding).payRightLabel
              .setVisibility(View.VISIBLE);
          ((ActivityOpenVipBinding) owner.binding).payRightLabel.setText("");
        } else {
          if (1 == it.getSimple_switch()) {//简化版开关打开了
            owner.payType = "2";
            // The per-day figure divides the yearly price by 365, so a price of "365" shows 1.0
            // before formatting. A non-numeric price string makes Double.parseDouble throw
            // NumberFormatException.
            owner.payPrice = it.getSimple_money();

            ((ActivityOpenVipBinding) owner.binding).tipHintText
                .setText("低至" + UrlConstants.formatAmount(String.valueOf(
                    Double.parseDouble(it.getSimple_money()) / 365))
                    + "元/天，畅享优质引流服务");
            ((ActivityOpenVipBinding) owner.binding).payText
                .setText(it.getSimple_money() + "元/年 ");

            ((ActivityOpenVipBinding) owner.binding).payRightLabel
                .setVisibility(View.VISIBLE);
            ((ActivityOpenVipBinding) owner.binding).payRightLabel.setText(
                it.getOriginal_price() + "元/年");
          } else {
            owner.payType = "1";
            // For user type "4", the shown price and the per-day figure both come from payPrice.
            // The strikethrough-style right label appears only when the invite price applies.
            if ("4".equals(it.getUser_type())) {
              if (it.getIs_invite() == 1) {
                owner.payPrice =
                    it.getInvite_price();

                ((ActivityOpenVipBinding) owner.binding).payRightLabel
                    .setVisibility(View.VISIBLE);
                ((ActivityOpenVipBinding) owner.binding).payRightLabel
                    .setText(
                        it.getOriginal_price() + "元/年"
                    );
              } else {
                owner.payPrice =
                    it.getOriginal_price();
              }

              ((ActivityOpenVipBinding) owner.binding).payText
                  .setText(
                      owner.payPrice + "元/年"
                  );
              ((ActivityOpenVipBinding) owner.binding).tipHintText
                  .setText("低至" + UrlConstants.formatAmount(String.valueOf(
                      Double.parseDouble
                          (owner.payPrice) / 365))
                      + "元/天，畅享优质引流服务");

            } else {
              // For other user types, payPrice follows is_invite, but the hint and pay text are
              // built from the invite price, and the original price is always shown on the right.
              if (it.getIs_invite() == 1) {
                owner.payPrice = it
                    .getInvite_price();
              } else {
                owner.usingOriginalPrice =
                    true;
                owner.payPrice = it
                    .getOriginal_price();
              }
              ((ActivityOpenVipBinding) owner.binding).tipHintText
                  .setText("低至" + UrlConstants.formatAmount(String.valueOf(
                      Double.parseDouble
                          (it.getInvite_price()) / 365))
                      + "元/天，畅享优质引流服务");
              ((ActivityOpenVipBinding) owner.binding).payText
                  .setText(
                      it.getInvite_price() + "元/年 "
                  );
              ((ActivityOpenVipBinding) owner.binding).payRightLabel
                  .setVisibility(View.VISIBLE);
              ((ActivityOpenVipBinding) owner.binding).payRightLabel
                  .setText(
                      it.getOriginal_price() + "元/年"
                  );
            }
          }
        }

        // Auto-pay fires once. The flag is cleared before startPay, so later updates of the same
        // LiveData do not start another payment.
        if (owner.autoPay) {
          owner.autoPay = false;
          owner.startPay(null, owner.payType);
        }

        // After rendering, the invite popup request is subscribed on the io scheduler with results
        // on the main thread. The subscription is passed to the view model through addCallback,
        // with MineInviteCallback and MineInviteErrorCallback handling success and error.
        MineViewModel viewModel = owner.viewModel;
        Objects.requireNonNull(viewModel);
        viewModel.addCallback(

            ApiClient
                .getInstance()
                .create(ApiService.class)
                .getInviteBallPop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new MineInviteCallback(viewModel),
                    new MineInviteErrorCallback(viewModel),
                    Functions.EMPTY_ACTION,
                    Functions.EMPTY_CONSUMER)

        );
      }
      break;
    }
    case 13: {
      VipRecordActivity owner = (VipRecordActivity) this.target;
      PayOrderEntity.Info it = (PayOrderEntity.Info) arg;

      int REQUEST_CODE = VipRecordActivity.REQUEST_CODE;
      // A null value shows the error state. Otherwise content is shown and a non-empty list
      // replaces the adapter data.
      if (it == null) {
        owner.showError();
      } else {
        owner.showContent();
        if (it.getList() != null && it.getList()
            .size() != 0) {
          owner.adapter.setList(it.getList());
        } else {
          // The empty state is shown only when a refresh controller exists. Without one, an empty
          // result just shows content with the previous list.
          if (owner.refreshController != null) {
            LoadLayout loadLayout = owner.refreshController.loadLayout;
            Objects.requireNonNull(loadLayout);
            loadLayout.b(EmptyCallback.class);
            TextView tvEmpty = loadLayout.a
                .get(EmptyCallback.class)
                .b()
                .findViewById(R.id.tv_empty);
            tvEmpty.setText("暂无记录");
            owner.refreshController.loadLayout.c(EmptyCallback.class);
          }
        }
      }
      break;
    }
    // Wallet overview: stores the info, toggles contentText by withdrawalSwitch, sizes the two
    // balances, and fills five income and five deal summaries (total, today, yesterday, week,
    // month). getIncome_list and getMonad_list must be non-null.
    case 14: {
      WalletActivity owner = (WalletActivity) this.target;
      WalletPromotionEntity.Info it = (WalletPromotionEntity.Info) arg;
      int REQUEST_CODE = WalletActivity.INITIAL_VALUE;
      Objects.requireNonNull(owner);
      if (it != null) {
        owner.walletInfo = it;

        if (owner.withdrawalSwitch == 1) {
          ((ActivityMyWalletBinding) owner.binding).contentText
              .setVisibility(View.VISIBLE);
        } else {
          ((ActivityMyWalletBinding) owner.binding).contentText
              .setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(it.getWait_wallet())) {
          ((ActivityMyWalletBinding) owner.binding).moneyText
              .setText(it.getWait_wallet());

          // Uses the same thresholds as the detail screen: under 11 characters font_20, 11–12
          // font_16, 13 or more font_14.
          if (it.getWait_wallet().length() < 11) {
            ((ActivityMyWalletBinding) owner.binding).moneyText
                .setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(R.dimen.font_20));
          } else if (it.getWait_wallet().length() < 13) {
            ((ActivityMyWalletBinding) owner.binding).moneyText
                .setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(R.dimen.font_16));
          } else {
            ((ActivityMyWalletBinding) owner.binding).moneyText
                .setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(R.dimen.font_14));
          }
        }

        // The available balance is skipped entirely when empty, leaving its previous text and
        // size.
        if (!TextUtils.isEmpty(it.getWallet())) {
          ((ActivityMyWalletBinding) owner.binding).moneyAvalText.setText(it.getWallet());

          if (it.getWallet().length() < 11) {
            ((ActivityMyWalletBinding) owner.binding).moneyAvalText
                .setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(R.dimen.font_20));
          } else if (it.getWallet().length() < 13) {
            ((ActivityMyWalletBinding) owner.binding).moneyAvalText
                .setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(R.dimen.font_16));
          } else {
            ((ActivityMyWalletBinding) owner.binding).moneyAvalText
                .setTextSize(TypedValue.COMPLEX_UNIT_PX, owner.getResources().getDimension(R.dimen.font_14));
          }
        }

        ((ActivityMyWalletBinding) owner.binding).incomeTotalText.setText(it.getIncome_list().getTotal());
        ((ActivityMyWalletBinding) owner.binding).incomeTodayText.setText(it.getIncome_list().getToday());
        ((ActivityMyWalletBinding) owner.binding).incomeYesterdayText.setText(it.getIncome_list().getYesterday());
        ((ActivityMyWalletBinding) owner.binding).incomeWeekText.setText(it.getIncome_list().getWeek());
        ((ActivityMyWalletBinding) owner.binding).incomeMonthText.setText(it.getIncome_list().getMonth());

        ((ActivityMyWalletBinding) owner.binding).dealTotalText.setText(it.getMonad_list().getTotal());
        ((ActivityMyWalletBinding) owner.binding).dealTodayText.setText(it.getMonad_list().getToday());
        ((ActivityMyWalletBinding) owner.binding).dealYesterdayText.setText(it.getMonad_list().getYesterday());
        ((ActivityMyWalletBinding) owner.binding).dealWeekText.setText(it.getMonad_list().getWeek());
        ((ActivityMyWalletBinding) owner.binding).dealMonthText.setText(it.getMonad_list().getMonth());
      }
      break;
    }
    case 15: {
      // Shares renderWalletInfo, which casts target to WalletDetailActivity.
      this.renderWalletInfo(arg);
      break;
    }
    case 16: {
      // Shares applyWalletList, which picks the income or expense adapter by type.
      this.applyWalletList(arg);
      break;
    }
    case 17: {
      SetPayPasswordActivity owner = (SetPayPasswordActivity) this.target;
      UserInfoEntity.UserInfo it = (UserInfoEntity.UserInfo) arg;
      int DEFAULT_TYPE = SetPayPasswordActivity.DEFAULT_TYPE;
      Objects.requireNonNull(owner);
      // The phone is stored on the activity and also shown, so later steps can read it without the
      // view. A null value leaves both unchanged.
      if (it != null) {
        owner.phone = it.getPhone();
        ((ActivitySetPayPasswordBinding) owner.binding).phoneEdit.setText(owner.phone);
      }
      break;
    }
    default: {
      // Reached for kind 18 and for any code outside 0–17, so every unmatched kind is treated as
      // withdraw records.
      this.applyWithdrawRecords(arg);
      break;
    }
    }
  }
}
