/*
 * Binds the game_pay_port_dialog_v3_fm_lay views to a GamePayDialogFragmentViewModel: exCoins
 * fills etScore, exChangeTips fills an unexposed TextView, isPkGame shows or hides tvExchange, and
 * onClickCommand is attached to two LinearLayouts and three TextViews. A new model, or a change in
 * one of the three observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * snapshots and clears the bits under the instance lock, then reads only the model parts and
 * updates only the views that those bits select.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.viewmodel.GamePayDialogFragmentViewModel;

public class GamePayPortDialogV3FmLayBindingImpl extends GamePayPortDialogV3FmLayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 8 to 15 belong to views located by resource id. Slots 0 to 7 are views located by
     * layout tag, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vip_tip, 8);
        sViewsWithIds.put(R.id.rl_charge_root, 9);
        sViewsWithIds.put(R.id.lv_coinvsdiamenpay, 10);
        sViewsWithIds.put(R.id.rl_exchange_page, 11);
        sViewsWithIds.put(R.id.im_coin_tag, 12);
        sViewsWithIds.put(R.id.tv_coinpay_tab, 13);
        sViewsWithIds.put(R.id.im_diamond_tag, 14);
        sViewsWithIds.put(R.id.tv_diamenpay_tab, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 3 is not exposed as a field; it only shows the exChangeTips text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * The 16 passed to mapBindings is the array size, covering indices 0 to 15 read by the private
     * constructor.
     */
    public GamePayPortDialogV3FmLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GamePayPortDialogV3FmLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots follow. The casts line up with the parent constructor's parameters,
        // so slot 4 becomes etScore, slot 9 rlChargeRoot and slot 6 rlCoinpayTab.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.etScore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlCoinpayTab.setTag(null);
        this.rlDiamenpayTab.setTag(null);
        this.tvExchange.setTag(null);
        this.tvExchangeNow.setTag(null);
        this.tvGamepay.setTag(null);
        // invalidateAll is the last step, so the first pass sees all fields assigned and binds
        // every value.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x10, a bit shared by every mask below, so the following pass
     * refreshes all bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit remains, from a change until executeBindings zeroes
     * mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 maps to setViewModel; other ids return false. A non-null value of another type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((GamePayDialogFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mViewModel is assigned before bit 0x8 is marked, so the requested rebind uses it. Passing
     * null clears both texts, shows tvExchange and attaches a null command.
     */
    @Override
    public void setViewModel(@Nullable GamePayDialogFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The slot numbers match the updateRegistration calls in executeBindings; other slots return
     * false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Bit 0x1 is set only for fieldId 0, the id of a whole-value change. The exChangeTips and
     * isPkGame handlers below use bits 0x2 and 0x4 the same way.
     */
    private boolean onChangeViewModelExCoins(androidx.databinding.ObservableField<java.lang.String> ViewModelExCoins, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExChangeTips(androidx.databinding.ObservableField<java.lang.String> ViewModelExChangeTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPkGame(androidx.databinding.ObservableBoolean ViewModelIsPkGame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and zeroing the flags in one synchronized block means that a change made while views
     * are being updated leaves new bits and gets its own pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExCoinsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExCoins = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;
        boolean viewModelIsPkGameGet = false;
        int viewModelIsPkGameViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsPkGame = null;
        java.lang.String viewModelExChangeTipsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExChangeTips = null;
        com.calrenix.wawa.gameroom.viewmodel.GamePayDialogFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, flags of 0x1 from an exCoins change match 0x19 but not 0x1a, 0x1c or
            // 0x18, so only etScore is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exCoins
                        viewModelExCoins = viewModel.exCoins;
                    }
                    // Slot 0 is re-pointed at the current exCoins, or emptied when there is none,
                    // so only the current model's field triggers updates.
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
            // isPkGame false, unset or without a model yields View.VISIBLE for tvExchange; true
            // yields View.GONE.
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


                    // read !viewModel.isPkGame ? View.VISIBLE : View.GONE
                    viewModelIsPkGameViewGONEViewVISIBLE = ((!viewModelIsPkGameGet) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // The command is not observed, so it is fetched only under bit 0x8 or 0x10.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.onClickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etScore, viewModelExCoinsGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelExChangeTipsGet);
        }
        // Each of the five click targets gets the same command, possibly null, with false as the
        // last argument.
        if ((dirtyFlags & 0x18L) != 0) {

            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.rlCoinpayTab, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.rlDiamenpayTab, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvExchange, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvExchangeNow, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvGamepay, viewModelOnClickCommand, false);
        }
        // Visibility is applied only when isPkGame, the model or a full invalidate was marked.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvExchange.setVisibility(viewModelIsPkGameViewGONEViewVISIBLE);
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
        flag 5 (0x20L): !viewModel.isPkGame?View.VISIBLE
        flag 6 (0x40L): !viewModel.isPkGame?View.VISIBLE:View.GONE
    flag mapping end*/
}
