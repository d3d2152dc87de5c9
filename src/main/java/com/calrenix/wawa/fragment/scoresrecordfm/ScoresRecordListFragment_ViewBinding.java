/*
 * Binds a score-record list fragment's refresh layout, recycler view, label and two state views
 * from its root view. It releases all of them in unbind.
 */
package com.calrenix.wawa.fragment.scoresrecordfm;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ScoresRecordListFragment_ViewBinding implements Unbinder {
    private ScoresRecordListFragment target;

    public ScoresRecordListFragment_ViewBinding(ScoresRecordListFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_scorerecords, "field 'mRecyclerView'", RecyclerView.class);
        // mNoData and mLoadFailure are fetched as plain View with no class check, so any widget
        // under those ids is accepted. They still must exist, or the required lookup throws.
        target.mNoData = Utils.findRequiredView(source, R.id.no_data, "field 'mNoData'");
        target.mNoDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'mNoDataText'", TextView.class);
        target.mLoadFailure = Utils.findRequiredView(source, R.id.load_failure, "field 'mLoadFailure'");
    }

    @Override
    public void unbind() {
        ScoresRecordListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the fragment, once it outlives its view, no longer keeps the
        // old view tree reachable through them.
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mNoData = null;
        target.mNoDataText = null;
        target.mLoadFailure = null;
    }
}
