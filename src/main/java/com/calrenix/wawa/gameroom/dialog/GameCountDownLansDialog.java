/*
 * Counterpart of GameCountDownDialog that inflates game_count_down_lans_lay and sets no fixed
 * width. It fills the title, message and confirm text from an OnAppNotificationRespBean and offers
 * close, finish-host and confirm buttons. A shared instance lives in a static field reached
 * through Companion and is created on demand by getInstance. Nothing in this class resets that
 * field on dismiss; it returns to null only through setGameCountDownLansDialog(null), so until
 * then getInstance returns the same object. The bean can be stored before the view is built and
 * read by initView, or pushed later through setData, which also updates views that are already
 * bound.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.app.Activity;
import android.app.Dialog;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GameCountDownLansDialog extends BaseDialogFragment {

    /**
     * Null until initView binds it. setData relies on that null to skip updates before the view
     * exists.
     */
    @Nullable
    private TextView tvTitle;
    @Nullable
    private TextView tvTime;
    @Nullable
    private TextView tvBegingame;

    /**
     * Read by initView and setData. A null bean or null params give empty texts.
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
     * Inflates the layout with no parent. It must run before initView, which looks up every view
     * in rootView.
     */
    @Override
    protected void init() {
        this.mContext = this.getActivity();
        this.rootView = LayoutInflater.from(this.mContext).inflate(R.layout.game_count_down_lans_lay, null, false);
    }

    /**
     * No width is set here, unlike GameCountDownDialog, so the window keeps whatever width the
     * dialog style and layout give it. The dialog is centred, cancelable, and closes on an outside
     * touch.
     */
    @Override
    @NotNull
    protected Dialog initDialog() {
        Dialog dialog = new Dialog(this.mContext, R.style.dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Throws instead of setting attributes on a null window.
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.bottomToTopAnim);
        return dialog;
    }

    @Override
    protected void initView() {
        // All three texts follow the same chain. No bean or no params leaves the value null, and
        // setText(null) shows an empty view.
        this.tvTitle = (TextView) this.rootView.findViewById(R.id.tv_title);
        if (tvTitle != null) {
            TextView titleView = this.tvTitle;
            OnAppNotificationRespBean bean = this.onAppNotificationRespBean;
            String title;
            if (bean == null) {
                title = null;
            } else {
                OnAppNotificationRespBean.ParamsBean params = bean.getParams();
                title = null;
                if (params != null) {
                    title = params.getTitle();
                }
            }

            titleView.setText(title);
        }

        ImageView imCancel = (ImageView) this.rootView.findViewById(R.id.im_cancel);
        this.tvTime = (TextView) this.rootView.findViewById(R.id.tv_time);
        if (tvTime != null) {
            TextView timeView = this.tvTime;
            OnAppNotificationRespBean bean = this.onAppNotificationRespBean;
            String msg;
            if (bean == null) {
                msg = null;
            } else {
                OnAppNotificationRespBean.ParamsBean params = bean.getParams();
                msg = null;
                if (params != null) {
                    msg = params.getMsg();
                }
            }

            timeView.setText(msg);
        }

        TextView tvTomainpage = (TextView) this.rootView.findViewById(R.id.tv_tomainpage);
        this.tvBegingame = (TextView) this.rootView.findViewById(R.id.tv_begingame);
        if (tvBegingame != null) {
            TextView begingameView = this.tvBegingame;
            OnAppNotificationRespBean bean = this.onAppNotificationRespBean;
            String confirmText;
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

        // The close icon dismisses through a plain listener, while the two text buttons use
        // NoMultiClickListener.
        imCancel.setOnClickListener((View v) -> dismissAllowingStateLoss());
        tvTomainpage.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                // The dialog is dismissed first, then the host activity is finished. A detached
                // fragment has no activity, and in that case the check throws.
                dismissAllowingStateLoss();
                Activity activity = getActivity();
                Intrinsics.checkNotNull(activity);
                activity.finish();
            }
        });
        // The confirm button only dismisses the dialog.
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
     * Updates the message, title and confirm text, in that order, for the views initView has
     * bound. Called before initView, it only stores the bean. A null argument replaces the stored
     * bean but keeps the current texts.
     */
    public final void setData(@Nullable OnAppNotificationRespBean notificationBean) {
        this.onAppNotificationRespBean = notificationBean;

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
     * Static access point for the single shared dialog. The public marker constructor is the one
     * used to build the static Companion field.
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
        public final GameCountDownLansDialog getInstance() {
            // Creates the dialog on the first call and then returns the same object until the
            // field is set back to null. The check and the assignment are not locked.
            if (gameCountDownLansDialog == null) {
                gameCountDownLansDialog = new GameCountDownLansDialog();
            }

            Intrinsics.checkNotNull(gameCountDownLansDialog);
            return gameCountDownLansDialog;
        }

        /**
         * ---------------------------------------------
         * 设置 类实例
         * ---------------------------------------------
         */
        public final void setGameCountDownLansDialog(@Nullable GameCountDownLansDialog dialog) {
            // The only way in this class to drop the shared instance, for example by passing null
            // after the dialog has been dismissed.
            gameCountDownLansDialog = dialog;
        }

        /**
         * ---------------------------------------------
         * 获取 类实例
         * ---------------------------------------------
         */
        @Nullable
        public final GameCountDownLansDialog getGameCountDownLansDialog() {
            return gameCountDownLansDialog;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    protected void destroy() {
    }


    /**
     * 页面类实例对象
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * The shared dialog. It is null before the first getInstance and after
     * setGameCountDownLansDialog(null).
     */
    @Nullable
    private static GameCountDownLansDialog gameCountDownLansDialog;
}
