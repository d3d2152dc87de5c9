/*
 * Holds typed references to the views of the wawa_audioset_lay layout and the AudioViewModel it
 * displays, and offers static inflate and bind entry points. Each non-deprecated entry point fills
 * in DataBindingUtil's default component and forwards to its deprecated counterpart, which passes
 * the layout id to the data-binding runtime. A concrete subclass supplies setViewModel.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.viewmodel.AudioViewModel;

public abstract class WawaAudiosetLayBinding extends ViewDataBinding {

    /**
     * The six tvAudio views are assigned once in the constructor and cannot be reassigned.
     */
    @NonNull
    public final TextView tvAudio1;

    @NonNull
    public final TextView tvAudio2;

    @NonNull
    public final TextView tvAudio3;

    @NonNull
    public final TextView tvAudio4;

    @NonNull
    public final TextView tvAudio5;

    @NonNull
    public final TextView tvAudio6;

    /**
     * Written by the subclass's setViewModel; getViewModel only reads it, so it stays null until a
     * model is set.
     */
    @Bindable
    protected AudioViewModel mViewModel;

    /**
     * _localFieldCount tells the runtime how many observable fields the subclass will watch; the
     * six views arrive already located by the caller.
     */
    protected WawaAudiosetLayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAudio1,
                                     TextView tvAudio2, TextView tvAudio3, TextView tvAudio4, TextView tvAudio5,
                                     TextView tvAudio6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAudio1 = tvAudio1;
        this.tvAudio2 = tvAudio2;
        this.tvAudio3 = tvAudio3;
        this.tvAudio4 = tvAudio4;
        this.tvAudio5 = tvAudio5;
        this.tvAudio6 = tvAudio6;
    }

    public abstract void setViewModel(@Nullable AudioViewModel viewModel);

    @Nullable
    public AudioViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WawaAudiosetLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Passes DataBindingUtil's default component; a caller needing a different component uses
        // the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WawaAudiosetLayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WawaAudiosetLayBinding bind(@NonNull View view) {
        // The view must be the root of a wawa_audioset_lay inflation, because the runtime resolves
        // the binding by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WawaAudiosetLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WawaAudiosetLayBinding>inflateInternal(inflater, R.layout.wawa_audioset_lay,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WawaAudiosetLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container and the view is left detached.
        return ViewDataBinding.<WawaAudiosetLayBinding>inflateInternal(inflater, R.layout.wawa_audioset_lay,
                null, false, component);
    }

    @Deprecated
    public static WawaAudiosetLayBinding bind(@NonNull View view, @Nullable Object component) {
        return (WawaAudiosetLayBinding)bind(component, view, R.layout.wawa_audioset_lay);
    }
}
