/*
 * Landscape form of the buffer and quality settings: a two-column quality grid and the same
 * six-step buffer slider for one game machine. Unlike the list form, releasing the slider stores
 * the buffer at once for the adapter's selected quality and posts CHANGE_VIDEO_BUFFER.
 * bufferSizeTemp then holds the last stored value so that repeat releases are skipped. A
 * VIDEOBUFFERCHANGE event reloads the buffer for the new quality, moves the slider and posts
 * GAMEVIDEOSET. EventBus registration runs from initData to onDestroyView.
 */
package com.calrenix.wawa.gameroom.dialog.audiovideochildfm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.databinding.LansgameVideoSetBinding;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.gameroom.dialog.adapter.VideoGaameLanSetAdapter;
import com.calrenix.wawa.gameroom.dialog.viewmodel.VideoSetViewModel;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.utils.L;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 伪横屏下的缓冲. 清晰度设置
 */
public class VideoLansSetFragment extends MVVMBaseFragment<LansgameVideoSetBinding, VideoSetViewModel> {

    private LiveBean liveBean;
    private VideoGaameLanSetAdapter videoGaameLanSetAdapter;
    /**
     * Slider step from 0 to 5, shared by the slider listener and getCurProgress.
     */
    private int curProgress = 0;// 起始的进度


    /**
     * 当前缓冲大小  进度条移动之后将buffer 和 清晰度等保存到sp中 有默认值
     */
    private int curBufferSize = 0;

    /**
     * 上一次保存的缓冲大小 比较之后决定是否保存
     */
    private int bufferSizeTemp = 0;


    /**
     * Rounds a buffer value up to a slider step: 0→0, up to 300→1, up to 500→2, up to 800→3, up to
     * 1000→4, up to 1500→5; for example 900 gives step 4. A value outside 0 to 1500 matches no
     * branch and returns the step left by the previous call.
     */
    private int getCurProgress(int curBuffer) {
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
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.lansgame_video_set;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initParam() {
        super.initParam();
        // The "videoSetData" LiveBean is required; initData dereferences it and its fields without
        // checks.
        liveBean = (LiveBean) getArguments().getParcelable("videoSetData");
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

        videoGaameLanSetAdapter = new VideoGaameLanSetAdapter(getActivity());

        videoGaameLanSetAdapter.gameMachine = liveBean.getMachine();

        // Two columns per row for the quality choices.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);

        binding.lvLansvideoSet.setLayoutManager(gridLayoutManager);

        binding.lvLansvideoSet.setAdapter(videoGaameLanSetAdapter);

        videoGaameLanSetAdapter.setDdata(liveBean.liveStreamV2List);

        binding.tvVideosetTips.setText(liveBean.gameOptions.game_short_desc);

        //根据当前的视频清晰度确定拉流BUFFER
        int videoBuffer = viewModel.sp.readGameVideoBuffer(liveBean.getMachine(), BaseGameFragment
                .streamDefaultQuility);

        L.d("videoBuffer", videoBuffer + "");

        // -1 means nothing is stored for this machine and the default quality; the fallback is the
        // liveBuffer of the stream at the adapter's selected position.
        if (videoBuffer == -1)//意味着没存 默认bufer
        {
            videoBuffer = liveBean.liveStreamV2List.get(videoGaameLanSetAdapter.getQuilityPosition()).liveBuffer;
        }

        // Both start equal, yet a release can still store a value. Example: a loaded 400 shows
        // step 2, and releasing there sets curBufferSize to 500, which differs, so 500 is stored.
        curBufferSize = videoBuffer;
        bufferSizeTemp = videoBuffer;

        binding.videoBufferSetbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Keeps parent containers from intercepting the drag; returning false lets the
                // SeekBar handle the touch as usual.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        binding.videoBufferSetbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Exact matches on steps 0 to 5; any other progress changes neither curBuffer nor
                // curProgress.
                if (progress == 0) {
                    viewModel.curBuffer.set(0);
                    curProgress = 0;
                }

                if (progress == 1) {
                    viewModel.curBuffer.set(300);
                    curProgress = 1;
                }
                if (progress == 2) {

                    viewModel.curBuffer.set(500);

                    curProgress = 2;
                }
                if (progress == 3) {


                    viewModel.curBuffer.set(800);

                    curProgress = 3;

                }
                if (progress == 4) {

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

                curBufferSize = viewModel.curBuffer.get();

                // Skips storing and posting when the released value equals the last loaded or
                // stored one.
                if (bufferSizeTemp == curBufferSize) {
                    return;
                }

                viewModel.sp.saveGameVideoBuffer(liveBean.getMachine(), viewModel.curBuffer.get(), videoGaameLanSetAdapter.getQuilityPosition());

                EventBus.getDefault().post(new EventC<>(EventC.EventCode.CHANGE_VIDEO_BUFFER));

                // Updated only after the save, so the next release is compared with what was just
                // stored.
                bufferSizeTemp = curBufferSize;
            }
        });

        // Called after the listener is set, so a change of position triggers onProgressChanged and
        // fills viewModel.curBuffer.
        binding.videoBufferSetbar.setProgress(getCurProgress(videoBuffer));

    }

    @Override
    public void onDestroyView() {
        L.d("VideoLansDestroy", "---666---");

        // Unregisters before super.onDestroyView(), ending the delivery started in initData.
        EventBus.getDefault().unregister(this);

        super.onDestroyView();
    }


    /**
     * 伪横屏下的清晰度 切换
     *
     * @param eventC
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameVideoBufferSet(EventC eventC) {
        if (eventC.code == EventC.EventCode.VIDEOBUFFERCHANGE) {
            // eventC.data must be an Integer index into liveStreamV2List.
            int quilityPosition = (int) eventC.data;//清晰度
            int videoBuffer = viewModel.sp.readGameVideoBuffer(liveBean.getMachine(), quilityPosition);
            if (videoBuffer == -1)//意味着没存 默认bufer
            {
                videoBuffer = liveBean.liveStreamV2List.get(quilityPosition).liveBuffer;
            }
            // Only bufferSizeTemp is reset here; curBufferSize keeps its old value until the next
            // slider release.
            bufferSizeTemp = videoBuffer;
            binding.videoBufferSetbar.setProgress(getCurProgress(videoBuffer));

            // The posted quality index comes from the adapter, not from the event's
            // quilityPosition.
            EventBus.getDefault().post(new EventC<>(EventC.EventCode.GAMEVIDEOSET, videoGaameLanSetAdapter.getQuilityPosition()));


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
        // Codes 48 and 49 only redraw the grid; no field of this fragment changes.
        if (eventCode == 48
                ||
                eventCode == 49) {

            videoGaameLanSetAdapter.notifyDataSetChanged();
        }

    }
}
