/*
 * Sound settings screen whose layout is bound to AudioViewModel toggle fields. initData registers
 * the fragment on the EventBus, and an EventC with code MEDIASETPORT makes it store the toggles
 * through viewModel.sp. onDestroyView reads four stored switches back, posts each one as a
 * GAMEVOICESET event and then unregisters.
 */
package com.calrenix.wawa.gameroom.dialog.audiovideochildfm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.WawaAudiosetLayBinding;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.event.VoiceSetEvent;
import com.calrenix.wawa.gameroom.dialog.viewmodel.AudioViewModel;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.WordUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description:声音设置
 *
 **/
public class WawaAudioSetFragment extends MVVMBaseFragment<WawaAudiosetLayBinding, AudioViewModel> {

    @Override
    public int initContentView( LayoutInflater inflater,  @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
        return R.layout.wawa_audioset_lay;
    }

    @Override
    public int initVariableId() {
        // Tells the base class which layout variable receives the view model, so the toggles in
        // the layout bind to AudioViewModel's fields.
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // This is paired with the unregister call in onDestroyView. EventBus throws if the same
        // subscriber registers twice without unregistering in between.
        EventBus.getDefault().register(this);//在一开始注册声音设置
        // The same typeface is applied to all six labels, tvAudio1 through tvAudio6.
        binding.tvAudio1.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
        binding.tvAudio2.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
        binding.tvAudio3.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
        binding.tvAudio4.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
        binding.tvAudio5.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
        binding.tvAudio6.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
    }

    /**
     * 收到事件码 40 时保存当前的声音设置
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioSet(EventC event) {
        // Events with any other code are ignored.
        if (event.code == EventC.EventCode.MEDIASETPORT) {
            viewModel.sp.saveBgmSwitch(viewModel.isBgVoiceSet.get());//背景音乐
            viewModel.sp.saveLiveBgmSwitch(viewModel.isVideoVoiceSet.get());//视频音乐
            viewModel.sp.saveGameBgmSwitch(viewModel.isGameVoiceSet.get());//游戏上面的音乐
            viewModel.sp.saveKeyBgmSwitch(viewModel.isBtVoiceSet.get()); //按键音乐
            BaseGameFragment.isAudioRunInBg = viewModel.isAppRunBgVoiceSet.get();//记录程序在后台运行时是否保留声音
            viewModel.sp.saveIsDanmuOpen(viewModel.isTanMuOpen.get());//存储弹幕的设置
            viewModel.sp.saveIsAudioRunInBg(viewModel.isAppRunBgVoiceSet.get());//存储APP在后台时的声音设置

        }
    }

    /*
     *
     * 把结果返回回去*/
    @Override
    public void onDestroyView() {
        // The values come from sp, not the view model. A toggle changed without a MEDIASETPORT
        // event arriving is therefore not reported.
        EventBus.getDefault().post(new EventC<>(EventC.EventCode.GAMEVOICESET, new VoiceSetEvent("bgm", viewModel.sp.readBgmSwitch())));
        EventBus.getDefault().post(new EventC<>(EventC.EventCode.GAMEVOICESET, new VoiceSetEvent("live_bgm", viewModel.sp.readLiveBgmSwitch())));
        EventBus.getDefault().post(new EventC<>(EventC.EventCode.GAMEVOICESET, new VoiceSetEvent("bgm_game", viewModel.sp.readGameBgmSwitch())));
        EventBus.getDefault().post(new EventC<>(EventC.EventCode.GAMEVOICESET, new VoiceSetEvent("bgm_key",viewModel.sp.readKeyBgmSwitch())));
        // Unregistering comes after the posts and before super.onDestroyView().
        EventBus.getDefault().unregister(this);
        L.d("AudioFragmentDestroy","--666--");
        super.onDestroyView();
    }
}
