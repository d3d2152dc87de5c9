/*
 * Shows a fixed-size, centred confirmation dialog and runs a caller-supplied Runnable when confirm
 * is pressed. onCreateDialog inflates the content and sizes the window, onActivityCreated then
 * wires the buttons, and setConfirmCallback supplies the action. Cancel and close only dismiss.
 */
package com.calrenix.wawa.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.calrenix.wawa.R;
import com.calrenix.wawa.utils.DpUtil;

public class WaWaDeleteFragment extends DialogFragment implements View.OnClickListener {

    private Context mContext;
    private View mRootView;
    private Runnable mRunnable;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mRootView is already inflated here because DialogFragment calls onCreateDialog before
        // onActivityCreated.
        mRootView.findViewById(R.id.btn_cancel).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_confirm).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_close).setOnClickListener(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_wawa_delete, null, false);
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(mRootView);
        // Neither an outside touch nor the back key closes the dialog, so it ends only through its
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Fixed 260x300 dp window, converted to pixels for the current screen density.
        params.width = DpUtil.dp2px(260);
        params.height = DpUtil.dp2px(300);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.bottomToTopAnim);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_confirm:
                // Confirm dismisses first and then runs the callback if one was set; without a
                // callback, confirm only closes the dialog.
                dismiss();
                if (mRunnable != null) {
                    mRunnable.run();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The callback is dropped on destroy so the dialog no longer holds the caller's Runnable.
        mRunnable = null;
    }

    public void setConfirmCallback(Runnable runnable) {
        mRunnable = runnable;
    }
}
