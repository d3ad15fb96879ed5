package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityPersonCenterBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final RelativeLayout headerLayout;

  public final ShapeableImageView avatarImage;

  public final RelativeLayout itemLayoutOne;

  public final RelativeLayout itemLayoutTwo;

  public final RelativeLayout itemLayoutThree;

  public final RelativeLayout itemLayoutFour;

  public final RelativeLayout itemLayoutFive;

  public final RelativeLayout itemLayoutSix;

  public final RelativeLayout itemLayoutSeven;

  public final RelativeLayout itemLayoutEight;

  public final TextView nameText;

  public final TextView idText;

  public final TextView balanceText;

  public final TextView signText;

  public final TextView versionText;

  public View.OnClickListener mClickListener;

  /**
   * Arguments map to fields by position, not name: avatar goes to avatarImage, itemOneLayout
   * through itemSevenLayout go to itemLayoutOne through itemLayoutSeven, twoRLayout goes to
   * itemLayoutEight, mobileText goes to idText and openedText goes to signText. Reordering
   * parameters changes which view each field holds.
   */
  public ActivityPersonCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RelativeLayout headerLayout, ShapeableImageView avatar,
      ImageView balanceImage, ImageView integralImage, RelativeLayout itemOneLayout,
      RelativeLayout itemTwoLayout, RelativeLayout itemThreeLayout, RelativeLayout itemFourLayout,
      RelativeLayout itemFiveLayout, RelativeLayout itemSixLayout, RelativeLayout itemSevenLayout,
      RelativeLayout oneRLayout, RelativeLayout twoRLayout, TextView nameText, TextView mobileText,
      TextView balanceText, TextView openedText, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.avatarImage = avatar;
    this.itemLayoutOne = itemOneLayout;
    this.itemLayoutTwo = itemTwoLayout;
    this.itemLayoutThree = itemThreeLayout;
    this.itemLayoutFour = itemFourLayout;
    this.itemLayoutFive = itemFiveLayout;
    this.itemLayoutSix = itemSixLayout;
    this.itemLayoutSeven = itemSevenLayout;
    this.itemLayoutEight = twoRLayout;
    this.nameText = nameText;
    this.idText = mobileText;
    this.balanceText = balanceText;
    this.signText = openedText;
    this.versionText = versionText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
