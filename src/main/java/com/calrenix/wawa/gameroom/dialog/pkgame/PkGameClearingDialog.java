/*
 * Shows a fixed-size dialog with a player's rank and rank reward. The values can be set before or
 * after the views exist. initView writes the stored fields into the text views once it finds them,
 * and each setter also updates its view when that view is already bound.
 */
package com.calrenix.wawa.gameroom.dialog.pkgame;

import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.utils.DpUtil;

public class PkGameClearingDialog extends BaseDialogFragment {

    private TextView tv_pktips;
    private TextView tv_clearing_rankReward;//上榜奖励
    private TextView tv_clearing_rank;//排名
    private int rank;
    private int rankReward;

    public int getRank() {
        return rank;
    }

    public int getRankReward() {
        return rankReward;
    }

    @Override
    protected void init() {
        mContext = getActivity();
        // initView reads rootView, so it depends on this inflation having run first.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.pkgame_clearing_lay, null, false);
    }

    @Override
    protected void destroy() {

    }

    @Override
    protected void initView() {
        tv_pktips = rootView.findViewById(R.id.tv_pktips);
        tv_clearing_rankReward = rootView.findViewById(R.id.tv_clearing_rankReward);
        tv_clearing_rank = rootView.findViewById(R.id.tv_clearing_rank);
        // Concatenating with "" turns the int into text. Passing the int straight to setText would
        // make TextView treat it as a string resource id.
        tv_clearing_rank.setText("" + rank);
        tv_clearing_rankReward.setText("" + rankReward);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resizes the window to 290 by 337 dp, converted to pixels, on every resume.
        Window window = getDialog().getWindow();
        //调整dialog背景大小
        window.setLayout(DpUtil.dp2px(290), DpUtil.dp2px(337));
    }

    public void setRank(int rank) {
        this.rank = rank;
        // Before initView runs the view is still null, so only the field changes, and initView
        // shows the value later.
        if (tv_clearing_rank != null) {
            tv_clearing_rank.setText("" + rank);
        }
    }

    public void setRankReward(int rankReward) {
        this.rankReward = rankReward;
        if (tv_clearing_rankReward != null) {
            tv_clearing_rankReward.setText("" + rankReward);
        }
    }


}
