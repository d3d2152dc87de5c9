/*
 * Concrete binding for the audio-and-video settings layout. It places five views into a bindings
 * array, some by layout tag and some by resource id, and passes four of them to the parent. It
 * binds the view model's btnCancelOnClick command to the btVideoSet view. The layout watches no
 * observables, so only setViewModel or invalidateAll causes a rebind.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AudioandvideoSetLayBindingImpl extends AudioandvideoSetLayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the views that have ids but no binding tag to fixed slots: 2 for the top bar, 3 for the
     * tab layout and 4 for the pager. Slots 0 and 1 come from tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.calrenix.wawa.R.id.ll_video_settop, 2);
        sViewsWithIds.put(com.calrenix.wawa.R.id.videoandaudio_settab, 3);
        sViewsWithIds.put(com.calrenix.wawa.R.id.audioandvideo_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AudioandvideoSetLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AudioandvideoSetLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, because nothing in this layout is watched. This is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            );
        // Only the tagged views get their tags cleared. The id-mapped views at slots 2 to 4 carry
        // no binding tag.
        this.btVideoSet.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag. Together with the view-model bit 0x1 it forms
                // mask 0x3 in executeBindings, so either one reattaches the click command.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.calrenix.wawa.gameroom.dialog.viewmodel.AudioAndVideoSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.gameroom.dialog.viewmodel.AudioAndVideoSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model, after which the click command is read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is ever registered for this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setViewModel during this pass sets
        // a new bit and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrenix.wawa.gameroom.dialog.viewmodel.AudioAndVideoSetViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBtnCancelOnClickViewClick = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null view model, the command stays null and is still passed to the
                    // adapter below.
                    if (viewModel != null) {
                        // read viewModel.btnCancelOnClick
                        viewModelBtnCancelOnClickViewClick = viewModel.btnCancelOnClick;
                    }


                // Attaches the command to btVideoSet through the library's click adapter. This
                // runs on every pass that sees bit 0x1 or 0x2.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btVideoSet, viewModelBtnCancelOnClickViewClick, false);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
