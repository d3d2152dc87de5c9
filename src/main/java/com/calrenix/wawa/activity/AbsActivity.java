package com.calrenix.wawa.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.calrenix.wawa.R;
import com.calrenix.wawa.utils.GoPageUtils;
import com.pridatra.wawajisdk.source.control.PlayerManager;

/**
 * Base of the plain (non data-binding) activities. onCreate sets the layout from getLayoutId(),
 * then runs initView(), initFragment() and main().
 * <p>
 * Started with the extra "DIALOG_STYLE" true, an activity can show as a dimmed panel over its
 * caller: initDialogStyle() shapes the window, as a bottom sheet when "ORIENTATION" is 1
 * (portrait, the default) or as a right-side panel otherwise.
 */
public abstract class AbsActivity extends AppCompatActivity {
    protected Context mContext;
    /** Top strip of a dialog-style layout. */
    protected View viewTop;
    /** True when started with the extra DIALOG_STYLE. */
    public boolean dialogStyle = false;
    /** The extra ORIENTATION, a Configuration orientation; 1 (portrait) when absent. */
    public int orientation = Configuration.ORIENTATION_PORTRAIT;
    /** Set before super.onCreate to hide the status bar. */
    protected boolean fullScreen = false;
    /** The game server connection, shared with the game rooms. */
    public PlayerManager playerManager = PlayerManager.getInstance();
    private boolean dialogWindow = false;
    /**
     * True while a back press that reached the OnBackPressedDispatcher is handed to
     * onBackPressed(): an override then finishes instead of calling super.onBackPressed(), which
     * would dispatch the press again.
     */
    protected boolean mHandlingBackViaCallback = false;
    /**
     * Routes back presses that go straight to the dispatcher (not through onBackPressed()) to
     * onBackPressed(), so the overrides of the subclasses see every press.
     */
    private final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            mHandlingBackViaCallback = true;
            try {
                onBackPressed();
            } finally {
                mHandlingBackViaCallback = false;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Added without a lifecycle owner, so it sits below the callbacks added later (a fragment
        // back stack's, added at onStart), which still take the press first.
        getOnBackPressedDispatcher().addCallback(backPressedCallback);
        dialogStyle = getIntent().getBooleanExtra("DIALOG_STYLE", false);
        orientation = getIntent().getIntExtra("ORIENTATION", Configuration.ORIENTATION_PORTRAIT);
        if (fullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        mContext = this;
        GoPageUtils.openPayTypeOn(this);
        int screenOrientation = getOrientation();
        if (screenOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            setRequestedOrientation(screenOrientation);
        }
        setContentView(getLayoutId());
        initView();
        initFragment();
        main();
    }

    protected abstract int getLayoutId();

    /**
     * Screen orientation to request (an ActivityInfo SCREEN_ORIENTATION_ value); unspecified
     * leaves the manifest's.
     */
    protected int getOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    /** Finds the views of the layout. */
    public void initView() {
    }

    /** Adds the fragments of the layout. */
    protected void initFragment() {
    }

    /** Fills the screen once the views are found. */
    protected void main() {
    }

    /**
     * Shows the title in the layout's title bar (the TextView R.id.title), if it has one.
     */
    public void setTitle(String title) {
        View titleView = findViewById(R.id.title);
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
    }

    /**
     * Reads DIALOG_STYLE and ORIENTATION and, in dialog style, turns the window into a dimmed
     * panel: a bottom sheet 80dp short of the screen height for orientation 1, else a square
     * panel on the right as wide as the screen is high.
     */
    protected void initDialogStyle() {
        dialogStyle = getIntent().getBooleanExtra("DIALOG_STYLE", false);
        if (!dialogStyle) {
            return;
        }
        orientation = getIntent().getIntExtra("ORIENTATION", Configuration.ORIENTATION_PORTRAIT);
        dialogWindow = true;
        Window win = getWindow();
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.setDimAmount(0.5f);
        win.getDecorView().setPadding(0, 0, 0, 0);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lpAtr = win.getAttributes();
        int reWidth;
        int reHeight;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            reWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            reHeight = d.getHeight() - (int) (80 * getResources().getDisplayMetrics().density + 0.5f);
            lpAtr.gravity = Gravity.BOTTOM;
        } else {
            reWidth = d.getHeight();
            reHeight = d.getHeight();
            lpAtr.gravity = Gravity.RIGHT;
        }
        lpAtr.width = reWidth;
        lpAtr.height = reHeight;
        win.setAttributes(lpAtr);
        win.setLayout(reWidth, reHeight);
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            overridePendingTransition(R.anim.slide_in_bottom, 0);
        } else {
            overridePendingTransition(R.anim.left_anim_enter, 0);
        }
    }

    @Override
    public void onBackPressed() {
        if (mHandlingBackViaCallback) {
            finish();
            return;
        }
        // Dispatched without this screen's own callback, so the press does not come back here.
        backPressedCallback.setEnabled(false);
        super.onBackPressed();
        backPressedCallback.setEnabled(true);
    }

    @Override
    public void finish() {
        super.finish();
        // The exit mirrors the enter animation set by initDialogStyle.
        if (dialogWindow) {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                overridePendingTransition(0, R.anim.hide_to_bottom);
            } else {
                overridePendingTransition(0, R.anim.left_anim_exit);
            }
        }
    }
}
