/*
 * Gives typed access to the five views with ids in challenge_king_success_dialog_lay, and offers
 * static ways to get a binding: inflate the layout, or bind a view already inflated from it. The
 * short inflate and bind overloads look up the default component from DataBindingUtil and forward
 * to the deprecated overloads that take it explicitly. Those pass this layout's id to
 * ViewDataBinding. The concrete subclass finds the views and passes them to the protected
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
 * Binding for challenge_king_success_dialog_lay. It declares no variables; callers fill its views
 * directly.
 */
public abstract class ChallengeKingSuccessDialogLayBinding extends ViewDataBinding {
  /**
   * Plain View like btRight, so callers cast it for any API beyond View.
   */
  @NonNull
  public final View btLeft;

  @NonNull
  public final View btRight;

  @NonNull
  public final TextView tvChallengeTitleTips;

  @NonNull
  public final TextView tvContentTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is alphabetical by field name and must match the argument order in the
   * subclass, which casts each found view before passing it.
   */
  protected ChallengeKingSuccessDialogLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btLeft, View btRight, TextView tvChallengeTitleTips,
      TextView tvContentTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.tvChallengeTitleTips = tvChallengeTitleTips;
    this.tvContentTips = tvContentTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ChallengeKingSuccessDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengeKingSuccessDialogLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChallengeKingSuccessDialogLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeKingSuccessDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengeKingSuccessDialogLayBinding>inflateInternal(inflater, R.layout.challenge_king_success_dialog_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChallengeKingSuccessDialogLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root takes no layout params from a container and is
    // returned unattached.
    return ViewDataBinding.<ChallengeKingSuccessDialogLayBinding>inflateInternal(inflater, R.layout.challenge_king_success_dialog_lay, null, false, component);
  }

  @Deprecated
  public static ChallengeKingSuccessDialogLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from challenge_king_success_dialog_lay.
    return (ChallengeKingSuccessDialogLayBinding)bind(component, view, R.layout.challenge_king_success_dialog_lay);
  }
}
