/*
 * Hosts GamePayLansDialogV3Fragment as a child fragment inside dialog_container and closes itself
 * when that fragment calls cancelDialog. It records a page_game_charge begin event when the view
 * is built and the matching end event on dismiss.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.content.DialogInterface;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.charge.fm.GamePayLansDialogV3Fragment;
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager;

public class GameLansPayDialog extends BaseDialogFragment implements GamePayLansDialogV3Fragment.CancelCallBack {

    /**
     * Copied into the child fragment during initView, so it must be set before the view is built;
     * later changes do not reach the child.
     */
    public boolean isOwnGame = false;

    @Override
    public void cancelDialog() {
        this.dismissAllowingStateLoss();
    }

    @Override
    protected void init() {
        this.mContext = this.getActivity();
        this.rootView = LayoutInflater.from(this.mContext).inflate(R.layout.game_lans_dialog, null, false);
    }

    @Override
    protected void initView() {
        FragmentTransaction fm = this.getChildFragmentManager().beginTransaction();
        GamePayLansDialogV3Fragment f = new GamePayLansDialogV3Fragment();
        f.setCancelCallBack(this);
        f.setOwnGame(this.isOwnGame);
        // commitAllowingStateLoss lets the child be placed even after the host's state has been
        // saved.
        fm.replace(R.id.dialog_container, f).commitAllowingStateLoss();
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(this.getActivity(), "page_game_charge");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Ends the page event before the base dismiss handling runs.
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(this.getActivity(), "page_game_charge");
        super.onDismiss(dialog);
    }

    @Override
    protected void destroy() {
    }
}
