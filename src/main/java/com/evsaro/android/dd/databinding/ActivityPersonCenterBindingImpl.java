/*
 * Puts one View.OnClickListener on twelve views of the person-center screen through Android Data
 * Binding. The public constructor has mapBindings collect the layout's views into a 20-slot array
 * and passes them by index to the parent constructor. It then clears their binding tags and sets
 * flag 0x2, which schedules a first pass. setClickListener, or setVariable with id 1, stores the
 * listener and raises 0x1, and invalidateAll sets 0x2 again. executeBindings takes and clears the
 * flags under the object's lock, then puts the stored listener on each of those views if either
 * bit was set.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.R;

public class ActivityPersonCenterBindingImpl extends ActivityPersonCenterBinding  {

    /**
     * Maps view ids to slots 13 to 19, which hold views the layout names by id but binds nothing
     * to. Slots 0 to 12 are found by mapBindings through their binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 13);
        sViewsWithIds.put(R.id.iv_avatar_arrow, 14);
        sViewsWithIds.put(R.id.rl_user_code, 15);
        sViewsWithIds.put(R.id.tv_nick_name, 16);
        sViewsWithIds.put(R.id.tv_sex, 17);
        sViewsWithIds.put(R.id.tv_phone_number, 18);
        sViewsWithIds.put(R.id.iv_phone_arrow, 19);
    }

    public ActivityPersonCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 is the slot count: the root, 12 tagged views and the 7 ids above. Every slot number
        // in the map must stay below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityPersonCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent constructor's contract. A wrong index either fails the cast
        // or hands a field a different view of the same type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            );
        // setTag(null) removes the marker tags that mapBindings relied on, so those views' tags
        // are free for other code.
        this.sexLayout.setTag(null);
        this.avatarLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.itemLayoutOne.setTag(null);
        this.itemLayoutTwo.setTag(null);
        this.itemLayoutThree.setTag(null);
        this.itemLayoutFour.setTag(null);
        this.itemLayoutFive.setTag(null);
        this.itemLayoutSix.setTag(null);
        this.itemLayoutSeven.setTag(null);
        this.itemLayoutEight.setTag(null);
        this.logoutText.setTag(null);
        this.userCodeText.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets later lookups from that
        // view return this instance instead of binding again.
        root.setTag(R.id.dataBinding, this);
        // mark everything dirty and schedule the first bind
        synchronized(this) {
            // With 2 set, the first executeBindings passes the 0x3 test and applies
            // mClickListener, which is still null unless a setter ran first.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped, but 2 alone still makes
            // executeBindings redo every listener.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is taken, the same id later passed to notifyPropertyChanged, and any other id
        // returns false. A non-listener object throws ClassCastException in the cast, while null
        // passes and removes the listeners on the next pass.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is nothing to react
        // to.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit, 0x1 or 0x2, counts as pending. The flags are read under the same lock
            // that executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // The field is written before the bit is raised, so whichever pass runs next reads the new
        // listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked block means a setter that runs during
            // this pass raises a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;

        // Example: setClickListener leaves flags at 1, and 1 & 0x3 = 1, so all twelve views are
        // rebound and the flags are left at 0. A later call that finds 0 changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.sexLayout.setOnClickListener(ClickListener);
            this.avatarLayout.setOnClickListener(ClickListener);
            this.avatarLayout.setOnClickListener(ClickListener);
            this.itemLayoutOne.setOnClickListener(ClickListener);
            this.itemLayoutTwo.setOnClickListener(ClickListener);
            this.itemLayoutThree.setOnClickListener(ClickListener);
            this.itemLayoutFour.setOnClickListener(ClickListener);
            this.itemLayoutFive.setOnClickListener(ClickListener);
            this.itemLayoutSix.setOnClickListener(ClickListener);
            this.itemLayoutSeven.setOnClickListener(ClickListener);
            this.itemLayoutEight.setOnClickListener(ClickListener);
            this.logoutText.setOnClickListener(ClickListener);
            this.userCodeText.setOnClickListener(ClickListener);
        }
    }
    // dirty flag: 0x1 click listener changed, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
