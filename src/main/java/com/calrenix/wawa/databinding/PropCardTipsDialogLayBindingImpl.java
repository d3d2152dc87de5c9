/*
 * Creates the concrete binding for prop_card_tips_dialog_lay by mapping the inflated views into an
 * array and casting them into the parent's fields. The layout has no variables, so setVariable,
 * onFieldChange and executeBindings do no view work. The only state is a dirty flag: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is set.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

public class PropCardTipsDialogLayBindingImpl extends PropCardTipsDialogLayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Links each R.id to an array slot. Slot 0 is the root, and the nine ids here take slots 1 to
    // 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_desc, 2);
    sViewsWithIds.put(R.id.im_prop, 3);
    sViewsWithIds.put(R.id.tv_prop_num_tips, 4);
    sViewsWithIds.put(R.id.tv_content, 5);
    sViewsWithIds.put(R.id.btCancel, 6);
    sViewsWithIds.put(R.id.btConfirm, 7);
    sViewsWithIds.put(R.id.btOk, 8);
    sViewsWithIds.put(R.id.bt_can_not_enter_room_tips, 9);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * The initial value of -1 is overwritten with 1 by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public PropCardTipsDialogLayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots are needed: one for the root and nine for the ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private PropCardTipsDialogLayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast in the parent's parameter order. For example, tv_title is slot 1 and becomes
    // tvTitle, the last argument.
    super(bindingComponent, root, 0
        , (Button) bindings[9]
        , (Button) bindings[6]
        , (Button) bindings[7]
        , (Button) bindings[8]
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Removes the mapping tag from the root before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Defers the pass, so executeBindings runs later rather than inside this call.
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags ends the pass, because this layout has nothing to evaluate.
      mDirtyFlags = 0;
    }
  }
}
