/*
 * Declares the typed holder for the feedback-detail screen layout: thirteen view references and a
 * bindable FeedbackDetailViewModel. Callers get an instance either by inflating the layout through
 * one of the inflate overloads or by wrapping an already inflated view with bind. Both paths pass
 * through ViewDataBinding, which picks the concrete subclass from the layout id and then casts the
 * result to this type. Setting the view model is left to the subclass, which must also schedule
 * the rebind.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.viewmodel.FeedbackDetailViewModel;

public abstract class FeedbackDetailLayBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFeedbackcontent;

  @NonNull
  public final NestedScrollView fbScrollview;

  @NonNull
  public final RelativeLayout llGameRecordDetails;

  @NonNull
  public final RecyclerView lvFeedbackDetail;

  @NonNull
  public final View questionTopLay;

  @NonNull
  public final RelativeLayout rlAddphoto;

  @NonNull
  public final TextView tvCommitfeedback;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvFeedbackdetailSubtitle;

  @NonNull
  public final TextView tvGameRoomName;

  @NonNull
  public final TextView tvGamerecordTips;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewTitle;

  /**
   * Held here but written only by the subclass's setViewModel, so getViewModel returns null until
   * that has been called.
   */
  @Bindable
  protected FeedbackDetailViewModel mViewModel;

  /**
   * The argument order here fixes which slot of the subclass's bindings array ends up in which
   * field; changing this order means changing every cast in the subclass constructor to match.
   */
  protected FeedbackDetailLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFeedbackcontent, NestedScrollView fbScrollview, RelativeLayout llGameRecordDetails,
      RecyclerView lvFeedbackDetail, View questionTopLay, RelativeLayout rlAddphoto,
      TextView tvCommitfeedback, TextView tvFeedbackTitle, TextView tvFeedbackdetailSubtitle,
      TextView tvGameRoomName, TextView tvGamerecordTips, TextView tvStatus, View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedbackcontent = etFeedbackcontent;
    this.fbScrollview = fbScrollview;
    this.llGameRecordDetails = llGameRecordDetails;
    this.lvFeedbackDetail = lvFeedbackDetail;
    this.questionTopLay = questionTopLay;
    this.rlAddphoto = rlAddphoto;
    this.tvCommitfeedback = tvCommitfeedback;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvFeedbackdetailSubtitle = tvFeedbackdetailSubtitle;
    this.tvGameRoomName = tvGameRoomName;
    this.tvGamerecordTips = tvGamerecordTips;
    this.tvStatus = tvStatus;
    this.viewTitle = viewTitle;
  }

  /**
   * Implementations are expected to store the model and mark the binding dirty so its click
   * commands are applied on the next binding pass.
   */
  public abstract void setViewModel(@Nullable FeedbackDetailViewModel viewModel);

  @Nullable
  public FeedbackDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedbackDetailLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default component, which may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackDetailLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and not attached, so layout parameters from a
    // container are not applied.
    return (FeedbackDetailLayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feedback_detail_lay, null, false, component);
  }

  @NonNull
  public static FeedbackDetailLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Like the one-argument form, but the caller chooses the parent and whether the inflated view
    // is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackDetailLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if feedback_detail_lay resolves to this binding type; another layout id
    // here would make the cast fail at runtime.
    return (FeedbackDetailLayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feedback_detail_lay, root, attachToRoot, component);
  }

  /**
   * For a view that already exists, for example one inflated elsewhere, rather than inflating a
   * new one.
   */
  public static FeedbackDetailLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackDetailLayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a feedback_detail_lay inflation, or the cast to this type will
    // not hold.
    return (FeedbackDetailLayBinding)ViewDataBinding.bind(component, view, R.layout.feedback_detail_lay);
  }
}
