/*
 * Attaches a GreatGodChildFm to its lv_rank_dashen list, empty and failure views, message text and
 * RefreshLayout, found by id in source, and detaches them once on unbind.
 */
package com.calrenix.wawa.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GreatGodChildFm_ViewBinding implements Unbinder {
  private GreatGodChildFm target;

  public GreatGodChildFm_ViewBinding(GreatGodChildFm target, View source) {
    // All five lookups are required, so binding stops with an exception at the first id the
    // inflated view lacks or whose view has the wrong type.
    this.target = target;

    target.lv_rank_dashen = Utils.findRequiredViewAsType(source, R.id.lv_rank_dashen, "field 'lv_rank_dashen'", RecyclerView.class);
    target.no_data = Utils.findRequiredView(source, R.id.no_data, "field 'no_data'");
    target.load_failure = Utils.findRequiredView(source, R.id.load_failure, "field 'load_failure'");
    target.mNoDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'mNoDataText'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    GreatGodChildFm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field is null, so any later access from the fragment sees null
    // rather than the old views.
    target.lv_rank_dashen = null;
    target.no_data = null;
    target.load_failure = null;
    target.mNoDataText = null;
    target.mRefreshLayout = null;
  }
}
