/*
 * Shows a tabbed settings dialog for a live-room game whose pages depend on the machine type of
 * the room. initParam reads a LiveBean from the arguments. On the first initData the LiveBean
 * drives pagerFragment, which builds the pages; they go into a ChargePagerAdapter with the titles
 * from pagerTitleString, and the pager is bound to the tab strip. A cancel callback given through
 * setCancelBack is passed to the view model in initData, so it has to be set before initData runs.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.charge.adapter.ChargePagerAdapter;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.databinding.LansAudiovideogameSetBinding;
import com.calrenix.wawa.gameroom.dialog.audiovideochildfm.AudioLansSetFragment;
import com.calrenix.wawa.gameroom.dialog.audiovideochildfm.LanGemGameControlSetFm;
import com.calrenix.wawa.gameroom.dialog.audiovideochildfm.LansGameFaPaoFm;
import com.calrenix.wawa.gameroom.dialog.audiovideochildfm.VideoLansSetFragment;
import com.calrenix.wawa.gameroom.dialog.viewmodel.LansAudioVideoGameViewModel;
import com.calrenix.wawa.interfaces.CacelCallBack;
import com.calrenix.wawa.mvvm.fragment.MVVMChildDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 联拉视频对话框
 */
public class AudioAndVideoGameSetLasDialog extends MVVMChildDialogFragment<LansAudiovideogameSetBinding, LansAudioVideoGameViewModel> {

    /**
     * Tab titles kept in step with mFragments, so title i labels page i.
     */
    private List<String> titlePager;
    private List<Fragment> mFragments;
    private CacelCallBack cacelCallBack = null;
    private LiveBean mLiveBean;
    /**
     * Public so the caller can set it before showing; 0 means the delayed jump in initData is
     * skipped and the first page stays selected.
     */
    public int curTab = 0;//当前tab 索引


    /**
     * Pages come in a fixed order: video, audio, then one control page for the machine type. The
     * video page and the control page share the same Bundle, which holds mLiveBean under
     * "videoSetData"; the audio page gets no arguments.
     */
    private List<Fragment> pagerFragment() {
        List<Fragment> list = new ArrayList<>();
        AudioLansSetFragment audioFragment = new AudioLansSetFragment();
        VideoLansSetFragment videoFragment = new VideoLansSetFragment();
        Bundle b = new Bundle();
        b.putParcelable("videoSetData", mLiveBean);
        videoFragment.setArguments(b);
        list.add(videoFragment);
        list.add(audioFragment);
        // "gem" adds LanGemGameControlSetFm and "buyu" adds LansGameFaPaoFm; any other machine
        // value adds no third page, which leaves two pages.
        switch (mLiveBean.getMachine()) {
            case "gem":
                LanGemGameControlSetFm lanGemGameControlSetFm = new LanGemGameControlSetFm();
                lanGemGameControlSetFm.setArguments(b);
                list.add(lanGemGameControlSetFm);
                break;
            case "buyu":
                LansGameFaPaoFm lansGameFaPaoFm=new LansGameFaPaoFm();
                lansGameFaPaoFm.setArguments(b);
                list.add(lansGameFaPaoFm);
                break;

        }
        return list;
    }


    /**
     * The order must match pagerFragment: video, voice, operation.
     */
    private List<String> pagerTitleString() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.VIDEO_SET_TIPS));
        list.add(getString(R.string.VOICE_SET_TIPS));
        list.add(getString(R.string.tx_operation_tips));
        return list;
    }

    @Override
    public void initData() {
        super.initData();
        if (cacelCallBack != null) {
            viewModel.setCacelCallBack(cacelCallBack);
        }
        // The pages are built only while the pager has no adapter, so a repeated initData keeps
        // the existing fragments.
        if (binding.lansgamePager.getAdapter() == null) {
            mFragments = pagerFragment();
            titlePager = pagerTitleString();
            ChargePagerAdapter chargePagerAdapter =
                new ChargePagerAdapter(getChildFragmentManager(), mFragments, titlePager);
            binding.lansgamePager.setAdapter(chargePagerAdapter);
            binding.lansgameSettab.setViewPager(binding.lansgamePager);
        }
        // The tab switch runs 500 ms later, with smooth scrolling; curTab is read when the
        // runnable runs, so a value set within that window still applies.
        binding.lansgamePager.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (curTab != 0) {
                    binding.lansgamePager.setCurrentItem(curTab, true);
                }
            }
        }, 500);//延迟跳转
    }

    @Override
    public void initParam() {
        super.initParam();
        // Uses the same "videoSetData" key that pagerFragment uses to pass the bean on to the
        // child pages.
        mLiveBean = getArguments().getParcelable("videoSetData");
    }

    /**
     * Only stored here; initData passes it to the view model, so a callback set after initData
     * does not reach it.
     */
    public void setCancelBack(CacelCallBack toEnd) {
        this.cacelCallBack = toEnd;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.lans_audiovideogame_set;
    }

}
