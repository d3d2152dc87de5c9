/*
 * Gives typed access to the views of the game card list layout: a refresh wrapper, a list, and
 * views for the empty and failed states. It also holds a GameCardListFmVm variable. Static inflate
 * and bind methods build an instance from game_card_list_fm_lay or from a view already inflated
 * from it, using the default binding component unless one is passed. The concrete subclass fills
 * the fields through the protected constructor and decides what setViewModel does.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.getgamecard.fm.vm.GameCardListFmVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class GameCardListFmLayBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout gameCardListRoot;

    @NonNull
    public final View loadFailure;

    @NonNull
    public final RecyclerView lvData;

    @NonNull
    public final View noData;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Holds the model given to setViewModel, and getViewModel returns it. It is null until a model
     * is set.
     */
    @Bindable
    protected GameCardListFmVm mViewModel;

    /**
     * The fields are final, so all five views must be resolved before this runs.
     */
    protected GameCardListFmLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout gameCardListRoot, View loadFailure, RecyclerView lvData, View noData,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameCardListRoot = gameCardListRoot;
        this.loadFailure = loadFailure;
        this.lvData = lvData;
        this.noData = noData;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable GameCardListFmVm viewModel);

    @Nullable
    public GameCardListFmVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GameCardListFmLayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameCardListFmLayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameCardListFmLayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end in inflateInternal with this layout's resource id. root and
        // attachToRoot act as they do for LayoutInflater.
        return ViewDataBinding.<GameCardListFmLayBinding>inflateInternal(inflater, R.layout.game_card_list_fm_lay, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static GameCardListFmLayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<GameCardListFmLayBinding>inflateInternal(inflater, R.layout.game_card_list_fm_lay, null, false, component);
    }

    public static GameCardListFmLayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameCardListFmLayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from game_card_list_fm_lay.
        return (GameCardListFmLayBinding)bind(component, view, R.layout.game_card_list_fm_lay);
    }
}
