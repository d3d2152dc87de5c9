/*
 * Shows a title-less, transparent popup for a lost double-prize result, filling its title and
 * message from a notification bean that the caller sets before the view is created. Building the
 * view (onCreateView, then initView) stores the instance in a static slot, and onDismiss clears
 * it, so Companion.dismiss can close whichever dialog is registered from anywhere. The left button
 * lets the host open its prop window through the CallBack before closing, and the right button
 * only closes.
 */
package com.calrenix.wawa.gameroom.dialog.double_prize;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.game.OnAppNotificationRespBean;
import com.calrenix.wawa.databinding.DoublePrizeLoseDialogLayBinding;
import com.calrenix.wawa.interfaces.NoMultiClickListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DoublePrizeLoseDialog extends DialogFragment {
    @Nullable
    private static DoublePrizeLoseDialog doublePrizeLoseDialog;
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final String TAG = "DoublePrizeLoseDialog";
    @Nullable
    private OnAppNotificationRespBean notificationRespBean;
    /**
     * Assigned in onCreateView before initView runs; each access checks it and throws an
     * uninitialized-property exception while it is still unset.
     */
    private DoublePrizeLoseDialogLayBinding binding;
    @Nullable
    private CallBack mCallBack;

    /**
     * Runs from onCreateView after the binding is assigned, so the Companion can reach this dialog
     * only once its view has been created.
     */
    private final void initView() {
        doublePrizeLoseDialog = this;
        DoublePrizeLoseDialogLayBinding currentBinding = this.binding;
        DoublePrizeLoseDialogLayBinding layBinding;
        OnAppNotificationRespBean.ParamsBean params;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layBinding = null;
        } else {
            layBinding = currentBinding;
        }

        TextView textView = layBinding.tvTitle;
        // A missing bean or params leaves the title null, which empties the text view instead of
        // failing; the message below follows the same path.
        OnAppNotificationRespBean respBean = this.notificationRespBean;
        String title = null;
        if (respBean != null) {
            params = respBean.getParams();
        } else {
            params = null;
        }

        if (params != null) {
            title = params.getTitle();
        }

        textView.setText(title);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            layBinding = null;
        } else {
            layBinding = currentBinding;
        }

        textView = layBinding.tvMsg;
        respBean = this.notificationRespBean;
        String msg = null;
        if (respBean != null) {
            params = respBean.getParams();
        } else {
            params = null;
        }

        if (params != null) {
            msg = params.getMsg();
        }

        textView.setText(msg);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        // Calls the host first and then dismisses with state loss allowed, so a click after the
        // host has saved its state does not throw.
        currentBinding.btLeft.setOnClickListener(new NoMultiClickListener() {
            public void onNoMultiClick(@Nullable View v) {
                DoublePrizeLoseDialog.CallBack callBack = mCallBack;
                if (callBack != null) {
                    callBack.showPropWindow();
                }

                dismissAllowingStateLoss();
            }
        });
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        // The right button closes without touching the callback.
        currentBinding.btRight.setOnClickListener(new NoMultiClickListener() {
            public void onNoMultiClick(@Nullable View v) {
                dismissAllowingStateLoss();
            }
        });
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
        // The style must be set here, before the dialog is built.
        this.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentDialogTheme);
    }

    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DoublePrizeLoseDialogLayBinding inflated = DoublePrizeLoseDialogLayBinding.inflate(LayoutInflater.from(this.getContext()), container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        this.initView();
        DoublePrizeLoseDialogLayBinding currentBinding = this.binding;
        DoublePrizeLoseDialogLayBinding rootBinding = currentBinding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            rootBinding = null;
        }

        return rootBinding.getRoot();
    }

    public void onDismiss(@NotNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Cleared unconditionally, even if another instance registered itself after this one.
        doublePrizeLoseDialog = null;
    }

    @Nullable
    public final DoublePrizeLoseDialog.CallBack getMCallBack() {
        return this.mCallBack;
    }

    public final void setMCallBack(@Nullable DoublePrizeLoseDialog.CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }


    public static final class Companion {
        private Companion() {
        }

        /**
         * Re-reads the static slot after the isAdded check and dismisses only a dialog still
         * attached to a fragment manager; nothing happens when none is registered.
         */
        public final void dismiss() {
            DoublePrizeLoseDialog dialog = this.getDoublePrizeLoseDialog();
            if (dialog != null && dialog.isAdded()) {
                dialog = this.getDoublePrizeLoseDialog();
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                }
            }

        }

        @Nullable
        public final DoublePrizeLoseDialog getDoublePrizeLoseDialog() {
            return DoublePrizeLoseDialog.doublePrizeLoseDialog;
        }

        /**
         * Lets callers register or clear the tracked dialog directly, although initView and
         * onDismiss already do both.
         */
        public final void setDoublePrizeLoseDialog(@Nullable DoublePrizeLoseDialog dialog) {
            DoublePrizeLoseDialog.doublePrizeLoseDialog = dialog;
        }

        /**
         * Used only by the static Companion field initializer; delegates to the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public interface CallBack {
        void showPropWindow();
    }
}
