/*
 * Gives typed access to the message-list fragment layout: a pull-to-refresh container, the message
 * list and a no-data view, plus a bindable MessageCenterItemFragmentVM. The bind and inflate
 * overloads all reach ViewDataBinding.bind or inflateInternal with
 * R.layout.message_center_item_fm_lay, using DataBindingUtil's default component when none is
 * supplied. setViewModel is left to the concrete subclass.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.message.fm.vm.MessageCenterItemFragmentVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MessageCenterItemFmLayBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView lvMessageCenter;
    /**
     * Typed only as View, so callers can change its visibility but need a cast for any subclass
     * method.
     */
    @NonNull
    public final View nodataRoot;
    /**
     * The subclass fills this from slot 0, the layout root, so it is the same view the binding was
     * built on.
     */
    @NonNull
    public final SmartRefreshLayout refreshRoot;
    /**
     * Stays null until setViewModel runs; getViewModel returns it as is.
     */
    @Bindable
    protected MessageCenterItemFragmentVM mViewModel;

    protected MessageCenterItemFmLayBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView lvMessageCenter, View nodataRoot, SmartRefreshLayout refreshRoot) {
        super(bindingComponent, root, localFieldCount);
        this.lvMessageCenter = lvMessageCenter;
        this.nodataRoot = nodataRoot;
        this.refreshRoot = refreshRoot;
    }

    public abstract void setViewModel(@Nullable MessageCenterItemFragmentVM viewModel);

    @Nullable
    public MessageCenterItemFragmentVM getViewModel() {
        return this.mViewModel;
    }

    public static MessageCenterItemFmLayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageCenterItemFmLayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to be the root of message_center_item_fm_lay.
        return (MessageCenterItemFmLayBinding)bind(component, view, R.layout.message_center_item_fm_lay);
    }

    @NonNull
    public static MessageCenterItemFmLayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageCenterItemFmLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageCenterItemFmLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is inflated and left unattached.
        return (MessageCenterItemFmLayBinding)inflateInternal(inflater, R.layout.message_center_item_fm_lay, (ViewGroup)null, false, component);
    }

    @NonNull
    @Deprecated
    public static MessageCenterItemFmLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (MessageCenterItemFmLayBinding)inflateInternal(inflater, R.layout.message_center_item_fm_lay, parent, attachToParent, component);
    }
}
