/*
 * Keeps a reference to the basic-info fragment for ShopPhotoAdapter's photo actions; no listener
 * method bodies are defined here.
 */
package com.evsaro.android.dd.expansion.module.home.manage;

import com.evsaro.android.dd.expansion.module.home.manage.adapter.ShopPhotoAdapter;

public class ShopPhotoCallback implements ShopPhotoAdapter.PhotoActionListener {
  public final ShopManageBasicInfoFragment fragment;

  public ShopPhotoCallback(ShopManageBasicInfoFragment fragment) {
    this.fragment = fragment;
  }

}
