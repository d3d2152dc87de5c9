/*
 * Concrete binding for the reload layout. The constructor maps the root LinearLayout and the
 * reload button into a two-slot array, tags the root and marks everything dirty. Its only variable
 * is the view model, and executeBindings writes nothing to the views, so a rebind only clears the
 * pending flags.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

public class PcslotReloadLayBindingImpl extends PcslotReloadLayBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The reload button gets slot 1 in the bindings array and slot 0 is the root, which is why
    // mapBindings is given a count of 2.
    sViewsWithIds.put(R.id.bt_reload, 1);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public PcslotReloadLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private PcslotReloadLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tag on the root LinearLayout before setRootTag records this binding on
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full invalidation, and it keeps hasPendingBindings true until
        // executeBindings resets the flags.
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
      // Id 1 is the view model variable; any other id returns false so the caller knows the
      // variable was not taken.
      if (1 == variableId) {
        setViewModel((com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel ViewModel) {
    // Only stores the reference; no dirty bit is set and no rebind is requested here.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
