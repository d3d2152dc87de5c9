/*
 * Holds in-game settings in a dialog: a tab strip over a pager of child fragments, plus a button
 * that requests the media settings screen through a MEDIASETPORT event on the default EventBus.
 * The pages depend on gameSetDialogType, which setGameSetDialogType must set before initView runs.
 * Types 1 and 3 give an audio page and an operation page; every other type gives none.
 * pagerFragment and pagerTitleString test the same condition, so the page and title lists always
 * have equal length and pair up by position.
 */
package com.calrenix.wawa.gameroom.dialog.twojawdialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.charge.adapter.ChargePagerAdapter;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.gameroom.dialog.GameOperationFragment;
import com.calrenix.wawa.gameroom.dialog.audiovideochildfm.WawaAudioSetFragment;
import com.calrenix.wawa.interfaces.CacelCallBack;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 游戏内设置弹窗
 */
public class TwoJawGameSetDialog extends BaseDialogFragment {
    public LiveBean mLiveBean = null;
    private ViewPager audioandvideo_pager;
    private List<Fragment> mFragments;
    private List<String> titlePager;
    private SlidingTabLayout videoandaudio_settab;
    private TextView bt_video_set;
    private CacelCallBack cacelCallBack = null;
    private int gameSetDialogType = 1;   //游戏内页面设置类型, 1和3时显示声音设置与操作设置页, 其他类型无标签页

    @Override
    protected void init() {
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.twojaw_gameset_lay, null, false);
    }

    @Override
    protected void initView() {
        // The cross only closes the dialog; no event is posted.
        TextView tv_cancelwindow = rootView.findViewById(R.id.tv_cancelwindow);
        tv_cancelwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });

        videoandaudio_settab = rootView.findViewById(R.id.videoandaudio_settab);
        audioandvideo_pager = rootView.findViewById(R.id.audioandvideo_pager);

        bt_video_set = rootView.findViewById(R.id.bt_video_set);
        bt_video_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posted before the dialog closes, and with no payload, so the receiver alone
                // decides which media screen to show.
                EventBus.getDefault().post(new EventC<>(EventC.EventCode.MEDIASETPORT));
                dismissAllowingStateLoss();
            }
        });

        //适配器只设置一次
        if (audioandvideo_pager.getAdapter() == null) {
            // Reached only when the pager has no adapter yet, so the pages and titles are built
            // once per pager and not rebuilt if initView runs again.
            mFragments = pagerFragment();
            titlePager = pagerTitleString();
            // Uses the child fragment manager, which ties the page fragments to this dialog rather
            // than to the activity.
            ChargePagerAdapter mPagerAdapter = new ChargePagerAdapter(getChildFragmentManager(), mFragments, titlePager);
            audioandvideo_pager.setAdapter(mPagerAdapter);
            // The tab strip is bound after the adapter is in place, because it takes its tabs from
            // the pager.
            videoandaudio_settab.setViewPager(audioandvideo_pager);
        }
    }

    /**
     * 设置界面标签
     */
    private List<Fragment> pagerFragment() {
        List<Fragment> fragments = new ArrayList<>();
        // For any type other than 1 or 3 the list stays empty, and the pager then has no pages.
        if (gameSetDialogType == 1 || gameSetDialogType == 3) {
            WawaAudioSetFragment videoSetFragment = new WawaAudioSetFragment();
            GameOperationFragment gameOperationFragment = new GameOperationFragment();
            // Passes the dialog's type on to the operation page; for example, type 3 reaches it as
            // 3.
            gameOperationFragment.gameSetDialogType = gameSetDialogType;

            fragments.add(videoSetFragment);
            fragments.add(gameOperationFragment);
        }
        return fragments;
    }

    private List<String> pagerTitleString() {
        List<String> titles = new ArrayList<>();
        // Must keep the same condition and order as pagerFragment so that each title matches its
        // page by position.
        if (gameSetDialogType == 1 || gameSetDialogType == 3) {
            titles.add(getString(R.string.VOICE_SET_TIPS));
            titles.add(getString(R.string.tx_operation_tips));
        }
        return titles;
    }

    @Override
    protected void destroy() {

    }

    public void setCacelCallBack(CacelCallBack cacelCallBack){
        this.cacelCallBack = cacelCallBack;
    }

    public void setGameSetDialogType(int gameSetDialogType){
        this.gameSetDialogType = gameSetDialogType;
    }

}
