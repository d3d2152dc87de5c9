/*
 * Shows one caller-supplied child fragment inside a dialog, either as a bottom sheet or as a
 * right-side panel. Callers set mFragment and orientation before showing it. onCreateView inflates
 * the container layout, and initView places mFragment into it through the child fragment manager.
 * onStart then sizes, positions and animates the window according to orientation. The
 * NobleDetailFmCallback method fmBack dismisses the dialog.
 */
package com.calrenix.wawa.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.calrenix.wawa.R;
import com.calrenix.wawa.fragment.nobletitle.NobleDetaiInfoFragment;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ScreenUtil;

/**
 * Des: 活动容器加载
 */
public class ActivityContainerDialog extends DialogFragment implements NobleDetaiInfoFragment.NobleDetailFmCallback {
    private static final String TAG = "ActivityContainerDialog";
    /**
     * Values for orientation, read only in onStart; any value other than PORT, not just LANS,
     * takes the right-side branch.
     */
    public static final int PORT = 1;
    public static final int LANS = 2;
    /**
     * Must be assigned before the view is created, because initView reads it only once, from
     * onCreateView.
     */
    public Fragment mFragment;
    public int orientation = PORT;


    /**
     * If mFragment is null (dialog restored by the system), the child fragment restored by the
     * child fragment manager is kept. replace() means only one child fragment is hosted at a
     * time.
     */
    private void initView(View view) {
        if (mFragment == null) {
            return;
        }
        getChildFragmentManager().beginTransaction().replace(view.findViewById(R.id.fl_activity_container).getId(),
                mFragment).commitAllowingStateLoss();
    }

    @Override
    public void fmBack() {
        // Using the state-loss variant avoids an exception if the host has already saved its
        // state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title bar and applies the R.style.dialog theme; it must run in onCreate,
        // before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.dialog);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_container_dialog_lay, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both a touch outside the window and the back key close the dialog.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        L.d(TAG, "orientation" + orientation);
        // In portrait the panel spans the full width and 80% of the height, anchored at the
        // bottom; on a 1080x2340 screen that is 1080x1872.
        if (orientation == PORT) {
            lp.gravity = Gravity.BOTTOM;
            window.setWindowAnimations(R.style.bottomToTopAnim);
            lp.width = ScreenUtil.getScreenWidth(getActivity());
            lp.height = (int) (ScreenUtils.getScreenHeight() * 0.8);
            getDialog().getWindow().setAttributes(lp);
            // setLayout applies the same width and height again, directly on the window.
            getDialog().getWindow().setLayout((ScreenUtil.getScreenWidth(getActivity())), (int) (ScreenUtils.getScreenHeight() * 0.8));
        } else {
            // Otherwise it is a square whose side equals the screen height, anchored right; on a
            // 2340x1080 landscape screen that is 1080x1080.
            lp.gravity = Gravity.RIGHT;
            window.setWindowAnimations(R.style.leftToRightAnim);
            lp.width = ScreenUtils.getScreenHeight();
            lp.height = ScreenUtils.getScreenHeight();
            getDialog().getWindow().setAttributes(lp);
            getDialog().getWindow().setLayout((ScreenUtils.getScreenHeight()), (ScreenUtils.getScreenHeight()));
        }
    }


}
