/*
 * Looks up five views inside a fragment item's layout, stores them in the fragment's fields, and
 * clears them again in unbind. The constructor has to be given a view that contains every listed
 * id.
 */
package com.calrenix.wawa.fragment.pkgame;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class PkGameCompetitionItemFragment_ViewBinding implements Unbinder {
    private PkGameCompetitionItemFragment target;

    public PkGameCompetitionItemFragment_ViewBinding(PkGameCompetitionItemFragment target, View source) {
        this.target = target;

        // ButterKnife's required lookup throws an IllegalStateException that names the field when
        // the id is missing or the view is not of the given class. A layout edit therefore fails
        // here, at bind time. The quoted text only feeds that error message.
        target.rlPkgameCpItem = Utils.findRequiredViewAsType(source, R.id.rl_pkgame_cp_item, "field 'rlPkgameCpItem'", RelativeLayout.class);
        target.rlPkgamecpItem2 = Utils.findRequiredViewAsType(source, R.id.rl_pkgamecp_item2, "field 'rlPkgamecpItem2'", RelativeLayout.class);
        target.tvPkgameStatus = Utils.findRequiredViewAsType(source, R.id.tv_pkgame_status, "field 'tvPkgameStatus'", TextView.class);
        target.tvPkgameTimes = Utils.findRequiredViewAsType(source, R.id.tv_pkgame_times, "field 'tvPkgameTimes'", TextView.class);
        target.tvPkgameName = Utils.findRequiredViewAsType(source, R.id.tv_pkgame_name, "field 'tvPkgameName'", TextView.class);
    }

    @Override
    public void unbind() {
        PkGameCompetitionItemFragment target = this.target;
        // Once this.target has been nulled, a second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlPkgameCpItem = null;
        target.rlPkgamecpItem2 = null;
        target.tvPkgameStatus = null;
        target.tvPkgameTimes = null;
        target.tvPkgameName = null;
    }
}
