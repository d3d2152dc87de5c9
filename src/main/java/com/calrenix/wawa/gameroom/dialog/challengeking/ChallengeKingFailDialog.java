/*
 * Shows a centered failure popup whose title and message come from the params of an
 * OnAppNotificationRespBean. One button closes it and reports a retry through
 * CallBack.challengeAgain, and the other only closes it. The bean must be set before the fragment
 * builds its view, because initView copies the texts once inside onCreateView. The callback is
 * looked up only at tap time, so it may be set at any point before the click. A static flag,
 * raised in onAttach and cleared in onDetach, lets other code ask through Companion whether an
 * instance is attached.
 */
package com.calrenix.wawa.gameroom.dialog.challengeking;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.game.OnAppNotificationRespBean;
import com.calrenix.wawa.databinding.ChallengeKingFailDialogLayBinding;
import com.calrenix.wawa.interfaces.NoMultiClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeKingFailDialog extends DialogFragment {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Static, so it holds the result of the most recent onAttach or onDetach across all instances
     * of this class, not per dialog.
     */
    private static boolean isShow;
    @Nullable
    private ChallengeKingFailDialogLayBinding binding;
    @Nullable
    private CallBack mCallBack;
    @Nullable
    private OnAppNotificationRespBean onAppNotificationRespBean;

    @NotNull
    private final String TAG = "ChallengeKingFailDialog";

    public interface CallBack {
        void challengeAgain();
    }

    /**
     * Each block re-checks binding and its view, so calling this before binding is inflated does
     * nothing; onCreateView calls it right after inflating.
     */
    private final void initView() {
        String msg = null;
        if (this.binding != null) {
            ChallengeKingFailDialogLayBinding titleBinding = this.binding;
            TextView tvTitle = titleBinding == null ? null : titleBinding.tvTitle;
            if (!(tvTitle == null)) {
                OnAppNotificationRespBean titleBean = this.onAppNotificationRespBean;
                OnAppNotificationRespBean.ParamsBean titleParams = titleBean == null ? null : titleBean.getParams();
                tvTitle.setText(String.valueOf(titleParams == null ? null : titleParams.getTitle()));
            }
        }
        if (this.binding != null) {
            ChallengeKingFailDialogLayBinding msgBinding = this.binding;
            TextView tvMsg = msgBinding == null ? null : msgBinding.tvMsg;
            if (!(tvMsg == null)) {
                OnAppNotificationRespBean msgBean = this.onAppNotificationRespBean;
                if (msgBean != null) {
                    OnAppNotificationRespBean.ParamsBean msgParams = msgBean.getParams();
                    if (msgParams != null) {
                        msg = msgParams.getMsg();
                    }
                }
                // msg is a String, so String.valueOf turns a missing bean, params or message into
                // the literal text "null" rather than an empty view.
                tvMsg.setText(String.valueOf(msg));
            }
        }
        if (this.binding != null) {
            ChallengeKingFailDialogLayBinding leftBinding = this.binding;
            View btLeft = leftBinding == null ? null : leftBinding.btLeft;
            if (!(btLeft == null)) {
                btLeft.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View view) {
                        // Dismissal is requested before the callback runs; the state-loss variant
                        // avoids the exception a plain dismiss throws once the host has saved its
                        // state. With no callback set, the tap only closes the popup.
                        ChallengeKingFailDialog.this.dismissAllowingStateLoss();
                        CallBack callBack = ChallengeKingFailDialog.this.getMCallBack();
                        if (callBack != null) {
                            callBack.challengeAgain();
                        }
                    }
                });
            }
        }
        if (this.binding != null) {
            View btRight = null;
            ChallengeKingFailDialogLayBinding rightBinding = this.binding;
            if (rightBinding != null) {
                btRight = rightBinding.btRight;
            }
            if (!(btRight == null)) {
                btRight.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View view) {
                        // Closes without notifying the callback.
                        ChallengeKingFailDialog.this.dismissAllowingStateLoss();
                    }
                });
            }
        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Raised before any dialog or view exists, so isShow already reads true while the view is
        // being built.
        Companion.setShow(true);
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        Log.d(this.TAG, "onCreateDialog--");
        // Back press and touches outside both cancel the dialog, which also ends the fragment.
        Dialog dialog = new Dialog(requireActivity(), R.style.dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Throws at once if the dialog has no window, instead of failing on the next line.
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.bottomToTopAnim);
        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Log.d(this.TAG, "onCreateView--");
        // attachToRoot is false because the fragment places the returned root itself; binding must
        // be assigned before initView, which reads it.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.challenge_king_fail_dialog_lay, viewGroup, false);
        initView();
        ChallengeKingFailDialogLayBinding rootBinding = this.binding;
        Intrinsics.checkNotNull(rootBinding);
        return rootBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Companion.setShow(false);
    }

    @Nullable
    public final CallBack getMCallBack() {
        return this.mCallBack;
    }

    @Nullable
    public final OnAppNotificationRespBean getOnAppNotificationRespBean() {
        return this.onAppNotificationRespBean;
    }

    public final void setMCallBack(@Nullable CallBack callBack) {
        this.mCallBack = callBack;
    }

    public final void setOnAppNotificationRespBean(@Nullable OnAppNotificationRespBean onAppNotificationRespBean) {
        this.onAppNotificationRespBean = onAppNotificationRespBean;
    }

    /**
     * Static accessors for isShow. The DefaultConstructorMarker constructor only delegates to the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean isShow() {
            return ChallengeKingFailDialog.isShow;
        }

        public final void setShow(boolean show) {
            ChallengeKingFailDialog.isShow = show;
        }
    }
}
