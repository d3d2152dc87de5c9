/*
 * Shows an onlooker that another player has locked the game, naming that player and the lock time.
 * Every button closes both the dialog and the hosting activity. init inflates rootView and
 * initView then looks up views in it, so init must run first. The lock time can be pushed at any
 * moment through setGameLockTime: it writes straight to the view once the view exists, and
 * otherwise it is stored for initView. The player name is read only while initView builds the
 * message, so it must be set before that.
 */
package com.calrenix.wawa.gameroom.dialog.twojawdialog;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.utils.WordUtil;

/**
 * 游戏锁定时非持有者场观众时弹窗
 */
public class GameLockGuestDialog extends BaseDialogFragment {
    /**
     * Read once in initView to build the message; setting it after the view is built does not
     * change the screen.
     */
    private String playerName = null;
    private String gameLockTime = null;
    /**
     * Stays null until initView runs; setGameLockTime checks this to decide whether it can update
     * the view directly or only store the value.
     */
    private TextView tv_twojaw_gamelocktime;
    @Override
    protected void init() {
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.twojaw_gamelock_guest, null, false);
    }

    @Override
    protected void initView() {
        tv_twojaw_gamelocktime = rootView.findViewById(R.id.tv_twojaw_gamelocktime);
        if (gameLockTime != null) {
            tv_twojaw_gamelocktime.setText(gameLockTime);
        }
        TextView tv_gamelocktips = rootView.findViewById(R.id.tv_gamelocktips);
        tv_gamelocktips.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
        tv_gamelocktips.setText(getString(R.string.GAME_LOCKING_TIPS));

        TextView tv_cancelwindow = rootView.findViewById(R.id.tv_cancelwindow);
        TextView tv_twojawdialogMsg = rootView.findViewById(R.id.tv_twojawdialogMsg);
        TextView tv_gootherroom = rootView.findViewById(R.id.tv_gootherroom);
        TextView tv_leaveroom = rootView.findViewById(R.id.tv_leaveroom);

        tv_twojawdialogMsg.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
        tv_gootherroom.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
        tv_leaveroom.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));

        // The message is plain concatenation of the PLAYER_TIPS resource, the name and the
        // PLAYER_TIPS2 resource.
        tv_twojawdialogMsg.setText(getResources().getString(R.string.PLAYER_TIPS) + playerName + getResources().getString(R.string.PLAYER_TIPS2));

        tv_cancelwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Finishing the activity as well means the onlooker leaves the room whichever of
                // the three buttons is pressed.
                getActivity().finish();
            }
        });

        tv_gootherroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                getActivity().finish();
            }
        });

        tv_leaveroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                getActivity().finish();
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
        // Stretches the window to the full display width while keeping the height the window
        // already has.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    public void setGameLockTime(String gameLockTime) {
        this.gameLockTime = gameLockTime;
        if (tv_twojaw_gamelocktime != null) {
            tv_twojaw_gamelocktime.setText(gameLockTime);
        }
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }
}
