/*
 * Holds eight view references, each assigned from a constructor argument by position, plus the
 * click listener that ActivityNfcWriteBindingImpl applies during its rebind pass.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public abstract class ActivityNfcWriteBinding extends ViewDataBinding {
  public final ImageFilterView backButton;

  public final ImageView readResultImage;

  public final ImageView readingImage;

  public final TextView nfcStatusText;

  public final PingFangTextView nfcStatusHintText;

  public final TextView actionText;

  public final PingFangTextView tipsText;

  public final TextView layoutTitle;

  /**
   * Read during each rebind pass. Change it through setClickListener so the dirty bit is raised
   * and a pass is scheduled.
   */
  public View.OnClickListener mClickListener;

  /**
   * Each argument lines up by position with a cast in ActivityNfcWriteBindingImpl. For example,
   * the third, nfcBgImage, is slot 8 (iv_read_result) there and is kept as readResultImage.
   */
  public ActivityNfcWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView backButton, ImageView ivTopBg, ImageView nfcBgImage, ImageView readingImage,
      ImageView readResultImage, TextView nfcStatusText, PingFangTextView nfcStatusHintText,
      TextView actionText, PingFangTextView tipsText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.readResultImage = nfcBgImage;
    this.readingImage = readingImage;
    this.nfcStatusText = nfcStatusText;
    this.nfcStatusHintText = nfcStatusHintText;
    this.actionText = actionText;
    this.tipsText = tipsText;
    this.layoutTitle = titleText;
  }

  /**
   * ActivityNfcWriteBindingImpl implements this and copies the listener onto backButton and
   * actionText.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);
}
