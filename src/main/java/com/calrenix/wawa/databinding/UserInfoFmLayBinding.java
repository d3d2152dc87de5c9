/*
 * Base type for the user_info_fm_lay layout: it keeps a final reference to each of twelve views
 * plus a UserInfoFmVm view model, and offers static factories that inflate the layout or bind an
 * already inflated view. Each factory without a component argument forwards DataBindingUtil's
 * default one to its overload, and those end in ViewDataBinding.inflateInternal or bind, which
 * build the concrete subclass for this layout id. That subclass supplies setViewModel.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.fragment.viewmodel.userinfo.UserInfoFmVm;

public abstract class UserInfoFmLayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnPlug;
    @NonNull
    public final EditText etName;
    @NonNull
    public final ImageView imTitleBack;
    @NonNull
    public final AppCompatImageView imUserHead;
    @NonNull
    public final RelativeLayout rlHeadIm;
    @NonNull
    public final RelativeLayout rlHonnor;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvHonnorname;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvTitleRight;
    @NonNull
    public final View viewHead;
    @Bindable
    protected UserInfoFmVm mViewModel;

    /**
     * _localFieldCount tells the base how many observable fields the subclass may register; the
     * views arrive already cast from the subclass's slot array.
     */
    protected UserInfoFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnPlug,
            EditText etName,
            ImageView imTitleBack,
            AppCompatImageView imUserHead,
            RelativeLayout rlHeadIm,
            RelativeLayout rlHonnor,
            TextView title,
            TextView tvHonnorname,
            TextView tvNickname,
            TextView tvSave,
            TextView tvTitleRight,
            View viewHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlug = btnPlug;
        this.etName = etName;
        this.imTitleBack = imTitleBack;
        this.imUserHead = imUserHead;
        this.rlHeadIm = rlHeadIm;
        this.rlHonnor = rlHonnor;
        this.title = title;
        this.tvHonnorname = tvHonnorname;
        this.tvNickname = tvNickname;
        this.tvSave = tvSave;
        this.tvTitleRight = tvTitleRight;
        this.viewHead = viewHead;
    }

    public abstract void setViewModel(@Nullable UserInfoFmVm viewModel);

    @Nullable
    public UserInfoFmVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UserInfoFmLayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserInfoFmLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserInfoFmLayBinding>inflateInternal(inflater, R.layout.user_info_fm_lay, null, false, component);
    }

    @NonNull
    public static UserInfoFmLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserInfoFmLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root is used as the parent for the inflated layout; attachToRoot decides
        // whether the layout is also added to it.
        return ViewDataBinding.<UserInfoFmLayBinding>inflateInternal(inflater, R.layout.user_info_fm_lay, root, attachToRoot, component);
    }

    public static UserInfoFmLayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserInfoFmLayBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which concrete binding to build around the view before
        // the cast.
        return (UserInfoFmLayBinding)bind(component, view, R.layout.user_info_fm_lay);
    }
}
