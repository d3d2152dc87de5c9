/*
 * Audio settings page bound to AudioViewModel through data binding. It registers on EventBus in
 * initData. On a MEDIASETPORT event it writes the view model's switches to preferences and copies
 * one of them into the static BaseGameFragment.isAudioRunInBg flag. In onDestroyView it posts one
 * GAMEVOICESET event for each of the four sound switches, with the values read back from
 * preferences, and then unregisters.
 */
package com.calrenix.wawa.gameroom.dialog.audiovideochildfm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.AudioSetLayBinding;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.event.VoiceSetEvent;
import com.calrenix.wawa.gameroom.dialog.viewmodel.AudioViewModel;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 音频设置
 */
public class AudioFragment extends MVVMBaseFragment<AudioSetLayBinding, AudioViewModel> {
  @Override
  public void initData() {
    super.initData();
    // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber
    // registers twice, so the pair must stay balanced.
    EventBus.getDefault().register(this);
  }

  /**
   * MAIN mode runs the handler on the main thread, where the view model's observable fields are
   * read.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAudioSet(EventC eventC) {
    // Other event codes are ignored; values are persisted only when this code arrives.
    if (eventC.code == EventC.EventCode.MEDIASETPORT) {
      viewModel.sp.saveBgmSwitch(viewModel.isBgVoiceSet.get()); // 背景音乐
      viewModel.sp.saveLiveBgmSwitch(viewModel.isVideoVoiceSet.get()); // 视频播放音乐
      viewModel.sp.saveGameBgmSwitch(viewModel.isGameVoiceSet.get());
      viewModel.sp.saveKeyBgmSwitch(viewModel.isBtVoiceSet.get());
      // The static flag takes effect in memory at once, while the saved preference below keeps it
      // for later sessions.
      BaseGameFragment.isAudioRunInBg = viewModel.isAppRunBgVoiceSet.get();
      viewModel.sp.saveIsDanmuOpen(viewModel.isTanMuOpen.get()); // 弹幕
      viewModel.sp.saveIsAudioRunInBg(viewModel.isAppRunBgVoiceSet.get()); // 后台音乐
    }
  }

  @Override
  public void onDestroyView() {
    // 恢复音频设置
    EventBus.getDefault()
        .post(new EventC<>(EventC.EventCode.GAMEVOICESET, new VoiceSetEvent("bgm_key", SharedPreferencesUtil.getInstance().readKeyBgmSwitch())));
    EventBus.getDefault()
        .post(new EventC<>(EventC.EventCode.GAMEVOICESET, new VoiceSetEvent("bgm_game", SharedPreferencesUtil.getInstance().readGameBgmSwitch())));
    EventBus.getDefault()
        .post(new EventC<>(EventC.EventCode.GAMEVOICESET, new VoiceSetEvent("live_bgm", SharedPreferencesUtil.getInstance().readLiveBgmSwitch())));
    EventBus.getDefault()
        .post(new EventC<>(EventC.EventCode.GAMEVOICESET, new VoiceSetEvent("bgm", SharedPreferencesUtil.getInstance().readBgmSwitch())));
    // Unregistering before super.onDestroyView stops MEDIASETPORT events from reaching a fragment
    // whose view is gone.
    EventBus.getDefault().unregister(this);

    L.d("AudioFragmentDestroy", "--666--");
    super.onDestroyView();
  }

  @Override
  public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return R.layout.audio_set_lay;
  }

  @Override
  public int initVariableId() {
    return BR.viewModel;
  }
}
