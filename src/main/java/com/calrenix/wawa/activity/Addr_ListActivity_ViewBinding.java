/*
 * Binds Addr_ListActivity's title bar, add button, refresh layout, address list, and its empty and
 * failure views from the layout, and nulls them on unbind.
 */
package com.calrenix.wawa.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class Addr_ListActivity_ViewBinding implements Unbinder {
  private Addr_ListActivity target;

  public Addr_ListActivity_ViewBinding(Addr_ListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Addr_ListActivity_ViewBinding(Addr_ListActivity target, View source) {
    this.target = target;

    target.view_title = Utils.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.tv_add_addr = Utils.findRequiredViewAsType(source, R.id.tv_add_addr, "field 'tv_add_addr'", TextView.class);
    // Field names and ids differ here: mRefreshLayout comes from refreshLayout and mRecyclerView
    // from lv_addrlist, so renaming either side means editing these lines. The cast target is the
    // RefreshLayout interface, so any view with this id that implements it fits.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_addrlist, "field 'mRecyclerView'", RecyclerView.class);
    // mNoData and mLoadFailure stay plain Views, while the no-data text must be a TextView.
    target.mNoData = Utils.findRequiredView(source, R.id.no_data, "field 'mNoData'");
    target.mNoDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'mNoDataText'", TextView.class);
    target.mLoadFailure = Utils.findRequiredView(source, R.id.load_failure, "field 'mLoadFailure'");
  }

  @Override
  public void unbind() {
    Addr_ListActivity target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_title = null;
    target.tv_add_addr = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNoData = null;
    target.mNoDataText = null;
    target.mLoadFailure = null;
  }
}
