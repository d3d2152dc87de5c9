/*
 * Concrete binding for langame_voice_set that gives every one of its twenty Open/Close views the
 * same onClickCommand from an AudioViewModel. The constructor maps the layout into a 21-slot view
 * array, hands the slots to the parent constructor, clears the view tags and calls invalidateAll
 * to force a first binding pass. setViewModel and invalidateAll record work as bits in mDirtyFlags
 * (0x1 model changed, 0x2 full refresh) under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and, if either is set, rereads the command and
 * reattaches it to every view. No observable fields are watched, so only a new model or a full
 * invalidation triggers rebinding.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.gameroom.dialog.viewmodel.AudioViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LangameVoiceSetBindingImpl extends LangameVoiceSetBinding {

  /**
   * Both tables are null because the layout has no included layouts and no views that are located
   * only by id without a binding expression.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public LangameVoiceSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 21-slot array: slot 0 is the root LinearLayout and slots 1 to 20 are the
    // bound views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private LangameVoiceSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed because nothing observable is tracked; slot order follows the
    // layout, so per setting it runs Open image, Open text, Close image, Close text, for example
    // imGamebgOpen at 1, tvGamebgOpen at 2, imGamebgClose at 3, tvGamebgClose at 4.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[18]
        );
    // Views are found through tags during mapping; clearing the tags afterwards leaves them free
    // for app code.
    this.imGamebgClose.setTag(null);
    this.imGamebgOpen.setTag(null);
    this.imGamebtClose.setTag(null);
    this.imGamebtOpen.setTag(null);
    this.imGamevideoClose.setTag(null);
    this.imGamevideoOpen.setTag(null);
    this.imGamevoiceClose.setTag(null);
    this.imGamevoiceOpen.setTag(null);
    this.imKeepvoiceClose.setTag(null);
    this.imKeepvoiceOpen.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvGamebgClose.setTag(null);
    this.tvGamebgOpen.setTag(null);
    this.tvGamebtClose.setTag(null);
    this.tvGamebtOpen.setTag(null);
    this.tvGamevideoClose.setTag(null);
    this.tvGamevideoOpen.setTag(null);
    this.tvGamevoiceClose.setTag(null);
    this.tvGamevoiceOpen.setTag(null);
    this.tvKeepvoiceClose.setTag(null);
    this.tvKeepvoiceOpen.setTag(null);
    // Tags the root with this binding so a later bind on the same view can find the existing
    // instance.
    setRootTag(root);
    // Sets the full-refresh bit so the first executeBindings attaches the click command even
    // before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, replacing the initial all-ones value and any pending model
        // bit, since 0x2 alone already passes the 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a binding pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable this layout declares, and setViewModel announces the same id; any
    // other id returns false so the caller knows it was not applied.
    if (1 == variableId) {
      setViewModel((AudioViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AudioViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORing keeps a pending full-refresh bit intact; the lock guards against executeBindings
      // clearing flags at the same moment.
      mDirtyFlags |= 0x1L;
    }
    // Observers of the viewModel property are notified before the rebind is requested.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, matching the zero local fields: there are no observed fields whose changes
    // could dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared together under the lock, so a setViewModel during this pass
    // sets fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AudioViewModel viewModel = mViewModel;
    // Stays null when there is no model, and that null is still handed to every view below.
    BindingCommand onClickCommand = null;

    // 0x3 covers both the model bit and the full-refresh bit, so either one triggers the read.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // read viewModel.onClickCommand
          onClickCommand = viewModel.onClickCommand;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // All twenty views get the same command object with false as the last argument; reattaching
      // runs only when a flag was set.
      com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imGamebgClose, onClickCommand, false);
      com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imGamebgOpen, onClickCommand, false);
      com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imGamebtClose, onClickCommand, false);
      com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imGamebtOpen, onClickCommand, false);
      com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imGamevideoClose, onClickCommand, false);
      com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imGamevideoOpen, onClickCommand, false);
      com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imGamevoiceClose, onClickCommand, false);
      com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imGamevoiceOpen, onClickCommand, false);
      com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imKeepvoiceClose, onClickCommand, false);
      com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imKeepvoiceOpen, onClickCommand, false);
      com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvGamebgClose, onClickCommand, false);
      com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvGamebgOpen, onClickCommand, false);
      com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvGamebtClose, onClickCommand, false);
      com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvGamebtOpen, onClickCommand, false);
      com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvGamevideoClose, onClickCommand, false);
      com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvGamevideoOpen, onClickCommand, false);
      com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvGamevoiceClose, onClickCommand, false);
      com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvGamevoiceOpen, onClickCommand, false);
      com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvKeepvoiceClose, onClickCommand, false);
      com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.tvKeepvoiceOpen, onClickCommand, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: viewModel
      0x2L: invalidateAll
  */
}
