/*
 * Binds the pay dialog layout to GamePayDialogFragmentViewModel. It sets the etScore text from
 * exCoins, the text of an unnamed TextView from exChangeTips, and the visibility of tvExchange
 * from isPkGame. It also attaches one click command to five views. Each of the three observable
 * fields is watched in its own local slot (0, 1, 2), and a change in a slot sets dirty bit 0x1,
 * 0x2 or 0x4. setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings takes and clears
 * the bits, then re-reads and reapplies only the values whose mask matches.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

public class GamepayLanDialogFmLayBindingImpl extends GamepayLanDialogFmLayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 15 are the views reached by layout id. Slots 0 to 7 are the root, the text
        // views and the click targets, and those are the views whose tags the constructor clears.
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
    @NonNull
    private final android.widget.TextView mboundView3;

    public GamepayLanDialogFmLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 covers slot 15, the highest one used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GamepayLanDialogFmLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching cases 0 to 2 in onFieldChange and the updateRegistration
        // calls in executeBindings.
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
        // Slot 3 has no public field. It is kept privately because it shows the exChangeTips text.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlCoinpayTab.setTag(null);
        this.rlDiamenpayTab.setTag(null);
        this.tvExchange.setTag(null);
        this.tvExchangeNow.setTag(null);
        this.tvGamepay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so a full invalidate
                // refreshes all texts, the visibility and the click command.
                mDirtyFlags = 0x10L;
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.calrenix.wawa.gameroom.viewmodel.GamePayDialogFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calrenix.wawa.gameroom.viewmodel.GamePayDialogFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in every mask, so replacing the model rereads all three fields and
            // re-registers their listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A slot number is only valid if it matches the one passed to updateRegistration for that
        // field. For example, slot 0 is always exCoins. Returning true asks the base class for a
        // rebind.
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
        // fieldId 0 is the whole-object change that an ObservableField reports when it is set. Any
        // other id is ignored.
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
        // The flag is set in the same way as for exCoins; this slot is the isPkGame boolean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExCoins = null;
        java.lang.String viewModelExChangeTipsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExCoins1 = null;
        androidx.databinding.ObservableBoolean viewModelIsPkGame = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExChangeTips = null;
        boolean viewModelIsPkGameGet = false;
        com.calrenix.wawa.gameroom.viewmodel.GamePayDialogFragmentViewModel ViewModel = mViewModel;
        int viewModelIsPkGameViewGONEViewVISIBLE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelOnClickCommand = null;

        // 0x1f is the OR of all five input bits (0x1 to 0x10).
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is exCoins (0x1), the model (0x8) or invalidate (0x10). For example, if only
            // exCoins changes, the flags are 0x1. The 0x19 test passes, while 0x1a (0x1 & 0x1a =
            // 0) and 0x18 fail, so only etScore is updated.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.exCoins
                        viewModelExCoins1 = ViewModel.exCoins;
                    }
                    // This is called even when the field is null, so replacing or clearing the
                    // model moves the slot-0 listener away from the old field.
                    updateRegistration(0, viewModelExCoins1);


                    // If the model or the field is missing, etScore is bound to null.
                    if (viewModelExCoins1 != null) {
                        // read viewModel.exCoins.get()
                        viewModelExCoins = viewModelExCoins1.get();
                    }
            }
            // 0x1a is exChangeTips (0x2), the model or invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (ViewModel != null) {
                        // read viewModel.exChangeTips
                        viewModelExChangeTips = ViewModel.exChangeTips;
                    }
                    updateRegistration(1, viewModelExChangeTips);


                    if (viewModelExChangeTips != null) {
                        // read viewModel.exChangeTips.get()
                        viewModelExChangeTipsGet = viewModelExChangeTips.get();
                    }
            }
            // 0x1c is isPkGame (0x4), the model or invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (ViewModel != null) {
                        // read viewModel.isPkGame
                        viewModelIsPkGame = ViewModel.isPkGame;
                    }
                    updateRegistration(2, viewModelIsPkGame);


                    // A missing model or field leaves the value false, so tvExchange stays
                    // VISIBLE.
                    if (viewModelIsPkGame != null) {
                        // read viewModel.isPkGame.get()
                        viewModelIsPkGameGet = viewModelIsPkGame.get();
                    }
                // Bits 0x40 (true) and 0x20 (false) are set only in the local copy to record which
                // branch was taken. mDirtyFlags is unaffected.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsPkGameGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.isPkGame.get() ? View.GONE : View.VISIBLE
                viewModelIsPkGameViewGONEViewVISIBLE = ((viewModelIsPkGameGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The click command is a plain field with no listener, so it is reread only on a model
            // change or a full invalidate (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.onClickCommand
                    ViewModelOnClickCommand = ViewModel.onClickCommand;
                }
            }
        }
        // Values are applied only after all reads, and each step uses the same mask as its read,
        // so a view is never set from a value that was not loaded.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etScore, viewModelExCoins);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelExChangeTipsGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All five views share one command. A null model passes null to each of them.
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.rlCoinpayTab, ViewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.rlDiamenpayTab, ViewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvExchange, ViewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvExchangeNow, ViewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvGamepay, ViewModelOnClickCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // tvExchange also carries the click command. Hiding it for a PK game leaves that
            // command attached.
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
        flag 5 (0x20L): viewModel.isPkGame.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.isPkGame.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
