/*
 * Handles child clicks in the link module list. The toggle icon switches a module off or tries to
 * switch it on, and the auth area opens the module's entry flow. Switching off is applied at once
 * and may submit the config. Switching on is gated on complete shop info and, for most type codes,
 * on existing module content.
 */
package com.evsaro.android.dd.expansion.module.home.manage;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.android.dd.expansion.R;

import toast.ToastUtils2;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class ShopManageLinkClickListener implements OnItemChildClickListener {
    public final ShopManageLinkFragment linkFragment;

    public ShopManageLinkClickListener(ShopManageLinkFragment linkFragment) {
        this.linkFragment = linkFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.iv_toggle) {
            // The item's id is used as its type code for the on-path checks below.
            String typeCode = linkFragment.adapter.getData().get(position).getId();
            if (linkFragment.adapter.getData().get(position).getSwitch_status() == 1) {
                linkFragment.adapter.getData().get(position).setSwitch_status(0);
                // When the adapter has a header, adapter rows sit one below data indexes. For
                // example, data position 2 is refreshed as row 3.
                linkFragment.adapter.notifyItemChanged(position + (linkFragment.adapter.hasHeaderLayout() ? 1 : 0));
                // The link page is marked changed even when the submit below does not run.
                linkFragment.dirty = true;
                if (linkFragment.listener != null) {
                    // The listener must be a ShopManageLinkCallback, or this cast throws
                    // ClassCastException.
                    ShopManageLinkCallback listener = (ShopManageLinkCallback) linkFragment.listener;
                    // The config is submitted only when the parent's shop info validates.
                    // pendingFlag is set first.
                    if (listener.fragment.validateShopInfo(true)) {
                        listener.fragment.pendingFlag = true;
                        listener.fragment.submitShopConfig();
                    }
                }
            } else {
                // Switching on needs a shop name, an introduction and more than one entry in
                // photoPaths.
                boolean basicInfoCompleted = !TextUtils.isEmpty(linkFragment.shopConfig.getShop_name())
                        && !TextUtils.isEmpty(linkFragment.shopConfig.getShop_introduce())
                        && (((ShopManageLinkCallback) linkFragment.listener).fragment.basicInfoFragment.photoPaths.size() > 1)
                        && linkFragment.shopConfig != null;
                // If info is incomplete, the switch state is left unchanged and only a toast is
                // shown.
                if (!basicInfoCompleted) {
                    ToastUtils2.showToast("请先补充门店信息", Toast.LENGTH_SHORT);
                } else {
                    // Type codes "1" and "2" switch on without needing any module content.
                    if ("1".equals(typeCode) || "2".equals(typeCode)) {
                        linkFragment.toggleItemSwitch(position, false);
                        return;
                    }

                    // A null or empty module_content blocks switching on. Instead, the user gets a
                    // toast and the same flow a cl_auth tap starts.
                    if (TextUtils.isEmpty(linkFragment.adapter.getData().get(position).getModule_content())) {
                        // Codes "6", "7" and "8" get the shorter message, and every other code
                        // gets the authorization message.
                        ToastUtils2.showToast(("6".equals(typeCode) ||
                                "7".equals(typeCode) ||
                                "8".equals(typeCode)) ? "请先添加" : "请先添加授权", Toast.LENGTH_SHORT);
                        //提示后按授权入口的点击继续处理
                        ShopManageLinkFragment.handleModuleClick(linkFragment, position);
                    } else {
                        linkFragment.toggleItemSwitch(position, false);
                    }
                }
            }
            // Returning here keeps a toggle tap from also reaching the cl_auth branch.
            return;
        }
        if (viewId == R.id.cl_auth) {
            ShopManageLinkFragment.handleModuleClick(linkFragment, position);
        }
    }
}
