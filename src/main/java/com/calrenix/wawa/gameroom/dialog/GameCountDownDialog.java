/*
 * Displays a notification popup whose title, message and confirm text come from an
 * OnAppNotificationRespBean. Its buttons either close the popup or close it and finish the host
 * activity. A single shared instance is kept in a static field behind Companion: getInstance
 * creates it on demand and onDismiss clears it, so the next request builds a fresh dialog. Data
 * may arrive before or after the views exist. setOnAppNotificationRespBean and setData store the
 * bean for initView to read, and setData also rewrites the texts directly once initView has bound
 * the views.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.game.OnAppNotificationRespBean;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DpUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GameCountDownDialog extends BaseDialogFragment {

    /**
     * Bound in initView and null until then. setData uses that null to tell whether the views
     * exist yet.
     */
    @Nullable
    private TextView tvTitle;
    @Nullable
    private TextView tvTime;
    @Nullable
    private TextView tvBegingame;

    /**
     * Source of all three texts. It may be null, in which case the views end up with empty text.
     */
    @Nullable
    private OnAppNotificationRespBean onAppNotificationRespBean;

    @Nullable
    public final OnAppNotificationRespBean getOnAppNotificationRespBean() {
        return this.onAppNotificationRespBean;
    }

    public final void setOnAppNotificationRespBean(@Nullable OnAppNotificationRespBean onAppNotificationRespBean) {
        this.onAppNotificationRespBean = onAppNotificationRespBean;
    }

    @Nullable
    public final TextView getTvBegingame() {
        return this.tvBegingame;
    }

    public final void setTvBegingame(@Nullable TextView tvBegingame) {
        this.tvBegingame = tvBegingame;
    }

    @Nullable
    public final TextView getTvTime() {
        return this.tvTime;
    }

    public final void setTvTime(@Nullable TextView tvTime) {
        this.tvTime = tvTime;
    }

    @Nullable
    public final TextView getTvTitle() {
        return this.tvTitle;
    }

    public final void setTvTitle(@Nullable TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates the layout without a parent. initView depends on rootView having been set here
     * first.
     */
    @Override
    protected void init() {
        this.mContext = this.getActivity();
        this.rootView = LayoutInflater.from(this.mContext).inflate(R.layout.game_count_down_port_lay, null, false);
    }

    /**
     * Builds a cancelable dialog that also closes on a touch outside. It is 290dp wide, centred,
     * and uses the bottomToTopAnim window animation.
     */
    @Override
    @NotNull
    protected Dialog initDialog() {
        Dialog dialog = new Dialog(this.mContext, R.style.dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Throws instead of going on to set attributes on a null window.
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = DpUtil.dp2px(290);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.bottomToTopAnim);
        return dialog;
    }

    @Override
    protected void initView() {
        // Each text reads the bean, then its params. A null at either level gives a null text,
        // which the TextView shows as empty.
        this.tvTitle = (TextView) this.rootView.findViewById(R.id.tv_title);
        if (tvTitle != null) {
            TextView titleView = this.tvTitle;
            OnAppNotificationRespBean bean = this.onAppNotificationRespBean;
            String title;
            if (bean == null) {
                title = null;
            } else {
                OnAppNotificationRespBean.ParamsBean params = bean.getParams();
                title = params == null ? null : params.getTitle();
            }
            titleView.setText(title);
        }
        ImageView imCancel = (ImageView) this.rootView.findViewById(R.id.im_cancel);
        this.tvTime = (TextView) this.rootView.findViewById(R.id.tv_time);
        String msg;
        if (tvTime != null) {
            TextView timeView = this.tvTime;
            OnAppNotificationRespBean bean = this.onAppNotificationRespBean;
            if (bean == null) {
                msg = null;
            } else {
                OnAppNotificationRespBean.ParamsBean params = bean.getParams();
                msg = params == null ? null : params.getMsg();
            }
            timeView.setText(msg);
        }

        TextView tvTomainpage = (TextView) this.rootView.findViewById(R.id.tv_tomainpage);
        this.tvBegingame = (TextView) this.rootView.findViewById(R.id.tv_begingame);
        String confirmText;
        if (tvBegingame != null) {
            TextView begingameView = this.tvBegingame;
            OnAppNotificationRespBean bean = this.onAppNotificationRespBean;
            if (bean == null) {
                confirmText = null;
            } else {
                OnAppNotificationRespBean.ParamsBean params = bean.getParams();
                confirmText = null;
                if (params != null) {
                    confirmText = params.getConfirm_text();
                }
            }

            begingameView.setText(confirmText);
        }

        // The close icon uses a plain listener, while the other two buttons go through
        // NoMultiClickListener.
        imCancel.setOnClickListener((View v) -> dismissAllowingStateLoss());
        tvTomainpage.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                // Dismisses before finishing the host. If the fragment is no longer attached,
                // getActivity returns null and the check throws.
                dismissAllowingStateLoss();
                Activity activity = getActivity();
                Intrinsics.checkNotNull(activity);
                activity.finish();
            }
        });
        // The confirm button only closes the dialog and starts nothing itself.
        if (tvBegingame != null) {
            tvBegingame.setOnClickListener(new NoMultiClickListener() {
                @Override
                public void onNoMultiClick(View v) {
                    dismissAllowingStateLoss();
                }
            });
        }
    }

    /**
     * Clears the shared instance on every dismiss, so a later getInstance returns a new dialog
     * rather than this dismissed one.
     */
    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        Companion.setGameCountDownDialog(null);
    }

    /**
     * Stores the bean, then refreshes each view that is already bound. Before initView the views
     * are null, so only the stored bean takes effect. A null bean is stored but leaves the current
     * texts unchanged.
     */
    public final void setData(@Nullable OnAppNotificationRespBean infoBean) {
        this.onAppNotificationRespBean = infoBean;

        if (tvTime != null && this.onAppNotificationRespBean != null) {
            TextView timeView = this.tvTime;
            Intrinsics.checkNotNull(timeView);
            OnAppNotificationRespBean bean = this.onAppNotificationRespBean;
            Intrinsics.checkNotNull(bean);
            OnAppNotificationRespBean.ParamsBean params = bean.getParams();
            String msg = null;
            if (params != null) {
                msg = params.getMsg();
            }

            timeView.setText(msg);
        }

        if (this.tvTitle != null && this.onAppNotificationRespBean != null) {
            TextView titleView = this.tvTitle;
            Intrinsics.checkNotNull(titleView);
            OnAppNotificationRespBean bean = this.onAppNotificationRespBean;
            Intrinsics.checkNotNull(bean);
            OnAppNotificationRespBean.ParamsBean params = bean.getParams();
            String title = null;
            if (params != null) {
                title = params.getTitle();
            }

            titleView.setText(title);
        }

        if (tvBegingame != null && this.onAppNotificationRespBean != null) {
            TextView begingameView = this.tvBegingame;
            Intrinsics.checkNotNull(begingameView);
            OnAppNotificationRespBean bean = this.onAppNotificationRespBean;
            Intrinsics.checkNotNull(bean);
            OnAppNotificationRespBean.ParamsBean params = bean.getParams();
            String confirmText = null;
            if (params != null) {
                confirmText = params.getConfirm_text();
            }

            begingameView.setText(confirmText);
        }
    }

    /**
     * Holds the static accessors for the shared dialog instance. The static Companion field is
     * built through the public marker constructor, which delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * ---------------------------------------------
         * 返回结果 类实例
         * ---------------------------------------------
         */
        @NotNull
        public final GameCountDownDialog getInstance() {
            // Creates the dialog on first use and reuses it until onDismiss or
            // setGameCountDownDialog resets the field. There is no locking around this check.
            if (gameCountDownDialog == null) {
                gameCountDownDialog = new GameCountDownDialog();
            }

            Intrinsics.checkNotNull(gameCountDownDialog);
            return gameCountDownDialog;
        }

        /**
         * ---------------------------------------------
         * 设置 类实例
         * ---------------------------------------------
         */
        public final void setGameCountDownDialog(@Nullable GameCountDownDialog dialog) {
            gameCountDownDialog = dialog;
        }

        /**
         * ---------------------------------------------
         * 获取 类实例
         * ---------------------------------------------
         */
        @Nullable
        public final GameCountDownDialog getGameCountDownDialog() {
            return gameCountDownDialog;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The Companion through which callers reach the shared dialog.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * The shared dialog. It is null before first use and again after each dismiss.
     */
    @Nullable
    private static GameCountDownDialog gameCountDownDialog;

    @Override
    protected void destroy() {
    }

}
