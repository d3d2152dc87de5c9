/*
 * Shows a non-cancellable popup with the doubled prize text and closes it automatically after a
 * delay taken from the notification bean. When onCreateView builds the view, initView fills the
 * text, registers the instance in a static slot and schedules the dismissal on a main-looper
 * Handler. onDismiss empties that Handler's queue and clears the slot. Companion.dismiss can close
 * the registered dialog early from elsewhere.
 */
package com.calrenix.wawa.gameroom.dialog.double_prize;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.game.OnAppNotificationRespBean;
import com.calrenix.wawa.databinding.DoublePrizeSuccessDialogLayBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DoublePrizeSuccessDialog extends DialogFragment {
    @Nullable
    private static DoublePrizeSuccessDialog doublePrizeSuccessDialog;
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final String TAG = "DoublePrizeSuccessDialog";
    @Nullable
    private OnAppNotificationRespBean notificationRespBean;
    private DoublePrizeSuccessDialogLayBinding binding;
    @NotNull
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private final void initView() {
        // Back presses and outside touches cannot close it, so only the timer or Companion.dismiss
        // does.
        this.setCancelable(false);
        doublePrizeSuccessDialog = this;
        DoublePrizeSuccessDialogLayBinding currentBinding = this.binding;
        DoublePrizeSuccessDialogLayBinding layBinding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layBinding = null;
        } else {
            layBinding = currentBinding;
        }

        TextView coinsView = layBinding.tvDoublePrizeCoins;
        // The bean's msg fills the coins text; with no bean or params, the text is cleared.
        OnAppNotificationRespBean respBean = this.notificationRespBean;
        String msg = null;
        if (respBean != null) {
            OnAppNotificationRespBean.ParamsBean params = respBean.getParams();
            if (params != null) {
                msg = params.getMsg();
            }
        }

        coinsView.setText(msg);
        // seconds before the dialog closes itself
        long duration = 3L;
        // Params override the 3-second default even with a zero duration, which posts the dismiss
        // to run as soon as the main thread is free.
        OnAppNotificationRespBean durationBean = this.notificationRespBean;
        if (durationBean != null) {
           OnAppNotificationRespBean.ParamsBean durationParams = durationBean.getParams();
            if (durationParams != null) {
               duration = (long)durationParams.getDuration();
            }
        }

        Log.d(this.TAG, "initView--" + duration);
        // Seconds become milliseconds: a duration of 5 posts the dismiss 5000 ms later. Allowing
        // state loss keeps the timer from throwing if it fires after the host has saved its state.
        this.mHandler.postDelayed(() -> dismissAllowingStateLoss(),duration * 1000);
    }

    @Nullable
    public final OnAppNotificationRespBean getNotificationRespBean() {
        return this.notificationRespBean;
    }

    public final void setNotificationRespBean(@Nullable OnAppNotificationRespBean notificationRespBean) {
        this.notificationRespBean = notificationRespBean;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentDialogTheme);
    }

    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DoublePrizeSuccessDialogLayBinding inflated = DoublePrizeSuccessDialogLayBinding.inflate(LayoutInflater.from(this.getContext()), container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        this.initView();
        DoublePrizeSuccessDialogLayBinding currentBinding = this.binding;
        DoublePrizeSuccessDialogLayBinding rootBinding = currentBinding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            rootBinding = null;
        }

        return rootBinding.getRoot();
    }

    public void onDismiss(@NotNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Drops a still-pending auto-dismiss when the dialog closes early, so it does not fire
        // later against a dismissed fragment.
        this.mHandler.removeCallbacksAndMessages(null);
        // Cleared unconditionally, even if another instance registered itself after this one.
        doublePrizeSuccessDialog = null;
    }


    public static final class Companion {
        private Companion() {
        }

        /**
         * Does nothing unless a registered dialog is still added; otherwise it dismisses that
         * dialog, whose onDismiss then cancels the timer.
         */
        public final void dismiss() {
            DoublePrizeSuccessDialog dialog = this.getDoublePrizeSuccessDialog();
            if (dialog != null && dialog.isAdded()) {
                dialog = this.getDoublePrizeSuccessDialog();
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                }
            }

        }

        @Nullable
        public final DoublePrizeSuccessDialog getDoublePrizeSuccessDialog() {
            return DoublePrizeSuccessDialog.doublePrizeSuccessDialog;
        }

        public final void setDoublePrizeSuccessDialog(@Nullable DoublePrizeSuccessDialog dialog) {
            DoublePrizeSuccessDialog.doublePrizeSuccessDialog = dialog;
        }

        /**
         * Used only by the static Companion field initializer; delegates to the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
