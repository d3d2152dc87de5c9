/*
 * Shows the reward text at the end of an owned-game session and lets the player either keep going
 * or leave the room. showOwngameResult works before or after the view exists: it adds messages to
 * a StringBuilder, initView displays that text, and later calls refresh the label.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DpUtil;

public class PcOwnGameResultDialog extends BaseDialogFragment {
    private TextView tvOwngameGo;
    private TextView tvOwngameReward;
    private TextView tvQuitowngame;
    /**
     * Accumulated result text. It is null until the first message and is cleared again in destroy.
     */
    private StringBuilder result;

    @Override
    protected void destroy() {
        result = null;
    }

    @Override
    protected void init() {
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.pc_owngame_result_lay, null, false);
    }

    @Override
    protected void initView() {
        tvOwngameGo = rootView.findViewById(R.id.tv_owngame_go);
        tvQuitowngame = rootView.findViewById(R.id.tv_quitowngame);
        tvOwngameReward = rootView.findViewById(R.id.tv_owngame_reward);
        tvOwngameReward.setText(result == null ? "" : result.toString());
        tvOwngameGo.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        tvQuitowngame.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                // Leaving also finishes the host activity, which must be a BaseGameRoomActivity or
                // the cast throws.
                dismissAllowingStateLoss();
                ((BaseGameRoomActivity) getActivity()).finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().getWindow().setLayout(DpUtil.dp2px(290), DpUtil.dp2px(337));
    }

    public void showOwngameResult(String msg) {
        if (result == null) {
            result = new StringBuilder();
        }
        // Appends rather than replaces, so calls with "A" and then "B" display "AB".
        result.append(msg);
        if (tvOwngameReward != null) {
            tvOwngameReward.setText(result.toString());
        }
    }
}
