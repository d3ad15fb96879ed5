/*
 * Holds typed references to 26 views of one layout and a click-handler field, and leaves
 * setClickHandler to subclasses. The constructor takes 41 views in a fixed order and assigns 26 of
 * them to public final fields. The rest are not stored, among them clHeader, idLabel, linkTop,
 * tvInDataTitle1, tvInDataTitle2, tvTitle, tvTitle2, the hint views and ivCnt7Hint. Callers must
 * keep the parameter order, because two arguments of the same type can be swapped without a
 * compile error.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.evsaro.android.dd.expansion.widget.DingTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public abstract class FragmentMineOfficerBinding extends ViewDataBinding {
    /**
     * The five layout fields are ConstraintLayout views; the constructor keeps linkOne and linkTwo
     * but not linkTop.
     */
    @NonNull
    public final ConstraintLayout layoutOne;
    @NonNull
    public final ConstraintLayout layoutTwo;
    @NonNull
    public final ConstraintLayout layoutThree;
    @NonNull
    public final ConstraintLayout layoutFour;
    @NonNull
    public final ConstraintLayout layoutFive;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final ImageFilterView settingIcon;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final LinearLayout linkOne;
    @NonNull
    public final LinearLayout linkTwo;
    @NonNull
    public final RecyclerView funcList;
    @NonNull
    public final DingTextView countOne;
    @NonNull
    public final DingTextView countTwo;
    @NonNull
    public final PingFangTextView idText;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final DingTextView countThree;
    @NonNull
    public final DingTextView countFour;
    @NonNull
    public final DingTextView countFive;
    @NonNull
    public final DingTextView countSix;
    @NonNull
    public final DingTextView countSeven;
    @NonNull
    public final TextView withdrawText;
    @NonNull
    public final View personCenterView;
    @NonNull
    public final View dividerFour;
    @NonNull
    public final View dividerFive;
    /**
     * Not assigned by this class, so it holds null until other code sets it.
     */
    public View.OnClickListener mClickHandler;

    /**
     * Several fields take arguments with different names: settingIcon from ivSetting, dividerOne
     * and dividerTwo from lineData1 and lineData2, and funcList from rvFunc. In addition, countOne
     * to countSeven come from tvCnt1 to tvCnt7, idText from nameText, nameText from tvTitle1 rather
     * than tvTitle, withdrawText from tvTitle3, and personCenterView to dividerFive from line1 to line3.
     */
    public FragmentMineOfficerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clHeader, ConstraintLayout layoutOne, ConstraintLayout layoutTwo
            , ConstraintLayout layoutThree, ConstraintLayout layoutFour, ConstraintLayout layoutFive
            , ShapeableImageView avatarImage, PingFangTextView idLabel, ImageFilterView ivSetting
            , View lineData1, View lineData2
            , LinearLayout linkTop, LinearLayout linkOne, LinearLayout linkTwo
            , LinearLayout tvInDataTitle2, LinearLayout tvInDataTitle1
            , RecyclerView rvFunc
            , DingTextView tvCnt1, PingFangTextView tvCntHint1 , DingTextView tvCnt2, PingFangTextView tvCntHint2
            , PingFangTextView nameText
            , LottieAnimationView animationView
            , TextView tvTitle , TextView tvTitle1
            , DingTextView tvCnt3, PingFangTextView tvCnt3Hint, TextView tvTitle2
            , DingTextView tvCnt4, PingFangTextView tvCnt4Hint
            , DingTextView tvCnt5, PingFangTextView tvCnt5Hint
            , DingTextView tvCnt6, PingFangTextView tvCnt6Hint
            , DingTextView tvCnt7, ImageView ivCnt7Hint, PingFangTextView tvCnt7Hint
            , TextView tvTitle3
            , View line1, View line2, View line3
            ) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding can
        // track.
        super(_bindingComponent, _root, _localFieldCount);

        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.avatarImage = avatarImage;
        this.settingIcon = ivSetting;
        this.dividerOne = lineData1;
        this.dividerTwo = lineData2;
        this.linkOne = linkOne;
        this.linkTwo = linkTwo;
        this.funcList = rvFunc;
        this.countOne = tvCnt1;
        this.countTwo = tvCnt2;
        this.idText = nameText;
        this.animationView = animationView;
        this.nameText = tvTitle1;
        this.countThree = tvCnt3;
        this.countFour = tvCnt4;
        this.countFive = tvCnt5;
        this.countSix = tvCnt6;
        this.countSeven = tvCnt7;
        this.withdrawText = tvTitle3;
        this.personCenterView = line1;
        this.dividerFour = line2;
        this.dividerFive = line3;
    }
    /**
     * Abstract, because this class holds no binding logic: a subclass decides where the listener
     * goes and when the views receive it. Null is allowed by the annotation.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener ClickHandler);
}
