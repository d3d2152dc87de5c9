/*
 * Same binding shape as CoinsgameFragmentLayBinding, but for R.layout.coinsgame_room_activity_lay
 * and CoinsGameActivityVm. It has eight final view references, a @Bindable mViewModel, and inflate
 * and bind entry points that go through ViewDataBinding with the default component unless one is
 * given. CoinsgameRoomActivityLayBindingImpl, below, is the concrete subclass: it builds these
 * fields from its bindings array and implements setViewModel.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.viewmodel.CoinsGameActivityVm;

public abstract class CoinsgameRoomActivityLayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final FrameLayout grabReplaced;
    @NonNull
    public final ImageView imNobleTitle;
    @NonNull
    public final ImageView imPkgame;
    @NonNull
    public final LinearLayout llGameMenu;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * spinnerGameset is typed as plain View. The Impl attaches the view model's click command to
     * it, and to imNobleTitle as well.
     */
    @NonNull
    public final View spinnerGameset;
    @NonNull
    public final TextView tvGameTitle;
    /**
     * Set by CoinsgameRoomActivityLayBindingImpl.setViewModel and null until then.
     */
    @Bindable
    protected CoinsGameActivityVm mViewModel;

    /**
     * The parameter order matches the casts in CoinsgameRoomActivityLayBindingImpl, which takes
     * the views from bindings array slots 6, 5, 1, 2, 7, 0, 4 and 3 in turn. Reordering either
     * side without the other would put views into the wrong fields.
     */
    protected CoinsgameRoomActivityLayBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, ImageView btnBack,
                                              FrameLayout grabReplaced,
                                              ImageView imNobleTitle,
                                              ImageView imPkgame,
                                              LinearLayout llGameMenu,
                                              RelativeLayout rootLayout,
                                              View spinnerGameset,
                                              TextView tvGameTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.grabReplaced = grabReplaced;
        this.imNobleTitle = imNobleTitle;
        this.imPkgame = imPkgame;
        this.llGameMenu = llGameMenu;
        this.rootLayout = rootLayout;
        this.spinnerGameset = spinnerGameset;
        this.tvGameTitle = tvGameTitle;
    }

    /**
     * The Impl stores the model, sets dirty bit 0x4, notifies property id 1 and requests a rebind.
     */
    public abstract void setViewModel(@Nullable CoinsGameActivityVm viewModel);

    @Nullable
    public CoinsGameActivityVm getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent and inflates the room activity layout into root,
     * attaching the tree only when attachToRoot is true.
     */
    @NonNull
    public static CoinsgameRoomActivityLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attachment, so the caller has to place the returned binding's root view
     * itself.
     */
    @NonNull
    public static CoinsgameRoomActivityLayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view from this layout instead of inflating a new one.
     */
    @Nullable
    public static CoinsgameRoomActivityLayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CoinsgameRoomActivityLayBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot,
                                                          @Nullable Object component) {
        return ViewDataBinding.<CoinsgameRoomActivityLayBinding>inflateInternal(inflater, R.layout.coinsgame_room_activity_lay, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CoinsgameRoomActivityLayBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<CoinsgameRoomActivityLayBinding>inflateInternal(inflater, R.layout.coinsgame_room_activity_lay, null, false, component);
    }

    /**
     * Looks the binding up using the room activity layout id and casts it to this type.
     */
    @Deprecated
    @Nullable
    public static CoinsgameRoomActivityLayBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        return (CoinsgameRoomActivityLayBinding) bind(component, view, R.layout.coinsgame_room_activity_lay);
    }
}
