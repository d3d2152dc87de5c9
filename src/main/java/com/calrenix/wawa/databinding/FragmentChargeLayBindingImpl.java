/*
 * Keeps a charge screen layout in step with a ChargeViewModel in both directions. The coin and
 * diamond text views show the view model's coin and diamond ObservableField strings, and edits the
 * user makes in those views are written back into the same fields. An image view's click is wired
 * to the view model's onClickCommand. Each trigger (a new view model, a change in either observed
 * field, or invalidateAll) only sets bits in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits and rewrites only the views those bits
 * touch.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.charge.viewmodel.ChargeViewModel;
import com.calrenix.wawa.mvvm.binding.view.ViewAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentChargeLayBindingImpl extends FragmentChargeLayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 9 of the array that mapBindings fills. Slots 0 to 4 are
        // views found through binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_lay, 5);
        sViewsWithIds.put(R.id.rl_cointips, 6);
        sViewsWithIds.put(R.id.rl_diamonTips, 7);
        sViewsWithIds.put(R.id.vip_tip, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener coinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the coin text changes in the view. It stores the current text into
            // viewModel.coin, and does nothing if the view model or its coin field is null.
            // Storing the value fires the field's change callback, which sets flag 0x1 and
            // schedules a rebind that writes the same text back. TextViewBindingAdapter.setText
            // leaves the view alone when the text is unchanged, so this does not loop.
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
            // The same write-back as the coin listener, but from the diamond view into
            // viewModel.diamond. It sets flag 0x2 through the field's callback.
            String textStringdiamond = TextViewBindingAdapter.getTextString(diamond);
            // localize variables for thread safety
            // viewModel
            ChargeViewModel viewModel = mViewModel;
            // viewModel.diamond != null
            boolean viewModelDiamondJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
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
     * Bit set of pending work, as listed in the flag mapping at the end. It starts as -1 (every
     * bit set) and the constructor's invalidateAll replaces it with 0x8. It is only read or
     * written inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public FragmentChargeLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and collects its 10 views into an array indexed
        // by tag or by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChargeLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: slot 0 is coin and slot 1 is diamond,
        // matching the updateRegistration ids and the onFieldChange cases. Each cast follows an
        // array slot, so the layout and these slot numbers must agree.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.coin.setTag(null);
        this.diamond.setTag(null);
        this.imGifCharge.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which sets the text, the watchers and the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing them. 0x8 on its own matches every mask in
                // executeBindings, so the next pass redoes everything.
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
        // localFieldId is the slot given to updateRegistration, 0 for coin and 1 for diamond. Any
        // other slot is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDiamond((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCoin(androidx.databinding.ObservableField<java.lang.String> ViewModelCoin, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value is set. Returning true
        // makes the framework schedule a rebind.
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
        // Id 1 is the same id that setViewModel notifies. Any other id returns false, so the
        // caller can tell the variable does not belong to this layout.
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
            // Bit 0x4 matches the coin, diamond and click masks, so everything is re-read from the
            // new view model, including re-registering observers on its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.coin.get()
        java.lang.String viewModelCoinGet = null;
        // viewModel.onClickCommand
        BindingCommand viewModelOnClickCommand = null;
        // viewModel.diamond
        androidx.databinding.ObservableField<java.lang.String> viewModelDiamond = null;
        // viewModel.diamond.get()
        java.lang.String viewModelDiamondGet = null;
        // viewModel.coin
        androidx.databinding.ObservableField<java.lang.String> viewModelCoin = null;
        // viewModel
        ChargeViewModel viewModel = mViewModel;



        // 0xf is the union of all four bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is coin 0x1, viewModel 0x4 and all 0x8 together. For example, if only coin
                // changed, the flags are 0x1: 0x1 & 0xd is 1, so coin is re-read, while 0x1 & 0xe
                // and 0x1 & 0xc are 0, so diamond and the command are skipped.
                if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.coin
                        viewModelCoin = viewModel.coin;
                    }
                    // Runs even when viewModelCoin is null, so the observer leaves the old field
                    // and slot 0 ends up unobserved.
                    updateRegistration(0, viewModelCoin);


                    if (viewModelCoin != null) {
                        // read viewModel.coin.get()
                        viewModelCoinGet = viewModelCoin.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.diamond
                        viewModelDiamond = viewModel.diamond;
                    }
                    updateRegistration(1, viewModelDiamond);


                    if (viewModelDiamond != null) {
                        // read viewModel.diamond.get()
                        viewModelDiamondGet = viewModelDiamond.get();
                    }
                }
                // The click command is not observable, so it is only re-read when the view model
                // is replaced or on a full invalidation.
                if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.onClickCommand;
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or coin field leaves viewModelCoinGet null, and the text is set
            // from that null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coin, viewModelCoinGet);
        }
        // The watchers are only attached on a full invalidation. The listeners read mViewModel
        // when they fire, so replacing the view model needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.coin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, coinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.diamond, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, diamondandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diamond, viewModelDiamondGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the current command, which is null when there is no view model.
            ViewAdapter.onMultipleClick(this.imGifCharge, viewModelOnClickCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.coin
        flag 1 (0x2L): viewModel.diamond
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all (invalidateAll)
    flag mapping end*/
}
