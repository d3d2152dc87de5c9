/*
 * Gives the message-center screen typed handles on its title bar, tab strip and pager, plus a
 * bindable MessageCenterActivityVM. Callers get an instance through bind on an existing root view
 * or through inflate. Each overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.message_center_activity_lay, using DataBindingUtil's default component unless one is
 * passed. The concrete subclass decides how setViewModel triggers a rebind.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.message.viewmodel.MessageCenterActivityVM;
import com.google.android.material.tabs.TabLayout;

public abstract class MessageCenterActivityLayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClean;
    @NonNull
    public final ImageView imBack;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvTitleRight;
    @NonNull
    public final ViewPager viewpager;
    /**
     * Read by getViewModel and by the subclass's executeBindings; it stays null until setViewModel
     * is called.
     */
    @Bindable
    protected MessageCenterActivityVM mViewModel;

    /**
     * Stores the views in the order the subclass passes them from its slot array. The handles are
     * final, so they stay fixed for the life of the binding.
     */
    protected MessageCenterActivityLayBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnClean, ImageView imBack, RelativeLayout rlRoot, TabLayout tab, TextView title, TextView tvTitleRight, ViewPager viewpager) {
        super(bindingComponent, root, localFieldCount);
        this.btnClean = btnClean;
        this.imBack = imBack;
        this.rlRoot = rlRoot;
        this.tab = tab;
        this.title = title;
        this.tvTitleRight = tvTitleRight;
        this.viewpager = viewpager;
    }

    public abstract void setViewModel(@Nullable MessageCenterActivityVM viewModel);

    @Nullable
    public MessageCenterActivityVM getViewModel() {
        return this.mViewModel;
    }

    public static MessageCenterActivityLayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageCenterActivityLayBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of
        // message_center_activity_lay.
        return (MessageCenterActivityLayBinding)bind(component, view, R.layout.message_center_activity_lay);
    }

    @NonNull
    public static MessageCenterActivityLayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageCenterActivityLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageCenterActivityLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The deprecated overloads take the component as a plain Object. With no parent, the root
        // is inflated and left unattached.
        return (MessageCenterActivityLayBinding)inflateInternal(inflater, R.layout.message_center_activity_lay, (ViewGroup)null, false, component);
    }

    @NonNull
    @Deprecated
    public static MessageCenterActivityLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (MessageCenterActivityLayBinding)inflateInternal(inflater, R.layout.message_center_activity_lay, parent, attachToParent, component);
    }
}
