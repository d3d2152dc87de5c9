/*
 * Binds ScoresShopListFragment's refresh layout, goods list and empty-state views, and clears them
 * in unbind().
 */
package com.calrenix.wawa.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ScoresShopListFragment_ViewBinding implements Unbinder {
  private ScoresShopListFragment target;

  public ScoresShopListFragment_ViewBinding(ScoresShopListFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    // mRecyclerView is looked up under lv_shopgoods, so this layout must use that id for its list.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_shopgoods, "field 'mRecyclerView'", RecyclerView.class);
    // The two state containers are bound as plain Views and are not checked for type.
    target.mNoData = Utils.findRequiredView(source, R.id.no_data, "field 'mNoData'");
    target.mNoDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'mNoDataText'", TextView.class);
    target.mLoadFailure = Utils.findRequiredView(source, R.id.load_failure, "field 'mLoadFailure'");
  }

  @Override
  public void unbind() {
    ScoresShopListFragment target = this.target;
    // A binding supports only one unbind(); a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNoData = null;
    target.mNoDataText = null;
    target.mLoadFailure = null;
  }
}
