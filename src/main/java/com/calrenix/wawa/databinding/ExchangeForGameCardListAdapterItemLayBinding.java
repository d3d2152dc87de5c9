/*
 * Exposes seven views of exchange_for_game_card_list_adapter_item_lay as final public fields: a
 * button view, two image tags, two tip texts, a title text and a nested RecyclerView. There is no
 * view model field, so code holding the binding sets text, images and the nested list's adapter on
 * these fields itself. The inflate and bind overloads without a component pass DataBindingUtil's
 * default one to the deprecated ones, which call inflateInternal or bind with this layout id. A
 * subclass maps the views and calls the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;

/**
 * Binding for exchange_for_game_card_list_adapter_item_lay. It declares no variables; callers fill
 * its views directly.
 */
public abstract class ExchangeForGameCardListAdapterItemLayBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as setOnClickListener are reachable without a
   * cast.
   */
  @NonNull
  public final View btExchangeGameCard;

  @NonNull
  public final ImageView imCoinTag;

  @NonNull
  public final ImageView imDiamonTag;

  /**
   * A RecyclerView inside the item. It needs its own layout manager and adapter from the caller
   * before it shows any rows.
   */
  @NonNull
  public final RecyclerView lvExchangeGameCard;

  @NonNull
  public final TextView tvCoinTips;

  @NonNull
  public final TextView tvDiamonTips;

  @NonNull
  public final TextView tvTitleTips;

  protected ExchangeForGameCardListAdapterItemLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btExchangeGameCard, ImageView imCoinTag, ImageView imDiamonTag,
      RecyclerView lvExchangeGameCard, TextView tvCoinTips, TextView tvDiamonTips,
      TextView tvTitleTips) {
    // The subclass passes 0 local fields, since the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btExchangeGameCard = btExchangeGameCard;
    this.imCoinTag = imCoinTag;
    this.imDiamonTag = imDiamonTag;
    this.lvExchangeGameCard = lvExchangeGameCard;
    this.tvCoinTips = tvCoinTips;
    this.tvDiamonTips = tvDiamonTips;
    this.tvTitleTips = tvTitleTips;
  }

  @NonNull
  public static ExchangeForGameCardListAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the parent as root and attachToRoot false, LayoutInflater takes layout parameters from
    // the parent but does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangeForGameCardListAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no parent to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExchangeForGameCardListAdapterItemLayBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExchangeForGameCardListAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class from the layout id, and the type argument fixes the
    // return type.
    return ViewDataBinding.<ExchangeForGameCardListAdapterItemLayBinding>inflateInternal(inflater, R.layout.exchange_for_game_card_list_adapter_item_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExchangeForGameCardListAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false, so the view comes back unattached.
    return ViewDataBinding.<ExchangeForGameCardListAdapterItemLayBinding>inflateInternal(inflater, R.layout.exchange_for_game_card_list_adapter_item_lay, null, false, component);
  }

  @Deprecated
  public static ExchangeForGameCardListAdapterItemLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from exchange_for_game_card_list_adapter_item_lay.
    return (ExchangeForGameCardListAdapterItemLayBinding)bind(component, view, R.layout.exchange_for_game_card_list_adapter_item_lay);
  }
}
