/*
 * Holds typed references to seven views of score_double_adapter_item_lay: two images, a
 * LinearLayout and four text views, with no variables to bind. Callers get an instance from
 * inflate, which builds a new view tree from the layout id, or from bind, which wraps a view
 * already inflated from it. Both use DataBindingUtil.getDefaultComponent() unless a component is
 * passed.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

/**
 * Holds the views with ids in score_double_adapter_item_lay. The layout declares no variables.
 */
public abstract class ScoreDoubleAdapterItemLayBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so one binding instance always
   * refers to the same views.
   */
  @NonNull
  public final ImageView iconTag;

  @NonNull
  public final ImageView imDoubleTime;

  @NonNull
  public final LinearLayout llDoubleSuccess;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvScoreScale;

  @NonNull
  public final TextView tvScores;

  @NonNull
  public final TextView tvTitleTag;

  /**
   * The views are assigned in the same order as the parameters. A subclass must cast its slots in
   * this order, or construction fails.
   */
  protected ScoreDoubleAdapterItemLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconTag, ImageView imDoubleTime, LinearLayout llDoubleSuccess,
      TextView tvOrder, TextView tvScoreScale, TextView tvScores, TextView tvTitleTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconTag = iconTag;
    this.imDoubleTime = imDoubleTime;
    this.llDoubleSuccess = llDoubleSuccess;
    this.tvOrder = tvOrder;
    this.tvScoreScale = tvScoreScale;
    this.tvScores = tvScores;
    this.tvTitleTag = tvTitleTag;
  }

  @NonNull
  public static ScoreDoubleAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, and the view is attached to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScoreDoubleAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScoreDoubleAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that this layout id yields a binding of this type.
    return (ScoreDoubleAdapterItemLayBinding)inflateInternal(inflater, R.layout.score_double_adapter_item_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScoreDoubleAdapterItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view is left unattached.
    return (ScoreDoubleAdapterItemLayBinding)inflateInternal(inflater, R.layout.score_double_adapter_item_lay, null, false, component);
  }

  public static ScoreDoubleAdapterItemLayBinding bind(@NonNull View view) {
    // Supplies the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreDoubleAdapterItemLayBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the library can match the view to this binding type.
    return (ScoreDoubleAdapterItemLayBinding)bind(component, view, R.layout.score_double_adapter_item_lay);
  }
}
