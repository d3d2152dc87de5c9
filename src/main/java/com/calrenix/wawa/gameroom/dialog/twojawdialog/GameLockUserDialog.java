/*
 * Shows the player who holds the game lock a welcome-back notice with the lock time, and offers
 * three choices: close, start playing or leave. Starting is not done here. The dialog posts a
 * STARTGAMEWITHNOLOCK event on the default EventBus and closes, and a subscriber acts on it. init
 * inflates rootView before initView reads from it. setGameLockTime may be called before or after
 * the view exists.
 */
package com.calrenix.wawa.gameroom.dialog.twojawdialog;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.utils.WordUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 持有者锁定游戏时弹出窗
 */
public class GameLockUserDialog extends BaseDialogFragment {
    private String gameLockTime = null;
    /**
     * Stays null until initView; setGameLockTime uses that to skip the view update and rely on the
     * stored field instead.
     */
    private TextView tv_twojawgamelock_time;
    @Override
    protected void init() {
        mContext =getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.twojaw_gamelock_user, null, false);
    }

    @Override
    protected void initView() {
        tv_twojawgamelock_time = rootView.findViewById(R.id.tv_twojawgamelock_time);
        // Shows whatever time was stored before the view was built; later calls to setGameLockTime
        // update this view directly.
        tv_twojawgamelock_time.setText(gameLockTime);
        TextView tv_gamelock_tips = rootView.findViewById(R.id.tv_gamelock_tips);
        tv_gamelock_tips.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
        tv_gamelock_tips.setText(getString(R.string.WELCOME_BACK_TIPS));

        TextView tv_cancelwindow = rootView.findViewById(R.id.tv_cancelwindow);
        TextView tv_twojawdialogMsg = rootView.findViewById(R.id.tv_twojawdialogMsg);
        TextView tv_gamelock2start = rootView.findViewById(R.id.tv_gamelock2start);
        TextView tv_leaveroom = rootView.findViewById(R.id.tv_leaveroom);

        tv_twojawdialogMsg.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
        tv_gamelock2start.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
        tv_leaveroom.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));

        tv_twojawdialogMsg.setText(getString(R.string.GAMELOCK_SET_TIPS3));

        tv_cancelwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only closes the dialog, so the player stays in the room and keeps the lock.
                dismissAllowingStateLoss();
            }
        });

        tv_gamelock2start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event carries no payload, so the listener alone decides how the game starts.
                EventBus.getDefault().post(new EventC<>(EventC.EventCode.STARTGAMEWITHNOLOCK));
                dismissAllowingStateLoss();
            }
        });

        tv_leaveroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the activity first and then dismisses; dismissAllowingStateLoss does
                // not throw if the fragment state has already been saved.
                getActivity().finish();
                dismissAllowingStateLoss();
            }
        });

    }

    @Override
    protected void destroy() {

    }

    @Override
    public void onStart() {
        super.onStart();
        //去掉Dialog默认样式
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full display width, with the window's current height kept.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    public void setGameLockTime(String gameLockTime) {
        this.gameLockTime = gameLockTime;
        if (tv_twojawgamelock_time != null) {
            tv_twojawgamelock_time.setText(gameLockTime);
        }
    }
}
