/*
 * Completes the feedback-detail binding by finding all fifteen views, keeping the two root
 * LinearLayouts for itself, and wiring one click command to two views. Setting the view model
 * stores it, raises a dirty bit and asks for a rebind. The later executeBindings pass reads
 * onClickCommand from the model and hands it to ViewAdapter.onMultipleClick for the add-photo area
 * and the commit button. Bit 0x1 marks a changed view model, and bit 0x2 marks a full
 * invalidation.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.mvvm.binding.view.ViewAdapter;
import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FeedbackDetailLayBindingImpl extends FeedbackDetailLayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only views with ids are listed, filling slots 4 to 14; slots 0 to 3 are found by their
        // tags instead, which is why the constructor clears exactly those four tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTitle, 4);
        sViewsWithIds.put(R.id.question_top_lay, 5);
        sViewsWithIds.put(R.id.fb_scrollview, 6);
        sViewsWithIds.put(R.id.tv_feedback_title, 7);
        sViewsWithIds.put(R.id.ll_gameRecordDetails, 8);
        sViewsWithIds.put(R.id.tv_gamerecordTips, 9);
        sViewsWithIds.put(R.id.tv_gameRoomName, 10);
        sViewsWithIds.put(R.id.tv_feedbackdetail_subtitle, 11);
        sViewsWithIds.put(R.id.tv_status, 12);
        sViewsWithIds.put(R.id.lv_feedback_detail, 13);
        sViewsWithIds.put(R.id.et_feedbackcontent, 14);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    /**
     * Starts with every bit set, so a pending binding is reported even before invalidateAll
     * replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FeedbackDetailLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 gives slots 0 to 14, one per view the binding tracks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FeedbackDetailLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is an inner LinearLayout kept only here; it has no public field.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.rlAddphoto.setTag(null);
        this.tvCommitfeedback.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set; the 0x3 mask in executeBindings still
                // picks it up, so the command is rebound even if setViewModel was never called.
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
        // 1 is the generated id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.calrenix.wawa.activity.viewmodel.FeedbackDetailViewModel) variable);
        }
        else {
            // Returning false lets the caller see that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.activity.viewmodel.FeedbackDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any earlier 0x2 bit, so a full invalidation that is still pending is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same viewModel id checked in setVariable, so listeners on this binding hear
        // of the change.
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
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a setViewModel arriving while
            // binding runs sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read through its MVVMBaseViewModel supertype, which is where onClickCommand
        // is taken from.
        MVVMBaseViewModel viewModel = mViewModel;
        BindingCommand viewModelOnClickCommand = null;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, which is non-zero;
        // after setViewModel they hold 0x1, and 0x1 & 0x3 = 1, also non-zero, so both cases reread
        // the command.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model the command stays null, and that null is still passed to both
                // views below.
                if (viewModel != null) {
                    // read viewModel.onClickCommand
                    viewModelOnClickCommand = viewModel.onClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Boxed TRUE is unboxed to true, and both views receive the same command with that
            // same flag.
            Boolean multipleClick = Boolean.TRUE;
            ViewAdapter.onMultipleClick(this.rlAddphoto, viewModelOnClickCommand, ViewDataBinding.safeUnbox(multipleClick));
            ViewAdapter.onMultipleClick(this.tvCommitfeedback, viewModelOnClickCommand, ViewDataBinding.safeUnbox(multipleClick));
        }
    }
}
