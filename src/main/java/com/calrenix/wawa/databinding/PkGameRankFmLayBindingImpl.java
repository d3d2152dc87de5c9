/*
 * Concrete binding for the PK rank fragment layout. The constructor maps 11 slots from the
 * inflated tree and clears the binding tags on the root refresh layout and on the two clickable
 * TextViews. It then tags the root and invalidates. setViewModel sets dirty bit 0x1, notifies
 * property 1 and requests a rebind. executeBindings then passes the view model's onClickCommand to
 * tvGetPkReward and tvPkRules through ViewAdapter.onMultipleClick, both times with false as the
 * last argument.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PkGameRankFmLayBindingImpl extends PkGameRankFmLayBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with ids use slots 3 to 10. Slot 0 is the root refresh layout and slots 1 and 2 are
    // tvPkRules and tvGetPkReward, found via binding tags, which gives the count of 11.
    sViewsWithIds.put(R.id.fl_rankhead, 3);
    sViewsWithIds.put(R.id.headImg, 4);
    sViewsWithIds.put(R.id.im_headbg, 5);
    sViewsWithIds.put(R.id.tv_cur_pkNum, 6);
    sViewsWithIds.put(R.id.tv_last_pknum, 7);
    sViewsWithIds.put(R.id.tv_pkrank_tips, 8);
    sViewsWithIds.put(R.id.lv_pkgame_rank, 9);
    sViewsWithIds.put(R.id.tv_nodata, 10);
  }

  public PkGameRankFmLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private PkGameRankFmLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the slot indexes rather than the parameter order; for example, lvPkgameRank is
    // slot 9 and tvNodata is slot 10.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        );
    // The root refresh layout and both clickable TextViews have their binding tags cleared after
    // capture.
    this.refreshLayout.setTag(null);
    this.tvGetPkReward.setTag(null);
    this.tvPkRules.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x2, which still passes the 0x3 mask, so the next
        // executeBindings re-reads the view model.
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
      if (1 == variableId) {
        setViewModel((com.calrenix.wawa.fragment.viewmodel.pkgame.PkGameRankViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.calrenix.wawa.fragment.viewmodel.pkgame.PkGameRankViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // If this runs before the constructor's pending rebind, the flags go from 0x2 to 0x3, and
      // one pass handles both changes.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property id 1, the same id setVariable maps to the view model.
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
      dirtyFlags = mDirtyFlags;
      // Taking a snapshot and resetting under the lock lets a concurrent setViewModel leave a new
      // bit and trigger another pass instead of being swallowed.
      mDirtyFlags = 0;
    }
    com.calrenix.wawa.fragment.viewmodel.pkgame.PkGameRankViewModel viewModel = mViewModel;
    BindingCommand viewModelOnClickCommand = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null view model leaves the command null, and both TextViews get that null.
        if (viewModel != null) {
          viewModelOnClickCommand = viewModel.onClickCommand;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Both TextViews share one command with false as the last argument, so any distinction
      // between the two clicks is left to the command's handler.
      com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvGetPkReward, viewModelOnClickCommand, false);
      com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvPkRules, viewModelOnClickCommand, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
