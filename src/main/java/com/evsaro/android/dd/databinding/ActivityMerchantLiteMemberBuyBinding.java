/*
 * Holds final references to six of the nine views the implementation passes in, plus a public
 * mClickListener that the implementation's setClickListener stores. Each field takes its value
 * from the argument at its position, whatever the names say: shareLayout takes rootLayout,
 * backImage takes ivAvatar and searchText takes tvBuy.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.evsaro.android.dd.expansion.widget.PingFangEditTextView;
import com.evsaro.android.dd.expansion.widget.PingFangTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMerchantLiteMemberBuyBinding extends ViewDataBinding {
    /**
     * Null until setClickListener runs.
     */
    public View.OnClickListener mClickListener;
    public final ShapeConstraintLayout shareLayout;
    public final PingFangEditTextView inputEditText;
    public final ImageFilterView backImage;
    public final MagicIndicator tabIndicator;
    public final PingFangTextView searchText;
    public final ViewPager2 contentPager;

            public ActivityMerchantLiteMemberBuyBinding(
                Object _bindingComponent,
                View _root,
                int _localFieldCount
                , ShapeConstraintLayout rootLayout, PingFangEditTextView etInput, ImageFilterView ivAvatar, ImageFilterView ivBadge, ImageView ivClose, MagicIndicator magicIndicator, PingFangTextView tvBuy, TextView tvPrice, ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareLayout = rootLayout;
        this.inputEditText = etInput;
        // Of the two ImageFilterView arguments, only ivAvatar is kept, as backImage.
        this.backImage = ivAvatar;
        this.tabIndicator = magicIndicator;
        // searchText holds the PingFangTextView passed as tvBuy, and contentPager holds the
        // ViewPager2.
        this.searchText = tvBuy;
        this.contentPager = viewPager;
    }

    /**
     * Implementations store the listener and mark the binding dirty, so the next executeBindings() attaches it.
     */
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
}
