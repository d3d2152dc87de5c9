/*
 * Binds two optional views, lv_grablist and tv_detail_title, for a top-grabbers fragment, using
 * the same field names as the grab-record binder.
 */
package com.calrenix.wawa.gameroom.dialog.twojawdetailfm;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class WawaTopGrabersFragment_ViewBinding implements Unbinder {
    private WawaTopGrabersFragment target;

    public WawaTopGrabersFragment_ViewBinding(WawaTopGrabersFragment target, View source) {
        this.target = target;

        // Either field stays null if its id is missing from the source view, so the fragment
        // cannot assume the list or title exists.
        target.lvGrabList = Utils.findOptionalViewAsType(source, R.id.lv_grablist, "field 'lvGrabList'", RecyclerView.class);
        target.tvDetailTitle = Utils.findOptionalViewAsType(source, R.id.tv_detail_title, "field 'tvDetailTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        WawaTopGrabersFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing both fields drops the fragment's references to the old view hierarchy.
        target.lvGrabList = null;
        target.tvDetailTitle = null;
    }
}
