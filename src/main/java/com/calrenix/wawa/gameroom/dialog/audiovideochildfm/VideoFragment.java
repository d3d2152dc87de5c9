/*
 * Shows the stream-quality list and a six-step buffer slider for one game machine, and saves the
 * choices only when a save event arrives. initData reads the buffer stored for the default
 * quality, or else the stream's own liveBuffer, and positions the slider. Dragging writes one of
 * six fixed buffer values into viewModel.curBuffer, and releasing copies it into curBufferSize. A
 * VIDEOBUFFERCHANGE event reloads the buffer for a newly picked quality, and a MEDIASETPORT event
 * stores buffer and quality and posts the matching change event. EventBus registration runs from
 * initData to onDestroyView.
 */
package com.calrenix.wawa.gameroom.dialog.audiovideochildfm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.databinding.VideoSetLayBinding;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.gameroom.dialog.adapter.VideoGameSetAdapter;
import com.calrenix.wawa.gameroom.dialog.viewmodel.VideoSetViewModel;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频清晰度与缓冲设置
 */
public class VideoFragment extends MVVMBaseFragment<VideoSetLayBinding, VideoSetViewModel> {

    private LiveBean liveBean;
    private VideoGameSetAdapter videoGameSetAdapter;
    /**
     * Slider step from 0 to 5, written both by the slider listener and by getCurProgress, so
     * whichever runs last sets it.
     */
    private int curProgress = 0;// 起始的进度


    /**
     * 当前缓冲大小 有默认值
     */
    private int curBufferSize = 0;

    //初始缓冲大小 用于判断缓冲是否更改
    private int bufferSizeTemp = 0;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.video_set_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initParam() {
        super.initParam();
        // The arguments must hold a LiveBean under "videoSetData"; initData uses liveBean, its
        // stream list and its game options without null checks.
        liveBean = getArguments().getParcelable("videoSetData");
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.leastDelay = getString(R.string.tx_video_buffersize_tips_1);

        viewModel.littleDelay = getString(R.string.tx_video_buffersize_tips_2);

        viewModel.smallDelay = getString(R.string.tx_video_buffersize_tips_3);

        viewModel.bigDelay = getString(R.string.tx_video_buffersize_tips_4);

        viewModel.biggerDelay = getString(R.string.tx_video_buffersize_tips_5);

        viewModel.bigestDelay = getString(R.string.tx_video_buffersize_tips_6);

        viewModel.init();

        EventBus.getDefault().register(this);

        videoGameSetAdapter = new VideoGameSetAdapter(getActivity());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        binding.lvVideoSet.setLayoutManager(linearLayoutManager);

        binding.lvVideoSet.setAdapter(videoGameSetAdapter);

        // The list handed to the adapter is the same one indexed by getQuilityPosition() below to
        // find the fallback buffer.
        videoGameSetAdapter.setDdata(liveBean.liveStreamV2List);

        binding.tvVideosetTips.setText(liveBean.gameOptions.game_short_desc);

        //根据当前的视频清晰度确定拉流BUFFER
        int videoBuffer = viewModel.sp.readGameVideoBuffer(liveBean.getMachine(), BaseGameFragment.streamDefaultQuility);
        // -1 is what readGameVideoBuffer returns when nothing was stored; the stream at the
        // adapter's selected position then supplies its default liveBuffer.
        if (videoBuffer == -1)//意味着没存 默认bufer
        {
            videoBuffer = liveBean.liveStreamV2List.get(videoGameSetAdapter.getQuilityPosition()).liveBuffer;
            L.d("videoBuffer", videoBuffer + " :" + videoGameSetAdapter.getQuilityPosition());
        }

        // Both start equal, so a save event with no slider release reports no buffer change.
        curBufferSize = videoBuffer;
        bufferSizeTemp = videoBuffer;


        binding.videoBufferSetbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops parent views from taking over the drag; returning false leaves the touch
                // to the SeekBar itself.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        binding.videoBufferSetbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Because progress is an int, each range test matches one step: 0→0, 1→300, 2→500,
                // 3→800, 4→1000, 5→1500. Any other progress leaves curBuffer and curProgress
                // unchanged.
                if (progress == 0) {
                    viewModel.curBuffer.set(0);
                    curProgress = 0;
                }

                if (progress > 0 && progress <= 1) {
                    viewModel.curBuffer.set(300);
                    curProgress = 1;
                }
                if (1 < progress && progress <= 2) {

                    viewModel.curBuffer.set(500);

                    curProgress = 2;
                }
                if (2 < progress && progress <= 3) {

                    viewModel.curBuffer.set(800);

                    curProgress = 3;

                }
                if (3 < progress && progress <= 4) {
                    viewModel.curBuffer.set(1000);

                    curProgress = 4;
                }
                if (progress == 5) {

                    viewModel.curBuffer.set(1500);

                    curProgress = 5;
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {


            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Only records the released value; nothing is stored until onVideoStreamSet
                // handles MEDIASETPORT.
                curBufferSize = viewModel.curBuffer.get();


            }
        });

        // Called after the listener is attached, so a change of position runs onProgressChanged
        // and fills viewModel.curBuffer. Example: a stored 400 maps to step 2, so the slider shows
        // 500 while curBufferSize stays 400 until the user releases the thumb.
        binding.videoBufferSetbar.setProgress(getCurProgress(videoBuffer));


    }

    /**
     * 缓冲大小换算为进度条位置
     */
    private int getCurProgress(int curBuffer) {



       // Rounds a buffer value up to the next fixed step, e.g. 650 gives step 3 (800). Values
       // below 0 or above 1500 match no branch, so the step from the previous call is returned.
       if (curBuffer == 0) {
           curProgress = 0;
       }

       if (curBuffer > 0 && curBuffer <= 300) {

           curProgress = 1;
       }
       if (curBuffer > 300 && curBuffer <= 500) {

           curProgress = 2;
       }
       if (curBuffer > 500 && curBuffer <= 800) {

           curProgress = 3;

       }
       if (curBuffer > 800 && curBuffer <= 1000) {

           curProgress = 4;
       }
       if (curBuffer > 1000 && curBuffer <= 1500) {

           curProgress = 5;
       }


       return curProgress;


    }


    @Override
    public void onDetach() {
        super.onDetach();
         L.d("onDetach","---执行了");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        L.d("onDestroyView","---执行了");

        // Pairs with the register call in initData, so events stop reaching this fragment once its
        // view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 清晰度切换时更新缓冲进度条
     *
     * @param eventC
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameVideoSet(EventC eventC) {
        // Each of the three subscribers takes every EventC and filters by code; other codes are
        // ignored here.
        if (eventC.code == EventC.EventCode.VIDEOBUFFERCHANGE) {
            // eventC.data must be an Integer that is a valid index into liveStreamV2List.
            int quilityPosition = (int) eventC.data;//清晰度
            int videoBuffer = viewModel.sp.readGameVideoBuffer(liveBean.getMachine(), quilityPosition);
            if (videoBuffer == -1)//意味着没存 默认bufer
            {
                videoBuffer = liveBean.liveStreamV2List.get(quilityPosition).liveBuffer;
            }
            // Moves the slider and resets both buffer values to the one of the new quality.
            curBufferSize = videoBuffer;
            bufferSizeTemp = videoBuffer;
            binding.videoBufferSetbar.setProgress(getCurProgress(videoBuffer));
        }
    }

    /**
     * 视频播放状态变化时刷新列表
     *
     * @param eventC
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameVideoStatusChange(EventC eventC) {
        int eventCode = eventC.code;
        // Codes 48 and 49 only redraw the quality list; no field of this fragment changes.
        if (eventCode == 48
                ||
                eventCode == 49) {

            videoGameSetAdapter.notifyDataSetChanged();
        }

    }


    /**
     * 保存缓冲和清晰度设置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoStreamSet(EventC eventC) {
        if (eventC.code == EventC.EventCode.MEDIASETPORT) {

            L.d("onVideoStreamSet", "---666---bufferSizeTemp:" + bufferSizeTemp + "curBufferSize:" + curBufferSize);

            // bufferSizeTemp is set in initData and on each quality switch, so this compares
            // against the value shown for the current quality.
            VideoSetViewModel.isBufferChange = (bufferSizeTemp == curBufferSize) ? false : true;


            // The buffer is stored under the adapter's quality position at save time, not under
            // the quality that was current when the slider moved.
            if (VideoSetViewModel.isBufferChange) {

                SharedPreferencesUtil.getInstance().saveGameVideoBuffer(liveBean.getMachine(), curBufferSize, videoGameSetAdapter.getQuilityPosition());
            }


            // A quality change takes precedence: GAMEVIDEOSET is posted and CHANGE_VIDEO_BUFFER is
            // not, even when the buffer also changed.
            if (videoGameSetAdapter.getVideoStreamChange()) {

                int quilityPosition = videoGameSetAdapter.getQuilityPosition();

                // The third argument is true only while BaseGameFragment.mStatus equals
                // GAME_STATUS_PLAYING.
                SharedPreferencesUtil.getInstance().saveVideoQuality(quilityPosition, liveBean.getMachine(), BaseGameFragment.mStatus == BaseGameFragment.GAME_STATUS_PLAYING ? true : false);

                EventBus.getDefault().post(new EventC<>(EventC.EventCode.GAMEVIDEOSET, quilityPosition));//转换清晰度


                // Clears the flag so a later save without a new quality pick does not post
                // GAMEVIDEOSET again.
                videoGameSetAdapter.setVideoStreamChange(false);


            } else {

                if (VideoSetViewModel.isBufferChange) {

                    EventBus.getDefault().post(new EventC<>(EventC.EventCode.CHANGE_VIDEO_BUFFER));

                    return;

                }


            }
        }

    }


}
