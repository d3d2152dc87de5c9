/*
 * Creates the concrete binding for rank_for_lan_game_dialog_lay. mapBindings collects the root and
 * nine id-mapped views into a ten-slot array, and the private constructor casts each slot into the
 * parent's fields. Unlike the prop card bindings, the root is kept as the public dialogRoot field
 * rather than a private field. The layout has no variables, so the rebind cycle only sets and
 * clears one dirty bit.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calrenix.wawa.R;
import com.google.android.material.tabs.TabLayout;

public class RankForLanGameDialogLayBindingImpl extends RankForLanGameDialogLayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids fill slots 1 through 9, and slot 0 holds the root RelativeLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_rank_root, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.ll_cycle_top, 3);
    sViewsWithIds.put(R.id.bt_cur_rank_time, 4);
    sViewsWithIds.put(R.id.bt_last_rank_time, 5);
    sViewsWithIds.put(R.id.rank_tab, 6);
    sViewsWithIds.put(R.id.rank_vp, 7);
    sViewsWithIds.put(R.id.rl_left_empty, 8);
    sViewsWithIds.put(R.id.dialog_tag, 9);
  }

  /**
   * Set to 1 by the constructor's invalidateAll before any pass can run.
   */
  private long mDirtyFlags = -1L;

  public RankForLanGameDialogLayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 10 covers the root and the nine ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private RankForLanGameDialogLayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order. For example, dialogRoot takes bindings[0] and
    // dialogTag takes bindings[9], because dialog_tag maps to 9.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (RelativeLayout) bindings[0]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[3]
        , (TabLayout) bindings[6]
        , (ViewPager) bindings[7]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[2]
        );
    // This runs after super so that dialogRoot is already assigned. It clears the root's mapping
    // tag before setRootTag stores this binding there.
    this.dialogRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Requests a later executeBindings pass instead of binding now.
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
      // With no expressions to apply, clearing the flags completes the pass.
      mDirtyFlags = 0;
    }
  }
}
