/*
 * Overlay showing a seven-day login reward panel inside a given parent. The constructor inflates
 * the layout without attaching it, makes it fill the parent, wires the buttons and collects the
 * seven day views in order. show fills those views and adds the panel to the parent. Either button
 * removes the panel again, and the get button also shows a success toast.
 */
package com.calrenix.wawa.custom.reward;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.RewardBean;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

public class LoginRewardWindow implements View.OnClickListener {

    private ViewGroup mParent;
    private View mView;
    private Context mContext;
    private List<RewardView> mViewList;

    public LoginRewardWindow(Context context, ViewGroup parent) {
        mContext = context;
        mParent = parent;
        mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_login_reward, mParent, false);
        // MATCH_PARENT in both directions makes the panel cover the whole parent once added.
        mView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        mView.findViewById(R.id.btn_close).setOnClickListener(this);
        mView.findViewById(R.id.btn_get).setOnClickListener(this);
        // Giving the root a listener makes it clickable, so taps on the backdrop are consumed here
        // instead of reaching views below. onClick has no case for the root, so those taps do
        // nothing.
        mView.findViewById(R.id.root).setOnClickListener(this);

        // Index 0 holds day 1 and index 6 holds day 7; show relies on this order.
        mViewList = new ArrayList<>();
        mViewList.add((RewardView) mView.findViewById(R.id.day_1));
        mViewList.add((RewardView) mView.findViewById(R.id.day_2));
        mViewList.add((RewardView) mView.findViewById(R.id.day_3));
        mViewList.add((RewardView) mView.findViewById(R.id.day_4));
        mViewList.add((RewardView) mView.findViewById(R.id.day_5));
        mViewList.add((RewardView) mView.findViewById(R.id.day_6));
        mViewList.add((RewardView) mView.findViewById(R.id.day_7));
    }


    /**
     * rewards must hold at most seven entries, one per day view. The first `rewarded` days are
     * marked received and the rest show their coin; e.g. rewarded 2 with seven rewards marks days
     * 1 and 2 and sets coin text on days 3 to 7. Call this only while the panel is detached, since
     * addView rejects a view that already has a parent.
     */
    public void show(List<RewardBean> rewards, int rewarded) {
        for (int i = 0; i < rewards.size(); i++) {
            if (i < rewarded) {
                mViewList.get(i).setReceived(true);
            } else {
                mViewList.get(i).setCoin(rewards.get(i).getCoin());
            }
        }

        mParent.addView(mView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get:
                if (mParent != null) {
                    mParent.removeView(mView);
                }

                ToastUtil.show(WordUtil.getString(R.string.get_success));
                break;

            case R.id.btn_close:
                if (mParent != null) {
                    mParent.removeView(mView);
                }
                break;
        }
    }

}
