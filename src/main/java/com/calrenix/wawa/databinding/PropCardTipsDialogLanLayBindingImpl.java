/*
 * Builds the concrete binding for prop_card_tips_dialog_lan_lay. The public constructor walks the
 * inflated tree with mapBindings, and the private constructor casts each slot of the resulting
 * array to the view type the parent class expects. The layout declares no variables and no
 * observable fields. The invalidateAll, requestRebind and executeBindings cycle therefore only
 * sets and clears one dirty bit and never updates a view.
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

public class PropCardTipsDialogLanLayBindingImpl extends PropCardTipsDialogLanLayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to a slot in the bindings array. Slot 0 is kept for the root, so these ids
    // fill slots 1 through 9.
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
   * Starts with all bits set, and the constructor's invalidateAll call replaces that with 1 before
   * any pass runs.
   */
  private long mDirtyFlags = -1L;

  public PropCardTipsDialogLanLayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array length 10 is the root in slot 0 plus the nine id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private PropCardTipsDialogLanLayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example,
    // btCanNotEnterRoomTips takes bindings[9] because bt_can_not_enter_room_tips maps to 9. A
    // local field count of 0 means nothing is observed.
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
    // Clears the tag that identified the root during mapping, so that setRootTag can then attach
    // this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it here, so several invalidations before the
    // next pass cost one pass.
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
      // No expressions are bound, so resetting the flags is the whole pass. After this,
      // hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
