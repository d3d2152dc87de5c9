/*
 * A modal countdown dialog shown before a game starts, with confirm, cancel and close buttons.
 * onActivityCreated sets the counter to 9 and writes it into the confirm label; setCountDown and
 * next relabel it or dismiss at zero. The buttons notify the OnEventListener, then dismiss.
 * However the dialog ends, onDestroy posts one GrabEvent on EventBus: 0 after a confirm, 1
 * otherwise.
 */
package com.calrenix.wawa.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.calrenix.wawa.R;
import com.calrenix.wawa.event.GrabEvent;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.WordUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 准备开始游戏倒计时
 */

public class WaWaReadyFragment extends DialogFragment implements View.OnClickListener {

    private Context mContext;
    private View mRootView;
    private int countDown;
    private OnEventListener listener;
    /**
     * Set only by the confirm button; decides which GrabEvent onDestroy posts.
     */
    private boolean mConfirmed = false;
    private Handler mHandler;
    private static final int WHAT = 0;
    private TextView mBtnConfirm;
    private String mStartGame;


    /**
     * Lowers the counter by one and dismisses at 0; otherwise the label shows the new value, e.g.
     * from 9 it reads the start_game text plus "(8s)".
     */
    private void next() {
        countDown--;
        if (countDown == 0) {
            dismiss();
        } else {
            if (mBtnConfirm != null) {
                mBtnConfirm.setText(mStartGame + "(" + countDown + "s)");
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set to 9 whenever onActivityCreated runs, replacing any value passed to setCountDown
        // before then.
        countDown = 9;
        mBtnConfirm = (TextView) mRootView.findViewById(R.id.btn_confirm);
        mStartGame = WordUtil.getString(R.string.start_game);
        mBtnConfirm.setText(mStartGame + "(" + countDown + "s)");
        mRootView.findViewById(R.id.btn_cancel).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_confirm).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
            // Cancel and close act alike: notify onCancel if a listener is set, then dismiss.
            case R.id.btn_close:
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
                break;
            case R.id.btn_confirm:
                mConfirmed = true;
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_wawa_ready, null, false);
        Dialog dialog = new Dialog(mContext, R.style.dialog2);
        dialog.setContentView(mRootView);
        dialog.setCanceledOnTouchOutside(false);
        // With the fragment not cancelable and outside touches ignored, the buttons and the
        // countdown are the only ways to close the dialog.
        setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DpUtil.dp2px(290);
        params.height = DpUtil.dp2px(350);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.bottomToTopAnim);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // Clearing the listener means no callback reaches it after destroy.
        listener = null;
        // Exactly one GrabEvent per destroy: 0 when confirm was tapped, 1 for cancel, close or the
        // countdown reaching zero. mConfirmed is reset for a reused instance.
        if (mConfirmed) {
            mConfirmed = false;
            EventBus.getDefault().post(new GrabEvent(0));
        } else {
            EventBus.getDefault().post(new GrabEvent(1));
        }
    }

    /**
     * 设置倒计时时间
     */
    public void setCountDown(int countDown) {
        this.countDown = countDown;
        // Zero dismisses through dismissAllowingStateLoss, so this may run after the host has
        // saved its state. Other values only relabel the button, and only once the view has been
        // found.
        if (countDown == 0) {
            dismissAllowingStateLoss();
        } else {
            if (mBtnConfirm != null) {
                mBtnConfirm.setText(mStartGame + "(" + this.countDown + "s)");
            }
        }
    }

    public void setEventListener(OnEventListener listener) {
        this.listener = listener;
    }

    public interface OnEventListener {
        void onConfirm();
        void onCancel();
    }

    /**
     * Added to the back stack so dismissing pops the entry. Returns the back stack id.
     */
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack(null);
        return super.show(transaction, tag);
    }
}
