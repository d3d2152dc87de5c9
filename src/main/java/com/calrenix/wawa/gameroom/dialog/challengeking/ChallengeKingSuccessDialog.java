/*
 * Shows a centered success popup built from an OnAppNotificationRespBean's params. Its title,
 * subtitle and message go into three text views. One button closes it and calls
 * CallBack.checkRank, and the other only closes it. The texts are copied once when onCreateView
 * calls initView, so the bean must be set first; the callback is fetched only when the button is
 * tapped and can be set later. onAttach and onDetach toggle a static flag that other code reads
 * through Companion.isShow.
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
import com.calrenix.wawa.databinding.ChallengeKingSuccessDialogLayBinding;
import com.calrenix.wawa.interfaces.NoMultiClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeKingSuccessDialog extends DialogFragment {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * One flag for the whole class, so it reflects the latest onAttach or onDetach of any instance
     * rather than this dialog alone.
     */
    private static boolean isShow;
    @Nullable
    private ChallengeKingSuccessDialogLayBinding binding;
    @Nullable
    private CallBack mCallBack;
    @Nullable
    private OnAppNotificationRespBean onAppNotificationRespBean;

    @NotNull
    private final String TAG = "ChallengeKingSuccessD";

    public interface CallBack {
        void checkRank();
    }

    /**
     * Fills three text views and wires two buttons; every step re-checks binding and the target
     * view, so nothing happens if binding is still null.
     */
    private final void initView() {
        String msg = null;
        if (this.binding != null) {
            ChallengeKingSuccessDialogLayBinding titleBinding = this.binding;
            TextView tvTitle = titleBinding == null ? null : titleBinding.tvTitle;
            if (!(tvTitle == null)) {
                OnAppNotificationRespBean titleBean = this.onAppNotificationRespBean;
                OnAppNotificationRespBean.ParamsBean titleParams = titleBean == null ? null : titleBean.getParams();
                tvTitle.setText(String.valueOf(titleParams == null ? null : titleParams.getTitle()));
            }
        }
        if (this.binding != null) {
            ChallengeKingSuccessDialogLayBinding subtitleBinding = this.binding;
            TextView tvChallengeTitleTips = subtitleBinding == null ? null : subtitleBinding.tvChallengeTitleTips;
            if (!(tvChallengeTitleTips == null)) {
                OnAppNotificationRespBean subtitleBean = this.onAppNotificationRespBean;
                OnAppNotificationRespBean.ParamsBean subtitleParams = subtitleBean == null ? null : subtitleBean.getParams();
                // Passed to setText as is, so a missing bean, params or subtitle leaves the view
                // empty.
                tvChallengeTitleTips.setText(subtitleParams == null ? null : subtitleParams.getSubtitle());
            }
        }
        if (this.binding != null) {
            ChallengeKingSuccessDialogLayBinding contentBinding = this.binding;
            TextView tvContentTips = contentBinding == null ? null : contentBinding.tvContentTips;
            if (!(tvContentTips == null)) {
                OnAppNotificationRespBean contentBean = this.onAppNotificationRespBean;
                if (contentBean != null) {
                    OnAppNotificationRespBean.ParamsBean contentParams = contentBean.getParams();
                    if (contentParams != null) {
                        msg = contentParams.getMsg();
                    }
                }
                // msg stays null unless both bean and params are present; without String.valueOf a
                // null here blanks the view instead of printing "null".
                tvContentTips.setText(msg);
            }
        }
        if (this.binding != null) {
            ChallengeKingSuccessDialogLayBinding leftBinding = this.binding;
            View btLeft = leftBinding == null ? null : leftBinding.btLeft;
            if (!(btLeft == null)) {
                btLeft.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View view) {
                        // The popup is dismissed first, with the state-loss variant so it works
                        // even after the host saved its state; checkRank then runs only if a
                        // callback was set.
                        ChallengeKingSuccessDialog.this.dismissAllowingStateLoss();
                        CallBack callBack = ChallengeKingSuccessDialog.this.getMCallBack();
                        if (callBack != null) {
                            callBack.checkRank();
                        }
                    }
                });
            }
        }
        if (this.binding != null) {
            View btRight = null;
            ChallengeKingSuccessDialogLayBinding rightBinding = this.binding;
            if (rightBinding != null) {
                btRight = rightBinding.btRight;
            }
            if (!(btRight == null)) {
                btRight.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View view) {
                        // The right button just closes the popup, with no callback.
                        ChallengeKingSuccessDialog.this.dismissAllowingStateLoss();
                    }
                });
            }
        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Set before the dialog and view are created, so isShow is true throughout onCreateDialog
        // and onCreateView.
        Companion.setShow(true);
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        Log.d(this.TAG, "onCreateDialog--");
        // Uses the R.style.dialog theme; outside touches and back press both cancel it.
        Dialog dialog = new Dialog(requireActivity(), R.style.dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Fails fast if the dialog has no window, since the next lines need it for gravity and
        // animation.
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
        // Inflates with the activity's inflater rather than the parameter, not attached to the
        // parent, since the fragment adds the returned root itself.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.challenge_king_success_dialog_lay, viewGroup, false);
        initView();
        ChallengeKingSuccessDialogLayBinding rootBinding = this.binding;
        Intrinsics.checkNotNull(rootBinding);
        return rootBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Lowers the shared flag once this instance leaves its host.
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
     * Static accessors for isShow. The DefaultConstructorMarker constructor simply calls the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean isShow() {
            // Returns the flag maintained by onAttach and onDetach.
            return ChallengeKingSuccessDialog.isShow;
        }

        public final void setShow(boolean show) {
            // Written by onAttach with true and onDetach with false.
            ChallengeKingSuccessDialog.isShow = show;
        }
    }
}
