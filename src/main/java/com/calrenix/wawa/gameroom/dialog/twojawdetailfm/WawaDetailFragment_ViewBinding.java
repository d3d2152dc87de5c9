/*
 * Binds one optional container layout to a detail fragment and clears it in unbind.
 */
package com.calrenix.wawa.gameroom.dialog.twojawdetailfm;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class WawaDetailFragment_ViewBinding implements Unbinder {
    private WawaDetailFragment target;

    public WawaDetailFragment_ViewBinding(WawaDetailFragment target, View source) {
        this.target = target;

        // The optional lookup leaves llContainer null instead of throwing when the layout lacks
        // ll_container. Code that uses it has to handle null.
        target.llContainer = Utils.findOptionalViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WawaDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContainer = null;
    }
}
