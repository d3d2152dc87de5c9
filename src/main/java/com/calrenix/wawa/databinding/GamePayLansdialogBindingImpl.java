/*
 * Keeps a pay dialog layout in step with a GamePayDialogFragmentViewModel: exCoins text goes into
 * etScore, exChangeTips text goes into an unexposed TextView, isPkGame decides whether tvExchange
 * shows, and the model's onClickCommand is attached to six views. Setting the model, or a change
 * from one of its three observables, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits in one locked step and updates only the views
 * whose inputs are marked.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.viewmodel.GamePayDialogFragmentViewModel;

public class GamePayLansdialogBindingImpl extends GamePayLansdialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array. The seven views here sit in slots 9 to 15 and
     * are found by id, while slots 0 to 8 are views found by their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lv_coinvsdiamenpay, 9);
        sViewsWithIds.put(R.id.rl_exchange_page, 10);
        sViewsWithIds.put(R.id.pay_view1, 11);
        sViewsWithIds.put(R.id.pay_view2, 12);
        sViewsWithIds.put(R.id.pay_view3, 13);
        sViewsWithIds.put(R.id.pay_view4, 14);
        sViewsWithIds.put(R.id.vip_tip, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 4 has no public field and only receives the exChangeTips text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the root and fills a 16-element array, with one slot for each index 0 to
     * 15 used below.
     */
    public GamePayLansdialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GamePayLansdialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots (0 exCoins, 1 exChangeTips, 2 isPkGame) used by
        // updateRegistration and onFieldChange. The casts follow the parent constructor's
        // parameter order, so bindings[5] becomes etScore and bindings[1] becomes imCancelpay.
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
        // Tags are cleared only on the views found by tag; the id-mapped slots 9 to 15 are left
        // alone.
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
        // invalidateAll comes last so that the first rebind finds every view assigned and sets
        // every bound value.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 instead of ORing it in. Every mask in executeBindings contains
     * 0x10, so the next pass re-reads all model fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 1 is accepted, and it is routed to setViewModel; any other id returns false
     * and changes nothing.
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
     * The field is stored before bit 0x8 is set, so the rebind reads the new model. A null model
     * is allowed and yields null texts, a visible tvExchange and a null click command.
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
     * localFieldId is the slot passed to updateRegistration. An unknown slot returns false, so no
     * rebind is requested.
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
     * Only fieldId 0, reported when the observable's whole value changes, sets bit 0x1; other ids
     * return false. The next two handlers do the same for 0x2 and 0x4.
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
     * Copies and zeroes mDirtyFlags under the lock, so a change arriving during the pass sets
     * fresh bits for another pass instead of being lost.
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
        int viewModelIsPkGameViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsPkGame = null;
        java.lang.String viewModelExChangeTipsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExChangeTips = null;
        com.calrenix.wawa.gameroom.viewmodel.GamePayDialogFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means exCoins (0x1), a new model (0x8) or a full invalidate (0x10). After
            // setViewModel alone the flags are 0x8, so all three observables are re-read and
            // re-registered.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exCoins
                        viewModelExCoins = viewModel.exCoins;
                    }
                    // Registering null drops the listener in slot 0, so an old model's exCoins
                    // stops reporting once the model is replaced or cleared.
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
            // With no model or no isPkGame, the read value stays false and tvExchange is VISIBLE;
            // isPkGame true gives GONE.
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
                    viewModelIsPkGameViewVISIBLEViewGONE = ((!viewModelIsPkGameGet) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // onClickCommand is a plain field. It is read only when the model is replaced or
            // everything is invalidated, not when an observable changes.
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
        if ((dirtyFlags & 0x18L) != 0) {

            // The same command object, possibly null, is attached to all six views, each with
            // false as the last argument.
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imCancelpay, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvCoinpayTab, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvDiamenpayTab, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvExchange, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvExchangeNow, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvGamepay, viewModelOnClickCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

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
        flag 5 (0x20L): !viewModel.isPkGame?View.VISIBLE
        flag 6 (0x40L): !viewModel.isPkGame?View.VISIBLE:View.GONE
    flag mapping end*/
}
