/*
 * Holds the parent ShopManageFragment so that code receiving this listener can reach that
 * fragment.
 */
package com.evsaro.android.dd.expansion.module.home.manage;

public class ShopManageLinkCallback implements ShopManageLinkFragment.ShopManageLinkListener {
    public final ShopManageFragment fragment;

    public ShopManageLinkCallback(ShopManageFragment fragment) {
        this.fragment = fragment;
    }

}
