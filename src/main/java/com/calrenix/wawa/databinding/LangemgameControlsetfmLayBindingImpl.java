/*
 * Connects an inflated layout rooted at a NestedScrollView to a LansGemGameControlSetFmViewModel
 * by giving one click command to twenty-four image and text views. The constructor finds the views
 * with mapBindings, passes them to the parent class, clears their lookup tags and calls
 * invalidateAll, so a first binding pass is always queued. setViewModel and invalidateAll each set
 * a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and, if either bit is set, reads onClickCommand and hands it to
 * ViewAdapter.onMultipleClick for every clickable view.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.viewmodel.LansGemGameControlSetFmViewModel;
import com.calrenix.wawa.mvvm.binding.view.ViewAdapter;
import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LangemgameControlsetfmLayBindingImpl extends LangemgameControlsetfmLayBinding {

    /**
     * Null because the layout has no included layouts that carry their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 25 to 36 of the bindings array; these views are found by id,
        // become parent fields and get no binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_backup_video_tips, 25);
        sViewsWithIds.put(R.id.ll_backup_videoplayer_set, 26);
        sViewsWithIds.put(R.id.tv_btoritation_tips, 27);
        sViewsWithIds.put(R.id.ll_wigetcontrol, 28);
        sViewsWithIds.put(R.id.tv_fapaobg_tips, 29);
        sViewsWithIds.put(R.id.ll_fapao_bgset, 30);
        sViewsWithIds.put(R.id.tv_prize_danmu_tips, 31);
        sViewsWithIds.put(R.id.ll_prize_danmu_set, 32);
        sViewsWithIds.put(R.id.tv_player_danmu_tips, 33);
        sViewsWithIds.put(R.id.ll_player_danmu_set, 34);
        sViewsWithIds.put(R.id.tv_effect_danmu_tips, 35);
        sViewsWithIds.put(R.id.ll_effect_danmu_set, 36);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public LangemgameControlsetfmLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the size of the bindings array, so slots 0 to 36 are valid; a new slot in
        // sViewsWithIds or a new tagged view must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private LangemgameControlsetfmLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. The cast order must match the parent
        // constructor's parameter order, so slot 1 becomes the first ImageView argument and slot
        // 26 the first LinearLayout argument.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[21]
            , (ImageView) bindings[23]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[17]
            , (ImageView) bindings[19]
            , (ImageView) bindings[13]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[25]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[27]
            , (TextView) bindings[6]
            , (TextView) bindings[22]
            , (TextView) bindings[35]
            , (TextView) bindings[24]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[29]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[33]
            , (TextView) bindings[20]
            , (TextView) bindings[14]
            , (TextView) bindings[31]
            , (TextView) bindings[16]
            );
        // Each tagged view gets its lookup tag cleared once mapBindings has placed it in the
        // array.
        this.imBackupVideoplayerSet.setTag(null);
        this.imBackupVideoplayerUnset.setTag(null);
        this.imBtwiget.setTag(null);
        this.imEffectDanmuSet.setTag(null);
        this.imEffectDanmuUnset.setTag(null);
        this.imFapaoBgClose.setTag(null);
        this.imFapaoBgOpen.setTag(null);
        this.imGankwiget.setTag(null);
        this.imPlayerDanmuSet.setTag(null);
        this.imPlayerDanmuUnset.setTag(null);
        this.imPrizeDanmuSet.setTag(null);
        this.imPrizeDanmuUnset.setTag(null);
        // Slot 0 is always the layout root, kept here because the parent class has no field for
        // it.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBackupVideoplayerSet.setTag(null);
        this.tvBackupVideoplayerUnset.setTag(null);
        this.tvBtwiget.setTag(null);
        this.tvEffectDanmuSet.setTag(null);
        this.tvEffectDanmuUnset.setTag(null);
        this.tvFapaoBgClose.setTag(null);
        this.tvFapaoBgOpen.setTag(null);
        this.tvGankwiget.setTag(null);
        this.tvPlayerDanmuSet.setTag(null);
        this.tvPlayerDanmuUnset.setTag(null);
        this.tvPrizeDanmuSet.setTag(null);
        this.tvPrizeDanmuUnset.setTag(null);
        // Records this binding on the root view so a later lookup of that view returns this
        // instance.
        setRootTag(root);
        // Queues the first pass. Without it the views would get no command until setViewModel is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1. The result is the same,
                // because executeBindings tests both bits with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setViewModel or invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, the same id sent to notifyPropertyChanged. An object of
        // another type throws ClassCastException, and any other id returns false without changing
        // anything.
        if (1 == variableId) {
            setViewModel((LansGemGameControlSetFmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LansGemGameControlSetFmViewModel ViewModel) {
        // The field is written outside the lock and only the flag update is synchronized.
        // executeBindings reads mViewModel after it has taken the flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that variable 1 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field changes are observed, so edits inside the view model never mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setViewModel during the pass
        // sets fresh bits and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelImBtwiget = null;
        // Held as the base view model type, so onClickCommand is read from MVVMBaseViewModel.
        MVVMBaseViewModel viewModel = mViewModel;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero. After a later
        // setViewModel the flags are 0x1, which is also nonzero, so the command is re-read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the command stays null, and that null is passed to all
                // twenty-four views.
                if (viewModel != null) {
                    // read viewModel.onClickCommand
                    viewModelImBtwiget = viewModel.onClickCommand;
                }
        }
        // Every clickable view gets the same command and the same false argument, so the view
        // model must tell the clicks apart itself.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onMultipleClick(this.imBackupVideoplayerSet, viewModelImBtwiget, false);
            ViewAdapter.onMultipleClick(this.imBackupVideoplayerUnset, viewModelImBtwiget, false);
            ViewAdapter.onMultipleClick(this.imBtwiget, viewModelImBtwiget, false);
            ViewAdapter.onMultipleClick(this.imEffectDanmuSet, viewModelImBtwiget, false);
            ViewAdapter.onMultipleClick(this.imEffectDanmuUnset, viewModelImBtwiget, false);
            ViewAdapter.onMultipleClick(this.imFapaoBgClose, viewModelImBtwiget, false);
            ViewAdapter.onMultipleClick(this.imFapaoBgOpen, viewModelImBtwiget, false);
            ViewAdapter.onMultipleClick(this.imGankwiget, viewModelImBtwiget, false);
            ViewAdapter.onMultipleClick(this.imPlayerDanmuSet, viewModelImBtwiget, false);
            ViewAdapter.onMultipleClick(this.imPlayerDanmuUnset, viewModelImBtwiget, false);
            ViewAdapter.onMultipleClick(this.imPrizeDanmuSet, viewModelImBtwiget, false);
            ViewAdapter.onMultipleClick(this.imPrizeDanmuUnset, viewModelImBtwiget, false);
            ViewAdapter.onMultipleClick(this.tvBackupVideoplayerSet, viewModelImBtwiget, false);
            ViewAdapter.onMultipleClick(this.tvBackupVideoplayerUnset, viewModelImBtwiget, false);
            ViewAdapter.onMultipleClick(this.tvBtwiget, viewModelImBtwiget, false);
            ViewAdapter.onMultipleClick(this.tvEffectDanmuSet, viewModelImBtwiget, false);
            ViewAdapter.onMultipleClick(this.tvEffectDanmuUnset, viewModelImBtwiget, false);
            ViewAdapter.onMultipleClick(this.tvFapaoBgClose, viewModelImBtwiget, false);
            ViewAdapter.onMultipleClick(this.tvFapaoBgOpen, viewModelImBtwiget, false);
            ViewAdapter.onMultipleClick(this.tvGankwiget, viewModelImBtwiget, false);
            ViewAdapter.onMultipleClick(this.tvPlayerDanmuSet, viewModelImBtwiget, false);
            ViewAdapter.onMultipleClick(this.tvPlayerDanmuUnset, viewModelImBtwiget, false);
            ViewAdapter.onMultipleClick(this.tvPrizeDanmuSet, viewModelImBtwiget, false);
            ViewAdapter.onMultipleClick(this.tvPrizeDanmuUnset, viewModelImBtwiget, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
