/*
 * Dialog that hosts GamePayPortDialogV3Fragment in its dialog_container. The dialog passes
 * isOwnGame to the fragment and acts as its CancelCallBack, so the fragment can close the dialog.
 * A "page_game_charge" analytics page begins in initView and ends in onDismiss.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.charge.fm.GamePayPortDialogV3Fragment;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager;

/**
 * 这是游戏中充值dialog
 */

public class GamePayPortDialog extends BaseDialogFragment implements GamePayPortDialogV3Fragment.CancelCallBack {
    private static final String TAG = "GamePortDialog";

    /**
     * Read in initView, so it must be set before the dialog's view is created.
     */
    public boolean isOwnGame = false;

    @Override
    public void cancelDialog() {
        // Allowing state loss means the dismiss also goes through after the activity has saved its
        // state.
        dismissAllowingStateLoss();
    }

    @Override
    protected void init() {
        mContext = getActivity();
        // Inflated without a parent, so the root's layout parameters come from wherever the base
        // class attaches it.
        rootView = LayoutInflater.from(mContext)
                .inflate(R.layout.game_port_dialog, null, false);
    }


    @Override
    protected void initView() {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        GamePayPortDialogV3Fragment currentFragment = new GamePayPortDialogV3Fragment();
        currentFragment.setOwnGame(isOwnGame);
        // replace keeps one fragment in the container, and committing with state loss avoids
        // failing after state is saved.
        fragmentTransaction.replace(R.id.dialog_container, currentFragment).commitAllowingStateLoss();
        
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(getActivity(), "page_game_charge");
    }

    @Override
    protected void destroy() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        L.d(TAG, "onActivityCreated---");
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Ends the page timing begun in initView before the base class handles the dismiss.
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(getActivity(), "page_game_charge");
        super.onDismiss(dialog);
    }
}
