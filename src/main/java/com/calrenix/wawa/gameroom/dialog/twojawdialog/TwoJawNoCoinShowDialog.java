/*
 * Tells a player their balance is too low, with a message that includes the lock time, and offers
 * to close, leave or go and pay. Paying is not handled here: the dialog posts TWOJAW_PAYANDLOCK on
 * the default EventBus and closes. setLockTime must run before initView, since the time is read
 * only when the message is formatted.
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
 * 余额不足弹窗
 */
public class TwoJawNoCoinShowDialog extends BaseDialogFragment {
    /**
     * Fills the placeholder in NOCOINSTIPS once, during initView; setting it later does not change
     * the shown text.
     */
    private String lockTime = null;

    @Override
    protected void init() {
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.twojaw_nocoin_lay, null, false);
    }

    @Override
    protected void initView() {
        TextView tv_balance_tips = rootView.findViewById(R.id.tv_balance_tips);
        TextView tv_cancelwindow = rootView.findViewById(R.id.tv_cancelwindow);
        TextView tv_twojawdialogMsg = rootView.findViewById(R.id.tv_twojawdialogMsg);
        TextView tv_leaveroom = rootView.findViewById(R.id.tv_leaveroom);
        TextView tv_go2payAndLock = rootView.findViewById(R.id.tv_go2payAndLock);

        tv_balance_tips.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
        tv_balance_tips.setText(getString(R.string.NO_CHARGE_TIPS));
        tv_twojawdialogMsg.setTypeface(WordUtil.getTwoJawTypeFace(mContext));
        tv_leaveroom.setTypeface(WordUtil.getTwoJawTypeFace(mContext));
        tv_go2payAndLock.setTypeface(WordUtil.getTwoJawTypeFace(mContext));

        tv_twojawdialogMsg.setText(String.format(getString(R.string.NOCOINSTIPS), lockTime));

        //叉号直接退出
        tv_cancelwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // This button only closes the dialog, just like the cross; the activity is not finished.
        tv_leaveroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //去充值
        tv_go2payAndLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Carries no payload; whoever handles the event decides what paying and locking
                // involve.
                EventBus.getDefault().post(new EventC<>(EventC.EventCode.TWOJAW_PAYANDLOCK));
                dismiss();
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

    public void setLockTime(String lockTime) {
        this.lockTime = lockTime;
    }
}
