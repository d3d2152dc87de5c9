/*
 * Shows a landscape dialog around a ViewPager2 that holds two DaylyMissionFm pages, one per
 * mission type, and keeps two tab buttons in step with the pager. initView(inflater, …) inflates
 * the binding, and initView() creates the pages and wires the tabs and the close taps. onStart
 * sizes the window. setTabView restyles the tabs by changing two reused GradientDrawables. It is
 * called from tab clicks and from the pager's page callback, so a swipe and a click end in the
 * same state.
 */
package com.calrenix.wawa.gameroom.dialog.mission;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.MissionLanDialogLayBinding;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.gameroom.dialog.mission.fm.DaylyMissionFm;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DpUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mission center of the landscape game rooms: a full-height panel on the right with a daily and a
 * member mission tab. The landscape twin of MissionPortDialog; tapping the empty area on the left
 * closes it.
 */
public final class MissionLanDialog extends BaseDialogFragment {

    /**
     * The binding is null until the inflating initView runs; setTabView and the tab listeners
     * check it before use.
     */
    @Nullable
    private MissionLanDialogLayBinding binding;

    /**
     * The list is cleared at the start of initView(), so a second call does not leave four pages.
     */
    @NotNull
    private final List<Fragment> missionFragments = new ArrayList<>();

    /**
     * Each tab keeps one drawable for its whole life; setTabView only changes its color and corner
     * radii.
     */
    @NotNull
    private final GradientDrawable leftSelectTabBg = new GradientDrawable();

    @NotNull
    private final GradientDrawable rightSelectTabBg = new GradientDrawable();

    @Override
    protected void init() {
        // Stores the activity as the context that the inflating initView uses.
        mContext = getActivity();
    }

    @Override
    public void initView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.initView(inflater, container, savedInstanceState);
        // The layout is not attached to the container; rootView is the view the dialog shows.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.mission_lan_dialog_lay, container, false);
        rootView = binding.getRoot();
    }

    @Override
    protected void initView() {
        missionFragments.clear();
        DaylyMissionFm daylyMissionFm = new DaylyMissionFm();
        // Both pages are the same class; only the mission type set below tells them apart.
        DaylyMissionFm memberMissionFm = new DaylyMissionFm();
        daylyMissionFm.setPortDialog(false);
        memberMissionFm.setPortDialog(false);
        daylyMissionFm.setMissionType(DaylyMissionFm.Companion.getMISSION_TYPE_DAYLY());
        memberMissionFm.setMissionType(DaylyMissionFm.Companion.getMISSION_TYPE_MEMBER());
        // Starting a game from either tab closes the panel.
        DaylyMissionFm.MissionCallBack closeOnStart = new DaylyMissionFm.MissionCallBack() {
            @Override
            public void goStartGame() {
                dismissAllowingStateLoss();
            }
        };
        // One callback instance serves both pages.
        daylyMissionFm.setMissionCallBack(closeOnStart);
        memberMissionFm.setMissionCallBack(closeOnStart);
        // Page 0 is the daily missions and page 1 the member missions, as the tabs expect.
        missionFragments.add(daylyMissionFm);
        missionFragments.add(memberMissionFm);

        // The adapter is tied to this dialog, so the pages follow its lifecycle.
        binding.rankVp.setAdapter(new MissionFragmentAdapter(this));
        // A swipe restyles the tabs here. A tab click restyles them itself and then moves the
        // pager, which calls setTabView again with the same page.
        binding.rankVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setTabView(position);
            }
        });
        binding.btFirstTab.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                setTabView(0);
                if (binding != null) binding.rankVp.setCurrentItem(0, true);
            }
        });
        binding.btSecondTab.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                setTabView(1);
                if (binding != null) binding.rankVp.setCurrentItem(1, true);
            }
        });
        NoMultiClickListener close = new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                dismissAllowingStateLoss();
            }
        };
        // The empty left area and dialogTag share the same debounced close listener.
        binding.rlLeftEmpty.setOnClickListener(close);
        binding.dialogTag.setOnClickListener(close);
        // The first tab starts selected, matching the pager's first page.
        setTabView(0);
    }

    /**
     * The window fills the screen from the right edge, so the layout's empty left part shows the
     * room behind it.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Without a dialog or window, nothing is sized.
        if (dialog == null || dialog.getWindow() == null) return;
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Zero decor padding lets the layout reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width and height both match the parent, so the window covers the whole screen.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.RIGHT;
        window.setWindowAnimations(R.style.leftToRightAnim);
        window.setAttributes(lp);
    }

    @Override
    protected void destroy() {
    }

    /**
     * The selected tab is purple with white text, the other white at alpha 0xB2 with black text.
     * The left tab rounds its outer left corners by 10dp and the right tab its outer right corners.
     */
    private void setTabView(int page) {
        if (binding == null) return;
        // The radius is converted on every call, so 10dp scales with the screen density.
        float r = DpUtil.dp2px(10.0F);
        // Radii come in x,y pairs for the top left, top right, bottom right and bottom left
        // corners. The left tab's array rounds its two left corners, and the right tab's array
        // rounds its two right corners.
        leftSelectTabBg.setCornerRadii(new float[]{r, r, 0, 0, 0, 0, r, r});
        rightSelectTabBg.setCornerRadii(new float[]{0, 0, r, r, r, r, 0, 0});
        boolean first = page == 0;
        // The selected state depends only on whether the page is 0; any other page value selects
        // the second tab.
        leftSelectTabBg.setColor(Color.parseColor(first ? "#8D3EF6" : "#B2FFFFFF"));
        rightSelectTabBg.setColor(Color.parseColor(first ? "#B2FFFFFF" : "#8D3EF6"));
        binding.btFirstTab.setTextColor(Color.parseColor(first ? "#FFFFFF" : "#000000"));
        binding.btSecondTab.setTextColor(Color.parseColor(first ? "#000000" : "#FFFFFF"));
        // The same drawable objects are set again on each call; their new colors show because they
        // were changed in place.
        binding.btFirstTab.setBackground(leftSelectTabBg);
        binding.btSecondTab.setBackground(rightSelectTabBg);
    }

    /**
     * Hands out the prebuilt pages of missionFragments.
     */
    private final class MissionFragmentAdapter extends FragmentStateAdapter {
        MissionFragmentAdapter(@NotNull Fragment fragment) {
            super(fragment);
        }

        @Override
        @NotNull
        public Fragment createFragment(int position) {
            // Returns the prebuilt page instances rather than new ones for each call.
            return missionFragments.get(position);
        }

        @Override
        public int getItemCount() {
            // The count is two once initView() has run, and zero before that.
            return missionFragments.size();
        }
    }
}
