/*
 * Declares the abstract binding for a layout with one ShapeableImageView. Its constructor passes
 * only the component, root and field count to ViewDataBinding.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemAutoImgCoverBinding extends ViewDataBinding {
  public ItemAutoImgCoverBinding(Object bindingComponent, View root, int localFieldCount,
      ShapeableImageView ivCover) {
    super(bindingComponent, root, localFieldCount);
  }
}
