/*
 * Shows the remaining time and coin result of a PK game and lets the player quit it or end it
 * while staying. The host pushes values through setPkCountDownTime and setPkResultCoins. These are
 * stored and drawn at once if initView has already found the labels, and initView also draws
 * whatever was stored earlier. The quit button depends on isGameRoom: inside a game room it only
 * dismisses. Otherwise it ends the game through the PlayerManager singleton and reports back
 * through the PkQuitResult listener, while the stay button posts an event and closes.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.pridatra.wawajisdk.source.control.PlayerManager;

import org.greenrobot.eventbus.EventBus;

public class PkGameCountDownDialog extends BaseDialogFragment {
    private static final String TAG = "PkGameCountDownDialog";
    /**
     * Chooses how the quit button behaves. It is read at click time, so a change made while the
     * dialog is shown still takes effect.
     */
    public boolean isGameRoom = true;
    /**
     * Captured in onAttach and used by init as the context, so the fragment must be attached
     * before init runs.
     */
    private Activity mActivity;
    private TextView tvOverpkgameStay;
    private TextView tvPkgameNum;
    private TextView tvPkgameTime;
    private TextView tvQuitpkgame;
    private PkQuitResult pkQuitResult = null;
    private long pkCountDownTime = 0;
    private int pkResultCoins = 0;

    public long getPkCountDownTime() {
        return pkCountDownTime;
    }

    public int getPkResultCoins() {
        return pkResultCoins;
    }

    @Override
    protected void init() {
        mContext = mActivity;
        rootView = LayoutInflater.from(mContext).inflate(R.layout.pkgame_countdown_lay, null, false);
    }

    @Override
    protected void initView() {
        tvPkgameTime = rootView.findViewById(R.id.tv_pkgame_time);
        tvPkgameNum = rootView.findViewById(R.id.tv_pkgame_num);
        tvQuitpkgame = rootView.findViewById(R.id.tv_quitpkgame);
        tvOverpkgameStay = rootView.findViewById(R.id.tv_overpkgame_stay);
        if (isGameRoom) {
            tvQuitpkgame.setVisibility(View.VISIBLE);
            tvOverpkgameStay.setVisibility(View.VISIBLE);
        } else {
            tvOverpkgameStay.setVisibility(View.VISIBLE);
            tvQuitpkgame.setVisibility(View.VISIBLE);
        }

        // Negative values count as unset and leave the layout's default text; for example, 90
        // seconds shows 00:01:30.
        if (pkCountDownTime >= 0) {
            tvPkgameTime.setText(String.format("%02d:%02d:%02d", pkCountDownTime / 3600, (pkCountDownTime % 3600) / 60, pkCountDownTime % 60));
        }


        if (pkResultCoins >= 0) {
            tvPkgameNum.setText(pkResultCoins + "");
        }


        tvQuitpkgame.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (isGameRoom) {
                    dismissAllowingStateLoss();
                } else {
                    // Outside a game room the game is ended through PlayerManager with argument 0,
                    // and the dialog stays open until that call reports back.
                    PlayerManager.getInstance().finishWcGame(0, new PlayerManager.Callback() {

                        @Override
                        public void success(JSONObject jsonObject) {
                            // Each callback moves to the UI thread through runOnUiThread before it
                            // touches the listener, toasts or the dialog.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.show("PK2131821765");
                                    // The listener is optional and runs just before the dialog is
                                    // dismissed.
                                    if (pkQuitResult != null) {
                                        pkQuitResult.onQuit();
                                    }
                                    dismissAllowingStateLoss();
                                }
                            });
                        }

                        @Override
                        public void failure(int i, String msg, JSONObject jsonObject) {
                            L.d(TAG, "finishWcGame--failure--" + msg);
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.show(msg);
                                }
                            });
                        }
                    });
                }
            }
        });

        tvOverpkgameStay.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                // Staying doesn't call PlayerManager; it only posts PKGAMEQUIT_WITHSTAY on the
                // EventBus for a subscriber to handle.
                EventBus.getDefault().post(new EventC<>(EventC.EventCode.PKGAMEQUIT_WITHSTAY));
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().getWindow().setLayout(DpUtil.dp2px(290), DpUtil.dp2px(337));
    }

    @Override
    protected void destroy() {

    }

    public void setPkCountDownTime(long secondNum) {
        this.pkCountDownTime = secondNum;
        if (pkCountDownTime >= 0 && tvPkgameTime != null) {
            tvPkgameTime.setText(String.format("%02d:%02d:%02d", this.pkCountDownTime / 3600, (this.pkCountDownTime % 3600) / 60, this.pkCountDownTime % 60));
        }
    }

    public void setPkResultCoins(int num) {
        this.pkResultCoins = num;
        // The count is stored even when negative, but only non-negative counts reach the label,
        // and only once initView has run.
        if (pkResultCoins >= 0 && tvPkgameNum != null) {
            tvPkgameNum.setText(pkResultCoins + "");
        }
    }

    public void setPkQuitResult(PkQuitResult pkQuitResult) {
        this.pkQuitResult = pkQuitResult;
    }

    /**
     * Called after a successful quit outside a game room, and never in game-room mode.
     */
    public interface PkQuitResult {
        void onQuit();

    }
}
