/*
 * Shows a tabbed settings dialog whose pages are chosen by gameSetDialogType. Types 2, 4, 5, 6 and
 * 7 give video, audio and operation pages. Type 9 gives reload, audio and operation pages. Any
 * other type, including the default 1, gives no pages and no titles. pagerFragment and
 * pagerTitleString branch on the same type, and initData joins their lists in a
 * ChargePagerAdapter. setGameSetDialogType and setCacelCallBack therefore have to be called before
 * the first initData.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.charge.adapter.ChargePagerAdapter;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.databinding.AudioandvideoSetLayBinding;
import com.calrenix.wawa.gameroom.dialog.audiovideochildfm.AudioFragment;
import com.calrenix.wawa.gameroom.dialog.audiovideochildfm.PCSlotReloadFragment;
import com.calrenix.wawa.gameroom.dialog.audiovideochildfm.VideoFragment;
import com.calrenix.wawa.gameroom.dialog.viewmodel.AudioAndVideoSetViewModel;
import com.calrenix.wawa.interfaces.CacelCallBack;
import com.calrenix.wawa.mvvm.fragment.MVVMChildDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class AudioAndVidowSetDialogFragment extends
    MVVMChildDialogFragment<AudioandvideoSetLayBinding, AudioAndVideoSetViewModel> {

    private List<String> titlePager;

    private List<Fragment> mFragments;
    private CacelCallBack cacelCallBack = null;
    private LiveBean mLiveBean;

    /**
     * Defaults to 1, which falls into the default branch of both switches and yields an empty
     * pager.
     */
    private int gameSetDialogType = 1;//游戏设置对话框类型

    /**
     * Public for the caller; a non-zero index makes initData switch to that page after a delay.
     */
    public int curTab = 0;//当前tab 索引
    private String TAG = "AudioAndVidowSetDialogFragment";

    private List<Fragment> pagerFragment() {
        List<Fragment> list = new ArrayList<>();

        // The case groups here must stay the same as in pagerTitleString so that each page keeps
        // its title.
        switch (gameSetDialogType) {
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
                AudioFragment audioFragment = new AudioFragment();
                Bundle bVideo = new Bundle();
                // Only the video page gets the LiveBean, under the same "videoSetData" key that
                // initParam reads.
                bVideo.putParcelable("videoSetData", mLiveBean);
                VideoFragment videoFragment = new VideoFragment();
                videoFragment.setArguments(bVideo);
                GameOperationFragment gameOperationFragment = new GameOperationFragment();
                // The operation page gets the type by direct field assignment, not through a
                // Bundle.
                gameOperationFragment.gameSetDialogType = gameSetDialogType;
                list.add(videoFragment);
                list.add(audioFragment);
                list.add(gameOperationFragment);
                break;

            // Type 9 puts PCSlotReloadFragment at index 0 in place of the video page, and no page
            // gets mLiveBean.
            case 9:
                AudioFragment audioFragmentp = new AudioFragment();
                GameOperationFragment gameOperationFragments = new GameOperationFragment();
                gameOperationFragments.gameSetDialogType = gameSetDialogType;
                list.add(new PCSlotReloadFragment());
                list.add(audioFragmentp);
                list.add(gameOperationFragments);
                break;
            default:

                break;
        }
        return list;
    }

    private List<String> pagerTitleString() {
        List<String> list = new ArrayList<>();
        // The titles follow the same case groups and order as pagerFragment; for example, type 9
        // gives RELOAD, VOICE and operation to match the reload, audio and operation pages.
        switch (gameSetDialogType) {
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
                list.add(getString(R.string.VIDEO_SET_TIPS));
                list.add(getString(R.string.VOICE_SET_TIPS));
                list.add(getString(R.string.tx_operation_tips));
                break;
            case 9:
                list.add(getString(R.string.RELOAD));
                list.add(getString(R.string.VOICE_SET_TIPS));
                list.add(getString(R.string.tx_operation_tips));
                break;
            default:

                break;
        }

        return list;
    }

    /**
     * Does nothing when no callback is set, and it does not dismiss this dialog.
     */
    public void cancelDialog() {
        if (cacelCallBack != null) {
            cacelCallBack.cancel();
        }

    }

    @Override
    public void initData() {
        super.initData();
        Log.d(TAG, "initData--" + curTab);
        if (cacelCallBack != null) {
            viewModel.setCacelCallBack(cacelCallBack);
        }
        // The pages are built only the first time; later changes to gameSetDialogType do not
        // rebuild the pager once the adapter is set.
        if (binding.audioandvideoPager.getAdapter() == null) {
            Log.d(TAG, "initData--" + "null");
            mFragments = pagerFragment();
            titlePager = pagerTitleString();
            ChargePagerAdapter chargePagerAdapter =
                new ChargePagerAdapter(getChildFragmentManager(), mFragments, titlePager);
            binding.audioandvideoPager.setAdapter(chargePagerAdapter);
            binding.videoandaudioSettab.setViewPager(binding.audioandvideoPager);
        }
        // The page switch is posted 500 ms later and, unlike the smooth switch in the sibling
        // dialog, jumps without animation; curTab is read when the runnable runs.
        binding.audioandvideoPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (curTab != 0) {
                    binding.audioandvideoPager.setCurrentItem(curTab);
                }
            }
        }, 500);//延迟跳转
    }

    @Override
    public void initParam() {
        super.initParam();
        mLiveBean = getArguments().getParcelable("videoSetData");
    }

    public void setCacelCallBack(CacelCallBack toEnd) {
        this.cacelCallBack = toEnd;
    }


    /**
     * Must be called before the first initData, because the pages and titles are chosen only while
     * the pager has no adapter.
     */
    public void setGameSetDialogType(int gameSetDialogType) {
        this.gameSetDialogType = gameSetDialogType;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.audioandvideo_set_lay;
    }

}
