/*
 * Concrete binding for webrtc_video_fm_lay. It locates the root RelativeLayout and the video view
 * once through mapBindings and stores a WebrtcVideoFmVM on request. No view reads the view model,
 * so executeBindings only clears the dirty flags.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.fragment.video.viewmodel.WebrtcVideoFmVM;
import com.gallania.webrtc.widget.webrtc.WebRtcSurfaceVideoView;

public class WebrtcVideoFmLayBindingImpl extends WebrtcVideoFmLayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts at -1, so the binding counts as pending until executeBindings first runs; invalidateAll
   * narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 holds the video view and slot 0 holds the root, which gives the array size of 2
    // passed to mapBindings.
    sViewsWithIds.put(R.id.rtc_player, 1);
  }

  public WebrtcVideoFmLayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private WebrtcVideoFmLayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (WebRtcSurfaceVideoView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks the base class to schedule a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 1 is the generated id of the viewModel variable
    if (1 == variableId) {
      // The cast throws ClassCastException if a non-null value of another type is passed under
      // this id.
      setViewModel((WebrtcVideoFmVM) variable);
    }
    else {
      // Any other id is ignored and reported as unset by returning false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WebrtcVideoFmVM ViewModel) {
    // Stores the reference only; no dirty flag is set and no rebind is requested here.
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
}
