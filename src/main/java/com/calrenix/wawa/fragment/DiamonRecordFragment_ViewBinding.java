/*
 * Binds a DiamonRecordFragment's RecyclerView, empty and failure views, message text and
 * RefreshLayout from its inflated view, and unbinds them once.
 */
package com.calrenix.wawa.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DiamonRecordFragment_ViewBinding implements Unbinder {
  private DiamonRecordFragment target;

  public DiamonRecordFragment_ViewBinding(DiamonRecordFragment target, View source) {
    // The target is kept so unbind can clear this same fragment's fields; the lookups below throw
    // at bind time if any required id is missing.
    this.target = target;

    target.lvDiamonRecord = Utils.findRequiredViewAsType(source, R.id.lv_diamon_record, "field 'lvDiamonRecord'", RecyclerView.class);
    target.no_data = Utils.findRequiredView(source, R.id.no_data, "field 'no_data'");
    target.load_failure = Utils.findRequiredView(source, R.id.load_failure, "field 'load_failure'");
    target.mNoDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'mNoDataText'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    DiamonRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the binding's own reference first marks it spent, so a repeated unbind throws
    // instead of quietly succeeding.
    this.target = null;

    target.lvDiamonRecord = null;
    target.no_data = null;
    target.load_failure = null;
    target.mNoDataText = null;
    target.mRefreshLayout = null;
  }
}
