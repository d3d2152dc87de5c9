/*
 * Shows a full-width dialog anchored to the bottom of the screen and 80% of its height, whose
 * content is a GreatGodMainFm child fragment. A caller sets machine, room id and room title
 * through the setters before the dialog creates its view. onCreateView inflates the layout, and
 * initView hands those three values to the child and places it in the dialog_root frame. onStart
 * then sizes, positions and animates the window each time the dialog starts.
 */
package com.calrenix.wawa.gameroom.dialog.greatgod;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.greatgod.fm.GreatGodMainFm;
import com.calrenix.wawa.utils.ScreenUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GreatGodPortDialog extends DialogFragment {
    @Nullable
    private String machine;
    /**
     * Stays -1 until setRoomId is called, and is passed to the child unchanged.
     */
    private int roomId = -1;
    @Nullable
    private String roomTitle;

    /**
     * The values are copied into the child when it is created, so setter calls after onCreateView
     * do not reach the GreatGodMainFm already placed. commitAllowingStateLoss lets the transaction
     * go through even after the host's state has been saved.
     */
    private final void initView(View view) {
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.dialog_root);
        GreatGodMainFm fragment = new GreatGodMainFm();
        fragment.setMachine(this.machine);
        fragment.setRoomId(this.roomId);
        fragment.setRoomTitle(this.roomTitle);
        getChildFragmentManager().beginTransaction().replace(frameLayout.getId(), fragment).commitAllowingStateLoss();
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
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog);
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
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // bottom sheet taking 80% of the screen height
        int windowDeviceHeight = (int) (ScreenUtils.getScreenHeight() * 0.8d);
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = windowDeviceHeight;
        attributes.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.bottomToTopAnim);
        window.setAttributes(attributes);
        // Applies the size a second time through setLayout, with the width in pixels taken from
        // ScreenUtil and the same height; a 2000-pixel-tall screen gives (int)(2000 × 0.8) = 1600.
        getDialog().getWindow().setLayout(ScreenUtil.getScreenWidth(getActivity()), windowDeviceHeight);
    }

    public final void setMachine(@Nullable String machine) {
        this.machine = machine;
    }

    public final void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public final void setRoomTitle(@Nullable String roomTitle) {
        this.roomTitle = roomTitle;
    }
}
