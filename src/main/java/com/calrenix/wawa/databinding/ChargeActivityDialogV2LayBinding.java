/*
 * Holds typed references to the views of the charge_activity_dialog_v2_lay layout and to the
 * ChargeActivityDialogV2VM they display, and offers static ways to get an instance. The inflate
 * overloads build the view tree from that layout resource, while the bind overloads attach to a
 * view tree that already exists. Every inflate and bind path ends in ViewDataBinding with this
 * layout id, which returns the concrete binding that fills these fields through the protected
 * constructor. The model is kept in mViewModel, which is written by the subclass's setViewModel
 * and read back by getViewModel.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.dialog.game.charge.activity.ChargeActivityDialogV2VM;
import com.calrenix.wawa.widget.textview.NewStrokeTextView;

public abstract class ChargeActivityDialogV2LayBinding extends ViewDataBinding {
  @NonNull
  public final View btActivityRule;

  @NonNull
  public final View btCancel;

  @NonNull
  public final View emptyView1;

  @NonNull
  public final View emptyView2;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView lvChargeActivities;

  @NonNull
  public final NewStrokeTextView tvActivityTitle;

  @NonNull
  public final TextView tvChargeActivityTimeLeft;

  @NonNull
  public final TextView tvChargeActivityTimeLeftTips;

  @Bindable
  protected ChargeActivityDialogV2VM mViewModel;

  /**
   * Receives views the subclass has already located, in this parameter order; _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected ChargeActivityDialogV2LayBinding(Object _bindingComponent, View _root,
       int _localFieldCount, View btActivityRule, View btCancel, View emptyView1, View emptyView2,
       LinearLayout llRoot, RecyclerView lvChargeActivities, NewStrokeTextView tvActivityTitle,
       TextView tvChargeActivityTimeLeft, TextView tvChargeActivityTimeLeftTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btActivityRule = btActivityRule;
    this.btCancel = btCancel;
    this.emptyView1 = emptyView1;
    this.emptyView2 = emptyView2;
    this.llRoot = llRoot;
    this.lvChargeActivities = lvChargeActivities;
    this.tvActivityTitle = tvActivityTitle;
    this.tvChargeActivityTimeLeft = tvChargeActivityTimeLeft;
    this.tvChargeActivityTimeLeftTips = tvChargeActivityTimeLeftTips;
  }

  /**
   * The implementation stores the model and requests a rebind, so the clickable views take the new
   * model's click command.
   */
  public abstract void setViewModel(@Nullable ChargeActivityDialogV2VM viewModel);

  @Nullable
  public ChargeActivityDialogV2VM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChargeActivityDialogV2LayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, so binding adapters registered as the default
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChargeActivityDialogV2LayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container or dialog itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChargeActivityDialogV2LayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that matches it; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.charge_activity_dialog_v2_lay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChargeActivityDialogV2LayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.charge_activity_dialog_v2_lay, null, false, component);
  }

  public static ChargeActivityDialogV2LayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChargeActivityDialogV2LayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding library which binding class to create, and the cast
    // assumes the view was inflated from charge_activity_dialog_v2_lay.
    return (ChargeActivityDialogV2LayBinding)bind(component, view, R.layout.charge_activity_dialog_v2_lay);
  }
}
