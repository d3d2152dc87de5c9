/*
 * Shows a daily sign-in reward grid. For each day already rewarded, up to six, it swaps that day's
 * unclaimed view for a claimed view showing the coin amount from the matching RewardBean. initData
 * must be called before the dialog builds its views, because initView reads the list and the day
 * count once. A background thread loads a custom font, and a main-looper Handler applies it to the
 * day labels. Every way out (the close icon, the reward button or a missing list) posts an ADPOP
 * EventC to EventBus and then dismisses the dialog.
 */
package com.calrenix.wawa.dialog;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.RewardBean;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginRewardDialog extends BaseDialogFragment {
    /**
     * Null until initData is called; a null list makes initView close the dialog at once.
     */
    private List<RewardBean> rewardBeanList = null;
    /**
     * Number of days already rewarded; 0 leaves every day in its unclaimed state.
     */
    private int rewardedDay = 0;
    TextView tv_sign_1,tv_sign_1_tips;
    TextView tv_sign_2,tv_sign_2_tips;
    TextView tv_sign_3,tv_sign_3_tips;
    TextView tv_sign_4,tv_sign_4_tips;
    TextView tv_sign_5,tv_sign_5_tips;
    TextView tv_sign_6,tv_sign_6_tips;
    TextView tv_signed_1,tv_signed_2,tv_signed_3,tv_signed_4,tv_signed_5,tv_signed_6,tv_signed_7;
    /**
     * Written by the font thread and read by the Handler; the message is sent only after it has
     * been given a non-null value.
     */
    private Typeface tf = null;
    /**
     * Message code telling mHandler to apply tf.
     */
    private static final int SET_TYPEFACE = 11;
    /**
     * Bound to the main looper so that setTypeface runs on the UI thread even though the font is
     * loaded on a worker thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SET_TYPEFACE:
                    // Applies tf to all 19 label fields, the six day labels with their tips plus
                    // the seven claimed labels.
                    tv_sign_1.setTypeface(tf);
                    tv_sign_1_tips.setTypeface(tf);
                    tv_sign_2.setTypeface(tf);
                    tv_sign_2_tips.setTypeface(tf);
                    tv_sign_3.setTypeface(tf);
                    tv_sign_3_tips.setTypeface(tf);
                    tv_sign_4.setTypeface(tf);
                    tv_sign_4_tips.setTypeface(tf);
                    tv_sign_5.setTypeface(tf);
                    tv_sign_5_tips.setTypeface(tf);
                    tv_sign_6.setTypeface(tf);
                    tv_sign_6_tips.setTypeface(tf);
                    tv_signed_7.setTypeface(tf);
                    tv_signed_1.setTypeface(tf);
                    tv_signed_2.setTypeface(tf);
                    tv_signed_3.setTypeface(tf);
                    tv_signed_4.setTypeface(tf);
                    tv_signed_5.setTypeface(tf);
                    tv_signed_6.setTypeface(tf);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void init() {
        this.mContext = getActivity();
        // Inflated with no parent and attachToRoot false; initView then looks up each view in this
        // rootView.
        rootView = LayoutInflater.from(mContext)
                .inflate(R.layout.login_reward_lay, null, false);
    }

    public void initData(List<RewardBean> rewardBeanList , int rewardedDay) {
        this.rewardBeanList= rewardBeanList;
        this.rewardedDay = rewardedDay;
    }

    @Override
    protected void initView() {
        //禁用外部取消弹窗
        setCancelable(false);
        // Claimed (rl_signed_N) and unclaimed (ll_sign_N) containers are looked up only for days
        // one to six, and the loop below toggles them.
        ImageView imCancel = (ImageView) rootView.findViewById(R.id.im_cancel);
        TextView tvGetReward = (TextView) rootView.findViewById(R.id.tv_getreward);
        RelativeLayout rl_signed_6 = (RelativeLayout) rootView.findViewById(R.id.rl_signed_6);
        LinearLayout ll_sign_6 = (LinearLayout) rootView.findViewById(R.id.ll_sign_6);
        RelativeLayout rl_signed_5 = (RelativeLayout) rootView.findViewById(R.id.rl_signed_5);
        LinearLayout ll_sign_5 = (LinearLayout) rootView.findViewById(R.id.ll_sign_5);
        RelativeLayout rl_signed_4 = (RelativeLayout) rootView.findViewById(R.id.rl_signed_4);
        LinearLayout ll_sign_4 = (LinearLayout) rootView.findViewById(R.id.ll_sign_4);
        RelativeLayout rl_signed_3 = (RelativeLayout) rootView.findViewById(R.id.rl_signed_3);
        LinearLayout ll_sign_3 = (LinearLayout) rootView.findViewById(R.id.ll_sign_3);
        RelativeLayout rl_signed_2 = (RelativeLayout) rootView.findViewById(R.id.rl_signed_2);
        LinearLayout ll_sign_2 = (LinearLayout) rootView.findViewById(R.id.ll_sign_2);
        RelativeLayout rl_signed_1 = (RelativeLayout) rootView.findViewById(R.id.rl_signed_1);
        LinearLayout ll_sign_1 = (LinearLayout) rootView.findViewById(R.id.ll_sign_1);

        tv_signed_1 = (TextView) rootView.findViewById(R.id.tv_signed_1);
        tv_signed_2 = (TextView) rootView.findViewById(R.id.tv_signed_2);
        tv_signed_3 = (TextView) rootView.findViewById(R.id.tv_signed_3);
        tv_signed_4 = (TextView) rootView.findViewById(R.id.tv_signed_4);
        tv_signed_5 = (TextView) rootView.findViewById(R.id.tv_signed_5);
        tv_signed_6 = (TextView) rootView.findViewById(R.id.tv_signed_6);
        tv_signed_7 = (TextView) rootView.findViewById(R.id.tv_signed_7);

        tv_sign_1 = (TextView) rootView.findViewById(R.id.tv_sign_1);
        tv_sign_1_tips = (TextView) rootView.findViewById(R.id.tv_sign_1_tips);
        tv_sign_2 = (TextView) rootView.findViewById(R.id.tv_sign_2);
        tv_sign_2_tips = (TextView) rootView.findViewById(R.id.tv_sign_2_tips);
        tv_sign_3 = (TextView) rootView.findViewById(R.id.tv_sign_3);
        tv_sign_3_tips = (TextView) rootView.findViewById(R.id.tv_sign_3_tips);
        tv_sign_4 = (TextView) rootView.findViewById(R.id.tv_sign_4);
        tv_sign_4_tips = (TextView) rootView.findViewById(R.id.tv_sign_4_tips);
        tv_sign_5 = (TextView) rootView.findViewById(R.id.tv_sign_5);
        tv_sign_5_tips = (TextView) rootView.findViewById(R.id.tv_sign_5_tips);
        tv_sign_6 = (TextView) rootView.findViewById(R.id.tv_sign_6);
        tv_sign_6_tips = (TextView) rootView. findViewById(R.id.tv_sign_6_tips);

        // Font loading runs off the main thread; if WordUtil.get returns null, no message is sent
        // and the labels keep the default typeface.
        new Thread(new Runnable() {
            @Override
            public void run() {
                tf = WordUtil.get(mContext, "fonts/ZCOOL_GB2321.ttf");
                if (tf != null) {
                    // Hands the font to the main thread, because setTypeface on these views must
                    // happen there.
                    mHandler.sendEmptyMessage(SET_TYPEFACE);
                    L.d("sethandler--", "6666");
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
        // Without data the dialog closes at once, posting the same ADPOP event the buttons post;
        // the font thread started above still runs.
        if (rewardBeanList == null) {
            EventBus.getDefault().post(new EventC(EventC.EventCode.ADPOP));
            dismissAllowingStateLoss();
            return;
        }
        // Day i+1 uses element i: with rewardedDay 3, days one to three switch to claimed and show
        // the coins of elements 0, 1 and 2. Values of i+1 above 6 match no case, so only the first
        // six days can change. The list must hold at least min(rewardedDay, 6) elements, or get
        // throws IndexOutOfBoundsException.
        for (int i = 0; i < rewardedDay; i++) {
            switch (i + 1) {
                case 1:
                    rl_signed_1.setVisibility(View.VISIBLE);
                    ll_sign_1.setVisibility(View.GONE);
                    // The text is the coin value followed directly by the wawa_bi string, so coin
                    // 10 becomes "10" with that string appended and no space between them.
                    tv_signed_1.setText(String.format("%s%s", rewardBeanList.get(0).getCoin(), mContext.getString(R.string.wawa_bi)));
                    break;
                case 2:
                    rl_signed_2.setVisibility(View.VISIBLE);
                    ll_sign_2.setVisibility(View.GONE);
                    tv_signed_2.setText(String.format("%s%s", rewardBeanList.get(1).getCoin(), mContext.getString(R.string.wawa_bi)));
                    break;
                case 3:
                    rl_signed_3.setVisibility(View.VISIBLE);
                    ll_sign_3.setVisibility(View.GONE);
                    tv_signed_3.setText(String.format("%s%s", rewardBeanList.get(2).getCoin(), mContext.getString(R.string.wawa_bi)));
                    break;
                case 4:
                    rl_signed_4.setVisibility(View.VISIBLE);
                    ll_sign_4.setVisibility(View.GONE);
                    tv_signed_4.setText(String.format("%s%s", rewardBeanList.get(3).getCoin(), mContext.getString(R.string.wawa_bi)));
                    break;
                case 5:
                    rl_signed_5.setVisibility(View.VISIBLE);
                    ll_sign_5.setVisibility(View.GONE);
                    tv_signed_5.setText(String.format("%s%s", rewardBeanList.get(4).getCoin(), mContext.getString(R.string.wawa_bi)));
                    break;
                case 6:
                    rl_signed_6.setVisibility(View.VISIBLE);
                    ll_sign_6.setVisibility(View.GONE);
                    tv_signed_6.setText(String.format("%s%s", rewardBeanList.get(5).getCoin(), mContext.getString(R.string.wawa_bi)));
                    break;
            }
        }
        // Closing by the icon posts ADPOP before dismissing, the same as the reward button, so
        // listeners get one event however the dialog closes.
        imCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventC(EventC.EventCode.ADPOP));
                dismissAllowingStateLoss();
            }
        });
        tvGetReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The success toast is shown first, then the ADPOP event is posted, then the
                // dialog is dismissed.
                ToastUtil.show(WordUtil.getString(R.string.get_success));
                EventBus.getDefault().post(new EventC(EventC.EventCode.ADPOP));
                dismissAllowingStateLoss();
            }
        });
    }


    @Override
    protected void destroy() {

    }

}
