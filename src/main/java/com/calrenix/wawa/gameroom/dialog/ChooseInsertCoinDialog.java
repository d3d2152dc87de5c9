/*
 * Shows a picker with three fixed coin amounts, 30, 100 and 200, and reports the chosen base
 * amount to a CallBack before closing itself. The host sets coinScale, mp2hardRatio, gameMachine
 * and callBack before the view is built, because initView reads them once to fill the labels and
 * choose a tip from the app config. init must run first, since initView looks up every view in the
 * rootView it inflates.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.interfaces.NoMultiClickListener;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 *选择插币数目的弹框
 */
public final class ChooseInsertCoinDialog extends BaseDialogFragment {
    /**
     * Multiplier for the coin labels. initView casts it to int before multiplying, so a scale of
     * 1.5 shows 30, 100 and 200, and any value below 1 shows 0 on all three.
     */
    private float coinScale = 1f;
    /**
     * Multiplier for the score labels, truncated the same way. A ratio of 2 fills tx_score_tips
     * with 60, 200 and 400.
     */
    private float mp2hardRatio = 1f;

    /**
     * Selects which config tip appears at the bottom. Only "buyu" and "gem" are matched; null or
     * any other value keeps the text already in the layout.
     */
    @Nullable
    private String gameMachine;

    /**
     * Receives the chosen amount. When it is null, a tap still closes the dialog but reports
     * nothing.
     */
    @Nullable
    private CallBack callBack;
    @Nullable
    public final CallBack getCallBack() {
        return callBack;
    }

    public final void setCallBack(@Nullable CallBack callBack) {
        this.callBack = callBack;
    }


    public final float getCoinScale() {
        return this.coinScale;
    }

    public final void setCoinScale(float coinScale) {
        this.coinScale = coinScale;
    }


    public final float getMp2hardRatio() {
        return this.mp2hardRatio;
    }

    public final void setMp2hardRatio(float mp2hardRatio) {
        this.mp2hardRatio = mp2hardRatio;
    }

    @Nullable
    public final String getGameMachine() {
        return this.gameMachine;
    }

    public final void setGameMachine(@Nullable String gameMachine) {
        this.gameMachine = gameMachine;
    }

    @Override
    protected void init() {
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.choose_insertcoin_dialog_lay, null);
    }

    @Override
    protected void initView() {
        TextView tvBottomTips = rootView.findViewById(R.id.tv_bottom_tips);
        String bottomTips = "";
        // Intrinsics.areEqual compares without failing on null. Both config levels are checked, so
        // a missing config bean or appOptions leaves bottomTips empty.
        if (Intrinsics.areEqual(this.gameMachine, "buyu")) {
            if (App.getInstance().getConfigBean() != null && App.getInstance().getConfigBean().appOptions != null) {
                bottomTips = App.getInstance().getConfigBean().appOptions.buyuIcTip;
            }
        } else if (Intrinsics.areEqual(this.gameMachine, "gem") && App.getInstance().getConfigBean() != null && App.getInstance().getConfigBean().appOptions != null) {
            bottomTips = App.getInstance().getConfigBean().appOptions.gemIcTip;
        }
        // An empty or null tip is not written, so the text set in the layout stays visible.
        if (!TextUtils.isEmpty(bottomTips)) {
            tvBottomTips.setText(bottomTips);
        }
        ImageView imCancel = rootView.findViewById(R.id.im_langameop_cancel);
        TextView tvCoinTips1 = rootView.findViewById(R.id.tv_coin_tips1);
        TextView tvCoinTips2 = rootView.findViewById(R.id.tv_coin_tips2);
        TextView tvCoinTips3 = rootView.findViewById(R.id.tv_coin_tips3);
        LinearLayout llCoin1 = rootView.findViewById(R.id.ll_coin_tips1);
        LinearLayout llCoin2 = rootView.findViewById(R.id.ll_coin_tips2);
        LinearLayout llCoin3 = rootView.findViewById(R.id.ll_coin_tips3);
        TextView tvCoinScoreTips1 = rootView.findViewById(R.id.tv_insertcoin_score_tips1);
        TextView tvCoinScoreTips2 = rootView.findViewById(R.id.tv_insertcoin_score_tips2);
        TextView tvCoinScoreTips3 = rootView.findViewById(R.id.tv_insertcoin_score_tips3);
        // The labels show scaled amounts, e.g. a coinScale of 3 gives 90, 300 and 600, while the
        // taps below still pass 30, 100 and 200.
        tvCoinTips1.setText(String.valueOf((int) coinScale * 30));
        tvCoinTips2.setText(String.valueOf((int) coinScale * 100));
        tvCoinTips3.setText(String.valueOf((int) coinScale * 200));
        tvCoinScoreTips1.setText(String.format(getString(R.string.tx_score_tips), String.valueOf((int) mp2hardRatio * 30)));
        tvCoinScoreTips2.setText(String.format(getString(R.string.tx_score_tips),
                String.valueOf((int) this.mp2hardRatio * 100)));
        tvCoinScoreTips3.setText(String.format(getString(R.string.tx_score_tips),
                String.valueOf((int) this.mp2hardRatio * 200)));
        imCancel.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        llCoin1.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (getCallBack() != null) {
                    // Passes the base amount, not the scaled number shown on the label.
                    getCallBack().insertCoin(30);
                }
                // Dismisses after reporting, whether or not a callback was set.
                dismissAllowingStateLoss();
            }
        });
        llCoin2.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (getCallBack() != null) {
                    getCallBack().insertCoin(100);
                }
                dismissAllowingStateLoss();
            }
        });
        llCoin3.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (getCallBack() != null) {
                    getCallBack().insertCoin(200);
                }
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    protected void destroy() {

    }

    /**
     * Implemented by the host to act on the chosen amount of 30, 100 or 200.
     */
    public interface CallBack {
        void insertCoin(int num);
    }
}
