/*
 * Abstract binding for R.layout.customer_text_activity_lay that exposes two views, titleLay and
 * tvContent, and a @Bindable CustomerTextActivityVM that a subclass stores through the abstract
 * setViewModel. It follows the same inflate and bind pattern as the Coinsgame bindings: the short
 * overloads supply DataBindingUtil's default component, and the deprecated ones call
 * ViewDataBinding with the layout id.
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
import com.calrenix.wawa.activity.message.viewmodel.CustomerTextActivityVM;

public abstract class CustomerTextActivityLayBinding extends ViewDataBinding {

    /**
     * titleLay is a plain View, so only View methods can be called on it without a cast.
     */
    @NonNull
    public final View titleLay;
    @NonNull
    public final TextView tvContent;
    @Bindable
    protected CustomerTextActivityVM mViewModel;

    /**
     * The arguments must come in the order titleLay, then tvContent. Both go straight into final
     * fields right after the super call.
     */
    protected CustomerTextActivityLayBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, View titleLay,
                                             TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLay = titleLay;
        this.tvContent = tvContent;
    }

    public abstract void setViewModel(@Nullable CustomerTextActivityVM viewModel);

    /**
     * Null until a model has been stored through setViewModel.
     */
    @Nullable
    public CustomerTextActivityVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CustomerTextActivityLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attachment, so the caller has to place the returned root view.
     */
    @NonNull
    public static CustomerTextActivityLayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view that was inflated from this layout instead of inflating it again.
     */
    @Nullable
    public static CustomerTextActivityLayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomerTextActivityLayBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot,
                                                         @Nullable Object component) {
        return ViewDataBinding.<CustomerTextActivityLayBinding>inflateInternal(inflater, R.layout.customer_text_activity_lay, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CustomerTextActivityLayBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.<CustomerTextActivityLayBinding>inflateInternal(inflater, R.layout.customer_text_activity_lay, null, false, component);
    }

    /**
     * Looks up the binding using the layout id and casts it to this type.
     */
    @Deprecated
    @Nullable
    public static CustomerTextActivityLayBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        return (CustomerTextActivityLayBinding) bind(component, view, R.layout.customer_text_activity_lay);
    }
}
