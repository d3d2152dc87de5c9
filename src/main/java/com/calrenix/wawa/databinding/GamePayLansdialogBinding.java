/*
 * Declares the abstract binding for the game_pay_lansdialog layout: public final fields hold its
 * views, and static factories inflate or attach that layout and return a typed binding. Every
 * inflate variant ends in inflateInternal with the same layout id, and both bind variants look up
 * an existing view against it. The view model lives in a bindable field that getViewModel reads,
 * while setting it is left to subclasses.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.viewmodel.GamePayDialogFragmentViewModel;

public abstract class GamePayLansdialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText etScore;
    @NonNull
    public final ImageView imCancelpay;
    @NonNull
    public final RecyclerView lvCoinvsdiamenpay;
    @NonNull
    public final View payView1;
    @NonNull
    public final View payView2;
    @NonNull
    public final View payView3;
    @NonNull
    public final View payView4;
    @NonNull
    public final RelativeLayout rlExchangePage;
    @NonNull
    public final TextView tvCoinpayTab;
    @NonNull
    public final TextView tvDiamenpayTab;
    @NonNull
    public final TextView tvExchange;
    @NonNull
    public final TextView tvExchangeNow;
    @NonNull
    public final TextView tvGamepay;
    @NonNull
    public final TextView vipTip;
    @Bindable
    protected GamePayDialogFragmentViewModel mViewModel;

    protected GamePayLansdialogBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etScore,
        ImageView imCancelpay, RecyclerView lvCoinvsdiamenpay, View payView1, View payView2, View payView3,
        View payView4, RelativeLayout rlExchangePage, TextView tvCoinpayTab, TextView tvDiamenpayTab,
        TextView tvExchange, TextView tvExchangeNow, TextView tvGamepay, TextView vipTip) {
        // _localFieldCount sizes the base class's table of observable slots; the views that follow
        // are stored exactly as passed in.
        super(_bindingComponent, _root, _localFieldCount);
        this.etScore = etScore;
        this.imCancelpay = imCancelpay;
        this.lvCoinvsdiamenpay = lvCoinvsdiamenpay;
        this.payView1 = payView1;
        this.payView2 = payView2;
        this.payView3 = payView3;
        this.payView4 = payView4;
        this.rlExchangePage = rlExchangePage;
        this.tvCoinpayTab = tvCoinpayTab;
        this.tvDiamenpayTab = tvDiamenpayTab;
        this.tvExchange = tvExchange;
        this.tvExchangeNow = tvExchangeNow;
        this.tvGamepay = tvGamepay;
        this.vipTip = vipTip;
    }

    @NonNull
    public static GamePayLansdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component, which stays null
        // unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GamePayLansdialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GamePayLansdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates game_pay_lansdialog into root when attachToRoot is true, otherwise only uses
        // root for layout parameters.
        return ViewDataBinding.<GamePayLansdialogBinding>inflateInternal(inflater, R.layout.game_pay_lansdialog, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static GamePayLansdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view itself.
        return ViewDataBinding.<GamePayLansdialogBinding>inflateInternal(inflater, R.layout.game_pay_lansdialog, null, false, component);
    }

    public static GamePayLansdialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GamePayLansdialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as inflate; the base bind call returns the binding for view,
        // cast to this type.
        return (GamePayLansdialogBinding)bind(component, view, R.layout.game_pay_lansdialog);
    }

    /**
     * getViewModel only reads mViewModel, so it returns whatever an implementation of this method
     * stored there.
     */
    public abstract void setViewModel(@Nullable GamePayDialogFragmentViewModel viewModel);

    @Nullable
    public GamePayDialogFragmentViewModel getViewModel() {
        return mViewModel;
    }
}
