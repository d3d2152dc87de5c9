/*
 * Creates the concrete binding for rank_main_dialog_activity_lay. It maps a three-slot array
 * holding the root RelativeLayout, main_root and bt_cancel, then casts slots 1 and 2 into the
 * parent's fields and keeps slot 0 privately. No variables exist, so the dirty-flag cycle never
 * changes a view.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

public class RankMainDialogActivityLayBindingImpl extends RankMainDialogActivityLayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // main_root takes slot 1 and bt_cancel takes slot 2, with slot 0 kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_root, 1);
    sViewsWithIds.put(R.id.bt_cancel, 2);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Replaced with 1 by invalidateAll during construction.
   */
  private long mDirtyFlags = -1L;

  public RankMainDialogActivityLayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots cover the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RankMainDialogActivityLayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (FrameLayout) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's mapping tag so that setRootTag can store this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later.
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
      // Resetting the flags is all the pass does, because nothing is bound.
      mDirtyFlags = 0;
    }
  }
}
