/*
 * Reacts to the basic-info form being filled in. It does nothing unless the parent
 * ShopManageFragment's shop info validates. When it does validate, it pulses the save button with
 * an endlessly repeating scale animation. While isReady holds, it also moves the pager to its
 * second page and shows a centred hint popup whose preview button opens the parent's preview. The
 * animator is stored on the parent fragment, so every later call shares it.
 */
package com.evsaro.android.dd.expansion.module.home.manage;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.Gravity;

import com.evsaro.android.dd.expansion.popup.UserHintPopup;

import razerdp.basepopup.BasePopupWindow;

public class ShopManageBasicInfoCallback implements ShopManageBasicInfoFragment.ShopManageBasicInfoListener {
    public final ShopManageFragment fragment;

    public ShopManageBasicInfoCallback(ShopManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBasicInfoEntered() {
        if (fragment.validateShopInfo(false)) {
            // The animator is built only once and kept on the fragment, so later calls restart the
            // same one rather than stacking new animations on tv_save.
            if (fragment.animator == null) {
                //循环缩放动画
                PropertyValuesHolder alphaX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.9f, 1f);
                PropertyValuesHolder alphaY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.9f, 1f);
                fragment.animator = ObjectAnimator.ofPropertyValuesHolder(fragment.binding.tvSave, alphaX, alphaY);
                fragment.animator.setDuration(800L);
                fragment.animator.setRepeatCount(ValueAnimator.INFINITE);
            }
            fragment.animator.start();
            if (fragment.isReady) {
                // Clearing the flag before the page switch means the switch and the popup happen
                // once, and again only after isReady is set true elsewhere.
                fragment.isReady = false;
                fragment.binding.vpPager.setCurrentItem(1);
                BasePopupWindow popup = new UserHintPopup(fragment.getActivity(), new UserHintPopup.UserHintListener() {
                    @Override
                    public void onPreviewClick() {
                        fragment.openPreview();
                    }
                });
                popup.setPopupGravity(Gravity.CENTER);
                popup.showPopupWindow();
            }
        }
    }
}
