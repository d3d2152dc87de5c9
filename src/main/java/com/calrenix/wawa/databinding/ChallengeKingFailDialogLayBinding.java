/*
 * Gives typed access to the four views with ids in challenge_king_fail_dialog_lay, and offers
 * static ways to get a binding: inflate the layout, or bind a view already inflated from it. The
 * short inflate and bind overloads fetch the default component from DataBindingUtil and pass it to
 * the deprecated overloads. Those overloads take the component directly and give this layout's id
 * to ViewDataBinding. The concrete subclass finds the views and passes them to the protected
 * constructor, which keeps them in final fields.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;

/**
 * Binding for challenge_king_fail_dialog_lay. It declares no variables; callers fill its views
 * directly.
 */
public abstract class ChallengeKingFailDialogLayBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, like btRight, so anything beyond View methods needs a cast by the
   * caller.
   */
  @NonNull
  public final View btLeft;

  @NonNull
  public final View btRight;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass passes its found
   * views in exactly this order, so adding or renaming a view means changing both lists.
   */
  protected ChallengeKingFailDialogLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btLeft, View btRight, TextView tvMsg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ChallengeKingFailDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengeKingFailDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChallengeKingFailDialogLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeKingFailDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengeKingFailDialogLayBinding>inflateInternal(inflater, R.layout.challenge_king_fail_dialog_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChallengeKingFailDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChallengeKingFailDialogLayBinding>inflateInternal(inflater, R.layout.challenge_king_fail_dialog_lay, null, false, component);
  }

  @Deprecated
  public static ChallengeKingFailDialogLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from challenge_king_fail_dialog_lay.
    return (ChallengeKingFailDialogLayBinding)bind(component, view, R.layout.challenge_king_fail_dialog_lay);
  }
}
