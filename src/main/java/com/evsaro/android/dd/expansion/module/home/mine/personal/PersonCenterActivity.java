/*
 * Runs the personal settings screen. Taps open popups for avatar, sex and nickname, route to
 * account, permission, phone-binding and web pages, or confirm logout. initViews attaches
 * observers to the view model's LiveData: user info goes to DataObserver, the logout result to
 * LogoutObserver, and avatar URL and nickname updates refresh the views and post
 * ModifyUserInfoEvent. onResume reloads user info on each return. The nested AvatarCropEngine
 * crops chosen avatars square through UCrop, with Glide loading the images.
 */
package com.evsaro.android.dd.expansion.module.home.mine.personal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.personal.ActivityHolder;
import app.personal.AvatarSelectCallback;
import app.personal.SexSelectCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.luck.picture.lib.engine.CropFileEngine;
import com.evsaro.android.dd.databinding.ActivityPersonCenterBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.AppUserInfoBean;
import com.evsaro.android.dd.expansion.entity.UserInfoEntity;
import com.evsaro.android.dd.expansion.event.ModifyUserInfoEvent;
import com.evsaro.android.dd.expansion.module.home.mine.vm.PersonCenterModel;
import com.evsaro.android.dd.expansion.popup.AvatarSelectPopup;
import com.evsaro.android.dd.expansion.popup.ChangeNicknamePopup;
import com.evsaro.android.dd.expansion.popup.SexSelectPopup;
import com.evsaro.android.dd.expansion.popup.SystemMessageCommonPopup;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.base.GlobalApplication;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import app.mine.callback.PersonInfoCallback;
import app.mine.callback.PersonInfoErrorCallback;

import app.network.ApiClient;
import app.network.api.ApiService;

import app.observer.DataObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util2.RequestHelper;
import app.util2.UserSession;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

import app.navigation.RouteNavigationCallback;

import image.ImageLoader;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;
import app.rx.Functions;

/**
 * Reached through ARouter at this path.
 */
@Route(path = "/person/center")
public class PersonCenterActivity extends BaseActivity<PersonCenterModel, ActivityPersonCenterBinding> implements View.OnClickListener {
    public static final int DEFAULT_CODE = 0;
    /**
     * Null until assigned. The account-safety, phone-binding and user-code taps check it and
     * request a reload instead of acting while it is null.
     */
    public UserInfoEntity.UserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_center;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        setActionBarVisible(true);
        setTitle("设置");
        actionBarBinding.menuView.setVisibility(View.VISIBLE);
        binding.setClickListener(this);
        viewModel.userInfo.observe(this, new DataObserver(this));
        // countValue is what LogoutObserver treats as the logout result; any non-null value signs
        // the user out.
        viewModel.countValue.observe(this, new LogoutObserver(this));
        // phoneText emits an avatar URL here. The loading dialog is dismissed on any emission, but
        // only a non-null URL is broadcast and shown as the avatar.
        viewModel.phoneText.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                String url = (String) o;
                dismissLoadingDialog();
                if (url != null) {
                    EventBus.getDefault().post(new ModifyUserInfoEvent(null, url));
                    ImageLoader.load(PersonCenterActivity.this, url, binding.avatarImage);
                }
            }
        });
        // Null or empty names are ignored. Otherwise the name is broadcast with a null URL,
        // mirroring the avatar case, which passes a null name.
        viewModel.nameText.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                String name = (String) o;
                if (!TextUtils.isEmpty(name)) {
                    EventBus.getDefault().post(new ModifyUserInfoEvent(name, null));
                    binding.nicknameText.setText(name);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the user info after returning from the routed pages
        // or popups.
        viewModel.loadUserInfo();
    }

    /**
     * Builds a user description with Gson and opens the mall web route with it. Only the user id
     * and device id are filled in; the other text fields are empty strings and the last three are
     * null.
     */
    public final void openMallPage(String url, String pageName) {
        AppUserInfoBean info = new AppUserInfoBean("", "", "",
                UserSession.getInstance().getUserId(), "", "",
                "", RequestHelper.getDeviceId(GlobalApplication.instance), "", "", "", null, null, null);
        String mallInfo = new Gson().toJson(info);
        ARouter.getInstance().build("/other/mall/web")
                .withString("url", url)
                .withString("page_name", pageName)
                .withString("mall_info", mallInfo)
                .navigation();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_avatar: {
                // The avatar and sex pickers slide up from the bottom, while the nickname dialog
                // below is centered. Each receives a callback built with this activity.
                AvatarSelectPopup selectPopup = new AvatarSelectPopup(this, new AvatarSelectCallback(this));
                selectPopup.setPopupGravity(Gravity.BOTTOM);
                selectPopup.showPopupWindow();
                break;
            }
            case R.id.cl_sex: {
                SexSelectPopup sexPopup = new SexSelectPopup(this, new SexSelectCallback(this));
                sexPopup.setPopupGravity(Gravity.BOTTOM);
                sexPopup.showPopupWindow();
                break;
            }
            case R.id.rl_normal_sign: {
                ChangeNicknamePopup nicknamePopup = new ChangeNicknamePopup(this, new ActivityHolder(this));
                nicknamePopup.setPopupGravity(Gravity.CENTER);
                nicknamePopup.showPopupWindow();
                break;
            }
            case R.id.rl_account_safe:
                // Without loaded user info there is no phone number to pass on, so the tap only
                // triggers a reload and the user must tap again.
                if (userInfo == null) {
                    viewModel.loadUserInfo();
                    return;
                }
                ARouter.getInstance().build("/mine/account/safe").withString("phone", userInfo.getPhone())
                        .navigation(this, new RouteNavigationCallback(2));
                break;
            case R.id.rl_permission_manage:
                ARouter.getInstance().build("/mine/permission/manage")
                        .navigation(this, new RouteNavigationCallback(2));
                break;
            case R.id.rl_bind_phone_number:
                if (userInfo == null) {
                    viewModel.loadUserInfo();
                    return;
                }
                ARouter.getInstance().build("/change/bind/phone").withString("phone", userInfo.getPhone())
                        .navigation(this, new RouteNavigationCallback(2));
                break;
            case R.id.rl_user_info_collect:
                // Both list pages go through openMallPage, so the web page receives the user id
                // and device id.
                openMallPage("http://h5.shop.example/#/pages/sdkList/index",
                        "个人信息已收集清单");
                break;
            case R.id.rl_third_part_sdk_list:
                openMallPage("http://h5.shop.example/#/pages/setting/agreement?type=3",
                        "第三方信息共享清单");
                break;
            case R.id.rl_privacy:
                // The privacy page uses the plain web route with an empty page name and no user
                // data.
                ARouter.getInstance().build("/web/view")
                        .withString("url", "http://h5.shop.example/#/pages/setting/agreement?type=2")
                        .withString("page_name", "")
                        .navigation();
                break;
            case R.id.tv_user_code:
                if (userInfo == null) {
                    viewModel.loadUserInfo();
                    return;
                }
                break;
            case R.id.tv_login_out:
                // The right button is the confirm action and is the only one given a listener
                // here; the left button is only labelled.
                SystemMessageCommonPopup pop = new SystemMessageCommonPopup(this);
                String messageText = getString(R.string.logout_content);
                pop.messageText.setText(messageText);
                String confirmText = getString(R.string.system_message_confirm);
                pop.rightButton.setText(confirmText);
                String cancelText = getString(R.string.system_message_cancel);
                pop.leftButton.setText(cancelText);
                View.OnClickListener confirmListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The request's subscription is handed to the view model through
                        // addCallback. Success and error go to callbacks built around the same
                        // model.
                        PersonCenterModel model = viewModel;
                        // logout request on the io scheduler, result delivered on the main thread
                        model.addCallback(ApiClient.getInstance().create(ApiService.class).logout()
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new PersonInfoCallback(model), new PersonInfoErrorCallback(model), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
                        // The popup closes right after subscribing, without waiting for the
                        // response.
                        pop.dismiss(); //关闭popupWindow
                    }
                };
                pop.rightButton.setOnClickListener(confirmListener);
                pop.setPopupGravity(Gravity.CENTER);
                pop.showPopupWindow();
                break;
        }
    }

    /**
     * Crop step for the picture selector. It opens UCrop on the chosen image with a 1:1 ratio,
     * caps the result at 200 by 200 pixels and hides the bottom controls.
     */
    public class AvatarCropEngine implements CropFileEngine {

        @Override
        public void onStartCrop(Fragment fragment, Uri currentUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = new UCrop.Options();
            options.setHideBottomControls(true);
            options.withAspectRatio(1, 1);
            options.withMaxResultSize(200, 200);
            UCrop uCrop = UCrop.of(currentUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            // UCrop loads its images through this engine, so Glide does the decoding for both the
            // bitmap and the preview cases.
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    try {
                        // override limits decoding to the maximum size UCrop requests.
                        // Integer.MIN_VALUE in the target below equals Glide's SIZE_ORIGINAL, so
                        // the target adds no limit of its own.
                        RequestBuilder<Bitmap> bitmapBuilder =
                                Glide.with(context).asBitmap()
                                        .load(url)
                                        .override(maxWidth, maxHeight);
                        // call is null-checked on every path. The clear and failure paths pass null
                        // instead of a bitmap. If building the request throws, the exception is only
                        // logged and call is never invoked.
                        bitmapBuilder.into(new com.bumptech.glide.request.target.CustomTarget(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                            @Override
                            public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
                                if (call != null) {
                                    call.onCall((Bitmap) resource);
                                }
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                                if (call != null) {
                                    call.onCall(null);
                                }
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                if (call != null) {
                                    call.onCall(null);
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    try {
                        // Preview images are requested at a fixed 180 by 180 instead of the view's
                        // measured size.
                        Glide.with(context)
                                .asDrawable()
                                .load(url)
                                .override(180, 180)
                                .into(imageView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // The crop screen is started for the fragment, so its result is delivered back to that
            // fragment with the caller's request code.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }
}
