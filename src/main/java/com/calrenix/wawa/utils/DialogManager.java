package com.calrenix.wawa.utils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calrenix.wawa.bean.game.OnAppNotificationRespBean;
import com.calrenix.wawa.dialog.chargehelp.ChargeHelpPaySuccessDialog;
import com.calrenix.wawa.gameroom.dialog.challengeking.ChallengeKingFailDialog;
import com.calrenix.wawa.gameroom.dialog.challengeking.ChallengeKingSuccessDialog;
import com.calrenix.wawa.gameroom.dialog.double_prize.DoublePrizeLoseDialog;
import com.calrenix.wawa.gameroom.dialog.double_prize.DoublePrizeSuccessDialog;

/**
 * Shows the notification dialogs the game room receives from the server. Each one goes on the
 * activity's fragment manager; nothing is shown when the activity is gone or its state is saved.
 */
public final class DialogManager {

    public static final DialogManager INSTANCE = new DialogManager();

    private DialogManager() {
    }

    private static FragmentManager managerOf(FragmentActivity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.isStateSaved() || fragmentManager.isDestroyed()) {
            return null;
        }
        return fragmentManager;
    }

    /**
     * 双倍奖励成功弹窗；a dialog still up from an earlier result is closed first.
     */
    public final void showDoublePrizeSuccessDialog(FragmentActivity activity, OnAppNotificationRespBean data) {
        FragmentManager fragmentManager = managerOf(activity);
        if (fragmentManager == null) {
            return;
        }
        DoublePrizeSuccessDialog.Companion.dismiss();
        DoublePrizeSuccessDialog dialog = new DoublePrizeSuccessDialog();
        dialog.setNotificationRespBean(data);
        dialog.show(fragmentManager, "DoublePrizeSuccessDialog");
    }

    /**
     * 双倍奖励失败弹窗；a dialog still up from an earlier result is closed first.
     */
    public final void showDoublePrizeLoseDialog(FragmentActivity activity, OnAppNotificationRespBean data, DoublePrizeLoseDialog.CallBack callBack) {
        FragmentManager fragmentManager = managerOf(activity);
        if (fragmentManager == null) {
            return;
        }
        DoublePrizeLoseDialog.Companion.dismiss();
        DoublePrizeLoseDialog dialog = new DoublePrizeLoseDialog();
        dialog.setNotificationRespBean(data);
        dialog.setMCallBack(callBack);
        dialog.show(fragmentManager, "DoublePrizeLoseDialog");
    }

    /**
     * 挑战王者成功弹窗；skipped while one is already showing.
     */
    public final void showChallengeKingSuccessDialog(FragmentActivity activity, OnAppNotificationRespBean data, ChallengeKingSuccessDialog.CallBack callBack) {
        FragmentManager fragmentManager = managerOf(activity);
        if (fragmentManager == null || ChallengeKingSuccessDialog.Companion.isShow()) {
            return;
        }
        ChallengeKingSuccessDialog dialog = new ChallengeKingSuccessDialog();
        dialog.setOnAppNotificationRespBean(data);
        dialog.setMCallBack(callBack);
        dialog.show(fragmentManager, "ChallengeKingSuccessDialog");
    }

    /**
     * 挑战王者失败弹窗；skipped while one is already showing.
     */
    public final void showChallengeKingFailDialog(FragmentActivity activity, OnAppNotificationRespBean data, ChallengeKingFailDialog.CallBack callBack) {
        FragmentManager fragmentManager = managerOf(activity);
        if (fragmentManager == null || ChallengeKingFailDialog.Companion.isShow()) {
            return;
        }
        ChallengeKingFailDialog dialog = new ChallengeKingFailDialog();
        dialog.setOnAppNotificationRespBean(data);
        dialog.setMCallBack(callBack);
        dialog.show(fragmentManager, "ChallengeKingFailDialog");
    }

    /**
     * 充值返利成功弹窗
     */
    public final void showChargeHelpPaySuccessDialog(FragmentActivity activity, OnAppNotificationRespBean data) {
        FragmentManager fragmentManager = managerOf(activity);
        if (fragmentManager == null) {
            return;
        }
        ChargeHelpPaySuccessDialog dialog = new ChargeHelpPaySuccessDialog();
        dialog.setNotificationRespBean(data);
        dialog.show(fragmentManager, "ChargeHelpPaySuccessDialog");
    }
}
