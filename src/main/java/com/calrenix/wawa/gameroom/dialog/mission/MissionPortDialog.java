/*
 * Shows a dialog with two tabs over a ViewPager2, each page a DaylyMissionFm set up for
 * port-dialog use: the first with the daily mission type, the second with the member type.
 * initView(inflater, ...) inflates the data-binding layout and sets rootView. initView() then uses
 * binding without a null check, so the inflating variant must run first. Tab clicks and page
 * swipes both go through setTabView, which restyles the two buttons, so tapping and swiping leave
 * the same look. Either page's goStartGame callback closes the dialog.
 */
package com.calrenix.wawa.gameroom.dialog.mission;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.MissionPortDialogLayBinding;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.gameroom.dialog.mission.fm.DaylyMissionFm;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DpUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MissionPortDialog extends BaseDialogFragment {

    /**
     * Set only by the inflating initView; the tab handlers still null-check it before reaching the
     * pager.
     */
    @Nullable
    private MissionPortDialogLayBinding binding;

    private final String TAG = MissionPortDialog.class.getSimpleName();

    @Nullable
    private MissionFragmentAdapter missionAdapter;

    /**
     * Holds the pages in tab order, index 0 daily and index 1 member; the adapter reads its size
     * and entries directly, so it must be filled before the adapter is attached.
     */
    @NotNull
    private final List<Fragment> missionFragments = new ArrayList<>();

    /**
     * Shared background drawables, changed in place on every setTabView call rather than
     * recreated, so each button keeps the same drawable instance.
     */
    @NotNull
    private GradientDrawable leftSelectTabBg = new GradientDrawable();

    @NotNull
    private GradientDrawable rightSelectTabBg = new GradientDrawable();


    /**
     * Each tab click sets the style first, then animates the pager to the matching page; if the
     * page really changes, onPageSelected calls setTabView again with the same index, which
     * reapplies identical styling.
     */
    private void initViewObservable() {

        binding.btFirstTab.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                Log.d(TAG, "btFirstTab--");
                setTabView(0);
                ViewPager2 vp = binding != null ? binding.rankVp : null;
                if (vp != null) vp.setCurrentItem(0, true);
            }
        });

        binding.btSecondTab.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                setTabView(1);
                ViewPager2 vp = binding != null ? binding.rankVp : null;
                if (vp != null) vp.setCurrentItem(1, true);
            }
        });
    }


    @Override
    protected void init() {
        mContext = getActivity();
    }

    @Override
    public void initView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.initView(inflater, container, savedInstanceState);
        // attachToParent is false, so the view is not added to container here; it is handed over
        // through rootView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.mission_port_dialog_lay, container, false);

        rootView = binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = this.getDialog();
        Window window = dialog.getWindow();
        // Fixes the width at 317 dp and lets the height follow the content, on every resume;
        // getDialog() is dereferenced directly, so this assumes the fragment is showing as a
        // dialog.
        window.setLayout(DpUtil.dp2px(317), ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    protected void initView() {
        // Clearing first keeps the list at exactly two pages if this runs again on the same
        // instance.
        missionFragments.clear();

        DaylyMissionFm daylyMissionFm = new DaylyMissionFm();
        DaylyMissionFm memberMissionFm = new DaylyMissionFm();

        daylyMissionFm.setPortDialog(true);
        memberMissionFm.setPortDialog(true);

        daylyMissionFm.setMissionType(DaylyMissionFm.Companion.getMISSION_TYPE_DAYLY());
        memberMissionFm.setMissionType(DaylyMissionFm.Companion.getMISSION_TYPE_MEMBER());


        // Starting a game from either page closes this dialog; dismissAllowingStateLoss dismisses
        // without throwing even if the fragment's state was already saved.
        daylyMissionFm.setMissionCallBack(new DaylyMissionFm.MissionCallBack() {
            @Override
            public void goStartGame() {
                MissionPortDialog.this.dismissAllowingStateLoss();
            }
        });

        memberMissionFm.setMissionCallBack(new DaylyMissionFm.MissionCallBack() {
            @Override
            public void goStartGame() {
                MissionPortDialog.this.dismissAllowingStateLoss();
            }
        });

        missionFragments.add(daylyMissionFm);
        missionFragments.add(memberMissionFm);

        // The adapter is bound to this fragment, and it returns the instances stored in
        // missionFragments instead of building new ones.
        missionAdapter = new MissionFragmentAdapter(this);
        binding.rankVp.setAdapter(missionAdapter);

        // Keeps the tab buttons in step when the user swipes between pages instead of tapping.
        binding.rankVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                setTabView(i);
            }
        });

        initViewObservable();

    }

    @Override
    protected void destroy() {


    }


    /**
     * Only pages 0 and 1 are styled; any other index updates the corner radii but leaves colors
     * and text untouched.
     */
    private void setTabView(int page) {
        // GradientDrawable takes an (x, y) radius pair per corner, clockwise from top-left, so the
        // left tab is rounded 10 dp on its outer left corners and the right tab on its outer right
        // corners, and the pair reads as one pill.
        float[] leftcornerRadii = {
                DpUtil.dp2px(10.0F), DpUtil.dp2px(10.0F), // 左上角
                0, 0,                               // 右上角
                0, 0,                               // 右下角
                DpUtil.dp2px(10.0F), DpUtil.dp2px(10.0F)  // 左下角
        };

        float[] rightcornerRadii = {
                0, 0,                               // 左上角
                DpUtil.dp2px(10.0F), DpUtil.dp2px(10.0F), // 右上角
                DpUtil.dp2px(10.0F), DpUtil.dp2px(10.0F), // 右下角
                0, 0                                // 左下角
        };

        leftSelectTabBg.setCornerRadii(leftcornerRadii);
        rightSelectTabBg.setCornerRadii(rightcornerRadii);

        // The selected tab gets the #8D3EF6 fill with white text, and the other gets the
        // translucent #B2FFFFFF fill with black text; e.g. page 1 gives btSecondTab the solid fill
        // and btFirstTab the translucent one.
        switch (page) {
            case 0:
                leftSelectTabBg.setColor(Color.parseColor("#8D3EF6"));
                rightSelectTabBg.setColor(Color.parseColor("#B2FFFFFF"));
                if (binding != null && binding.btFirstTab != null) {
                    binding.btFirstTab.setTextColor(Color.parseColor("#FFFFFF"));
                }
                if (binding != null && binding.btSecondTab != null) {
                    binding.btSecondTab.setTextColor(Color.parseColor("#000000"));
                }

                if (binding != null && binding.btFirstTab != null) {
                    binding.btFirstTab.setBackground(leftSelectTabBg);
                }

                if (binding != null && binding.btSecondTab != null) {
                    binding.btSecondTab.setBackground(rightSelectTabBg);
                }

                break;

            case 1:
                leftSelectTabBg.setColor(Color.parseColor("#B2FFFFFF"));
                rightSelectTabBg.setColor(Color.parseColor("#8D3EF6"));

                if (binding != null && binding.btFirstTab != null) {
                    binding.btFirstTab.setTextColor(Color.parseColor("#000000"));
                }
                if (binding != null && binding.btSecondTab != null) {
                    binding.btSecondTab.setTextColor(Color.parseColor("#FFFFFF"));
                }

                if (binding != null && binding.btFirstTab != null) {
                    binding.btFirstTab.setBackground(leftSelectTabBg);
                }

                if (binding != null && binding.btSecondTab != null) {
                    binding.btSecondTab.setBackground(rightSelectTabBg);
                }

                break;
        }
    }

    /**
     * Fixed-size adapter: getItemCount is missionFragments.size(), which is two after initView,
     * and createFragment hands back the stored fragment at that index.
     */
    private final class MissionFragmentAdapter extends FragmentStateAdapter {
        public MissionFragmentAdapter(@NotNull Fragment fragment) {
            super(fragment);
        }

        @Override
        @NotNull
        public Fragment createFragment(int position) {
            return missionFragments.get(position);
        }

        @Override
        public int getItemCount() {
            return missionFragments.size();
        }
    }
}
