/*
 * Shows the rank page as a bottom sheet. onCreate picks a title-less style, onCreateView inflates
 * the layout, and initView wires the cancel button and places a RankPageV2MainFm in
 * R.id.main_root, set to dialog style, portrait and the chosen tab. onStart then sizes the window
 * to full width and 80% of the screen height, anchored at the bottom. goCurTab is read only once,
 * in initView, so setGoCurTab has to be called before the view is created.
 */
package com.calrenix.wawa.dialog.rank;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.RankMainDialogActivityLayBinding;
import com.calrenix.wawa.fragment.rankpage.RankPageV2MainFm;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.ScreenUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MainRankDialog extends DialogFragment {

    @Nullable
    private RankMainDialogActivityLayBinding binding;
    /**
     * Tab index handed to the page, 0 unless set. It is a plain field and is not put in any saved
     * state, so a dialog rebuilt by the system starts again at tab 0.
     */
    private int goCurTab=0;

    private void initView() {


        if (binding != null) {
            if (binding.btCancel != null) {
                binding.btCancel.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View v) {
                        // Dismissing with state loss allowed does not throw when the host has
                        // already saved its state.
                        dismissAllowingStateLoss();
                    }
                });

            }

        }

        RankPageV2MainFm fm = new RankPageV2MainFm();
        fm.setDialogStyle(true);
        fm.setCurTab(goCurTab);
        fm.setOrientation(Configuration.ORIENTATION_PORTRAIT);
        // replace removes whatever fragment is already in main_root before adding the page.
        // commitAllowingStateLoss lets the commit run even after state is saved, at the cost that
        // this transaction may be lost on restore.
        getChildFragmentManager().beginTransaction().replace(R.id.main_root, fm, "RankPageV2MainFm").commitAllowingStateLoss();


    }

    public int getGoCurTab() {
        return goCurTab;
    }

    public void setGoCurTab(int goCurTab) {
        this.goCurTab = goCurTab;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog);

    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = RankMainDialogActivityLayBinding.inflate(LayoutInflater.from(getContext()), container, false);
        initView();

        return binding.getRoot();


    }


    @Override
    public void onStart() {
        super.onStart();
        // Both a tap outside the window and the back key close the dialog.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Example: a screen 2000 px tall gives a window 1600 px tall.
        int height = (int) (ScreenUtils.getScreenHeight() * 0.8);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = height;
        lp.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.bottomToTopAnim);
        window.setAttributes(lp);
        // This runs last, so the window ends up with the width from ScreenUtil.getScreenWidth
        // rather than MATCH_PARENT, and the same 80% height.
        getDialog().getWindow().setLayout(ScreenUtil.getScreenWidth(getActivity()), height);
    }


}
