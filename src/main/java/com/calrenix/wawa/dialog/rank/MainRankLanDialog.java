/*
 * Landscape counterpart of the bottom rank dialog. It uses the same layout, cancel button and
 * RankPageV2MainFm, but tells the page to use landscape orientation. The window becomes a
 * full-height panel docked at the right edge and slides in with leftToRightAnim. goCurTab is read
 * once, in initView during onCreateView, so setGoCurTab must be called before the view is created.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MainRankLanDialog extends DialogFragment {

    @Nullable
    private RankMainDialogActivityLayBinding binding;
    /**
     * Starting tab for the page, 0 by default. It is not kept in saved state, so a recreated
     * dialog falls back to 0.
     */
    private int goCurTab=0;

    private void initView() {


        if (binding != null) {
            if (binding.btCancel != null) {
                binding.btCancel.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View v) {
                        // Uses the state-loss variant so the dialog can still close if the host's
                        // state was already saved.
                        dismissAllowingStateLoss();
                    }
                });

            }

        }

        RankPageV2MainFm fm = new RankPageV2MainFm();
        fm.setDialogStyle(true);
        fm.setCurTab(goCurTab);
        // This is the only setting that differs from the portrait dialog's page setup.
        fm.setOrientation(Configuration.ORIENTATION_LANDSCAPE);
        // The tag lets the child fragment manager find the page later. The commit may be dropped
        // if it happens after state is saved.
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
        // Uses the FullScreenDialog style instead of the bottom dialog style. It must be set
        // before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog);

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
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        Window window = getDialog().getWindow();
        // Clears any padding on the decor view, so the content fills exactly the size set below.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        int height = ScreenUtils.getScreenHeight();
        // The panel is as wide as the screen height. Example: a screen 1080 px tall gives a panel
        // 1080 px wide and as tall as the screen, pinned to the right.
        lp.width = height;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.RIGHT;
        window.setWindowAnimations(R.style.leftToRightAnim);

        window.setAttributes(lp);
        // Applied last, so this width and MATCH_PARENT height are what the window keeps.
        getDialog().getWindow().setLayout(height, WindowManager.LayoutParams.MATCH_PARENT);
    }


}
