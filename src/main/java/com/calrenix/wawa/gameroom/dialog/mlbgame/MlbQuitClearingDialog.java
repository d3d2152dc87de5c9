/*
 * Shows the leave-game dialog for a game room in one of two modes, chosen by isQuit before the
 * dialog is shown. In quit mode it shows a two-button bar and a bottom tip picked from app config
 * by gameMachine. Otherwise it shows the final-quit bar with quitTips and timeLeft, and
 * setTimeLeft refreshes that text while the dialog is visible. Callers set the public fields
 * before the views are built, since initView reads them once. Several handlers cast the host
 * activity to BaseGameRoomActivity and read its mGameFragment.
 */
package com.calrenix.wawa.gameroom.dialog.mlbgame;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class MlbQuitClearingDialog extends BaseDialogFragment {

    /**
     * Picks the mode in initView: true shows ll_twobt_bottom with the config tip, false shows
     * ll_finalquit_bt_bottom with the countdown text.
     */
    public boolean isQuit = true;
    /**
     * Only the value 1 is tested; with it btKeepgameRoom is hidden even when showPushCoinBt is
     * true.
     */
    public int isLease = 0;//是否属于单人包场模式 0非 1是
    /**
     * Seconds value substituted for the {seconds} token in quitTips; read by initView and updated
     * through setTimeLeft.
     */
    public int timeLeft = 0;
    public boolean showPushCoinBt = false;
    /**
     * Must be non-null when isQuit is true, because a switch on a null String throws
     * NullPointerException; unmatched values leave the bottom tip hidden.
     */
    public String gameMachine;
    private TextView tv_game_clearing_tips;
    private LinearLayout ll_twobt_bottom;
    private TextView tv_keepgame;
    private TextView tv_quitgame;
    /**
     * Template text carrying a {seconds} token, used only in the non-quit mode.
     */
    public String quitTips;

    private LinearLayout llFinalquitBtBottom;
    private TextView bt_quitgame_room;
    private TextView btKeepgameRoom;
    /**
     * Optional; btKeepgameRoom invokes it before dismissing and skips it when null.
     */
    public CallBack callBack;

    @Override
    protected void init() {
        mContext = getActivity();
        // Inflated with a null parent, so the layout's root width and height attributes do not
        // take effect; the window size comes from onResume.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.mlb_clearing_dialog_lay, null, false);
    }

    @Override
    protected void initView() {
        tv_game_clearing_tips = rootView.findViewById(R.id.tv_game_clearing_tips);


        ll_twobt_bottom = rootView.findViewById(R.id.ll_twobt_bottom);
        tv_keepgame = rootView.findViewById(R.id.tv_keepgame);
        tv_quitgame = rootView.findViewById(R.id.tv_quitgame);

        bt_quitgame_room = rootView.findViewById(R.id.bt_quitgame_room);
        btKeepgameRoom = rootView.findViewById(R.id.bt_keepgame_room);
        llFinalquitBtBottom = rootView.findViewById(R.id.ll_finalquit_bt_bottom);

        // btKeepgameRoom is made visible only when showPushCoinBt is true, isLease is not 1 and
        // the game fragment is not using a welfare card; in that last case its visibility is left
        // as the layout declares it.
        if (showPushCoinBt) {
            if (isLease == 1) {
                btKeepgameRoom.setVisibility(View.GONE);
            } else {
                if (!((BaseGameRoomActivity) getActivity()).mGameFragment.usingWelfareCard)
                    btKeepgameRoom.setVisibility(View.VISIBLE);
            }
        } else {
            btKeepgameRoom.setVisibility(View.GONE);
        }


        if (isQuit) {
            ll_twobt_bottom.setVisibility(View.VISIBLE);
            llFinalquitBtBottom.setVisibility(View.GONE);

            String strBottomTips = "";
            // e.g. gameMachine "pc_slot" or "pc" takes pcQuitTip; if the config bean or its
            // appOptions is null, strBottomTips stays empty and the tip view is hidden below.
            switch (gameMachine) {
                case "gold":
                case "baking":
                    if (App.getInstance().getConfigBean() != null && App.getInstance().getConfigBean().appOptions != null)
                        strBottomTips = App.getInstance().getConfigBean().appOptions.ticketQuitTip;
                    break;
                case "pc_slot":
                case "pc":
                    if (App.getInstance().getConfigBean() != null && App.getInstance().getConfigBean().appOptions != null)
                        strBottomTips = App.getInstance().getConfigBean().appOptions.pcQuitTip;
                    break;
                case "mlb":
                    if (App.getInstance().getConfigBean() != null && App.getInstance().getConfigBean().appOptions != null)
                        strBottomTips = App.getInstance().getConfigBean().appOptions.ttqQuitTip;
                    break;
            }

            tv_game_clearing_tips.setText(getString(R.string.GAME_LOCK_TIPS5));
            TextView tv_bottom_tips = rootView.findViewById(R.id.tv_bottom_tips);
            if (!TextUtils.isEmpty(strBottomTips)) {
                tv_bottom_tips.setVisibility(View.VISIBLE);
                tv_bottom_tips.setText(strBottomTips);
            } else {
                tv_bottom_tips.setVisibility(View.GONE);
            }
        } else {
            ll_twobt_bottom.setVisibility(View.GONE);
            llFinalquitBtBottom.setVisibility(View.VISIBLE);
            // Passes quitTips, the {seconds} token and timeLeft as text to
            // StringUtils.replaceString, the same call setTimeLeft repeats later.
            tv_game_clearing_tips.setText(StringUtils.replaceString(quitTips, "{seconds}", timeLeft + ""));
        }
        btKeepgameRoom.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                if (callBack != null) callBack.pushCoin();
                dismissAllowingStateLoss();
            }
        });


        bt_quitgame_room.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                // Closes the dialog and then the whole game room activity.
                dismissAllowingStateLoss();
                ((BaseGameRoomActivity) getActivity()).finish();
            }
        });

        tv_keepgame.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                dismissAllowingStateLoss();
            }
        });

        tv_quitgame.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                // Checks whether the current app user is the player on the machine. If so, it
                // posts QUIT_PC_GAME over EventBus and keeps the room open. Otherwise it leaves
                // the room, and that includes a null playerBean, which gives an empty playerId.
                if (getActivity() instanceof BaseGameRoomActivity) {
                    String playerId = ((BaseGameRoomActivity) getActivity()).mGameFragment.playerBean != null
                            ? ((BaseGameRoomActivity) getActivity()).mGameFragment.playerBean.getId()
                            : "";

                    String appUserId = !TextUtils.isEmpty(App.getInstance().getUserBean().getId())
                            ? App.getInstance().getUserBean().getId()
                            : "";
                    if (!TextUtils.isEmpty(playerId) && playerId.equals(appUserId)) {
                        EventBus.getDefault().post(new EventC<>(EventC.EventCode.QUIT_PC_GAME));
                        dismissAllowingStateLoss();
                    } else {
                        dismissAllowingStateLoss();
                        ((BaseGameRoomActivity) getActivity()).finish();
                    }
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fixes the window at 290 by 337 dp on each resume.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = DpUtil.dp2px(290);
        params.height = DpUtil.dp2px(337);
        getDialog().getWindow().setLayout(params.width, params.height);
    }

    @Override
    protected void destroy() {

    }

    /**
     * Always stores the value so a later initView uses it; the text is rewritten only once the
     * fragment is added and tv_game_clearing_tips is bound, in either mode.
     */
    public void setTimeLeft(int timeLeft) {
        this.timeLeft = timeLeft;
        if (isAdded() && tv_game_clearing_tips != null) {
            tv_game_clearing_tips.setText(StringUtils.replaceString(quitTips, "{seconds}", timeLeft + ""));
        }
    }

    /**
     * Lets the host react when the user picks the push-coin button.
     */
    public interface CallBack {
        void pushCoin();
    }

}
