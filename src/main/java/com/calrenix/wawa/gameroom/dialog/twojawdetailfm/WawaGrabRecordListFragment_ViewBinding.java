/*
 * Binds a grab-record list fragment's recycler view and title text, both optional, and releases
 * them in unbind.
 */
package com.calrenix.wawa.gameroom.dialog.twojawdetailfm;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class WawaGrabRecordListFragment_ViewBinding implements Unbinder {
    private WawaGrabRecordListFragment target;

    public WawaGrabRecordListFragment_ViewBinding(WawaGrabRecordListFragment target, View source) {
        this.target = target;

        // Optional lookups return null when the id is absent, so layouts that omit the list or the
        // title still bind. A view that is present but of the wrong class still throws.
        target.lvGrabList = Utils.findOptionalViewAsType(source, R.id.lv_grablist, "field 'lvGrabList'", RecyclerView.class);
        target.tvDetailTitle = Utils.findOptionalViewAsType(source, R.id.tv_detail_title, "field 'tvDetailTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        WawaGrabRecordListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvGrabList = null;
        target.tvDetailTitle = null;
    }
}
