/*
 * Asks the player whether to end an owned game and stay in the room or to quit the room, and shows
 * the owned time left. Both buttons call finishOwnGame on the injected PlayerManager, with 1 for
 * staying and 0 for quitting. The dialog closes only on success and shows the returned message as
 * a toast on failure. Call setPlayerManager before any click, because without a manager the
 * buttons do nothing.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.lib.baselib.event.EventC;
import com.pridatra.wawajisdk.source.control.PlayerManager;

import org.greenrobot.eventbus.EventBus;

public class PcQuitOwnGameDialog extends BaseDialogFragment {
    /**
     * Remaining owned time in seconds, as last passed to setOwnRestTime.
     */
    private int ownRestTime = 0;
    private TextView tvEngowngameStay;
    private TextView tvQuitowngame;
    private TextView tvOwngameTime;
    private PlayerManager playerManager;

    @Override
    protected void init() {
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.pc_quit_owngame_dialog_lay, null, false);
    }

    @Override
    protected void initView() {
        tvEngowngameStay = rootView.findViewById(R.id.tv_engowngame_stay);
        tvQuitowngame = rootView.findViewById(R.id.tv_quitowngame);

        tvOwngameTime = rootView.findViewById(R.id.tv_owngame_time);
        tvEngowngameStay.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (playerManager != null) playerManager.finishOwnGame(1, new PlayerManager.Callback() {
                    @Override
                    public void success(JSONObject jsonObject) {
                        // Tells listeners through the EventBus that the owned game ended while the
                        // player stays, then closes.
                        EventBus.getDefault().post(new EventC<>(EventC.EventCode.OWNGAMEOVERWITHSTAY));
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void failure(int i, String msg, JSONObject jsonObject) {
                        ToastUtil.show(msg);
                    }
                });
            }
        });
        tvQuitowngame.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (playerManager != null) playerManager.finishOwnGame(0, new PlayerManager.Callback() {
                    @Override
                    public void success(JSONObject jsonObject) {
                        // Quitting also finishes the host, which must be a BaseGameRoomActivity
                        // for the cast to succeed.
                        dismissAllowingStateLoss();
                        ((BaseGameRoomActivity) getActivity()).finish();
                    }

                    @Override
                    public void failure(int i, String msg, JSONObject jsonObject) {
                        ToastUtil.show(msg);
                    }
                });

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().getWindow().setLayout(DpUtil.dp2px(290), DpUtil.dp2px(337));
    }

    @Override
    protected void destroy() {

    }

    public void setOwnRestTime(int secondNum) {
        this.ownRestTime = secondNum;
        // Before initView the label is null, so the value is stored but only shown by a later
        // call.
        if (tvOwngameTime != null) {
            // Splits seconds into hours, minutes and seconds, so 3725 gives 01:02:05. Hours above
            // 99 just make the field wider.
            tvOwngameTime.setText(String.format("%02d:%02d:%02d", ownRestTime / 3600, (ownRestTime % 3600) / 60, ownRestTime % 60));
        }
    }

    public void setPlayerManager(PlayerManager playerManager) {
        this.playerManager = playerManager;
    }
}
