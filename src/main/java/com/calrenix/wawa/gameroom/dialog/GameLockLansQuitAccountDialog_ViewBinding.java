/*
 * Connects eight views of a quit-game dialog's layout to same-named fields on the dialog and
 * releases them again in unbind. Each field name matches its layout id exactly.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class GameLockLansQuitAccountDialog_ViewBinding implements Unbinder {
    private GameLockLansQuitAccountDialog target;

    /**
     * The source must be the dialog's inflated content. Every lookup is required, so one missing
     * id or a view of another class aborts binding with an IllegalStateException whose message
     * names the field.
     */
    public GameLockLansQuitAccountDialog_ViewBinding(GameLockLansQuitAccountDialog target, View source) {
        this.target = target;

        target.tv_quitaccount_tip1 = Utils.findRequiredViewAsType(source, R.id.tv_quitaccount_tip1, "field 'tv_quitaccount_tip1'", TextView.class);
        target.tv_quitaccount_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_quitaccount_tip2, "field 'tv_quitaccount_tip2'", TextView.class);
        target.tv_quitaccount_tip3 = Utils.findRequiredViewAsType(source, R.id.tv_quitaccount_tip3, "field 'tv_quitaccount_tip3'", TextView.class);
        // ll_quitgame_account is the only view checked as a LinearLayout. Each of the other seven
        // must be a TextView or one of its subclasses.
        target.ll_quitgame_account = Utils.findRequiredViewAsType(source, R.id.ll_quitgame_account, "field 'll_quitgame_account'", LinearLayout.class);
        target.tv_continute_game = Utils.findRequiredViewAsType(source, R.id.tv_continute_game, "field 'tv_continute_game'", TextView.class);
        target.tv_confirm_quitgame = Utils.findRequiredViewAsType(source, R.id.tv_confirm_quitgame, "field 'tv_confirm_quitgame'", TextView.class);
        target.tv_confirm_quitgame2 = Utils.findRequiredViewAsType(source, R.id.tv_confirm_quitgame2, "field 'tv_confirm_quitgame2'", TextView.class);
        target.tv_lansbottom_tips = Utils.findRequiredViewAsType(source, R.id.tv_lansbottom_tips, "field 'tv_lansbottom_tips'", TextView.class);
    }

    @Override
    public void unbind() {
        GameLockLansQuitAccountDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // this.target is cleared before the fields, so any later unbind call hits the null check
        // above and throws.
        this.target = null;

        target.tv_quitaccount_tip1 = null;
        target.tv_quitaccount_tip2 = null;
        target.tv_quitaccount_tip3 = null;
        target.ll_quitgame_account = null;
        target.tv_continute_game = null;
        target.tv_confirm_quitgame = null;
        target.tv_confirm_quitgame2 = null;
        target.tv_lansbottom_tips = null;
    }
}
