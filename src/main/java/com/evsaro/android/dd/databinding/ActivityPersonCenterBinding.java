/*
 * Holds sixteen view references, eight of them RelativeLayouts, plus a click listener. Each field
 * is filled from the constructor argument at its position, so field and argument names often
 * differ. Implementing subclasses supply the views and the setClickListener body.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityPersonCenterBinding extends ViewDataBinding {
  public final ConstraintLayout avatarLayout;

  public final RelativeLayout sexLayout;

  public final ShapeableImageView avatarImage;

  public final RelativeLayout itemLayoutOne;

  public final RelativeLayout itemLayoutTwo;

  public final RelativeLayout itemLayoutThree;

  public final RelativeLayout itemLayoutFour;

  public final RelativeLayout itemLayoutFive;

  public final RelativeLayout itemLayoutSix;

  public final RelativeLayout itemLayoutSeven;

  public final RelativeLayout itemLayoutEight;

  public final TextView logoutText;

  public final TextView nicknameText;

  public final TextView phoneText;

  public final TextView sexText;

  public final TextView userCodeText;

  /**
   * In the sibling bindings, implementing subclasses read this field during executeBindings to
   * apply the listener.
   */
  public View.OnClickListener mClickListener;

  /**
   * Arguments map to fields by position, not name: avatar goes to avatarImage, itemOneLayout
   * through itemSevenLayout go to itemLayoutOne through itemLayoutSeven, twoRLayout goes to
   * itemLayoutEight, mobileText goes to nicknameText and openedText goes to sexText. Reordering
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
    // rootLayout lands in avatarLayout and headerLayout in sexLayout. Callers see the field names,
    // not the parameter names.
    this.avatarLayout = rootLayout;
    this.sexLayout = headerLayout;
    this.avatarImage = avatar;
    this.itemLayoutOne = itemOneLayout;
    this.itemLayoutTwo = itemTwoLayout;
    this.itemLayoutThree = itemThreeLayout;
    this.itemLayoutFour = itemFourLayout;
    this.itemLayoutFive = itemFiveLayout;
    this.itemLayoutSix = itemSixLayout;
    this.itemLayoutSeven = itemSevenLayout;
    this.itemLayoutEight = twoRLayout;
    // Likewise, nameText becomes logoutText, balanceText becomes phoneText and versionText becomes
    // userCodeText.
    this.logoutText = nameText;
    this.nicknameText = mobileText;
    this.phoneText = balanceText;
    this.sexText = openedText;
    this.userCodeText = versionText;
  }

  /**
   * The implementing class decides which views receive the listener and when.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);
}
