/*
 * Binds the lans_audiovideogame_set layout to a LansAudioVideoGameViewModel. The constructor maps
 * four views, keeps the RelativeLayout root and queues a first pass. setViewModel marks bit 0x1
 * and requests a rebind. executeBindings takes and clears the dirty bits under the object lock,
 * then passes the view model's btnCancelOnClick command to the cancel image through the mvvmhabit
 * ViewAdapter.onClickCommand.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.viewmodel.LansAudioVideoGameViewModel;
import com.flyco.tablayout.SlidingTabLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LansAudiovideogameSetBindingImpl extends LansAudiovideogameSetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 2 and 3 are found by id; slot 1, the cancel image, and slot 0, the root, are found by
   * tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.lansgame_settab, 2);
    sViewsWithIds.put(R.id.lansgame_pager, 3);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  public LansAudiovideogameSetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array holds four slots, 0 to 3; every index in sViewsWithIds must be below this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LansAudiovideogameSetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order of the casts must match the parent constructor: slot 1 is the cancel image, slot 3
    // the pager and slot 2 the tab layout.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ViewPager) bindings[3]
        , (SlidingTabLayout) bindings[2]
        );
    // Only tagged views get their tag cleared. The id-mapped pager and tab layout keep theirs.
    this.imGamesetCancel.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first pass so the cancel image is bound even before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full rebind. executeBindings treats it the same as 0x1 through mask
        // 0x3.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 1 is the viewModel variable. Another type throws ClassCastException, and other ids return
    // false.
    if (1 == variableId) {
      setViewModel((LansAudioVideoGameViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LansAudioVideoGameViewModel ViewModel) {
    // Stores the view model, marks it dirty, notifies listeners of variable 1, then schedules
    // executeBindings.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so only setViewModel or invalidateAll cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and reset happen together, so updates made during the pass queue a new one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    BindingCommand viewModelBtnCancelOnClickAndroidxDatabindingViewBindingsCommand = null;
    LansAudioVideoGameViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
            // When the view model is null, null is passed to the cancel image as its command.
            if (viewModel != null) {
                // read viewModel.btnCancelOnClick
                viewModelBtnCancelOnClickAndroidxDatabindingViewBindingsCommand = viewModel.btnCancelOnClick;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // This ViewAdapter comes from mvvmhabit, not from the project's own ViewAdapter package.
        ViewAdapter.onClickCommand(this.imGamesetCancel, viewModelBtnCancelOnClickAndroidxDatabindingViewBindingsCommand, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
