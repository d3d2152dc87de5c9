/*
 * Shows a one-off transparent dialog, without a title bar, whose tip text is the subtitle carried
 * in a notification bean's params. The caller stores the bean through setNotificationRespBean
 * before the view is created, because onCreateView inflates the layout and then initView reads the
 * bean just once to fill tvChargeHelpTips.
 */
package com.calrenix.wawa.dialog.chargehelp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.game.OnAppNotificationRespBean;
import com.calrenix.wawa.databinding.ChargeHelpPaySuccessDialogLayBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 提示充值付款成功
 */
public final class ChargeHelpPaySuccessDialog extends DialogFragment {

    /**
     * Null until onCreateView runs, so initView must only be called after the binding has been
     * inflated.
     */
    private ChargeHelpPaySuccessDialogLayBinding binding;

    private @Nullable OnAppNotificationRespBean notificationRespBean;
    private @Nullable String msgTips;

    private void initView() {
        // A missing bean, missing params or missing subtitle each fall through to null, which
        // leaves the tip view blank.
        binding.tvChargeHelpTips.setText(notificationRespBean != null ? (notificationRespBean.getParams() != null ? notificationRespBean.getParams().getSubtitle() : null) : null);
    }

    public final @Nullable String getMsgTips() {
        return msgTips;
    }

    public final @Nullable OnAppNotificationRespBean getNotificationRespBean() {
        return notificationRespBean;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog window exists, for the
        // transparent theme to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentDialogTheme);
    }

    @Override
    public @Nullable View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        binding = ChargeHelpPaySuccessDialogLayBinding.inflate(LayoutInflater.from(getContext()), container, false);
        // Runs after the binding is assigned so the subtitle lands in the freshly inflated view.
        initView();
        return binding.getRoot();
    }

    public final void setMsgTips(@Nullable String msgTips) {
        this.msgTips = msgTips;
    }

    public final void setNotificationRespBean(@Nullable OnAppNotificationRespBean notificationRespBean) {
        this.notificationRespBean = notificationRespBean;
    }
}
