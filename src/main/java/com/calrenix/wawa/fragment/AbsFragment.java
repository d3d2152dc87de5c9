/*
 * Base fragment: onCreateView inflates the subclass's layout, passes the root to initView, marks
 * the fragment as set up and then runs main, so subclasses do their setup in those two hooks in
 * that order. onAttach keeps the host as both activity and context. A subclass can opt in to
 * keyboard detection by calling attachKeyboardListeners once the root view exists. A global layout
 * listener then compares the visible window height with the root height and calls onShowKeyboard
 * or onHideKeyboard. onDestroy detaches that listener.
 */
package com.calrenix.wawa.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calrenix.wawa.AppConfig;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ScreenUtil;

public abstract class AbsFragment extends Fragment {
    private static final String TAG = "AbsFragment";
    public static final int FROM_UNKNOWN = 0;
    public static final int FROM_SINGLE_ACTIVITY = 1;
    protected Activity mActivity;
    protected Context mContext;
    protected View mRootView;
    protected boolean isFragmentInit = false;
    /**
     * Starts at 0, so the first layout pass with a non-zero usable height counts as a change and
     * fires one show or hide callback.
     */
    private int usableHeightPrevious;
    private boolean keyboardListenersAttached = false;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        private boolean isSoftKeyboardOpened = false;

        @Override
        public void onGlobalLayout() {
            int currentUsableHeight = computeUsableHeight();
            if (currentUsableHeight != usableHeightPrevious) {
                // Needs mRootView and mContext, so it only works after onAttach and onCreateView.
                int usableHeightSansKeyboard = mRootView.getRootView().getHeight() - ScreenUtil.getNavigationBarHeight(mContext);
                int heightDifference = usableHeightSansKeyboard - currentUsableHeight;

                // The keyboard counts as shown when it takes more than a quarter of the height.
                // Example: root 2000, nav bar 100 gives 1900; a usable height of 1100 leaves 800,
                // which is above 475, so onShowKeyboard(800) runs.
                if (heightDifference > (usableHeightSansKeyboard / 4)) {
                    onShowKeyboard(heightDifference);
                } else {
                    onHideKeyboard();
                }
                usableHeightPrevious = currentUsableHeight;
            }
        }
    };
    protected abstract int getLayoutId();
    /**
     * Height of the visible window frame minus the navigation bar, so it matches the usable height
     * worked out in the listener.
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mRootView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top - ScreenUtil.getNavigationBarHeight(mContext));
    }
    /**
     * Empty hooks that subclasses override; the listener calls them only when the usable height
     * changes.
     */
    public void onShowKeyboard(int keyboardHeight) {
    }

    public void onHideKeyboard() {
    }

    /**
     * Attaches a global layout listeners responsible for hiding and showing the keyboard
     */
    protected void attachKeyboardListeners() {
        // The flag keeps repeat calls from adding the same listener twice. The method uses
        // mRootView, so it must be called after onCreateView.
        if (keyboardListenersAttached) {
            return;
        }
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        keyboardListenersAttached = true;
    }

    public abstract void initView(View view);
    protected void main(){}
    /**
     * Only forwards to main(); onCreateView calls the no-argument version directly.
     */
    protected void main(@Nullable Bundle savedInstanceState){
        main();
    }
    /**
     * 获取到宿主Activity,传递事件
     * Called when a fragment is first attached to its context.
     * {@link #onCreate(Bundle)} will be called after this.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the fragment is always attached to an Activity; any other context
        // throws ClassCastException.
        mActivity = (Activity) context;
         mContext = context;
    }

    // onActivityCreated 都会被回调 回调的先后顺序（Fragment & Activity）会有差异
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        L.d(TAG, "onCreated---666--");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Called when the Fragment is no longer resumed.
     */
    @Override
    public void onPause() {
        if (AppConfig.FUNCTION_TALKINGDATA) {
            isHidden();
        }
        super.onPause();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        L.d(TAG, "onConfigurationChanged---");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable   Bundle savedInstanceState) {
        L.d(TAG, "onCreateView---8888--");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        // initView runs before main, so views bound there are ready when main uses them.
        initView(mRootView);
        isFragmentInit = true;
        main();

        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        L.d(TAG, "onViewCreated---");
        isFragmentInit = true;

    }

    @Override
    public void onDestroyView() {
        L.d(TAG, "onDestroyView--");
        // Cleared when the view goes away, so subclasses can check it before touching views.
        isFragmentInit = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        L.d(TAG, "onDestroy--");
        isFragmentInit = false;
        // Only removes the listener if attachKeyboardListeners added it, using the same root
        // view's observer.
        if (keyboardListenersAttached) {
            mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }

    }
}
