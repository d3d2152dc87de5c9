/*
 * Connects a settings layout to a view model so that a single click command handles 28 views, 14
 * ImageViews and 14 TextViews. Construction looks up every view by its slot in an array of 43
 * entries, clears the tags on the bound views and schedules a first pass. setViewModel and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings then copies the
 * bits, clears them, reads onClickCommand from the view model and passes it to
 * ViewAdapter.onMultipleClick for each clickable view. No observable fields are watched, so only
 * those two calls mark the binding dirty.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrenix.wawa.R;

public class LansgameFapaoLayBindingImpl extends LansgameFapaoLayBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These 14 views have an id but no binding expression, so they take slots 29 to 42, after
        // the root at slot 0 and the 28 bound views at slots 1 to 28. The 14 extra slots on top of
        // those 29 give the size of 43 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_backup_video_tips, 29);
        sViewsWithIds.put(R.id.ll_backup_videoplayer_set, 30);
        sViewsWithIds.put(R.id.tv_btoritation_tips, 31);
        sViewsWithIds.put(R.id.ll_wigetcontrol, 32);
        sViewsWithIds.put(R.id.tv_fapao_tips, 33);
        sViewsWithIds.put(R.id.ll_fapaoset, 34);
        sViewsWithIds.put(R.id.tv_fapaobg_tips, 35);
        sViewsWithIds.put(R.id.ll_fapao_bgset, 36);
        sViewsWithIds.put(R.id.tv_prize_danmu_tips, 37);
        sViewsWithIds.put(R.id.ll_prize_danmu_set, 38);
        sViewsWithIds.put(R.id.tv_player_danmu_tips, 39);
        sViewsWithIds.put(R.id.ll_player_danmu_set, 40);
        sViewsWithIds.put(R.id.tv_effect_danmu_tips, 41);
        sViewsWithIds.put(R.id.ll_effect_danmu_set, 42);
    }
    /**
     * Root scroll view from slot 0. It is kept only here because the superclass has no field for
     * it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public LansgameFapaoLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 43-entry array indexed by slot,
        // which the private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private LansgameFapaoLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of local observable fields. The casts follow the parameter order of
        // the superclass constructor, not slot order. If a slot holds a view of a different class,
        // the cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[20]
            );
        // Clears each bound view's tag once its slot has been read, so the views no longer carry
        // the tag the lookup used.
        this.imBackupVideoplayerSet.setTag(null);
        this.imBackupVideoplayerUnset.setTag(null);
        this.imBtwiget.setTag(null);
        this.imEffectDanmuSet.setTag(null);
        this.imEffectDanmuUnset.setTag(null);
        this.imFapaoBgClose.setTag(null);
        this.imFapaoBgOpen.setTag(null);
        this.imFapaoClose.setTag(null);
        this.imFapaoOpen.setTag(null);
        this.imGankwiget.setTag(null);
        this.imPlayerDanmuSet.setTag(null);
        this.imPlayerDanmuUnset.setTag(null);
        this.imPrizeDanmuSet.setTag(null);
        this.imPrizeDanmuUnset.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBackupVideoplayerSet.setTag(null);
        this.tvBackupVideoplayerUnset.setTag(null);
        this.tvBtwiget.setTag(null);
        this.tvEffectDanmuSet.setTag(null);
        this.tvEffectDanmuUnset.setTag(null);
        this.tvFapaoBgClose.setTag(null);
        this.tvFapaoBgOpen.setTag(null);
        this.tvFapaoClose.setTag(null);
        this.tvFapaoOpen.setTag(null);
        this.tvGankwiget.setTag(null);
        this.tvPlayerDanmuSet.setTag(null);
        this.tvPlayerDanmuUnset.setTag(null);
        this.tvPrizeDanmuSet.setTag(null);
        this.tvPrizeDanmuUnset.setTag(null);
        // Runs after all views are assigned. invalidateAll sets bit 0x2, so the first
        // executeBindings attaches the click handlers even when no view model has been set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is harmless, because executeBindings tests 0x3 and
                // either bit alone triggers the whole update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a full invalidation with no view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and leaves the binding
        // unchanged. A value of the wrong class throws ClassCastException from the cast.
        if (1 == variableId) {
            setViewModel((com.calrenix.wawa.gameroom.dialog.viewmodel.FaPaoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.gameroom.dialog.viewmodel.FaPaoViewModel ViewModel) {
        // The field is stored before the flag is set, so the pass that the flag triggers reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts. Listeners on this binding are
        // told first, and then a rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setViewModel call during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read through its base class, where onClickCommand is declared.
        com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;
        // Example: after construction with no model, the flags are 0x2, so 0x2 & 0x3 is nonzero
        // but viewModel is null. The command stays null, and null is what every view receives.
        if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
                // read viewModel.onClickCommand
                viewModelOnClickCommand = viewModel.onClickCommand;
        }
        // All 28 views get the same command and the same false flag. Which view was clicked is not
        // sent along by this code.
        if ((dirtyFlags & 0x3L) != 0) {
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imBackupVideoplayerSet, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imBackupVideoplayerUnset, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imBtwiget, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imEffectDanmuSet, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imEffectDanmuUnset, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imFapaoBgClose, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imFapaoBgOpen, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imFapaoClose, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imFapaoOpen, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imGankwiget, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imPlayerDanmuSet, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imPlayerDanmuUnset, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imPrizeDanmuSet, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imPrizeDanmuUnset, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvBackupVideoplayerSet, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvBackupVideoplayerUnset, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvBtwiget, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvEffectDanmuSet, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvEffectDanmuUnset, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvFapaoBgClose, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvFapaoBgOpen, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvFapaoClose, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvFapaoOpen, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvGankwiget, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvPlayerDanmuSet, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvPlayerDanmuUnset, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvPrizeDanmuSet, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvPrizeDanmuUnset, viewModelOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
