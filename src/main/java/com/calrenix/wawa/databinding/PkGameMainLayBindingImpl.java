/*
 * Concrete binding for the PK game main screen. The constructor maps 17 view slots from the
 * inflated tree, clears binding tags on the root and the two buttons, then calls invalidateAll.
 * setViewModel raises dirty bit 0x1, notifies property 1 and asks for a rebind. executeBindings
 * snapshots and clears the flags under the lock. When either bit 0x1 or 0x2 is set, it hands the
 * view model's onClickCommand to both buttons through ViewAdapter.onMultipleClick.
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

public class PkGameMainLayBindingImpl extends PkGameMainLayBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with ids take slots 3 to 16. Slot 0 is the root and slots 1 and 2 are the two buttons,
    // found by their binding tags, which gives the count of 17 passed to mapBindings.
    sViewsWithIds.put(R.id.coordinator_lay, 3);
    sViewsWithIds.put(R.id.pk_appbarlay, 4);
    sViewsWithIds.put(R.id.pk_bar_lay, 5);
    sViewsWithIds.put(R.id.tv_total_pkreward, 6);
    sViewsWithIds.put(R.id.tv_monthly_pkreward, 7);
    sViewsWithIds.put(R.id.tv_cur_pkreward, 8);
    sViewsWithIds.put(R.id.tv_weekly_pkreward, 9);
    sViewsWithIds.put(R.id.pk_toolbar, 10);
    sViewsWithIds.put(R.id.rl_pk_title, 11);
    sViewsWithIds.put(R.id.im_bar_back, 12);
    sViewsWithIds.put(R.id.tv_pkmain_title, 13);
    sViewsWithIds.put(R.id.tab_pkView, 14);
    sViewsWithIds.put(R.id.vp_pkgame, 15);
    sViewsWithIds.put(R.id.im_back, 16);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public PkGameMainLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private PkGameMainLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order, so each cast must match the index set in
    // sViewsWithIds; for example, imBack comes from slot 16 and imBarBack from slot 12.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.ImageButton) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[12]
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[10]
        , (android.widget.RelativeLayout) bindings[11]
        , (com.google.android.material.tabs.TabLayout) bindings[14]
        , (com.calrenix.wawa.widget.GradientColorTextView) bindings[8]
        , (com.calrenix.wawa.widget.GradientColorTextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (com.calrenix.wawa.widget.GradientColorTextView) bindings[6]
        , (com.calrenix.wawa.widget.GradientColorTextView) bindings[9]
        , (androidx.viewpager.widget.ViewPager) bindings[15]
        );
    // Once the views are captured, the binding tags on the two buttons and the root are cleared.
    this.btPkgameLeft.setTag(null);
    this.btPkgameRight.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so an earlier 0x1 bit is dropped. The 0x2 bit alone still
        // passes the 0x3 mask in executeBindings, so the view model is read again anyway.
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
        setViewModel((com.calrenix.wawa.activity.viewmodel.PkGameMainViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.calrenix.wawa.activity.viewmodel.PkGameMainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // After construction the flags are 0x2. If setViewModel runs before that rebind, they become
      // 0x3, and a single executeBindings pass covers both changes.
      mDirtyFlags |= 0x1L;
    }
    // Property id 1 is the same id that setVariable accepts for the view model.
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
      // Copying and zeroing under the lock means a setViewModel call that races with this pass
      // sets a fresh bit and schedules another rebind, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calrenix.wawa.activity.viewmodel.PkGameMainViewModel viewModel = mViewModel;
    BindingCommand viewModelOnClickCommand = null;
    boolean viewModelSingleShotClickCommandBoolean = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null view model the command stays null, and both buttons receive that null.
        if (viewModel != null) {
          viewModelOnClickCommand = viewModel.onClickCommand;
        }
        // safeUnbox on Boolean.TRUE always yields true. The left button therefore gets true as the
        // last argument, while the right button below gets a literal false.
        viewModelSingleShotClickCommandBoolean = ViewDataBinding.safeUnbox(Boolean.TRUE);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btPkgameLeft, viewModelOnClickCommand, viewModelSingleShotClickCommandBoolean);
      com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btPkgameRight, viewModelOnClickCommand, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
