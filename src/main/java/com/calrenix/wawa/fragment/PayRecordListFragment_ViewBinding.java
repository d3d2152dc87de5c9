/*
 * Binds PayRecordListFragment's list, its empty and failure views, the empty-text label and the
 * refresh layout from the given root. Each view is required, and each typed lookup checks its
 * class. unbind nulls the same five fields and throws on a second call.
 */
package com.calrenix.wawa.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PayRecordListFragment_ViewBinding implements Unbinder {
  private PayRecordListFragment target;

  public PayRecordListFragment_ViewBinding(PayRecordListFragment target, View source) {
    this.target = target;

    target.lvPayrecord = Utils.findRequiredViewAsType(source, R.id.lv_payrecord, "field 'lvPayrecord'", RecyclerView.class);
    target.no_data = Utils.findRequiredView(source, R.id.no_data, "field 'no_data'");
    target.load_failure = Utils.findRequiredView(source, R.id.load_failure, "field 'load_failure'");
    target.mNoDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'mNoDataText'", TextView.class);
    // Looked up by the RefreshLayout interface, so any layout class that implements it works here.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    PayRecordListFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPayrecord = null;
    target.no_data = null;
    target.load_failure = null;
    target.mNoDataText = null;
    target.mRefreshLayout = null;
  }
}
