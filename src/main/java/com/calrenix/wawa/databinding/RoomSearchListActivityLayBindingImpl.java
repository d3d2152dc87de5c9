/*
 * Connects the room search list layout to a SearGameRoomFmVM. imBack and imSearchRightTag receive
 * the model's onClickCommand, while the edit text, four recycler views, the refresh layout and the
 * empty-state views are only referenced. The constructor maps 13 slots, passes them to the parent,
 * clears the tags and marks a full rebind. setViewModel sets bit 0x1 and schedules
 * executeBindings, which reads the command when either bit is set and installs it on both images.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;

/**
 * The view model's onClickCommand is bound to imBack, imSearchRightTag; the other views are only
 * held.
 */
public class RoomSearchListActivityLayBindingImpl extends RoomSearchListActivityLayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 12 go to views found by id. Slot 0 is the root, and slots 1 and 2 are imBack
        // and imSearchRightTag, which mapBindings finds by binding tag because they carry click
        // expressions.
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.et_room_search, 4);
        sViewsWithIds.put(R.id.refresh_root, 5);
        sViewsWithIds.put(R.id.lv_search_rooms, 6);
        sViewsWithIds.put(R.id.lv_search_rooms_history, 7);
        sViewsWithIds.put(R.id.lv_hot_rooms, 8);
        sViewsWithIds.put(R.id.lv_played_rooms_list, 9);
        sViewsWithIds.put(R.id.tv_no_hot_list, 10);
        sViewsWithIds.put(R.id.tv_no_played_list, 11);
        sViewsWithIds.put(R.id.rl_nodata, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RoomSearchListActivityLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot, which is 12 (rl_nodata).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RoomSearchListActivityLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's order. etRoomSearch comes first from slot 4,
        // then the two images from slots 1 and 2, the lists from slots 8, 9, 6 and 7, and viewTop
        // last from slot 3. A wrong type throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[3]
            );
        // These two views carried binding tags only so mapBindings could find them, and the tags
        // are cleared here.
        this.imBack.setTag(null);
        this.imSearchRightTag.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first executeBindings, so both images receive a command,
        // possibly null, even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than BR.viewModel, so callers can tell that the variable
        // does not belong to this layout. A model of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.calrenix.wawa.fragment.searchroom.SearGameRoomFmVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.fragment.searchroom.SearGameRoomFmVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock shared with executeBindings, so a pass running at the
            // same moment cannot erase it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change synchronously. The rebind is only scheduled, so it runs
        // after them.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // For example, if setViewModel is called before the first pass has run, the flags are
            // 0x2 | 0x1 = 0x3. A single pass then handles both bits and leaves 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;
        com.calrenix.wawa.fragment.searchroom.SearGameRoomFmVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the command stays null, and null is passed to both images.
                if (viewModel != null) {
                    // read viewModel.onClickCommand
                    viewModelOnClickCommand = viewModel.onClickCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imBack, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imSearchRightTag, viewModelOnClickCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
