package com.calrenix.wawa.mvvm.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.calrenix.wawa.activity.base.BaseDialogActivity;
import com.calrenix.wawa.bean.rankpage.RankCycleTopBean;
import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;
import com.calrenix.wawa.utils.GoPageUtils;
import com.pridatra.wawajisdk.source.control.PlayerManager;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Base of the data-binding activities. BaseDialogActivity reads DIALOG_STYLE and, in dialog
 * style, shows the activity as a dimmed panel; MVVMHabit's BaseActivity then inflates the layout
 * from initContentView, binds the view model and runs initData and initViewObservable.
 * <p>
 * The rank fragments hosted here share the chosen rank cycle through rankCurCycle and
 * rankCycleTopBean.
 */
public abstract class MVVMBaseActivity<V extends ViewDataBinding, VM extends MVVMBaseViewModel>
        extends BaseDialogActivity<V, VM> {
    protected Context mContext;
    /** Set before super.onCreate to hide the status bar. */
    protected boolean fullScreen = false;
    /** The game server connection, shared with the game rooms. */
    public PlayerManager playerManager = PlayerManager.getInstance();
    /** Selected rank cycle: 0 the current period, 1 the last one. */
    public MutableLiveData<Integer> rankCurCycle = new MutableLiveData<>();
    public MutableLiveData<RankCycleTopBean> rankCycleTopBean = new MutableLiveData<>();
    /** True for the game rooms (set by BaseGameRoomActivity.initData). */
    public boolean gameBaseActivity = false;
    /**
     * True while a back press that reached the OnBackPressedDispatcher is handed to
     * onBackPressed(): an override then finishes instead of calling super.onBackPressed(), which
     * would dispatch the press again.
     */
    public boolean mHandlingBackViaCallback = false;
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

    /**
     * Starts at 0, so the first layout pass always differs and reports the keyboard state once.
     */
    private int usableHeightPrevious;
    private View contentView;
    /**
     * Reports the soft keyboard through showSoftInput when it takes more than a quarter of the
     * window height, with its height as the offset.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            contentView.getWindowVisibleDisplayFrame(r);
            int currentUsableHeight = r.bottom - r.top;
            if (currentUsableHeight != usableHeightPrevious) {
                int usableHeightSansKeyboard = contentView.getRootView().getHeight();
                int heightDifference = usableHeightSansKeyboard - currentUsableHeight;
                if (heightDifference > (usableHeightSansKeyboard / 4)) {
                    showSoftInput(heightDifference);
                }
                usableHeightPrevious = currentUsableHeight;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mContext = this;
        // Added without a lifecycle owner, so it sits below the callbacks added later (a fragment
        // back stack's, added at onStart), which still take the press first.
        getOnBackPressedDispatcher().addCallback(backPressedCallback);
        if (fullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        // Asked after the layout is chosen, since some rooms pick their orientation in
        // initContentView.
        int screenOrientation = getOrientation();
        if (screenOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            setRequestedOrientation(screenOrientation);
        }
        contentView = findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        GoPageUtils.openPayTypeOn(this);
    }

    /**
     * Screen orientation to request (an ActivityInfo SCREEN_ORIENTATION_ value); unspecified
     * leaves the manifest's.
     */
    protected int getOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    /**
     * BaseDialogActivity has already shaped the window in onCreate when DIALOG_STYLE was set, so
     * nothing is left to do here.
     */
    protected void initDialogStyle() {
    }

    /**
     * Called when the soft keyboard opens, with its height in pixels.
     */
    public void showSoftInput(int point) {
    }

    @Override
    protected void registorUIChangeLiveDataCallBack() {
        super.registorUIChangeLiveDataCallBack();
        // Launches the view model's startActivityForResult request, as MVVMBaseFragment does.
        viewModel.getStartActivityForResultEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                Intent intent = (Intent) params.get(MVVMBaseViewModel.ParameterField_INTENT);
                int requestCode = (int) params.get(MVVMBaseViewModel.ParameterField_CODE);
                Bundle options = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                if (options != null) {
                    intent.putExtras(options);
                }
                startActivityForResult(intent, requestCode);
            }
        });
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
    protected void onDestroy() {
        if (contentView != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        super.onDestroy();
    }
}
