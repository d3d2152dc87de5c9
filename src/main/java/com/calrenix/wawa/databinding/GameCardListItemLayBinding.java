/*
 * Gives typed access to the two views of one game card list item, a top image and a description
 * text, and declares no data variables. Static inflate methods build it from
 * game_card_list_item_lay, optionally inside a parent. bind wraps a view already inflated from
 * that layout. The overloads without a component pass the default binding component on.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

public abstract class GameCardListItemLayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imTop;

    @NonNull
    public final TextView tvDesc;

    /**
     * The subclass passes both views found in the layout. They are stored in final fields and
     * never replaced.
     */
    protected GameCardListItemLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imTop, TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imTop = imTop;
        this.tvDesc = tvDesc;
    }

    @NonNull
    public static GameCardListItemLayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameCardListItemLayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameCardListItemLayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the item to root. False only uses root for layout parameters and
        // leaves adding the view to the caller.
        return ViewDataBinding.<GameCardListItemLayBinding>inflateInternal(inflater, R.layout.game_card_list_item_lay, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static GameCardListItemLayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<GameCardListItemLayBinding>inflateInternal(inflater, R.layout.game_card_list_item_lay, null, false, component);
    }

    public static GameCardListItemLayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameCardListItemLayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from game_card_list_item_lay.
        return (GameCardListItemLayBinding)bind(component, view, R.layout.game_card_list_item_lay);
    }
}
