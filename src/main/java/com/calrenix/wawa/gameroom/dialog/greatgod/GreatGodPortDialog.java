package com.calrenix.wawa.gameroom.dialog.greatgod;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;
import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.greatgod.fm.GreatGodMainFm;
import com.calrenix.wawa.utils.ScreenUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Bottom dialog that hosts a GreatGodMainFm. Set machine, roomId and roomTitle before the view is
 * created, because initView copies them into the child only once.
 */
public final class GreatGodPortDialog extends DialogFragment {
    @Nullable
    private String machine;
    /**
     * Stays -1 until setRoomId is called, and is passed to the child as-is.
     */
    private int roomId = -1;
    @Nullable
    private String roomTitle;

    private final void initView(View view) {
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.dialog_root);
        GreatGodMainFm fragment = new GreatGodMainFm();
        fragment.setMachine(this.machine);
        fragment.setRoomId(this.roomId);
        fragment.setRoomTitle(this.roomTitle);
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        // commitAllowingStateLoss lets the replace run even after state has been saved, but the
        // child may then be missing when the dialog is restored.
        beginTransaction.replace(frameLayout.getId(), fragment).commitAllowingStateLoss();
    }

    @Nullable
    public final String getMachine() {
        return this.machine;
    }

    public final int getRoomId() {
        return this.roomId;
    }

    @Nullable
    public final String getRoomTitle() {
        return this.roomTitle;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // 1 is STYLE_NO_TITLE, so the dialog window has no title bar.
        setStyle(1, R.style.dialog);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View view = inflater.inflate(R.layout.great_god_port_dialog_lay, viewGroup, false);
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so cancel behaviour, size and gravity are reapplied each time
        // the dialog is shown.
        Dialog dialog2 = getDialog();
        dialog2.setCanceledOnTouchOutside(true);
        Dialog dialog3 = getDialog();
        dialog3.setCancelable(true);
        Dialog dialog4 = getDialog();
        Window window = dialog4.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // bottom sheet taking 80% of the screen height
        int windowDeviceHeight = (int) (ScreenUtils.getScreenHeight() * 0.8d);
        // -1 is MATCH_PARENT and gravity 80 is Gravity.BOTTOM.
        attributes.width = -1;
        attributes.height = windowDeviceHeight;
        attributes.gravity = 80;
        window.setWindowAnimations(R.style.bottomToTopAnim);
        window.setAttributes(attributes);
        Dialog dialog5 = getDialog();
        Window window2 = dialog5.getWindow();
        // This replaces the MATCH_PARENT width with ScreenUtil's pixel width and keeps the same
        // height.
        window2.setLayout(ScreenUtil.getScreenWidth(getActivity()), windowDeviceHeight);
    }

    public final void setMachine(@Nullable String str) {
        this.machine = str;
    }

    public final void setRoomId(int i) {
        this.roomId = i;
    }

    public final void setRoomTitle(@Nullable String str) {
        this.roomTitle = str;
    }
}
