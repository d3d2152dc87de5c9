/*
 * Shows the time left in an own-game session and lets the user either end it or extend it through
 * PlayerManager.finishOwnGame. The quit button sends 0, and on success closes both this dialog and
 * the hosting activity. The stay button sends 1 and only closes the dialog. On failure either
 * button shows the returned message and leaves the dialog open. setManager must be called before
 * the buttons are used, or they do nothing. The window size is reapplied on every resume.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.pridatra.wawajisdk.source.control.PlayerManager;

public class OwnGameLansCountDownDialog extends BaseDialogFragment {
    private ImageView im_owngame_cancel;
    private TextView tv_owngame_time;
    private TextView tv_owngame_quit;
    private TextView tv_owngamend_stay;


    /**
     * Time left in seconds, kept so that a value set before the views exist can be applied in
     * initView.
     */
    private int countDownTime;
    private PlayerManager manager;

    @Override
    protected void init() {
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.owngame_lans_countdown_lay, null, false);
    }

    @Override
    protected void initView() {
        im_owngame_cancel = (ImageView) rootView.findViewById(R.id.im_owngame_cancel);
        tv_owngame_time = (TextView) rootView.findViewById(R.id.tv_owngame_time);
        tv_owngame_quit = (TextView) rootView.findViewById(R.id.tv_owngame_quit);
        tv_owngamend_stay = (TextView) rootView.findViewById(R.id.tv_owngamend_stay);
        // Applies any value set before the view was built; if none was set, the default 0 shows
        // 00:00:00.
        setCountDownTime(countDownTime);

        im_owngame_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });

        tv_owngame_quit.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                //结束游戏
                if (manager != null) {
                    // Argument 0 ends the game. The success path casts the host to
                    // BaseGameRoomActivity, so the dialog must be shown from such an activity.
                    manager.finishOwnGame(0, new PlayerManager.Callback() {
                        @Override
                        public void failure(int i, String s, JSONObject jsonObject) {
                            ToastUtil.show(s);
                        }

                        @Override
                        public void success(JSONObject jsonObject) {
                            dismissAllowingStateLoss();
                            ((BaseGameRoomActivity) getActivity()).finish();
                        }
                    });
                }

            }
        });
        tv_owngamend_stay.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                if (manager != null) {
                    // Argument 1 extends the session. On success only the dialog closes and the
                    // game room stays open.
                    manager.finishOwnGame(1, new PlayerManager.Callback() {
                        @Override
                        public void failure(int i, String s, JSONObject jsonObject) {
                            ToastUtil.show(s);
                        }

                        @Override
                        public void success(JSONObject jsonObject) {
                            //延长成功
                            dismissAllowingStateLoss();
                        }
                    });
                }

            }
        });

    }

    @Override
    protected void destroy() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resizes to 420 x 301 dp in onResume so the size is set each time the dialog returns to
        // the foreground.
        getDialog().getWindow().setLayout(DpUtil.dp2px(420), DpUtil.dp2px(301));
    }

    /**
     * Seconds are shown as HH:MM:SS, e.g. 3725 gives 01:02:05. Hours are not wrapped, so 90000
     * gives 25:00:00. Calls made before initView only store the field, and initView then applies
     * it to the label.
     */
    public void setCountDownTime(int countDownTime) {
        this.countDownTime = countDownTime;
        if (tv_owngame_time != null) {
            tv_owngame_time.setText(String.format("%02d:%02d:%02d", countDownTime / 3600, (countDownTime % 3600) / 60, countDownTime % 60));
        }
    }

    /**
     * Without a manager, both the quit and stay buttons silently do nothing.
     */
    public void setManager(PlayerManager manager) {
        this.manager = manager;
    }
}
