/*
 * Shows a screen listing system permissions with whether each is granted, plus a footer row for an
 * in-app clipboard-reading switch. The rows are built in onResume. The first resume creates the
 * adapter, its click handler and the footer. Later resumes rebuild the rows so that grant changes
 * made in system settings show up on return. Tapping a row opens the app's system details page.
 * Tapping the footer toggle flips the boolean stored under "clip_board_p_deny" and swaps the icon.
 */
package com.evsaro.android.dd.expansion.module.home.mine.personal;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.android.dd.databinding.ActivityPermissionManageBinding;
import com.evsaro.android.dd.databinding.LayoutClipBoardPermissionBinding;
import com.evsaro.android.dd.expansion.R;
import com.evsaro.android.dd.expansion.entity.PermissionManageBean;
import com.evsaro.android.dd.expansion.module.home.mine.adapter.PermissionManageAdapter;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;

import toast.ToastUtils2;
import app.util2.MmkvStore;
import app.util2.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Registered with ARouter under this path, which PersonCenterActivity navigates to.
 */
@Route(path = "/mine/permission/manage")
public class PermissionManageActivity extends BaseActivity<NoViewModel, ActivityPermissionManageBinding> implements View.OnClickListener {

    public PermissionManageAdapter adapter;
    /**
     * Backing list that loadPermissions clears and refills in place before handing it to the
     * adapter.
     */
    public List<PermissionManageBean> permissions = new ArrayList<>();
    /**
     * Footer row for the clipboard switch, inflated once on the first resume and reused
     * afterwards.
     */
    public LayoutClipBoardPermissionBinding clipBoardBinding;
    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_manage;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        setActionBarVisible(true);
        setTitle(getString(R.string.mine_permission_manage));
        binding.setClickListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The intro sentence is assembled at runtime so it includes the app's name from resources.
        binding.titleText.setText(new StringBuilder().append("为了向您提供更好的用户体验，")
                .append(getString(R.string.app_name))
                .append("在特定场景可能需要向您申请以下系统权限").toString());
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the adapter, listener and footer are set up once. Later resumes only
        // refresh the rows, so permissions granted in system settings are reflected on return.
        if (adapter == null) {
            adapter = new PermissionManageAdapter(loadPermissions());
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Every row opens the same app details page in system settings; the tapped
                    // position is not used.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils2.show("跳转异常,请联系客服", Toast.LENGTH_SHORT);
                    }
                }
            });

            // The footer is inflated without a parent and added to the adapter, so it scrolls
            // after the permission rows.
            if (clipBoardBinding == null) {
                clipBoardBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_clip_board_permission, null, false);
                adapter.addFooterView(clipBoardBinding.getRoot());
                clipBoardBinding.setClickListener(this);
            }
        } else {
            adapter.setList(loadPermissions());
        }
        // The footer's texts and icon are set on every resume. clipBoardBinding is non-null here
        // because the first resume created it. A stored true means reading is denied and shows the
        // closed toggle.
        clipBoardBinding.titleText.setText("剪切板读取权限");
        clipBoardBinding.contentText.setText("关闭后，将无法自动识别您复制的口令以展示相应内容");
        if (MmkvStore.getInstance().getBoolean("clip_board_p_deny")) {
            clipBoardBinding.toggleIcon.setBackgroundResource(R.mipmap.ic_green_toggle_close);
        } else {
            clipBoardBinding.toggleIcon.setBackgroundResource(R.mipmap.ic_green_toggle_open);
        }
    }

    /**
     * Reuses the same list object, so it is cleared first to avoid duplicate rows on each resume.
     * The third argument is true when the permission is granted.
     */
    public final List<PermissionManageBean> loadPermissions() {
        permissions.clear();
        // The storage row checks only WRITE_EXTERNAL_STORAGE; the phone row checks CALL_PHONE.
        permissions.add(new PermissionManageBean("允许访问相册/存储权限",
                "您分享照片、保存照片、修改头像时，需要您授权",
                PermissionHelper.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)));
        permissions.add(new PermissionManageBean("允许访问拨打电话权限",
                "您需要通过电话的方式联系商家时，需要您授权",
                PermissionHelper.hasPermission(this, Manifest.permission.CALL_PHONE)));
        return permissions;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toggle:
                // flips the stored "clipboard reading denied" flag
                boolean isAllow = !MmkvStore.getInstance().getBoolean("clip_board_p_deny");
                if (isAllow) {
                    clipBoardBinding.toggleIcon.setBackgroundResource(R.mipmap.ic_green_toggle_close);
                } else {
                    clipBoardBinding.toggleIcon.setBackgroundResource(R.mipmap.ic_green_toggle_open);
                }
                MmkvStore.getInstance().put("clip_board_p_deny", isAllow);
                break;
        }
    }
}
