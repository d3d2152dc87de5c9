/*
 * Implements the rank page binding with an id-to-slot table, a constructor and one dirty-flag
 * word. The constructor fills 17 slots through mapBindings and passes the typed views to the base
 * class. It keeps the root frame and the app bar in private fields. setViewModel and invalidateAll
 * mark bits and request a rebind. On the pass that follows, executeBindings clears the bits and
 * hands the model's onClickCommand to five views: three images, the reward-rules layout and the
 * get-reward text. Observable fields are not tracked, so only these calls make the bindings run
 * again.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.fragment.viewmodel.RankFmModel;
import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;
import com.google.android.material.appbar.AppBarLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RankPageFmLayBindingImpl extends RankPageFmLayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 7 to 16 are found by view id; slots 0 to 6 are tag-bound: root frame, app bar,
   * get-reward text, reward-rules layout, and the charge, detail and daleitai images.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_lay2, 7);
    sViewsWithIds.put(R.id.banner, 8);
    sViewsWithIds.put(R.id.fl_rankhead, 9);
    sViewsWithIds.put(R.id.headImg2, 10);
    sViewsWithIds.put(R.id.im_headbg, 11);
    sViewsWithIds.put(R.id.tv_rankTopName, 12);
    sViewsWithIds.put(R.id.tv_rank_level, 13);
    sViewsWithIds.put(R.id.tv_cur_rank, 14);
    sViewsWithIds.put(R.id.tv_last_rank, 15);
    sViewsWithIds.put(R.id.rank_vp, 16);
  }

  @NonNull
  private final FrameLayout frameRoot;

  /**
   * Kept private; the binding clears its tag and sets nothing on it.
   */
  @NonNull
  private final AppBarLayout appBarLayout;

  /**
   * Bit 0x1 means a new view model, bit 0x2 a full invalidation; -1 sets every bit until
   * invalidateAll in the constructor writes 0x2.
   */
  private long mDirtyFlags = -1;
  public RankPageFmLayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the bindings array length, covering slots 0 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private RankPageFmLayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the base constructor's parameter order, not slot order: banner comes from slot
    // 8, imDaleitai from slot 6, imGifCharge from slot 4.
    super(bindingComponent, root, 0
        , (com.zj.banner.Banner) bindings[8]
        , (android.widget.FrameLayout) bindings[9]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[16]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        );
    // Removes the binding tags from every tag-bound view once mapBindings has located them.
    this.imDaleitai.setTag(null);
    this.imGifCharge.setTag(null);
    this.imPkgamedetail.setTag(null);
    this.llRewardrules.setTag(null);
    this.frameRoot = (android.widget.FrameLayout) bindings[0];
    this.frameRoot.setTag(null);
    this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
    this.appBarLayout.setTag(null);
    this.tvGetreward.setTag(null);
    // Tags the root with this binding so a lookup from the root view returns this instance.
    setRootTag(root);
    // Queues the first pass, so the five views get a command even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending 0x1; that is harmless because 0x2 on its own satisfies the 0x3
      // check.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from the moment a bit is set until executeBindings takes and zeroes the word.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1, the id notified by setViewModel, is accepted; others return false, and a value
    // that is not a RankFmModel fails the cast.
    if (1 == variableId) {
      setViewModel((RankFmModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RankFmModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: flags go from 0x2 after construction to 0x3 here; the next pass sees a nonzero
      // 0x3 mask, rebinds and leaves the word at 0.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed with a local field count of 0, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock lets a concurrent setViewModel set its bit again for a
    // later pass instead of being cleared unseen.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    MVVMBaseViewModel viewModel = mViewModel;
    // Both bits lead to the same work, since every output here comes from the model.
    if ((dirtyFlags & 0x3L) != 0) {

      BindingCommand viewModelOnClickCommand = null;
      if ((dirtyFlags & 0x3L) != 0) {

        // A null model gives all five views a null command; imDaleitai and imPkgamedetail get true
        // as the third argument of onMultipleClick, and the other three get false.
        if (viewModel != null) {
          // read viewModel.onClickCommand
          viewModelOnClickCommand = viewModel.onClickCommand;
        }

        // read safeUnbox(true)
        com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imDaleitai, viewModelOnClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
        // read safeUnbox(false)
        com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imGifCharge, viewModelOnClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(false));
        // read safeUnbox(true)
        com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imPkgamedetail, viewModelOnClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(true));
        // read safeUnbox(false)
        com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.llRewardrules, viewModelOnClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(false));
        // read safeUnbox(false)
        com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvGetreward, viewModelOnClickCommand, androidx.databinding.ViewDataBinding.safeUnbox(false));
      }
    }
  }
}
