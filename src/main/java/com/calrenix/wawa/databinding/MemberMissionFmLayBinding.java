/*
 * Declares typed view handles and a bindable view model for the member-mission fragment layout,
 * plus static bind and inflate entry points. Every overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.member_mission_fm_lay, using DataBindingUtil's default component
 * when none is given. The concrete subclass supplies setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.missioncenter.fm.vm.MemberMissionFmVm;

public abstract class MemberMissionFmLayBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView lvMember;
    @NonNull
    public final TextView tvMemberMissionTips;
    /**
     * Holds the model set through setViewModel. getViewModel returns it, and it is null until one
     * is set.
     */
    @Bindable
    protected MemberMissionFmVm mViewModel;

    protected MemberMissionFmLayBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView lvMember, TextView tvMemberMissionTips) {
        super(bindingComponent, root, localFieldCount);
        this.lvMember = lvMember;
        this.tvMemberMissionTips = tvMemberMissionTips;
    }

    public abstract void setViewModel(@Nullable MemberMissionFmVm viewModel);

    @Nullable
    public MemberMissionFmVm getViewModel() {
        return this.mViewModel;
    }

    /**
     * Wraps an existing view. That view must be the root of member_mission_fm_lay, because the
     * result is cast to this type.
     */
    public static MemberMissionFmLayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberMissionFmLayBinding bind(@NonNull View view, @Nullable Object component) {
        return (MemberMissionFmLayBinding)bind(component, view, R.layout.member_mission_fm_lay);
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters are not
     * resolved against a parent.
     */
    @NonNull
    public static MemberMissionFmLayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberMissionFmLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MemberMissionFmLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MemberMissionFmLayBinding)inflateInternal(inflater, R.layout.member_mission_fm_lay, (ViewGroup)null, false, component);
    }

    @NonNull
    @Deprecated
    public static MemberMissionFmLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (MemberMissionFmLayBinding)inflateInternal(inflater, R.layout.member_mission_fm_lay, parent, attachToParent, component);
    }
}
