/*
 * Binds the user screen's views to a UserFragmentModel. The constructor finds 25 views, and each
 * executeBindings pass copies the model's coins, diamons and scores strings into three text views
 * and attaches the model's onClickCommand to twelve views. The bit set mDirtyFlags is the state
 * shared between callers. setViewModel, invalidateAll and the three onChange handlers set bits,
 * and executeBindings takes and clears them under the same lock, refreshing only the views whose
 * mask overlaps. The three observable fields are watched through registrations 0–2, so a set() on
 * any of them schedules another pass.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrenix.wawa.R;
import com.calrenix.wawa.fragment.viewmodel.UserFragmentModel;
import com.calrenix.wawa.mvvm.binding.view.ViewAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UserFragmentLayBindingImpl extends UserFragmentLayBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no bound value go to slots 15–24 of the bindings array; slots
        // 0–14 hold the bound views, with the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_mainroot, 15);
        sViewsWithIds.put(R.id.rl_top, 16);
        sViewsWithIds.put(R.id.tv_userid, 17);
        sViewsWithIds.put(R.id.im_Head, 18);
        sViewsWithIds.put(R.id.im_headbg, 19);
        sViewsWithIds.put(R.id.im_mine_set_bg, 20);
        sViewsWithIds.put(R.id.tv_coinname, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.tv_notifycation_msg, 23);
        sViewsWithIds.put(R.id.lv_mineset, 24);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x10
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public UserFragmentLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the slot array mapBindings fills from root, one more than the largest
        // slot used, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25,
                sIncludes, sViewsWithIds));
    }

    private UserFragmentLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is how many observable fields may be registered at once, matching the registration ids
        // 0, 1 and 2 used in executeBindings and onFieldChange. Each argument's array index must
        // agree with the slot it was mapped to, or the cast fails or the wrong view is stored.
        super(bindingComponent, root, 3
                , (android.view.View) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[14]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[17]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
        );
        // Slots 0–14 were found through binding tags, which these calls clear; views found by id
        // in slots 15–24 keep their tags.
        this.editUserinfo.setTag(null);
        this.imBarSet1.setTag(null);
        this.imGifCharge.setTag(null);
        this.imNoblelevel.setTag(null);
        this.imUserlevel.setTag(null);
        this.llUserId.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlHead.setTag(null);
        this.rlNotificationMsg.setTag(null);
        this.tvLevelName.setTag(null);
        this.tvMineCoin.setTag(null);
        this.tvMineDiamon.setTag(null);
        this.tvMineScores.setTag(null);
        this.tvNickname.setTag(null);
        this.tvNobleTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass even before a view model is set; with no model, all three texts
        // are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping pending bits, which loses nothing because 0x10
            // alone matches every mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the viewModel variable; any other id returns false.
        if (1 == variableId) {
            setViewModel((UserFragmentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserFragmentModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 overlaps masks 0x19, 0x1a, 0x1c and 0x18, so a new model re-reads all three
            // texts, moves the registrations and reattaches the click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration (0 coins, 1 diamons, 2
        // scores); returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCoins((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelDiamons((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelScores((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCoins(androidx.databinding.ObservableField<java.lang.String> ViewModelCoins, int fieldId) {
        // Only fieldId 0, the whole-value notice ObservableField sends on set(), counts; bit 0x1
        // then drives only the coins work in the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDiamons(androidx.databinding.ObservableField<java.lang.String> ViewModelDiamons, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelScores(androidx.databinding.ObservableField<java.lang.String> ViewModelScores, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change arriving while views
            // update sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCoinsGet = null;
        com.calrenix.wawa.fragment.viewmodel.UserFragmentModel viewModel = mViewModel;
        java.lang.String viewModelDiamonsGet = null;
        java.lang.String viewModelScoresGet = null;
        BindingCommand viewModelOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiamons = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoins = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScores = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 + 0x8 + 0x1. Example: coins.set("120") sets only 0x1, so this block and
            // the tvMineCoin update run, while 0x1 & 0x18 = 0 leaves the click handlers and the
            // other two texts untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coins
                        viewModelCoins = viewModel.coins;
                    }
                    // Moves registration 0 to the current model's field, or to nothing when model
                    // or field is null, so an old model's field stops causing rebinds.
                    updateRegistration(0, viewModelCoins);


                if (viewModelCoins != null) {
                    // read viewModel.coins.get()
                    viewModelCoinsGet = viewModelCoins.get();
                }
            }
            // 0x1a = 0x10 + 0x8 + 0x2; same steps with registration 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.diamons
                        viewModelDiamons = viewModel.diamons;
                    }
                    updateRegistration(1, viewModelDiamons);


                if (viewModelDiamons != null) {
                    // read viewModel.diamons.get()
                    viewModelDiamonsGet = viewModelDiamons.get();
                }
            }
            // 0x1c = 0x10 + 0x8 + 0x4, with registration 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scores
                        viewModelScores = viewModel.scores;
                    }
                    updateRegistration(2, viewModelScores);


                if (viewModelScores != null) {
                    // read viewModel.scores.get()
                    viewModelScoresGet = viewModelScores.get();
                }
            }
            // onClickCommand is a plain field with no registration, so it is re-read only on a
            // model change or invalidateAll (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.onClickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All twelve views get the same command instance, null when there is no model;
            // tvMineCoin and tvMineDiamon are not among them.
            ViewAdapter.onMultipleClick(this.editUserinfo, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.imBarSet1, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.imGifCharge, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.imNoblelevel, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.imUserlevel, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.llUserId, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.rlHead, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.rlNotificationMsg, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.tvLevelName, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.tvMineScores, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.tvNickname, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.tvNobleTitle, viewModelOnClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Null model or field sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMineCoin, viewModelCoinsGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMineDiamon, viewModelDiamonsGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMineScores, viewModelScoresGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.coins
        flag 1 (0x2L): viewModel.diamons
        flag 2 (0x4L): viewModel.scores
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
