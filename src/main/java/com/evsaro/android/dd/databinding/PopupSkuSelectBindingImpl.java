/*
 * Builds the view holder for the SKU selection popup, which has no data expressions. The public
 * constructor fills a 12-slot array from the inflated root and passes the typed views up. It then
 * clears the root's binding tag and sets dirty bit 0x2 before requesting a rebind. executeBindings
 * only zeroes the flags under the lock. The views are handed to the parent binding and are not
 * kept in this class.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PopupSkuSelectBindingImpl extends PopupSkuSelectBinding  {

    /**
     * Ids fill slots 1 to 11; slot 0 is the root LinearLayout, found by its layout tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.cl_top, 1);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.iv_close, 2);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.goods_iv, 3);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_price_yuan, 4);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_price, 5);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_origin_price, 6);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_spec, 7);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.view_shop_num, 8);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.ll_sku, 9);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.scroll_sku_list, 10);
        sViewsWithIds.put(com.evsaro.android.dd.expansion.R.id.tv_buy, 11);
    }

    public PopupSkuSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots cover indices 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private PopupSkuSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0: no observable is registered, so onFieldChange is never given anything to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.evsaro.android.dd.expansion.view.sku.view.SkuSelectScrollView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[6]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[5]
            , (com.evsaro.android.dd.expansion.widget.DingTextView) bindings[4]
            , (com.evsaro.android.dd.expansion.widget.PingFangTextView) bindings[7]
            , (com.evsaro.android.dd.expansion.widget.CartNumView) bindings[8]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets it be retrieved from the view later.
        root.setTag(com.evsaro.android.dd.expansion.R.id.dataBinding, this);
        // The field initializer has already set all bits; 0x2 replaces that before the first
        // rebind.
        synchronized(this) {
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored for any id; the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending work, for example 0x2 right after construction.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing bound, a pass only resets the flags, after which hasPendingBindings returns
        // false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
