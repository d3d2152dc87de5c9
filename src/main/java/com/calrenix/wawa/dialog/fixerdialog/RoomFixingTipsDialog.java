/*
 * Dialog telling the user a machine is under maintenance. It has a wait button that only closes it
 * and an optional cancel button that asks the callback to open prop card choice before closing.
 * Static state in Companion records whether an instance is showing and which one: initView sets
 * both values and onDismiss clears both. noCancel and playingGame must be set before initView,
 * which reads them once to pick the button visibility and label.
 */
package com.calrenix.wawa.dialog.fixerdialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.game.OnMachineInMaintenanceBean;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.lib.baselib.utils.DpUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoomFixingTipsDialog extends BaseDialogFragment {

    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Shared across all instances, so a second dialog overwrites the first one's entry, and
     * whichever dismisses first clears it.
     */
    @Nullable
    private static RoomFixingTipsDialog roomFixingTipsDialog = null;
    /**
     * Set and cleared together with roomFixingTipsDialog, in initView and onDismiss.
     */
    private static boolean isActivity = false;
    @Nullable
    private OnMachineInMaintenanceBean onMachineInMaintenanceBean;
    /**
     * When true, the cancel button is hidden and only the wait button remains.
     */
    private boolean noCancel;
    /**
     * Chooses the wait button's label: the keep-online text while a game is being played, and the
     * notes text otherwise.
     */
    private boolean playingGame;
    @Nullable
    private CallBack callback;

    @Nullable
    public final CallBack getCallback() {
        return this.callback;
    }

    public final boolean getNoCancel() {
        return this.noCancel;
    }

    @Nullable
    public final OnMachineInMaintenanceBean getOnMachineInMaintenanceBean() {
        return this.onMachineInMaintenanceBean;
    }

    public final boolean getPlayingGame() {
        return this.playingGame;
    }

    @Override
    protected void init() {
        this.mContext = getActivity();
        this.rootView = LayoutInflater.from(this.mContext)
                .inflate(R.layout.roomfixingtips_dialog_lay, null, false);
    }

    @Override
    protected void initView() {
        Companion.setActivity(true);
        Companion.setRoomFixingTipsDialog(this);
        TextView tvTitle = this.rootView.findViewById(R.id.tv_title);
        TextView tvContentTips = this.rootView.findViewById(R.id.tv_content_tips);
        // A missing bean or a null field shows as the text "null" through String.valueOf.
        tvTitle.setText(String.valueOf(this.onMachineInMaintenanceBean != null ? this.onMachineInMaintenanceBean.title : null));
        tvContentTips.setText(String.valueOf(this.onMachineInMaintenanceBean != null ? this.onMachineInMaintenanceBean.content : null));


        Button btCancel = this.rootView.findViewById(R.id.bt_cancel);
        Button btNoCancel = this.rootView.findViewById(R.id.bt_keep_wait);
        if (this.noCancel) {
            btCancel.setVisibility(View.GONE);
        } else {
            btCancel.setVisibility(View.VISIBLE);
        }

        if (this.playingGame) {
            btNoCancel.setText(getString(R.string.tx_keeponline_wait_tips));
        } else {
            btNoCancel.setText(getString(R.string.tx_notes_tips));
        }


        btNoCancel.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        btCancel.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                // The dialog is dismissed even without a callback; when a callback is present, it
                // runs first.
                CallBack callback = getCallback();
                if (callback != null) {
                    callback.goChoosePropCard();
                }
                dismissAllowingStateLoss();
            }
        });

    }


    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        // Clears the static state set in initView, so the Companion no longer reports this dialog.
        Companion.setActivity(false);
        Companion.setRoomFixingTipsDialog(null);
        super.onDismiss(dialog);
    }

    @Override
    protected void destroy() {

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // Uses the same fixed 290 by 390 dp window as the time-choice dialog.
        window.setLayout(DpUtil.dp2px(this.getActivity(), 290),
                DpUtil.dp2px(this.getActivity(), 390));
    }

    public final void setCallback(@Nullable CallBack callBack) {
        this.callback = callBack;
    }

    public final void setNoCancel(boolean b) {
        this.noCancel = b;
    }

    public final void setOnMachineInMaintenanceBean(@Nullable OnMachineInMaintenanceBean onMachineInMae) {
        this.onMachineInMaintenanceBean = onMachineInMae;
    }

    public final void setPlayingGame(boolean b) {
        this.playingGame = b;
    }

    public interface CallBack {
        void goChoosePropCard();
    }

    /**
     * Static accessors over the two shared fields. Its single instance is exposed as
     * RoomFixingTipsDialog.Companion.
     */
    public static final class Companion {

        private Companion() {}

        @Nullable
        public final RoomFixingTipsDialog getRoomFixingTipsDialog() {
            return roomFixingTipsDialog;
        }

        public final boolean isActivity() {
            return isActivity;
        }

        public final void setActivity(boolean activit) {
            RoomFixingTipsDialog.isActivity = activit;
        }

        public final void setRoomFixingTipsDialog(@Nullable RoomFixingTipsDialog rfTipsDialog) {
            RoomFixingTipsDialog.roomFixingTipsDialog = rfTipsDialog;
        }
    }
}
