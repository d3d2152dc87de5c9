/*
 * Shows a bottom panel, 400dp tall and as wide as the screen, whose content is a
 * NobleDialogFragment placed into the inflated container as a child fragment. The caller sets
 * roomId and machine before the view is created, and initView copies them into the child. onStart
 * configures the dialog window each time the dialog becomes visible.
 */
package com.calrenix.wawa.gameroom.dialog.gamechat;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.base.viewpager.BaseFragmentStateAdapter;
import com.calrenix.wawa.fragment.nobletitle.NobleDialogFragment;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.ScreenUtil;

import java.util.List;

/*
 * 娱乐-聊天窗口
 */
public class GameFunChatDialog extends DialogFragment {
    private static final String TAG = "GameFunChatDialog";
    private BaseFragmentStateAdapter adapter;
    private List<Fragment> fragmentList;
    private List<String> titles;
    public int roomId;
    public String machine;
    public String coinTips;
    private static final int PORT =1; // 竖屏
    private static final int LANS =2; // 横屏
    /**
     * Stays PORT unless changed; onStart uses it to pick the gravity and the window animation.
     */
    private int orientation = PORT;

    private void initView(View v) {
        FrameLayout fl = v.findViewById(R.id.fl_noble_container);
        NobleDialogFragment nobleDialogFragment = new NobleDialogFragment();
        // The child always gets orientation 1, whatever this dialog's own orientation field holds.
        nobleDialogFragment.orientation =1;
        nobleDialogFragment.machine = machine;
        nobleDialogFragment.roomId = roomId;
        // The child fragment manager ties the noble fragment's life to this dialog, and allowing
        // state loss keeps the commit from throwing if the host has already saved its state.
        getChildFragmentManager()
                .beginTransaction()
                .replace(fl.getId(),nobleDialogFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 自定义对话框的样式
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.noble_dialog_container_lay, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings go in onStart because the dialog and its window exist by then, and they
        // are applied again on every start.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = DpUtil.dp2px(400);
        // Portrait docks the panel at the bottom and slides it up; the other branch docks it on
        // the right edge.
        if (orientation == PORT) {
            attributes.gravity = Gravity.BOTTOM; // 底部
            window.setWindowAnimations(R.style.bottomToTopAnim);
        } else {
            attributes.gravity = Gravity.RIGHT;
            window.setWindowAnimations(R.style.leftToRightAnim);
        }
        window.setAttributes(attributes);
        // Runs after setAttributes and overrides its width, so the final size is the screen width
        // reported by ScreenUtil by 400dp.
        getDialog().getWindow().setLayout(ScreenUtil.getScreenWidth(getActivity()), DpUtil.dp2px(400));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
