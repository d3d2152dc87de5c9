/*
 * Keeps the fragment_charge_v2 layout in step with a ChargeViewModel. The coin and diamond text
 * views show the view model's coin and diamond ObservableField strings, and user edits flow back
 * into those fields through two InverseBindingListeners. The back button's click goes to the view
 * model's btnBackOnClick command through the mvvmhabit ViewAdapter. Field changes, a new view
 * model and invalidateAll only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views they select.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.charge.viewmodel.ChargeViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentChargeV2BindingImpl extends FragmentChargeV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 4 to 8 of the bindings array. Slots 0 to 3 are views located by
        // binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.topbar, 4);
        sViewsWithIds.put(R.id.vip_tip, 5);
        sViewsWithIds.put(R.id.first_tips, 6);
        sViewsWithIds.put(R.id.tab_list, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener coinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the coin text changes in the view, and copies it into viewModel.coin when
            // both the view model and that field exist. The set fires the field's callback, which
            // sets flag 0x1. The rebind that follows writes back identical text, which
            // TextViewBindingAdapter.setText ignores.
            String textStringcoin = TextViewBindingAdapter.getTextString(coin);
            // localize variables for thread safety
            // viewModel
            ChargeViewModel viewModel = mViewModel;
            // viewModel.coin != null
            boolean viewModelCoinJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.coin
            androidx.databinding.ObservableField<java.lang.String> viewModelCoin = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCoin = viewModel.coin;

                viewModelCoinJavaLangObjectNull = (viewModelCoin) != (null);
                if (viewModelCoinJavaLangObjectNull) {




                    viewModelCoin.set(((java.lang.String) (textStringcoin)));
                }
            }
        }
    };
    private InverseBindingListener diamondandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The diamond counterpart of the coin listener. It copies the text into
            // viewModel.diamond, which leads to flag 0x2 through the field's callback.
            String textStringdiamond = TextViewBindingAdapter.getTextString(diamond);
            // localize variables for thread safety
            // viewModel
            ChargeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.diamond != null
            boolean viewModelDiamondJavaLangObjectNull = false;
            // viewModel.diamond
            androidx.databinding.ObservableField<java.lang.String> viewModelDiamond = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDiamond = viewModel.diamond;

                viewModelDiamondJavaLangObjectNull = (viewModelDiamond) != (null);
                if (viewModelDiamondJavaLangObjectNull) {




                    viewModelDiamond.set(((java.lang.String) (textStringdiamond)));
                }
            }
        }
    };
    /**
     * Pending-work bits, as listed in the flag mapping at the end. The initial -1 is replaced with
     * 0x8 by the constructor's invalidateAll, and every later access happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public FragmentChargeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the layout's 9 views into one array, indexed by tag or by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChargeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields, slot 0 for coin and slot 1 for diamond. Each cast takes a
        // fixed array slot, so the slot numbers must match the layout.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.btnBack.setTag(null);
        this.coin.setTag(null);
        this.diamond.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full bind, which sets up the click handler, both texts and both
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x8, which every mask in executeBindings
                // includes.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is coin and slot 1 is diamond, as registered in executeBindings. Other slots
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDiamond((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCoin(androidx.databinding.ObservableField<java.lang.String> ViewModelCoin, int fieldId) {
        // Only fieldId 0, which an ObservableField reports from set, marks coin dirty and returns
        // true so that a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiamond(androidx.databinding.ObservableField<java.lang.String> ViewModelDiamond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only id 1, the id setViewModel notifies. Any other id returns false.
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
            // Bit 0x4 is inside the 0xd, 0xe and 0xc masks, so the coin, the diamond and the back
            // command are all read again from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so bits set by changes that
            // arrive while binding are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.coin.get()
        java.lang.String viewModelCoinGet = null;
        // viewModel.diamond.get()
        java.lang.String viewModelDiamondGet = null;
        // viewModel.diamond
        androidx.databinding.ObservableField<java.lang.String> viewModelDiamond = null;
        // viewModel.coin
        androidx.databinding.ObservableField<java.lang.String> viewModelCoin = null;
        // viewModel.btnBackOnClick
        BindingCommand viewModelBtnBackOnClick = null;
        // viewModel
        ChargeViewModel viewModel = mViewModel;



        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x1, 0x4 and 0x8 together. For example, with flags 0x2 from a diamond
                // change, 0x2 & 0xd is 0, so coin is neither re-read nor re-registered, while 0x2
                // & 0xe is 2, so diamond is.
                if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.coin
                        viewModelCoin = viewModel.coin;
                    }
                    // Registration runs even for null, so the coin observer moves off a previous
                    // view model's field.
                    updateRegistration(0, viewModelCoin);


                    if (viewModelCoin != null) {
                        // read viewModel.coin.get()
                        viewModelCoinGet = viewModelCoin.get();
                    }
                }
                // btnBackOnClick is a plain field, so it is only read when the view model is
                // replaced or on a full invalidation.
                if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.btnBackOnClick
                        viewModelBtnBackOnClick = viewModel.btnBackOnClick;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.diamond
                        viewModelDiamond = viewModel.diamond;
                    }
                    // Slot 1 follows whichever diamond field is current, or is left unobserved if
                    // there is none.
                    updateRegistration(1, viewModelDiamond);


                    if (viewModelDiamond != null) {
                        // read viewModel.diamond.get()
                        viewModelDiamondGet = viewModelDiamond.get();
                    }
                }
        }
        // A null view model passes a null command to the button.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.btnBack, viewModelBtnBackOnClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.coin, viewModelCoinGet);
        }
        // The watchers are installed once, on full invalidation. They look up mViewModel each time
        // they fire, so they keep working after setViewModel.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.coin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, coinandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.diamond, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, diamondandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // viewModelDiamondGet stays null when the view model or its diamond field is missing,
            // and that null is what setText receives.
            TextViewBindingAdapter.setText(this.diamond, viewModelDiamondGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.coin
        flag 1 (0x2L): viewModel.diamond
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all (invalidateAll)
    flag mapping end*/
}
