/*
 * Shows the outcome of a grab as a fixed-size, non-cancellable dialog with a continue button that
 * carries a seconds countdown. The RESULT argument picks the success or failure picture and text,
 * and the countdown is either a value stored beforehand or 10 by default. Pressing continue marks
 * the dialog confirmed; on destroy it posts GrabEvent(2) if confirmed and GrabEvent(1) for cancel,
 * close or a countdown that ran out.
 */
package com.calrenix.wawa.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.event.GrabEvent;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.WordUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 抓取结果弹窗
 */
public class WaWaResultFragment extends BaseDialogFragment implements View.OnClickListener {
    private static final int WHAT = 0;
    private Handler mHandler;
    private TextView mBtnConfirm;
    private int countDown;
    private String mStartGame;
    private ImageView mResultImg;
    private TextView mResultText;
    public static final String RESULT = "result";
    public static final int FAILED = 0;
    public static final int SUCCESS = 1;
    private boolean mConfirmed = false;

    /**
     * Takes one second off and either relabels the button, so 10 becomes "(9s)", or dismisses when
     * the count reaches 0; starting from 1, a single call dismisses.
     */
    private void next() {
        countDown--;
        if (countDown == 0) {
            dismiss();
        } else {
            mBtnConfirm.setText(mStartGame + "(" + countDown + "s)");
        }
    }

    @Override
    protected Dialog initDialog() {
        Dialog dialog = new Dialog(mContext, R.style.dialog2);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(false);
        // The fragment itself is made non-cancellable as well, so Back does not close the dialog
        // and it ends only through a dismiss call.
        setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = DpUtil.dp2px(260);
        p.height = DpUtil.dp2px(300);
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);     //设置生效
        window.setWindowAnimations(R.style.bottomToTopAnim); //添加动画
        return dialog;
    }

    @Override
    protected void init() {
        mContext = getActivity();
        // rootView has to exist before initDialog, which sets it as the dialog's content.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_wawa_result, null, false);
    }


    @Override
    protected void initView() {
        // Ten seconds to start with, shown as "(10s)" on the confirm button, unless the caller
        // already stored a value through setCountDown.
        if (countDown == 0) {
            countDown = 10;
        }
        mBtnConfirm = (TextView) rootView.findViewById(R.id.btn_confirm);
        mResultImg = (ImageView) rootView.findViewById(R.id.img);
        mResultText = (TextView) rootView.findViewById(R.id.result_text);
        // Any RESULT other than FAILED or SUCCESS leaves the layout's own picture and text in
        // place.
        int result = getArguments().getInt(RESULT);
        if (result == FAILED) {
            mResultImg.setImageResource(R.mipmap.bg_wawa_result_failed);
            mResultText.setText(R.string.grab_result_failed);
        } else if (result == SUCCESS) {
            mResultImg.setImageResource(R.mipmap.bg_wawa_result_success);
            mResultText.setText(R.string.grab_result_success);
        }
        mStartGame = WordUtil.getString(R.string.continue_game);
        mBtnConfirm.setText(mStartGame + "(" + countDown + "s)");
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(this);
        rootView.findViewById(R.id.btn_confirm).setOnClickListener(this);
        rootView.findViewById(R.id.btn_close).setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void destroy() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_confirm:
                // Only this button sets mConfirmed, and that flag decides which event onDestroy
                // posts.
                mConfirmed = true;
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // The flag is reset once read. A destroy without a confirm, including one through the
        // countdown or setCountDown(0), posts GrabEvent(1).
        if (mConfirmed) {
            mConfirmed = false;
            EventBus.getDefault().post(new GrabEvent(2));
        } else {
            EventBus.getDefault().post(new GrabEvent(1));
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        // Applies the same 260 × 300 dp size as initDialog again on every resume.
        window.setLayout(DpUtil.dp2px(260), DpUtil.dp2px(300));
    }

    /**
     * Stores a new number of seconds, and 0 dismisses at once. Before initView has found the
     * button the value is only stored, and initView then keeps it instead of the default 10.
     */
    public void setCountDown(int countDown) {
        this.countDown = countDown;
        if (this.countDown == 0) {
            dismiss();
        } else {
            if (mBtnConfirm != null) {
                mBtnConfirm.setText(mStartGame + "(" + this.countDown + "s)");
            }
        }
    }
}
