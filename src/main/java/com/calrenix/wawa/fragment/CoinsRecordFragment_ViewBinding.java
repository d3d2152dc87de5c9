/*
 * Wires a CoinsRecordFragment to the list, empty-state, failure, message and pull-to-refresh views
 * of its layout, then releases them. The constructor resolves each view by id from source, and
 * unbind reverses this once, leaving every bound field null.
 */
package com.calrenix.wawa.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CoinsRecordFragment_ViewBinding implements Unbinder {
  private CoinsRecordFragment target;

  public CoinsRecordFragment_ViewBinding(CoinsRecordFragment target, View source) {
    this.target = target;

    target.lvCoinsrecord = Utils.findRequiredViewAsType(source, R.id.lv_coinsrecord, "field 'lvCoinsrecord'", RecyclerView.class);
    // no_data and load_failure are bound as plain View with no class check, so any widget type
    // with these ids is accepted, unlike the typed lookups around them.
    target.no_data = Utils.findRequiredView(source, R.id.no_data, "field 'no_data'");
    target.load_failure = Utils.findRequiredView(source, R.id.load_failure, "field 'load_failure'");
    target.mNoDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'mNoDataText'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    CoinsRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCoinsrecord = null;
    target.no_data = null;
    target.load_failure = null;
    target.mNoDataText = null;
    target.mRefreshLayout = null;
  }
}
