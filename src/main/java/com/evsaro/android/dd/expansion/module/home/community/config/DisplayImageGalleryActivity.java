/*
 * Shows a full-screen, swipeable gallery of image URLs passed in the launching intent, with a page
 * counter, a close button and a save button. initViews reads the "urls", "pos" and "justSeePhoto"
 * extras, hands the list and flag to the pager adapter, and wires the listeners. The page-change
 * listener writes each selected page back into position, so the counter text and the save action
 * follow the page on screen rather than the starting page.
 */
package com.evsaro.android.dd.expansion.module.home.community.config;

import android.Manifest;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.evsaro.android.dd.databinding.ActivityShowImgListBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.app.BaseApplication;
import com.evsaro.android.dd.expansion.module.home.community.adapter.GoodsDetailImageListAdapter;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;

import app.util2.PermissionHelper;

import app.util2.StatusBarHelper;

import app.permission.PermissionCallback;

import app.webshell.ImageSaver;

import toast.ToastUtils2;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 展示图片画廊
 */
public class DisplayImageGalleryActivity extends BaseActivity<NoViewModel, ActivityShowImgListBinding> {

    /**
     * Zero-based index of the page on screen; it starts from the "pos" extra (0 when absent) and
     * is overwritten by onPageSelected on every swipe.
     */
    public int position;                   // 展示的位置
    public ArrayList<String> imageUrls;
    /**
     * Read from the "justSeePhoto" extra (false when absent) and passed to the adapter along with
     * the URL list.
     */
    public boolean justSeePhoto;          // 仅仅满足预览

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_img_list;
    }

    @Override
    public void initViews() {
        setActionBarVisible(false);

        // Sizes the top spacer to the status-bar height so the controls below it clear the status
        // bar; the cast requires topView's parent to be a RelativeLayout.
        final RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) binding.topView.getLayoutParams());
        layoutParams.height = StatusBarHelper.statusBarHeight;
        binding.topView.setLayoutParams(layoutParams);

        binding.closeImage.setOnClickListener(v -> {
            finish();
            // Passing 0 for both animations closes the gallery with no exit transition.
            overridePendingTransition(0, 0);
        });

        // The "urls" extra must be present, because imageUrls.size() is read at the end of this
        // method and the adapter is given the list as it is.
        imageUrls = getIntent().getStringArrayListExtra("urls");
        position = getIntent().getIntExtra("pos", 0);
        justSeePhoto = getIntent().getBooleanExtra("justSeePhoto", false);
        binding.viewPager.setAdapter(new GoodsDetailImageListAdapter(imageUrls, DisplayImageGalleryActivity.this, justSeePhoto, new GalleryFinishCallback(this)));

        // The pager opens on page 0, so a jump is needed only for a non-zero start; the listener
        // is attached afterwards, and position already holds the start index without a
        // page-selected callback.
        if (0 != position) {
            binding.viewPager.setCurrentItem(position);
        }

        binding.viewPager.setOnPageChangeListener(new MyOnPageChangeListener());

        binding.saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs storage-write permission; if it is refused, onDenied does nothing
                // and no message is shown.
                PermissionHelper.requestPermission(DisplayImageGalleryActivity.this, null, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Saves the URL of the page on screen, e.g. index 2 after swiping to the
                        // third image; the first branch also requires BaseApplication.instance2 to
                        // be non-null and throws otherwise.
                        if (0 == position && !justSeePhoto) {
                            Objects.requireNonNull(BaseApplication.instance2);
                            ImageSaver.downloadAndSave(DisplayImageGalleryActivity.this, imageUrls.get(position));
                        } else {
                            ImageSaver.downloadAndSave(DisplayImageGalleryActivity.this, imageUrls.get(position));
                        }
                        ToastUtils2.show("保存成功", 0L);
                    }

                    @Override
                    public void onDenied() {
                    }
                });
            }
        });
        // 初始化第一张
        binding.countText.setText((position + 1) + "/" + imageUrls.size());
    }

    @Override
    public void initData() {

    }

    /**
     * Closes the gallery when an image is tapped.
     */
    public static class GalleryFinishCallback implements GoodsDetailImageListAdapter.ImageClickCallback {
        public final DisplayImageGalleryActivity activity;

        public GalleryFinishCallback(DisplayImageGalleryActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * 页面改变监听器
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Assigns the outer field, not the shadowing parameter, so the save button acts on
            // this page; the counter is one-based, e.g. index 4 of 10 shows "5/10".
            DisplayImageGalleryActivity.this.position = position;
            binding.countText.setText((position + 1) + "/" + imageUrls.size());
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
