/*
 * Lets the user choose how a shop's Redbook or Douyin content is published, by images or by
 * uploaded videos, and manage that video list before saving. Route extras fill publishType,
 * selectType and videoWrap, which initViews reads to build a two-option list and a video grid.
 * initData fetches the Qiniu upload config on an IO thread. onClick only re-requests that config
 * while the qiniuConfig field is still null, and starts a video pick once it is set. Saving posts
 * a SaveConfigVideoEvent with the type, the chosen option and the current videos, which
 * ShopManageLinkFragment applies to its config, and then the screen finishes.
 */
package com.evsaro.android.dd.expansion.module.home.manage;

import com.alibaba.android.arouter.launcher.ARouter;
import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.view.Gravity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import com.evsaro.android.dd.databinding.ActivityShopPublishTypeBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.PublishVideoBeanWrap;
import com.evsaro.android.dd.expansion.entity.QiniuConfigEntity;
import com.evsaro.android.dd.expansion.entity.ShopPublishTypeBean;
import com.evsaro.android.dd.expansion.event.SaveConfigVideoEvent;
import com.evsaro.android.dd.expansion.event.SaveShopIntroCustomEvent;
import com.evsaro.android.dd.expansion.module.home.community.config.vm.DouYinConfigModel;
import com.evsaro.android.dd.expansion.module.home.manage.adapter.ShopPublishTypeAdapter;
import com.evsaro.android.dd.expansion.module.home.manage.adapter.ShopPublishVideoAdapter;
import com.evsaro.android.dd.expansion.popup.SystemMessageCommonPopup;
import com.evsaro.common.base.BaseActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import app.network.api.ApiService;
import app.config.callback.QiniuConfigCallback;
import app.config.callback.QiniuErrorCallback;
import app.navigation.RouteNavigationCallback;
import app.network.ApiClient;
import app.shop.ui.CoverPickResultListener;
import app.shop.ui.CoverUpdateObserver;
import app.shop.ui.QiniuConfigObserver;
import app.shop.ui.ShopToolChooseClickListener;
import app.shop.ui.VideoPickerCallback;
import app.util2.PermissionHelper;
import toast.ToastUtils2;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rx.Functions;

/**
 * Reached from ShopManageLinkFragment rows "1" and "2", which pass type "1" or "2".
 */
@Route(path = "/edit/shop/publish")
public class ShopPublishTypeActivity extends BaseActivity<DouYinConfigModel, ActivityShopPublishTypeBinding> implements View.OnClickListener {

  public ShopPublishTypeAdapter typeAdapter;
  public ShopPublishVideoAdapter videoAdapter;

  /**
   * "1" selects the Redbook titles and any other value, including null, gets the Douyin ones. The
   * value is sent back unchanged in the save event.
   */
  @Autowired(name = "type")
  public String publishType;

  /**
   * The initially selected option id, "1" for images or "2" for video, handed to
   * ShopPublishTypeAdapter.
   */
  @Autowired(name = "select_type")
  public String selectType;

  @Autowired(name = "video")
  public PublishVideoBeanWrap videoWrap;
  /**
   * While this is null, the add button only repeats the config request instead of opening the
   * picker.
   */
  public QiniuConfigEntity.QiniuConfig qiniuConfig;

  // Loads the Qiniu upload config
  @Override
  public void initData() {
    // Both the success and error callbacks hold the model, and the resulting subscription is
    // handed to addCallback.
    DouYinConfigModel model = viewModel;
    model.addCallback(ApiClient.getInstance().create(ApiService.class).getQiniuConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .subscribe(new QiniuConfigCallback(model), new QiniuErrorCallback(model), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_shop_publish_type;
  }

  @Override
  public void initViews() {
    setEventBusEnabled(true);
    // Inserted into the image option's subtitle so it names the target platform.
    String name = "";
    if ("1".equals(publishType)) {
      setTitle("小红书发布素材方式");
      name = "小红书";
    } else {
      setTitle("抖音发布素材方式");
      name = "抖音";
    }
    setActionBarColor(0xFFf6f6f6);
    binding.setClickListener(this);
    ArrayList<ShopPublishTypeBean> list = new ArrayList<>();
    list.add(new ShopPublishTypeBean("1", "图片方式", "取门店照片用作" + name + "发布内容"));
    list.add(new ShopPublishTypeBean("2", "视频方式", "随机取您上传的视频作为发布内容"));
    //选项
    binding.dataView.setLayoutManager(new LinearLayoutManager(this));
    typeAdapter = new ShopPublishTypeAdapter(list, selectType);
    binding.dataView.setAdapter(typeAdapter);
    typeAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Position 1 is the video option. It is refused with a toast while the grid holds no
        // videos; position 0 can always be chosen.
        if (position == 1) {
          if (videoAdapter.getData().size() == 0) {
            ToastUtils2.show("请先上传视频", 0L);
            return;
          }
        }
        // The selection is stored as the option's id, not its position, and that id is what
        // tv_save sends.
        typeAdapter.selectedId = typeAdapter.getData().get(position).getId();
        typeAdapter.notifyDataSetChanged();
      }
    });

    //视频
    binding.videoView.setLayoutManager(new GridLayoutManager(this, 2));
    // The grid is built on the wrap's video list, and the adapter's current data is what the save
    // event carries.
    videoAdapter = new ShopPublishVideoAdapter(videoWrap.getVideoList());
    binding.videoView.setAdapter(videoAdapter);
    videoAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_delete) {
          SystemMessageCommonPopup alertPopup = new SystemMessageCommonPopup(ShopPublishTypeActivity.this);
          alertPopup.titleText.setText("确定要删除该视频吗?");
          alertPopup.rightButton.setText("确定");
          alertPopup.leftButton.setText("取消");
          // The confirm button's listener gets the row position and the popup; the cancel button
          // has no listener set here.
          alertPopup.rightButton.setOnClickListener(new ShopToolChooseClickListener(ShopPublishTypeActivity.this, position, alertPopup));
          alertPopup.setPopupGravity(Gravity.CENTER);
          alertPopup.showPopupWindow();
        } else if (view.getId() == R.id.tv_change) {
          // Stored before the gallery opens so the tapped row's index is still available when the
          // picked cover comes back.
          selectedPosition = position;
          PictureSelector.create(ShopPublishTypeActivity.this).openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(1)
            .setCropEngine(new CropFileEngineImpl())
            .forSystemResult(new CoverPickResultListener(ShopPublishTypeActivity.this));
        }
      }
    });
    videoAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Plays the tapped video with its cover, both read from the adapter row.
        ARouter.getInstance().build("/simple/video/play")
          .withString("videoUrl", videoAdapter.getData().get(position).getVideo())
          .withString("videoCover", videoAdapter.getData().get(position).getCover())
          .navigation(ShopPublishTypeActivity.this, new RouteNavigationCallback(0x02));
      }
    });

    // The Qiniu config and notice text arrive through these observers after the requests finish.
    viewModel.qiniuConfig.observe(this, new QiniuConfigObserver(this));
    viewModel.noticeText.observe(this, new CoverUpdateObserver(this));
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.tv_add) {

      // Retries the config request, and the user must tap again once it has loaded.
      if (qiniuConfig == null) {
        initData();
        return;
      }
      // Storage permission is requested first; VideoPickerCallback handles what follows.
      PermissionHelper.request(ShopPublishTypeActivity.this, null,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, new VideoPickerCallback(this));

    } else if (view.getId() == R.id.tv_save) {
      //保存保存视频和选择方式
      EventBus.getDefault().post(new SaveConfigVideoEvent(publishType, typeAdapter.selectedId, videoAdapter.getData()));
      // Finishes right after posting, so any result must travel in the event itself.
      finish();
    }
  }

  public String uploadPath;

  public double uploadProgress;

  public int selectedPosition;

  /**
   * Crops picked cover images with UCrop before the picker returns them.
   */
  public class CropFileEngineImpl implements CropFileEngine {
    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri,
                            ArrayList<String> dataSource, int requestCode) {
      UCrop.Options options = new UCrop.Options();
      options.setHideBottomControls(true);
      // The ratio 1:1.23 fits the size cap: 800 × 1.23 = 984, within a pixel of the 985 maximum
      // height.
      options.withAspectRatio(1, 1.23f);
      options.withMaxResultSize(800, 985);

      UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
      uCrop.withOptions(options);
      // Gives UCrop a Glide-based loader for both the bitmap it crops and its preview thumbnails.
      uCrop.setImageEngine(new UCropImageEngine() {
        @Override
        public void loadImage(Context context, Uri url, int maxWidth, int maxHeight,
                              OnCallbackListener<Bitmap> call) {
          // Any exception is printed, and call then receives null.
          try {
            RequestBuilder results = (RequestBuilder) Glide.with(context)
              .asBitmap()
              .load(url)
              .override(maxWidth, maxHeight);

            // Integer.MIN_VALUE is Glide's original-size marker for the target, so the override
            // above sets the decoded size.
            results.into(new com.bumptech.glide.request.target.CustomTarget(Integer.MIN_VALUE, Integer.MIN_VALUE) {

              @Override
              public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
                Bitmap bitmap = (Bitmap) resource;
                // call may be null; onResourceReady passes the bitmap and onLoadCleared passes null.
                if (call != null) {
                  call.onCall(bitmap);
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
            if (call != null) {
              call.onCall(null);
            }
          }
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
          try {
            // Previews are loaded at 180×180 straight into the given view.
            RequestBuilder results = (RequestBuilder) Glide.with(context).asDrawable().load(url).override(180, 180);
            results.into(imageView);

          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      });
      // The crop result is delivered to the passed fragment with the caller's requestCode.
      uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }
  }

  /**
   * Any SaveShopIntroCustomEvent closes this screen, whatever it contains.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSaveShopIntroCustomEvent(SaveShopIntroCustomEvent event) {
    finish();
  }
}
