/*
 * Fills RewardRecordFragment's record list, refresh layout and empty-state views from the inflated
 * view, and clears them again in unbind().
 */
package com.calrenix.wawa.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RewardRecordFragment_ViewBinding implements Unbinder {
  private RewardRecordFragment target;

  public RewardRecordFragment_ViewBinding(RewardRecordFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent, so the layout must contain all
    // five views.
    target.lv_rewarded_record = Utils.findRequiredViewAsType(source, R.id.lv_rewarded_record, "field 'lv_rewarded_record'", RecyclerView.class);
    target.no_data = Utils.findRequiredView(source, R.id.no_data, "field 'no_data'");
    target.load_failure = Utils.findRequiredView(source, R.id.load_failure, "field 'load_failure'");
    target.mNoDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'mNoDataText'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    RewardRecordFragment target = this.target;
    // Only one unbind() is allowed per binding; a second call throws here because target was
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so code running after unbind must not touch
    // them.
    target.lv_rewarded_record = null;
    target.no_data = null;
    target.load_failure = null;
    target.mNoDataText = null;
    target.mRefreshLayout = null;
  }
}
