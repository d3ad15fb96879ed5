/*
 * Abstract binding for a layout of 31 child views that keeps twelve of them as public final
 * fields. The constructor takes all 31 in a fixed order, which the implementing class matches with
 * positional casts. The kept views are the ones the implementing class later resets click
 * listeners on; the other nineteen are only received as arguments.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.evsaro.android.dd.expansion.widget.NoMultiClickImageView;
import com.evsaro.android.dd.expansion.widget.PingFangEditTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

public abstract class LayoutHomeShopHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout clShopLogo;
    public final ConstraintLayout clShopName;
    public final ConstraintLayout clShopBg;
    public final ConstraintLayout clShopPhoto;
    public final TextView shopBgText;
    public final ShapeableImageView shopLogoImage;
    public final NoMultiClickImageView shopPhotoImage;
    public final ShapeableImageView shopBgImage;
    public final LinearLayout tagContainer;
    public final PingFangTextView shopTitleText;
    public final PingFangTextView shopIntroText;
    public final PingFangTextView addTopicText;

    /**
     * Many parameters share a type, so reordering or inserting one here would still compile but
     * shift later views into the wrong arguments; the implementing class's cast list must change
     * with it.
     */
    public LayoutHomeShopHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clShopLogo
        , ConstraintLayout clShopInput
        , ConstraintLayout clShopIntro
        , ConstraintLayout clShopName
        , ConstraintLayout clShopBg
        , ConstraintLayout clShopPhoto
        , ConstraintLayout clShopPhotoExpand
        , PingFangEditTextView etShopIntro
        , PingFangTextView etShopName
        , TextView shopBgText
        , ShapeableImageView shopLogoImage
        , ImageView ivShopBgArrow
        , NoMultiClickImageView shopPhotoImage
        , ShapeableImageView shopBgImage
        , ImageView ivShopLogoArrow
        , ImageView ivShopNameArrow
        , LinearLayout tagContainer
        , RecyclerView rvAppTools
        , RecyclerView rvShopImage
        , RecyclerView rvTagRecommend
        , PingFangTextView tvAddTopic
        , TextView tvAppToolsTitle
        , PingFangTextView shopTitleText
        , PingFangTextView shopIntroText
        , TextView tvShopBg
        , TextView tvShopIntro
        , TextView tvShopLogo
        , TextView tvShopName
        , TextView tvShopPhoto
        , PingFangTextView addTopicText
        , TextView tvShopTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each kept field matches a view the implementing class finds by binding tag (slots 1 to
        // 12), not by id.
        this.clShopLogo = clShopLogo;
        this.clShopName = clShopName;
        this.clShopBg = clShopBg;
        this.clShopPhoto = clShopPhoto;
        this.shopBgText = shopBgText;
        this.shopLogoImage = shopLogoImage;
        this.shopPhotoImage = shopPhotoImage;
        this.shopBgImage = shopBgImage;
        this.tagContainer = tagContainer;
        this.shopTitleText = shopTitleText;
        this.shopIntroText = shopIntroText;
        // addTopicText and tvAddTopic are separate parameters; this field takes addTopicText,
        // which the implementing class fills from slot 7, while tvAddTopic comes from slot 28.
        this.addTopicText = addTopicText;
    }
}
