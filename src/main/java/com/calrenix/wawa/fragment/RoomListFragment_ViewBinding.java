/*
 * Binds RoomListFragment's refresh layout, list and the two state views (no data, load failure),
 * and clears them in unbind().
 */
package com.calrenix.wawa.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RoomListFragment_ViewBinding implements Unbinder {
  private RoomListFragment target;

  public RoomListFragment_ViewBinding(RoomListFragment target, View source) {
    this.target = target;

    // The typed lookups also check the view class, so a layout with a different widget under
    // refreshLayout or recyclerView fails at bind time.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The no-data and load-failure containers are bound as plain Views; only the inner no-data
    // text is typed.
    target.mNoData = Utils.findRequiredView(source, R.id.no_data, "field 'mNoData'");
    target.mNoDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'mNoDataText'", TextView.class);
    target.mLoadFailure = Utils.findRequiredView(source, R.id.load_failure, "field 'mLoadFailure'");
  }

  @Override
  public void unbind() {
    RoomListFragment target = this.target;
    // Only one unbind() is allowed; the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNoData = null;
    target.mNoDataText = null;
    target.mLoadFailure = null;
  }
}
