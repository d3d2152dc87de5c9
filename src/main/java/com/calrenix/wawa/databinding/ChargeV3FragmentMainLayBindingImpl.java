/*
 * Keeps the charge layout's coin and diamond TextViews in two-way sync with the view model's
 * ObservableField<String> coin and diamond, and binds its onClickCommand to imGifCharge. Changes
 * arrive through setViewModel, observable callbacks routed by onFieldChange, and invalidateAll;
 * each of these only ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears the bits under the lock and updates only the views whose mask matches. Text edited in
 * either view flows back through the inverse listeners into the matching field.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.charge.viewmodel.ChargeViewModel;
import com.calrenix.wawa.mvvm.binding.view.ViewAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ChargeV3FragmentMainLayBindingImpl extends ChargeV3FragmentMainLayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views the layout gives no expression, mapped to slots 4 to 8; slots 0 to 3, read in the
        // constructor, hold the root, diamond, coin and imGifCharge.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_charge_top, 4);
        sViewsWithIds.put(R.id.charge_slide_tab, 5);
        sViewsWithIds.put(R.id.rl_diamonTips, 6);
        sViewsWithIds.put(R.id.rl_cointips, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener coinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.coin.get()
            //         is viewModel.coin.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(coin);
            ChargeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCoin = viewModel.coin;
                if (viewModelCoin != null) {
                    viewModelCoin.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener diamondandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.diamond.get()
            //         is viewModel.diamond.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(diamond);
            ChargeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelDiamond = viewModel.diamond;
                if (viewModelDiamond != null) {
                    viewModelDiamond.set(callbackArg_0);
                }
            }
        }
    };
    // Dirty flags
    private  long mDirtyFlags = -1L;

    public ChargeV3FragmentMainLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ChargeV3FragmentMainLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches viewModel.coin and slot 1 viewModel.diamond, matching
        // onFieldChange's cases and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[0]
            , (SlidingTabLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (ViewPager) bindings[8]
            );
        // Clears the tags mapBindings used to find these views.
        this.chargeBg.setTag(null);
        this.coin.setTag(null);
        this.diamond.setTag(null);
        this.imGifCharge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone passes every mask in executeBindings.
                mDirtyFlags = 0x8L;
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
        // 1 is the variable id treated as viewModel, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false.
        if (1 == variableId) {
            setViewModel((ChargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        // 0x4 passes the 0xd, 0xe and 0xc masks, so texts, field registrations and the click
        // command are all rebound.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoin((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDiamond((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCoin(ObservableField<String> ViewModelCoin, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports from set; any other id
        // returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiamond(ObservableField<String> ViewModelDiamond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing together under the lock means a change landing mid-pass raises
            // fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChargeViewModel viewModel = mViewModel;
        BindingCommand viewModelOnClickCommand = null;
        ObservableField<String> viewModelDiamond = null;
        ObservableField<String> viewModelCoin = null;
        String viewModelDiamondGet = null;
        String viewModelCoinGet = null;

        if (((dirtyFlags & 0xfL) != 0)) {

            // 0xd is coin, model or full invalidation. Example: a diamond change gives flags 0x2,
            // and 0x2 & 0xd = 0, so coin is skipped while 0x2 & 0xe = 0x2 rebinds diamond.
            if (((dirtyFlags & 0xdL) != 0)) {
                if (viewModel != null) {
                    viewModelCoin = viewModel.coin;
                }
                // Registering null when there is no model drops the previous field, so a replaced
                // model's coin no longer triggers rebinds.
                updateRegistration(0, viewModelCoin);
                if (viewModelCoin != null) {
                    viewModelCoinGet = viewModelCoin.get();
                }
            }
            if (((dirtyFlags & 0xeL) != 0)) {
                if (viewModel != null) {
                    viewModelDiamond = viewModel.diamond;
                }
                updateRegistration(1, viewModelDiamond);
                if (viewModelDiamond != null) {
                    viewModelDiamondGet = viewModelDiamond.get();
                }
            }
            // Only a new model or full invalidation can change the command, hence 0xc.
            if (((dirtyFlags & 0xcL) != 0) && viewModel != null) {
                viewModelOnClickCommand = viewModel.onClickCommand;
            }
        }
        if (((dirtyFlags & 0xdL) != 0)) {
            // With no model or field the text becomes null; setText leaves the view alone when the
            // text is unchanged, so the watcher's write-back does not repeat.
            TextViewBindingAdapter.setText(this.coin, viewModelCoinGet);
        }
        // Watchers are attached only on full invalidation, not again on ordinary field or model
        // changes.
        if (((dirtyFlags & 0x8L) != 0)) {
            TextViewBindingAdapter.setTextWatcher(this.coin, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, coinandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.diamond, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, diamondandroidTextAttrChanged);
        }
        if (((dirtyFlags & 0xeL) != 0)) {
            TextViewBindingAdapter.setText(this.diamond, viewModelDiamondGet);
        }
        if (((dirtyFlags & 0xcL) != 0)) {
            ViewAdapter.onMultipleClick(this.imGifCharge, viewModelOnClickCommand, false);
        }
    }
}
