/*
 * Implements the rank item page binding with a static table, a constructor and one dirty-flag
 * word. The table maps view ids to slots in the array that mapBindings fills. The constructor
 * hands those views to the base class. setViewModel and invalidateAll set bits in the flag word
 * and request a rebind. Later, executeBindings takes and clears the bits under the lock. If any
 * were set, it passes the view model's onClickCommand to the reward-rules layout and the
 * get-reward text. No observable fields are watched, so a field change never starts a rebind here.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.fragment.rankpage.childpage.viewmodel.RankMainItemPageFmVM;
import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RankMainItemPageFmLayBindingImpl extends RankMainItemPageFmLayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 3 to 13 are found by view id; slots 0 to 2 (root, reward-rules layout, get-reward text)
   * are found through their binding tags instead, which is why the table starts at 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rank_banner, 3);
    sViewsWithIds.put(R.id.ll_rank_top_info, 4);
    sViewsWithIds.put(R.id.fl_rankhead, 5);
    sViewsWithIds.put(R.id.im_head, 6);
    sViewsWithIds.put(R.id.im_headbg, 7);
    sViewsWithIds.put(R.id.tv_rankTopName, 8);
    sViewsWithIds.put(R.id.tv_rank_level, 9);
    sViewsWithIds.put(R.id.tv_cur_rank, 10);
    sViewsWithIds.put(R.id.tv_last_rank, 11);
    sViewsWithIds.put(R.id.scores_tabs, 12);
    sViewsWithIds.put(R.id.vp_rank, 13);
  }

  @NonNull
  private final CoordinatorLayout coordinatorRoot;

  /**
   * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; the start value -1 has every
   * bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1;
  public RankMainItemPageFmLayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the length of the bindings array, one slot for each index from 0 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private RankMainItemPageFmLayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (com.to.aboomy.pager2banner.Banner) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (androidx.viewpager.widget.ViewPager) bindings[13]
        );
    // Clears the binding tags that mapBindings used to find the tag-bound views, so they no longer
    // carry layout tags once mapped.
    this.llRewardrules.setTag(null);
    // The root is kept in a private field only; the binding clears its tag and sets nothing else
    // on it.
    this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorRoot.setTag(null);
    this.tvGetreward.setTag(null);
    // Marks the root view as owning this binding, so a later lookup of the binding from that view
    // finds this instance.
    setRootTag(root);
    // Schedules the first pass, so both views get a click command (null if no model was ever set).
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing: a pending 0x1 is dropped, which is harmless because 0x2 alone
      // already passes the 0x3 test in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, that is, between a setViewModel or invalidateAll and the
      // executeBindings that clears the bits.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the id notified in setViewModel; any other id returns false so the caller knows this
    // layout has no such variable, and a value of the wrong type fails the cast.
    if (1 == variableId) {
      setViewModel((RankMainItemPageFmVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RankMainItemPageFmVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: after construction the flags are 0x2; setting a model makes them 0x3, and the
      // next executeBindings sees 0x3 & 0x3 != 0 and rebinds.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so every call returns false and no rebind
    // follows.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing in one locked step means a setViewModel that lands during this pass
    // sets its bit again and gets a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    MVVMBaseViewModel viewModel = mViewModel;
    // Either bit leads to the same work, because the only output bound here depends on the view
    // model alone.
    if ((dirtyFlags & 0x3L) != 0) {

      BindingCommand viewModelOnClickCommand = null;
      if ((dirtyFlags & 0x3L) != 0) {

        // A null model leaves the command null, and that null is still passed to both views; both
        // get the same command and false as the third argument of onMultipleClick.
        if (viewModel != null) {
          // read viewModel.onClickCommand
          viewModelOnClickCommand = viewModel.onClickCommand;
        }

        // read safeUnbox(false)
        com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.llRewardrules, viewModelOnClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(false));
        // read safeUnbox(false)
        com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvGetreward, viewModelOnClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(false));
      }
    }
  }
}
