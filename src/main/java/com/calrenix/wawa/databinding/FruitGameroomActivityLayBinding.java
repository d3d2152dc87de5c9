/*
 * Gives typed access to the views of the fruit game room layout and holds a FruitGameViewModel
 * variable for it. Static inflate and bind methods create an instance from the layout resource or
 * from a view already inflated from it. The concrete subclass fills the view fields through the
 * protected constructor and supplies setViewModel. Callers normally inflate first, then call
 * setViewModel so the subclass can copy model values into the views on the next binding pass.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.viewmodel.FruitGameViewModel;

public abstract class FruitGameroomActivityLayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnFeedback;

    @NonNull
    public final ImageView btnOnline;

    @NonNull
    public final ImageView btnSound;

    @NonNull
    public final FrameLayout grabReplaced;

    @NonNull
    public final ImageView imNobleTitle;

    @NonNull
    public final ImageView imPkgame;

    @NonNull
    public final LinearLayout llPktitle;

    /**
     * Holds the last model passed to setViewModel, and getViewModel returns it. It is null until a
     * model is set.
     */
    @Bindable
    protected FruitGameViewModel mViewModel;

    /**
     * Each view argument is stored in a final field, so the subclass must resolve all eight views
     * before calling this. _localFieldCount is the number of observables the subclass will watch.
     */
    protected FruitGameroomActivityLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnBack, ImageView btnFeedback, ImageView btnOnline, ImageView btnSound,
        FrameLayout grabReplaced, ImageView imNobleTitle, ImageView imPkgame,
        LinearLayout llPktitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnFeedback = btnFeedback;
        this.btnOnline = btnOnline;
        this.btnSound = btnSound;
        this.grabReplaced = grabReplaced;
        this.imNobleTitle = imNobleTitle;
        this.imPkgame = imPkgame;
        this.llPktitle = llPktitle;
    }

    public abstract void setViewModel(@Nullable FruitGameViewModel viewModel);

    @Nullable
    public FruitGameViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FruitGameroomActivityLayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FruitGameroomActivityLayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument inflate ends here with the default binding component filled in. root and
     * attachToRoot go on to the layout inflation unchanged.
     */
    @NonNull
    @Deprecated
    public static FruitGameroomActivityLayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FruitGameroomActivityLayBinding>inflateInternal(inflater, R.layout.fruit_gameroom_activity_lay, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FruitGameroomActivityLayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout parameters from a container
        // and is not attached anywhere.
        return ViewDataBinding.<FruitGameroomActivityLayBinding>inflateInternal(inflater, R.layout.fruit_gameroom_activity_lay, null, false, component);
    }

    public static FruitGameroomActivityLayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FruitGameroomActivityLayBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view that was already inflated. The cast holds only when that view came
        // from fruit_gameroom_activity_lay.
        return (FruitGameroomActivityLayBinding)bind(component, view, R.layout.fruit_gameroom_activity_lay);
    }
}
