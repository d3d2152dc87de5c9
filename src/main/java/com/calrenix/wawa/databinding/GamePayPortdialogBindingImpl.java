/*
 * Concrete binding for the pay dialog: it pushes the view model's exCoins text into etScore,
 * exChangeTips into an unnamed TextView, isPkGame into tvExchange's visibility, and one
 * onClickCommand onto six clickable views. setViewModel, invalidateAll and the three
 * observable-change handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes a snapshot of that mask, reads only the view-model properties whose bits are set,
 * re-registers observers on them and calls only the matching setters. The flag mapping at the end
 * of the class names what each bit stands for.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class GamePayPortdialogBindingImpl extends GamePayPortdialogBinding  {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go in slots 9 to 15; slots 0 to 8 are the
        // root and the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lv_coinvsdiamenpay, 9);
        sViewsWithIds.put(R.id.rl_exchange_page, 10);
        sViewsWithIds.put(R.id.pay_view1, 11);
        sViewsWithIds.put(R.id.pay_view2, 12);
        sViewsWithIds.put(R.id.pay_view3, 13);
        sViewsWithIds.put(R.id.pay_view4, 14);
        sViewsWithIds.put(R.id.vip_tip, 15);
    }
    /**
     * The root FrameLayout and the TextView that shows exChangeTips have no id, so they are kept
     * privately here instead of in public fields.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public GamePayPortdialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GamePayPortdialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields: exCoins, exChangeTips and isPkGame get listener
        // slots 0, 1 and 2, the same ids used by updateRegistration and onFieldChange; the array
        // indexes must line up with the superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // The tags held the markers used to find these views, so they are cleared once lookup is
        // done.
        this.etScore.setTag(null);
        this.imCancelpay.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCoinpayTab.setTag(null);
        this.tvDiamenpayTab.setTag(null);
        this.tvExchange.setTag(null);
        this.tvExchangeNow.setTag(null);
        this.tvGamepay.setTag(null);
        // Stores this binding on the root view, so that it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask executeBindings tests (0x19, 0x1a, 0x1c, 0x18), so one
                // full invalidate re-reads every property and runs every setter; assigning instead
                // of OR-ing is enough for that reason.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.calrenix.wawa.gameroom.viewmodel.GamePayDialogFragmentViewModel) variable);
        }
        else {
            // Any other id is reported as unused, so the caller knows this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calrenix.wawa.gameroom.viewmodel.GamePayDialogFragmentViewModel ViewModel) {
        // Bit 0x8 is also in all four masks, so a new or null model re-reads every property and
        // moves every observer registration to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        // Only schedules executeBindings; the views change when that pass runs, not inside this
        // call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result tells the base class
        // the binding is now dirty and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExCoins((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelExChangeTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPkGame((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExCoins(androidx.databinding.ObservableField<java.lang.String> ViewModelExCoins, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks the field dirty; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches only mask 0x19, so a new exCoins value re-runs just the
                    // etScore text setter.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExChangeTips(androidx.databinding.ObservableField<java.lang.String> ViewModelExChangeTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches only mask 0x1a, the mboundView4 text setter.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPkGame(androidx.databinding.ObservableBoolean ViewModelIsPkGame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 matches only mask 0x1c, the tvExchange visibility setter.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and zeroing it under the same lock means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or one of its fields is null: text becomes null and
        // isPkGame counts as false.
        java.lang.String viewModelExCoinsGet = null;
        com.calrenix.wawa.gameroom.viewmodel.GamePayDialogFragmentViewModel viewModel = mViewModel;
        boolean viewModelIsPkGameGet = false;
        int viewModelIsPkGameViewVISIBLEViewGONE = 0;
        java.lang.String viewModelExChangeTipsGet = null;
        BindingCommand viewModelOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExCoins = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExChangeTips = null;
        androidx.databinding.ObservableBoolean viewModelIsPkGame = null;

        // 0x1f covers bits 0 to 4, every input flag.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exCoins
                        viewModelExCoins = viewModel.exCoins;
                    }
                    // Called even with null, so an observer left on a previous model's field is
                    // removed when the model is replaced or cleared.
                    updateRegistration(0, viewModelExCoins);

                if (viewModelExCoins != null) {
                    // read viewModel.exCoins.get()
                    viewModelExCoinsGet = viewModelExCoins.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exChangeTips
                        viewModelExChangeTips = viewModel.exChangeTips;
                    }
                    updateRegistration(1, viewModelExChangeTips);

                if (viewModelExChangeTips != null) {
                    // read viewModel.exChangeTips.get()
                    viewModelExChangeTipsGet = viewModelExChangeTips.get();
                }
            }
            // For example, isPkGame holding true gives View.GONE and hides tvExchange, while false
            // or a null model gives View.VISIBLE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPkGame
                        viewModelIsPkGame = viewModel.isPkGame;
                    }
                    updateRegistration(2, viewModelIsPkGame);

                if (viewModelIsPkGame != null) {
                    // read viewModel.isPkGame.get()
                    viewModelIsPkGameGet = viewModelIsPkGame.get();
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsPkGameGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isPkGame.get() ? View.GONE : View.VISIBLE
                    viewModelIsPkGameViewVISIBLEViewGONE = ((viewModelIsPkGameGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // onClickCommand is a plain field with no observer, so it is re-read only when the
            // model is set or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.onClickCommand;
                    }
            }
        }
        // Each setter block uses the same mask as its read block, so a view is touched only if its
        // input was just read.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etScore, viewModelExCoinsGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All six views share one command, and a null model passes a null command to each of
            // them.
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imCancelpay, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvCoinpayTab, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvDiamenpayTab, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvExchange, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvExchangeNow, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvGamepay, viewModelOnClickCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView4 is the unnamed TextView at slot 4 that shows exChangeTips.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelExChangeTipsGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvExchange.setVisibility(viewModelIsPkGameViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.exCoins
        flag 1 (0x2L): viewModel.exChangeTips
        flag 2 (0x4L): viewModel.isPkGame
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isPkGame.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.isPkGame.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
