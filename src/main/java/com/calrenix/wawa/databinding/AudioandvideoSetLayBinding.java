/*
 * Abstract binding type for the audio-and-video settings layout, a top bar with a button plus a
 * SlidingTabLayout and a ViewPager. It exposes the layout's views and an
 * AudioAndVideoSetViewModel. The static inflate and bind helpers create or attach an instance for
 * layout audioandvideo_set_lay. The concrete subclass supplies setViewModel and the refresh logic.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * This class holds all bindings for one layout.
 */
public abstract class AudioandvideoSetLayBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.calrenix.wawa.gameroom.dialog.viewmodel.AudioAndVideoSetViewModel mViewModel;
    // views
    @NonNull
    public final androidx.viewpager.widget.ViewPager audioandvideoPager;
    @NonNull
    public final android.widget.TextView btVideoSet;
    @NonNull
    public final android.widget.LinearLayout llVideoSettop;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout videoandaudioSettab;

    /**
     * Receives the already-located views from the subclass and stores them as public final fields
     * for direct access by callers.
     */
    protected AudioandvideoSetLayBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.viewpager.widget.ViewPager audioandvideoPager
    , android.widget.TextView btVideoSet
    , android.widget.LinearLayout llVideoSettop
    , com.flyco.tablayout.SlidingTabLayout videoandaudioSettab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioandvideoPager = audioandvideoPager;
        this.btVideoSet = btVideoSet;
        this.llVideoSettop = llVideoSettop;
        this.videoandaudioSettab = videoandaudioSettab;
    }

    @Nullable
    public com.calrenix.wawa.gameroom.dialog.viewmodel.AudioAndVideoSetViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left to the subclass, which must store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.calrenix.wawa.gameroom.dialog.viewmodel.AudioAndVideoSetViewModel ViewModel);

    /**
     * Uses the default binding component. The deprecated overload takes an explicit component.
     */
    @NonNull
    public static AudioandvideoSetLayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AudioandvideoSetLayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates audioandvideo_set_lay and casts the result. The cast holds only if that layout
        // is mapped to this binding type.
        return (AudioandvideoSetLayBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calrenix.wawa.R.layout.audioandvideo_set_lay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AudioandvideoSetLayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AudioandvideoSetLayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // somewhere itself.
        return (AudioandvideoSetLayBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calrenix.wawa.R.layout.audioandvideo_set_lay, null, false, bindingComponent);
    }

    /**
     * Binds to an already-inflated view of this layout instead of inflating a new one.
     */
    public static AudioandvideoSetLayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AudioandvideoSetLayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for the given view against audioandvideo_set_lay.
        return (AudioandvideoSetLayBinding)bind(bindingComponent, view, com.calrenix.wawa.R.layout.audioandvideo_set_lay);
    }
}
