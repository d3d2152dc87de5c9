/*
 * Shows the PK game result, a rank and a reward count, with two buttons. Staying in the game only
 * closes the dialog. Quitting posts a QUIT_PC_GAME event on the default EventBus and then closes
 * it. rank and rankReward are public fields with no setters and are read only when initView builds
 * the text, so callers must assign them before the view is created.
 */
package com.calrenix.wawa.gameroom.dialog.pkgame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DpUtil;

import org.greenrobot.eventbus.EventBus;

public class PkGameResultDialog extends BaseDialogFragment {
    private TextView tv_pkgame_rank;//排名数
    private TextView tv_pkgame_num;//奖励数
    /**
     * If the caller never sets these, the default 0 is shown as "0".
     */
    public int rank = 0;
    public int rankReward = 0;

    @Override
    protected void init() {
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.pk_result_dialog_lay, null, false);
    }

    @Override
    protected void destroy() {

    }

    @Override
    protected void initView() {
        TextView tv_quitgame = rootView.findViewById(R.id.tv_quitgame);//退出游戏
        TextView tv_game_stay = rootView.findViewById(R.id.tv_game_stay);//留在游戏
        tv_pkgame_rank = rootView.findViewById(R.id.tv_pkgame_rank);
        tv_pkgame_num = rootView.findViewById(R.id.tv_pkgame_num);
        // "" + rank passes text to setText; a bare int would be taken as a resource id.
        tv_pkgame_rank.setText("" + rank);
        tv_pkgame_num.setText("" + rankReward);
        tv_game_stay.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        // NoMultiClickListener filters repeated taps, so the event is not posted again before
        // dismissal.
        tv_quitgame.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                // The event is posted before dismissal so subscribers learn of the quit; acting on
                // it is left to them.
                EventBus.getDefault().post(new EventC<>(EventC.EventCode.QUIT_PC_GAME));
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies a fixed 290 by 337 dp window size on each resume.
        Window window = getDialog().getWindow();
        //调整dialog背景大小
        window.setLayout(DpUtil.dp2px(290), DpUtil.dp2px(337));
    }

}
