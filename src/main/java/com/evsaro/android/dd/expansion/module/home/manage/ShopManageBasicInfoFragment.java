/*
 * Runs the shop basic-info editing page: logo, name, intro, background images and a grid of shop
 * photos. Clicks on the bound views go through onClick, which opens the intro editor route, a
 * name-input popup, a rule popup, the photo grid's expand toggle, or the image-pick flow in
 * showAvatarSelectPopup. Picked images pass through the nested CropEngine (UCrop) and, for photo
 * batches and backgrounds, CompressEngine, and then go to uploadFile, which hands each path and
 * its type to the view model. Photo batches upload one at a time, driven by the shared fields
 * selectedMedia, uploadIndex and uploadTotal. Intro edits arrive as SaveShopIntroEvent over
 * EventBus and are written into shopConfig.
 */
package com.evsaro.android.dd.expansion.module.home.manage;

import com.lxj.xpopup.core.PopupInfo;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.MultiCallbackHandler;
import app.shop.ui.BackgroundItemClickListener;
import app.shop.ui.NoOpPopupListener;
import app.shop.ui.PhotoItemClickListener;
import app.util2.PermissionHelper;
import util.PermissionResultCallback;
import app.util2.SpanUtils;
import app.util2.UriPathUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.core.BasePopupView;
import com.evsaro.android.dd.databinding.FragmentShopManageBasicInfoBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.ShopConfigEntity;
import com.evsaro.android.dd.expansion.event.SaveShopIntroEvent;
import com.evsaro.android.dd.expansion.module.home.community.config.vm.DouYinConfigModel;
import com.evsaro.android.dd.expansion.module.home.manage.adapter.ShopBgAdapter;
import com.evsaro.android.dd.expansion.module.home.manage.adapter.ShopPhotoAdapter;
import com.evsaro.android.dd.expansion.popup.AvatarSelectPopup;
import com.evsaro.android.dd.expansion.popup.HomeAccessLinkPopup;
import com.evsaro.android.dd.expansion.popup.RulePopup;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.common.popup.AHIOSLoadingDialog;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import compress.CompressListener;
import compress.CompressSource;
import compress.CompressTask;
import compress.FileSource;
import compress.ImageCompressor;
import compress.StringSource;
import compress.UriSource;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import app.observer.DataObserver;

/**
 * Uses DouYinConfigModel as its view model and the generated binding for the layout below. It
 * implements View.OnClickListener because initData registers this fragment as the binding's click
 * listener.
 */
public class ShopManageBasicInfoFragment
        extends BaseFragment<DouYinConfigModel, FragmentShopManageBasicInfoBinding> implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * The config being edited. onClick checks it for null before the name and rule popups, but
     * onSaveShopIntroEvent writes into it without a check, so it must be set before an intro event
     * arrives.
     */
    public ShopConfigEntity.ShopConfig shopConfig;

    /**
     * Horizontal list of background images. Item clicks go to PhotoItemClickListener and
     * child-view clicks go to BackgroundItemClickListener, and both receive this fragment.
     */
    public ShopBgAdapter bgAdapter;

    /**
     * Four-column photo grid backed directly by photoPaths. Any change to that list needs
     * notifyDataSetChanged on this adapter before it shows; its showAll flag is flipped by the
     * expand control.
     */
    public ShopPhotoAdapter photoAdapter;

    public interface ShopManageBasicInfoListener {
        void onBasicInfoEntered();
    }

    public interface OnInfoChangeListener {
        void onInfoChange();
    }

    /**
     * Host listener for edits on this page. It may be null, and every call site here checks for
     * that before calling onBasicInfoEntered.
     */
    public ShopManageBasicInfoListener callback;

    /**
     * The same list object that photoAdapter displays. When initData finds it null, it is seeded
     * with the single entry "image_add"; a list assigned before initData runs is kept as it is.
     */
    public ArrayList<String> photoPaths;

    /**
     * Intro items shown in the editor. It is filled from each accepted SaveShopIntroEvent by clear
     * plus addAll, so it is replaced rather than appended to, and it is passed to the editor route
     * as a Serializable extra.
     */
    public ArrayList<ShopConfigEntity.ShopIntroArr> shopIntroArr = new ArrayList<>();

    /**
     * Last batch returned by the type-2 picker. It is handed back to the picker through
     * setSelectedData so earlier picks show as selected, and uploadImage reads the entry at
     * uploadIndex from it.
     */
    public ArrayList<LocalMedia> selectedMedia;

    /**
     * Position within the current photo batch. Each new batch result resets it to 0 and sets
     * uploadTotal to the batch size; uploadImage requires it to be below selectedMedia.size().
     */
    public int uploadIndex;
    public int uploadTotal;

    /**
     * Set to true only when an intro event is accepted; nothing in this class resets it.
     */
    public boolean introChanged;

    /** Unsaved edits on this page; cleared when the config is loaded or saved. */
    public boolean dirty;

    /** Request type of the current pick (1 logo, 2 photo batch, 3 background). */
    public int pickType;

    /**
     * Latest intro text. It is shown in tvShopIntroHint and sent to the editor route under the key
     * "shopIntro".
     */
    public String shopIntro;

    /**
     * Layout inflated for the FragmentShopManageBasicInfoBinding used throughout as binding.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_manage_basic_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarVisible(false);
        binding.setClickListener(this);
        setEventBusEnabled(true);
        // Each of the five title labels below gets the span 0 to 1, its first character, painted
        // 0xFFE20000; the builder setup is repeated once per label.
        SpanUtils.SpanBuilder introBuilder = new SpanUtils.SpanBuilder(binding.tvShopLogo.getText().toString());
        introBuilder.colors = new int[]{0xFFE20000};
        introBuilder.colorStarts = new int[]{0};
        introBuilder.colorEnds = new int[]{1};
        binding.tvShopLogo.setText(introBuilder.build());
        SpanUtils.SpanBuilder photoTitleBuilder = new SpanUtils.SpanBuilder(binding.tvShopName.getText().toString());
        photoTitleBuilder.colors = new int[]{0xFFE20000};
        photoTitleBuilder.colorStarts = new int[]{0};
        photoTitleBuilder.colorEnds = new int[]{1};
        binding.tvShopName.setText(photoTitleBuilder.build());
        SpanUtils.SpanBuilder nameBuilder = new SpanUtils.SpanBuilder(binding.tvShopIntro.getText().toString());
        nameBuilder.colors = new int[]{0xFFE20000};
        nameBuilder.colorStarts = new int[]{0};
        nameBuilder.colorEnds = new int[]{1};
        binding.tvShopIntro.setText(nameBuilder.build());
        SpanUtils.SpanBuilder logoHintBuilder = new SpanUtils.SpanBuilder(binding.tvShopBg.getText().toString());
        logoHintBuilder.colors = new int[]{0xFFE20000};
        logoHintBuilder.colorStarts = new int[]{0};
        logoHintBuilder.colorEnds = new int[]{1};
        binding.tvShopBg.setText(logoHintBuilder.build());
        SpanUtils.SpanBuilder photoBuilder = new SpanUtils.SpanBuilder(binding.tvShopPhoto.getText().toString());
        photoBuilder.colors = new int[]{0xFFE20000};
        photoBuilder.colorStarts = new int[]{0};
        photoBuilder.colorEnds = new int[]{1};
        binding.tvShopPhoto.setText(photoBuilder.build());
        // Only characters 28 to 45 of this hint are coloured with color_E02E24. The range is tied
        // to this exact string, so editing the text means recounting both offsets.
        SpanUtils.SpanBuilder expandBuilder = new SpanUtils.SpanBuilder("顾客发布小红书种草，抖音、大众点评、美团评价发布时使用，更完善的门店照片会让评价内容更丰满");
        expandBuilder.colors = new int[]{ContextCompat.getColor(getActivity(), R.color.color_E02E24)};
        expandBuilder.colorStarts = new int[]{28};
        expandBuilder.colorEnds = new int[]{45};
        binding.tvShopPhotoHint.setText(expandBuilder.build());
        binding.rvBgImage.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // The background list starts empty; its data is not filled in this method.
        bgAdapter = new ShopBgAdapter(new ArrayList<>());
        bgAdapter.setOnItemClickListener(new PhotoItemClickListener(this));
        bgAdapter.setOnItemChildClickListener(new BackgroundItemClickListener(this));
        binding.rvBgImage.setAdapter(bgAdapter);

        // Nested scrolling is turned off so the grid scrolls with its parent rather than on its
        // own.
        binding.rvShopImage.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.rvShopImage.setNestedScrollingEnabled(false);

        // The list is seeded only when it is null, so a list assigned earlier survives a repeat
        // call to initData.
        if (photoPaths == null) {
            photoPaths = new ArrayList<>();
            photoPaths.add("image_add");
        }
        photoAdapter = new ShopPhotoAdapter(photoPaths);
        binding.rvShopImage.setAdapter(photoAdapter);
        // The photo callback gets this fragment, so it can act on the fields above.
        photoAdapter.listener = new ShopPhotoCallback(this);

        // Results are routed by type in DataObserver: 1 is the logo, 2 is one item of the photo
        // batch (added to the grid, then the next item is sent), 3 is a background image.
        viewModel.uploadImageResult.observe(this, new DataObserver(this));
    }

    /**
     * Runs on the main thread because it writes to views. An intro that is null or empty is
     * ignored entirely, even if event.introList has items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveShopIntroEvent(SaveShopIntroEvent event) {
        if (TextUtils.isEmpty(event.intro)) {
            return;
        }
        shopIntro = event.intro;
        binding.tvShopIntroHint.setText(shopIntro);
        binding.tvShopIntroHint.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_222222));
        introChanged = true;
        // shopConfig is dereferenced here without a null check.
        shopConfig.setShop_introduce(shopIntro);
        // The local list gets a copy of the items, while shopConfig is given the event's own list
        // object.
        shopIntroArr.clear();
        shopIntroArr.addAll(event.introList);
        shopConfig.setShop_intro_arr(event.introList);
        if (callback != null) {
            callback.onBasicInfoEntered();
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onClick(View view) {
        // Routes by view id; an id that matches none of the branches does nothing.
        if (view.getId() == R.id.cl_shop_intro) {
            // Opens the intro editor with the current item list and text.
            ARouter.getInstance().build("/edit/shop/select")
                    .withSerializable("shop_intro_arr", shopIntroArr)
                    .withString("shopIntro", shopIntro)
                    .navigation();
        } else if (view.getId() == R.id.iv_shop_logo || view.getId() == R.id.cl_shop_logo) {
            // The logo picker uses type 1: one image, cropped square to at most 500 by 500.
            showAvatarSelectPopup(1);
        } else if (view.getId() == R.id.et_shop_name) {
            // The popup gets null while the config is not loaded; otherwise it gets the current
            // text of the name field.
            String tips = null;
            if (shopConfig != null) {
                tips = binding.etShopName.getText().toString();
            }
            BasePopupView popupView = new HomeAccessLinkPopup(getActivity(), tips, null,4, new MultiCallbackHandler(this));
            // The popup opens the soft keyboard by itself, moves up with it, ignores touches
            // outside, and is destroyed when dismissed.
            PopupInfo config = new PopupInfo();
            config.autoOpenSoftInput = Boolean.TRUE;
            config.isDestroyOnDismiss = true;
            config.isMoveUpToKeyboard = Boolean.TRUE;
            config.xPopupCallback = new NoOpPopupListener(this);
            config.isDismissOnTouchOutside = Boolean.FALSE;
            popupView.a = config;
            popupView.r();
        } else if (view.getId() == R.id.tv_shop_photo_tips) {
            // The rule popup shows shop_intro_rule centred, and nothing happens until the config
            // is loaded.
            if (shopConfig != null) {
                RulePopup rulePopup = new RulePopup(getActivity(), shopConfig.getShop_intro_rule());
                rulePopup.setPopupGravity(Gravity.CENTER);
                rulePopup.showPopupWindow();
            }
        } else if (view.getId() == R.id.cl_shop_photo_expand) {
            // The whole grid is redrawn after the flag flips, and the label and arrow then follow
            // the new state: expanded shows "收起" with the up arrow, collapsed shows "展开" with the
            // down arrow.
            photoAdapter.showAll = !photoAdapter.showAll;
            photoAdapter.notifyDataSetChanged();
            if (photoAdapter.showAll) {
                binding.tvShopPhotoExpand.setText("收起");
                Drawable drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_home_arrow_up);
                binding.tvShopPhotoExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            } else {
                binding.tvShopPhotoExpand.setText("展开");
                Drawable drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_home_arrow_down);
                binding.tvShopPhotoExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
        }
    }

    /**
     * Stores the request type in pickType before the popup opens. Only the gallery option does
     * anything: it asks for WRITE_EXTERNAL_STORAGE and, once granted, opens a picker set up for
     * the type. If permission is refused, nothing happens.
     */
    public final void showAvatarSelectPopup(int type) {
        pickType = type;
        AvatarSelectPopup popup = new AvatarSelectPopup(getContext(), new AvatarSelectPopup.AvatarSelectListener() {

            @Override
            public void onTakePhotoSelected() {
            }

            @Override
            public void onGallerySelected() {
                // 检查存储权限
                PermissionHelper.requestPermission(getActivity(),
                        null,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        new PermissionResultCallback() {

                            @Override
                            public void onRequestPermissionSuccess() {
                                // Type 1 uses a plain picker with cropping and no compression.
                                // Only the first result is used, through its crop output path from
                                // getCutPath, and an empty result is ignored.
                                if (type == 1) {
                                    PictureSelector.create(ShopManageBasicInfoFragment.this)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setImageEngine(new PictureGlideEngine())
                                            .setCropEngine(new CropEngine(type))
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(ArrayList<LocalMedia> result) {
                                                    if (!result.isEmpty()) {
                                                        if (type == 1) {
                                                            String path = result.get(0).getCutPath();
                                                            uploadFile(path, type);

                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                } else if (type == 2) {
                                    // Type 2 requires exactly three images, since both the minimum
                                    // and the maximum are 3. It shows a camera tile, offers the
                                    // original-size toggle, compresses and crops, and preselects
                                    // the previous batch.
                                    PictureSelector.create(ShopManageBasicInfoFragment.this)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setImageEngine(new PictureGlideEngine())
                                            .isOpenClickSound(false)// 是否开启点击声音
                                            .setSelectorUIStyle(PictureSelectorTools.getPictureSelectorStyle())
                                            .isDisplayCamera(true)
                                            .setMaxSelectNum(3)// 最大图片选择数量
                                            .setMinSelectNum(3)// 最小选择数量
                                            .isOriginalControl(true)
                                            .setCompressEngine(new CompressEngine())
                                            .setCropEngine(new CropEngine(type))
                                            .setSelectedData(selectedMedia)
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(ArrayList<LocalMedia> result) {
                                                    if (result != null) {
                                                        // A new batch replaces the old one and restarts the
                                                        // counters. For example, three results give
                                                        // uploadIndex 0 and uploadTotal 3, and the upload
                                                        // starts with the dialog for item 1.
                                                        selectedMedia = result;
                                                        uploadIndex = 0;
                                                        uploadTotal = result.size();
                                                        if (uploadTotal > 0) {
                                                            showLoadingDialog("正在上传第1张", 1L);
                                                            uploadImage();
                                                        } else {
                                                            // This branch runs only for an empty result, so the
                                                            // loop adds nothing. photoPaths ends up empty,
                                                            // without the "image_add" entry, and the host is
                                                            // still notified.
                                                            photoPaths.clear();
                                                            for (LocalMedia media : result) {
                                                                photoPaths.add(media.getCutPath());
                                                            }
                                                            if (photoAdapter != null) {
                                                                photoAdapter.notifyDataSetChanged();
                                                            }
                                                            if (callback != null) {
                                                                callback.onBasicInfoEntered();
                                                            }
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onCancel() {
                                                }
                                            });
                                } else {
                                    // Type 3, and any other type, accepts one to five images with
                                    // compression and cropping. Each one is sent to uploadFile at
                                    // once, with no sequencing, so each call opens its own loading
                                    // dialog.
                                    PictureSelector.create(ShopManageBasicInfoFragment.this)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setImageEngine(new PictureGlideEngine())
                                            .isOpenClickSound(false)// 是否开启点击声音
                                            .setSelectorUIStyle(PictureSelectorTools.getPictureSelectorStyle())
                                            .isDisplayCamera(true)
                                            .setMaxSelectNum(5)// 最大图片选择数量
                                            .setMinSelectNum(1)// 最小选择数量
                                            .setCompressEngine(new CompressEngine())
                                            .setCropEngine(new CropEngine(type))
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(ArrayList<LocalMedia> result) {
                                                    if (result != null) {
                                                        for (LocalMedia media : result) {
                                                            String path = media.getCompressPath();
                                                            if (path == null) {
                                                                path = media.getAvailablePath();
                                                            }
                                                            if (path.contains("content://")) {
                                                                path = UriPathUtils.getPathFromUri(Uri.parse(path), getActivity());
                                                            }
                                                            uploadFile(path, type);
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onCancel() {
                                                }
                                            });
                                }
                            }

                            @Override
                            public void onRequestPermissionFailure(List<String> failedPermissions) {

                            }
                        });
            }
        });
        // The chooser is anchored to the bottom of the screen.
        popup.setPopupGravity(Gravity.BOTTOM);
        popup.showPopupWindow();
    }

    /**
     * Uploads the batch entry at uploadIndex as type 2. It first rewrites the message and hint
     * text of the loading dialog that is already open; for example, uploadIndex 1 gives "正在上传第2张".
     */
    public final void uploadImage() {
        String notice = "正在上传第" + (uploadIndex + 1) + "张";
        // Updating the dialog text is wrapped so that a failure there is only printed and never
        // stops the upload below.
        try {
            AHIOSLoadingDialog dialog = loadingDialog;
            if (dialog != null && !notice.isEmpty()) {
                dialog.message = notice;
                TextView hintView = dialog.hintView;
                if (hintView != null) {
                    hintView.setText(notice);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Prefers the compressed file and falls back to the available path when compression
        // produced none.
        String path = selectedMedia.get(uploadIndex).getCompressPath();
        if (path == null) {
            path = selectedMedia.get(uploadIndex).getAvailablePath();
        }
        uploadFile(path, 2);
    }

    /**
     * 执行文件上传
     *
     * @param path 文件路径
     */
    public final void uploadFile(String path, int type) {
        if (path.contains("content://")) {
            path = UriPathUtils.getPathFromUri(Uri.parse(path), getActivity());
        }
        // Type 2 opens no dialog here because the batch flow has already opened one and
        // uploadImage updates its text.
        if (type != 2) {
            showLoadingDialog("正在上传", 1L);
        }
        viewModel.uploadImage(path, type);
    }

    /**
     * Compression hook for PictureSelector. It wraps each source in a compress source tagged with
     * its position, runs the jobs one after another on a background executor, and reports each
     * result back to the picker keyed by source path.
     */
    public class CompressEngine implements CompressFileEngine {

        public CompressEngine() {
        }

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            ImageCompressor.Builder compressor = new ImageCompressor.Builder(context);
            int index = -1;
            // index follows the position in source, so the first element is tagged 0, the second
            // 1, and so on. An element of any other type throws and stops the whole call.
            for (Object srcPath : source) {
                ++index;
                if (srcPath instanceof String) {
                    compressor.sources.add(new StringSource(compressor, (String) srcPath, index));
                } else if (srcPath instanceof File) {
                    compressor.sources.add(new FileSource(compressor, (File) srcPath, index));
                } else if (srcPath instanceof Uri) {
                    compressor.sources.add(new UriSource(compressor, (Uri) srcPath, index));
                } else {
                    throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap");
                }
            }
            compressor.ignoreSize = 1024;
            // On success the picker gets the absolute path of the compressed file; on error it
            // gets null for that source.
            compressor.listener = new CompressListener() {

                @Override
                public void onSuccess(String sourcePath, File compressFile) {
                    if (call != null) {
                        call.onCallback(sourcePath, compressFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String sourcePath, Throwable e) {
                    if (call != null) {
                        call.onCallback(sourcePath, null);
                    }
                }
            };

            ImageCompressor imageCompressor = new ImageCompressor(compressor, null);
            Context compressContext = compressor.context;
            List<CompressSource> list = imageCompressor.sources;
            // With no sources, a registered listener receives one error with an empty path, and no
            // job is queued.
            if (list == null || list.size() == 0) {
                CompressListener listener = imageCompressor.listener;
                if (listener != null) {
                    listener.onError("", null);
                    return;
                }
                return;
            }
            // AsyncTask.SERIAL_EXECUTOR runs the tasks one at a time in the order they were
            // submitted. Each source is removed after it is queued, so the compressor's list ends
            // empty.
            Iterator<CompressSource> iterator = imageCompressor.sources.iterator();
            while (iterator.hasNext()) {
                CompressSource compressSource = iterator.next();
                AsyncTask.SERIAL_EXECUTOR.execute(new CompressTask(imageCompressor, compressContext, compressSource));
                iterator.remove();
            }
        }
    }

    /**
     * Crop hook for PictureSelector. type sets the crop shape: 1 is square up to 500 by 500, 2 is
     * square up to 1000 by 1000, and 3 is 10 by 16 up to 1200 by 1920; any other type gets no
     * ratio or size options. Bottom controls are hidden for every type.
     */
    public class CropEngine implements CropFileEngine {

        public int type;

        public CropEngine(int type) {
            this.type = type;
        }

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = new UCrop.Options();
            options.setHideBottomControls(true);
            if (this.type == 1) {
                options.withAspectRatio(1f, 1f);
                options.withMaxResultSize(500, 500);
            } else if (this.type == 2) {
                options.withAspectRatio(1f, 1f);
                options.withMaxResultSize(1000,1000);
            } else if (this.type == 3) {
                options.withAspectRatio(10f, 16f);
                options.withMaxResultSize(1200,1920);
            }
            // dataSource is passed along with the source and destination URIs.
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            // Glide supplies the images that UCrop displays and edits.
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> call) {
                    try {
                        // The bitmap is scaled to the requested maximum size. The callback
                        // receives the bitmap, or null if the load is cleared or fails; if Glide
                        // throws here, the exception is printed and the callback is never called.
                        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(url)
                                .override(maxWidth, maxHeight);
                        builder.into(new SimpleTarget(Integer.MIN_VALUE, Integer.MIN_VALUE) {

                            @Override
                            public void onResourceReady(Object resource, Transition transition) {
                                if (call != null) {
                                    call.onCall((Bitmap) resource);
                                }
                            }

                            @Override
                            public void onLoadCleared(Drawable errorDrawable) {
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
                        // Thumbnails are loaded at 180 by 180 straight into the given ImageView.
                        RequestBuilder builder = Glide.with(context).asDrawable()
                                .load(url)
                                .override(180, 180);
                        builder.into(imageView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Starting with both the activity and the fragment sends the crop result back to the
            // fragment under requestCode.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    /**
     * Copies the strings into a JSONArray in order, for example ["a", "b"] gives a two-element
     * array. A null or empty list gives an empty array.
     */
    public final JSONArray toJsonArray(List<String> list) {
        JSONArray array = new JSONArray();
        if (list == null || list.size() <= 0) {
            return array;
        }
        for (String item : list) {
            array.put(item);
        }
        return array;
    }

}
