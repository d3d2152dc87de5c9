/*
 * Binds the activity's root layout and background image, either from the window's decor view or
 * from a given view, and clears both in unbind.
 */
package com.calrenix.wawa.gameroom.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class BuyuRoomOnlineActivity_ViewBinding implements Unbinder {
    private BuyuRoomOnlineActivity target;

    public BuyuRoomOnlineActivity_ViewBinding(BuyuRoomOnlineActivity target) {
        // This form searches the whole window decor view, so the content view has to be set first.
        // Otherwise neither id is found and the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public BuyuRoomOnlineActivity_ViewBinding(BuyuRoomOnlineActivity target, View source) {
        this.target = target;

        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
        target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        BuyuRoomOnlineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.bgImg = null;
    }
}
