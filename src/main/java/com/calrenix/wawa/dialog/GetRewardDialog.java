/*
 * Reward notice whose text comes from setRewardTips, called before the view is built. The claim
 * button and the close icon both just dismiss. Every dismissal, whichever way it happens, posts a
 * GET_REWARD EventC on the default EventBus, so subscribers react to the closing itself rather
 * than to a particular button.
 */
package com.calrenix.wawa.dialog;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calrenix.wawa.R;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class GetRewardDialog extends BaseDialogFragment {

    private String rewardTips = null;

    @Override
    protected void init() {
        this.mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.get_reward_dialog_lay, null, false);
    }

    @Override
    protected void initView() {
        TextView tv_reward_tips = rootView.findViewById(R.id.tv_reward_tips);
        TextView tv_getreward = rootView.findViewById(R.id.tv_getreward);
        ImageView im_canceldialog = rootView.findViewById(R.id.im_canceldialog);
        // A null tip shows as empty text.
        tv_reward_tips.setText(rewardTips == null ? "" : rewardTips);
        tv_getreward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
        im_canceldialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Posted before super.onDismiss, and also on cancellation by back key, since a cancel ends
        // in onDismiss too.
        EventBus.getDefault().post(new EventC<>(EventC.EventCode.GET_REWARD));
        super.onDismiss(dialog);
    }

    @Override
    protected void destroy() {

    }

    /**
     * 传入领取奖励的提示内容
     */
    public void setRewardTips(String rewardTips) {
        // Only takes effect if called before initView runs; later calls do not update the shown
        // TextView.
        this.rewardTips = rewardTips;
    }
}
