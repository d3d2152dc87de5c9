/*
 * Resolves a GameRecordFragment's record list, placeholder views, message text and refresh layout
 * by id from source, and clears those fields on a single unbind.
 */
package com.calrenix.wawa.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GameRecordFragment_ViewBinding implements Unbinder {
  private GameRecordFragment target;

  public GameRecordFragment_ViewBinding(GameRecordFragment target, View source) {
    this.target = target;

    target.lvGameRecord = Utils.findRequiredViewAsType(source, R.id.lv_game_record, "field 'lvGameRecord'", RecyclerView.class);
    target.no_data = Utils.findRequiredView(source, R.id.no_data, "field 'no_data'");
    // The no_data, load_failure, no_data_text and refreshLayout ids are the same ones the coins
    // and diamon record bindings require, so each of those layouts must contain views with these
    // ids.
    target.load_failure = Utils.findRequiredView(source, R.id.load_failure, "field 'load_failure'");
    target.mNoDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'mNoDataText'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    GameRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fragment reachable for the field clearing below after this.target
    // has been set to null.
    this.target = null;

    target.lvGameRecord = null;
    target.no_data = null;
    target.load_failure = null;
    target.mNoDataText = null;
    target.mRefreshLayout = null;
  }
}
