/*
 * Concrete binding for the lan item layout. mapBindings walks the inflated tree and returns eight
 * slots: slot 0 is the root LinearLayout and slots 1 to 7 are the views with ids, which the
 * constructor casts and hands to the parent. Construction then attaches this binding to the root
 * and sets 0x1, so hasPendingBindings is true until the first executeBindings zeroes it. No
 * observable field or variable exists, so only invalidateAll sets the flag again.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrenix.wawa.R;

/**
 * No variables and no expressions; executeBindings only clears the flags.
 */
public class ExchangeForGameCardListAdapterLanItemLayBindingImpl extends ExchangeForGameCardListAdapterLanItemLayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots, and the constructor reorders them: im_coin_tag at slot 3 becomes the
        // second view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bt_exchange_game_card, 1);
        sViewsWithIds.put(R.id.tv_title_tips, 2);
        sViewsWithIds.put(R.id.im_coin_tag, 3);
        sViewsWithIds.put(R.id.tv_coin_tips, 4);
        sViewsWithIds.put(R.id.im_diamon_tag, 5);
        sViewsWithIds.put(R.id.tv_diamon_tips, 6);
        sViewsWithIds.put(R.id.lv_exchange_game_card, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ExchangeForGameCardListAdapterLanItemLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the highest slot index, 7, plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ExchangeForGameCardListAdapterLanItemLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id, and the value is dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so zeroing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
