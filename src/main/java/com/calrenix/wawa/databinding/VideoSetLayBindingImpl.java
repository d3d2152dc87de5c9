/*
 * Concrete binding for video_set_lay that shows the view model's bufferStr in tvVideoBuffer and
 * leaves the other views alone. It watches that one ObservableField through registration 0. A
 * set() marks bit 0x1, a new model marks 0x2 and invalidateAll sets 0x4. Each executeBindings pass
 * takes and clears the bits under the lock, re-registers the field and rewrites the text.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.viewmodel.VideoSetViewModel;

public class VideoSetLayBindingImpl extends VideoSetLayBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 2–4 come from ids; slot 0 is the root LinearLayout and slot 1 is tvVideoBuffer, the
    // only other view whose tag the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lv_video_set, 2);
    sViewsWithIds.put(R.id.video_buffer_setbar, 3);
    sViewsWithIds.put(R.id.tv_videoset_tips, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public VideoSetLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private VideoSetLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 1 observable field may be registered, bufferStr under id 0.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.SeekBar) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvVideoBuffer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which loses nothing since the 0x7 mask in executeBindings
        // matches any bit.
        mDirtyFlags = 0x4L;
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
      setViewModel((com.calrenix.wawa.gameroom.dialog.viewmodel.VideoSetViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VideoSetViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Lets observers of this binding hear that variable 1 changed before the rebind is scheduled.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBufferStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelBufferStr(
      androidx.databinding.ObservableField<java.lang.String> ViewModelBufferStr, int fieldId) {
    // Only fieldId 0, the whole-value notice ObservableField sends on set(), marks bit 0x1; other
    // ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing in one locked step means a change during the pass leaves a fresh bit
        // and triggers another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelBufferStrGet = null;
    com.calrenix.wawa.gameroom.dialog.viewmodel.VideoSetViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelBufferStr = null;

    // 0x7 covers all three bits, so every pass re-reads the model. Example: bufferStr.set("x")
    // gives flags 0x1, 0x1 & 0x7 is non-zero, so the field is re-registered and "x" is written to
    // tvVideoBuffer.
    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                viewModelBufferStr = viewModel.bufferStr;
            }
            // Moves registration 0 to the current model's field, or clears it when model or field
            // is null, so an old model's field stops causing rebinds.
            updateRegistration(0, viewModelBufferStr);


        if (viewModelBufferStr != null) {
            viewModelBufferStrGet = viewModelBufferStr.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Null model or field sets the text to null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoBuffer, viewModelBufferStrGet);
    }
  }
}
