/*
 * Concrete binding for web_url_desc_lan_dialog_lay. It finds the layout's views once through
 * mapBindings and hands them to the abstract parent. With no variables and no observed fields, a
 * rebind only clears the dirty flags and never touches a view.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

public class WebUrlDescLanDialogLayBindingImpl extends WebUrlDescLanDialogLayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true until executeBindings
   * first clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root FrameLayout, which
    // gives the five slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_gameop_title, 1);
    sViewsWithIds.put(R.id.im_langameop_cancel, 2);
    sViewsWithIds.put(R.id.web_op, 3);
    sViewsWithIds.put(R.id.tv_html, 4);
  }

  public WebUrlDescLanDialogLayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private WebUrlDescLanDialogLayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast according to the id table, so bindings[2] is the cancel image and bindings[1]
    // is the title text, reordered to match the parent's parameter list.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (WebView) bindings[3]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's tag; setRootTag then stores this binding on the root so it can be found
    // from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // Returns true for any id and value and stores nothing.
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
      mDirtyFlags = 0;
    }
  }
}
