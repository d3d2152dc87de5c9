/*
 * Turns an MVVM activity into an optional dialog-like panel. When the launching intent has
 * DIALOG_STYLE set to true, onCreate makes the window transparent with a 50% dim. It then sizes
 * and docks the window by the ORIENTATION extra and sets a matching slide-in, and finish plays the
 * matching exit. Subclasses read dialogStyle and orientation after onCreate to adapt their own
 * views.
 */
package com.calrenix.wawa.activity.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;
import com.calrenix.wawa.utils.DpUtil;

import me.goldze.mvvmhabit.base.BaseActivity;

public abstract class BaseDialogActivity<V extends ViewDataBinding, VM extends MVVMBaseViewModel>
        extends BaseActivity<V, VM> {
    protected View viewTop;
    public int orientation = 1;
    public boolean dialogStyle = false;

    @Override
    public void finish() {
        super.finish();
        // The exit animation uses the same orientation read in onCreate, so the panel leaves the
        // way it came in: down to the bottom for 1, left_anim_exit otherwise. Without dialog style
        // the default transition is kept.
        if (dialogStyle) {
            if (orientation == 1) {
                overridePendingTransition(0, R.anim.hide_to_bottom);
            } else {
                overridePendingTransition(0, R.anim.left_anim_exit);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        dialogStyle = getIntent().getBooleanExtra("DIALOG_STYLE", false);
        if (dialogStyle) {
            //当前实现是水平或垂直两个方向
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            orientation = getIntent().getIntExtra("ORIENTATION", 1);
            Window win = this.getWindow();
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            win.setDimAmount(0.5f);
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager manager = getWindowManager();
            Display d = manager.getDefaultDisplay();


            WindowManager.LayoutParams lpAtr = win.getAttributes();
            int reWidth;
            int reHeight;
            if (orientation == 1) {
                reWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                // Example: with a 2000 px tall display and dp2px(80) returning 240, the sheet is
                // full width and 1760 px tall, docked at the bottom with a strip left above it.
                reHeight = d.getHeight() - DpUtil.dp2px(80);
            } else {
                // Any orientation other than 1 uses the display height for both sides, giving a
                // square panel docked on the right.
                reWidth = d.getHeight();
                reHeight = d.getHeight();
            }
            lpAtr.width = reWidth;
            lpAtr.height = reHeight;
            if (orientation == 1) {
                lpAtr.gravity = Gravity.BOTTOM;
            } else {
                lpAtr.gravity = Gravity.RIGHT;
            }
            win.setAttributes(lpAtr);

            win.setLayout(reWidth, reHeight);

            if (orientation == 1) {
                overridePendingTransition(R.anim.slide_in_bottom, 0);
            } else {
                overridePendingTransition(R.anim.left_anim_enter, 0);
            }
        }
        // Window setup runs before super.onCreate so that the size and the enter transition are in
        // place before the base class builds the content.
        super.onCreate(savedInstanceState);
    }
}
