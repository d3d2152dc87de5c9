/*
 * Landscape game audio settings page with five open/close pairs. initData marks one side of each
 * pair as selected from stored preferences. A click observer updates the view model, the
 * selection, the preference and, for four pairs, posts a GAMEVOICESET event with a key.
 * onDestroyView writes every view model value back to preferences and posts the four sound events
 * again.
 */
package com.calrenix.wawa.gameroom.dialog.audiovideochildfm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Observer;

import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.LangameVoiceSetBinding;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.event.VoiceSetEvent;
import com.calrenix.wawa.gameroom.dialog.viewmodel.AudioViewModel;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 横向游戏音频设置
 */

public class AudioLansSetFragment extends MVVMBaseFragment<LangameVoiceSetBinding, AudioViewModel> {
  /**
   * Each branch selects exactly one button of its pair, so the pair always shows a single choice.
   */
  @Override
  public void initData() {
    super.initData();
    // 初始化各项选中状态
    if (viewModel.sp.readBgmSwitch()) {
      binding.imGamebgOpen.setSelected(true);
      binding.imGamebgClose.setSelected(false);
    } else {
      binding.imGamebgOpen.setSelected(false);
      binding.imGamebgClose.setSelected(true);
    }
    if (viewModel.sp.readKeyBgmSwitch()) {
      binding.imGamebtOpen.setSelected(true);
      binding.imGamebtClose.setSelected(false);
    } else {
      binding.imGamebtOpen.setSelected(false);
      binding.imGamebtClose.setSelected(true);
    }
    if (viewModel.sp.readGameBgmSwitch()) {
      binding.imGamevoiceOpen.setSelected(true);
      binding.imGamevoiceClose.setSelected(false);
    } else {
      binding.imGamevoiceOpen.setSelected(false);
      binding.imGamevoiceClose.setSelected(true);
    }
    if (viewModel.sp.readLiveBgmSwitch()) {
      binding.imGamevideoOpen.setSelected(true);
      binding.imGamevideoClose.setSelected(false);
    } else {
      binding.imGamevideoOpen.setSelected(false);
      binding.imGamevideoClose.setSelected(true);
    }
    // The keep-voice pair is read through readAudioBgRun, while the click handlers and
    // onDestroyView save it through saveIsAudioRunInBg.
    if (viewModel.sp.readAudioBgRun()) {
      binding.imKeepvoiceOpen.setSelected(true);
      binding.imKeepvoiceClose.setSelected(false);
    } else {
      binding.imKeepvoiceOpen.setSelected(false);
      binding.imKeepvoiceClose.setSelected(true);
    }
  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();
    // The observer is tied to this fragment's lifecycle. The text and the image of each button
    // share a case, so tapping either one has the same effect.
    viewModel.onClick.observe(this, new Observer<View>() {
      @Override
      public void onChanged(@Nullable View view) {
        // The view posted to onClick must be non-null, because getId is called on it directly.
        switch (view.getId()) {
          case R.id.tv_gamebt_open:
          case R.id.im_gamebt_open:
            // The field gets a new ObservableBoolean rather than calling set on the old one.
            // onDestroyView reads the field, so it sees the value from this click.
            viewModel.isBtVoiceSet = new ObservableBoolean(true);
            binding.imGamebtOpen.setSelected(true);
            binding.imGamebtClose.setSelected(false);
            // The preference is written before the event is posted, and the event carries the same
            // value that was saved.
            viewModel.sp.saveKeyBgmSwitch(true);
            EventBus.getDefault().post(new EventC<>(EventC.EventCode.GAMEVOICESET, new VoiceSetEvent("bgm_key", true)));
            break;
          case R.id.tv_gamebt_close:
          case R.id.im_gamebt_close:
            viewModel.isBtVoiceSet = new ObservableBoolean(false);
            binding.imGamebtOpen.setSelected(false);
            binding.imGamebtClose.setSelected(true);
            viewModel.sp.saveKeyBgmSwitch(false);
            EventBus.getDefault().post(new EventC<>(EventC.EventCode.GAMEVOICESET, new VoiceSetEvent("bgm_key", false)));
            break;
          case R.id.tv_gamebg_open:
          case R.id.im_gamebg_open:
            viewModel.isBgVoiceSet = new ObservableBoolean(true);
            binding.imGamebgOpen.setSelected(true);
            binding.imGamebgClose.setSelected(false);
            viewModel.sp.saveBgmSwitch(true);
            EventBus.getDefault().post(new EventC<>(EventC.EventCode.GAMEVOICESET, new VoiceSetEvent("bgm", true)));
            break;
          case R.id.tv_gamebg_close:
          case R.id.im_gamebg_close:
            viewModel.isBgVoiceSet = new ObservableBoolean(false);
            binding.imGamebgOpen.setSelected(false);
            binding.imGamebgClose.setSelected(true);
            viewModel.sp.saveBgmSwitch(false);
            EventBus.getDefault().post(new EventC<>(EventC.EventCode.GAMEVOICESET, new VoiceSetEvent("bgm", false)));
            break;
          case R.id.tv_gamevoice_open:
          case R.id.im_gamevoice_open:
            viewModel.isGameVoiceSet = new ObservableBoolean(true);
            binding.imGamevoiceOpen.setSelected(true);
            binding.imGamevoiceClose.setSelected(false);
            viewModel.sp.saveGameBgmSwitch(true);
            EventBus.getDefault().post(new EventC<>(EventC.EventCode.GAMEVOICESET, new VoiceSetEvent("bgm_game", true)));
            break;
          case R.id.tv_gamevoice_close:
          case R.id.im_gamevoice_close:
            viewModel.isGameVoiceSet = new ObservableBoolean(false);
            binding.imGamevoiceOpen.setSelected(false);
            binding.imGamevoiceClose.setSelected(true);
            viewModel.sp.saveGameBgmSwitch(false);
            EventBus.getDefault().post(new EventC<>(EventC.EventCode.GAMEVOICESET, new VoiceSetEvent("bgm_game", false)));
            break;
          case R.id.tv_gamevideo_open:
          case R.id.im_gamevideo_open:
            viewModel.isVideoVoiceSet = new ObservableBoolean(true);
            binding.imGamevideoOpen.setSelected(true);
            binding.imGamevideoClose.setSelected(false);
            viewModel.sp.saveLiveBgmSwitch(true);
            EventBus.getDefault().post(new EventC<>(EventC.EventCode.GAMEVOICESET, new VoiceSetEvent("live_bgm", true)));
            break;
          case R.id.tv_gamevideo_close:
          case R.id.im_gamevideo_close:
            viewModel.isVideoVoiceSet = new ObservableBoolean(false);
            binding.imGamevideoOpen.setSelected(false);
            binding.imGamevideoClose.setSelected(true);
            viewModel.sp.saveLiveBgmSwitch(false);
            EventBus.getDefault().post(new EventC<>(EventC.EventCode.GAMEVOICESET, new VoiceSetEvent("live_bgm", false)));
            break;
          case R.id.tv_keepvoice_open:
          case R.id.im_keepvoice_open:
            // The keep-voice pair calls set on the existing ObservableBoolean and posts no event;
            // it updates the static flag instead.
            viewModel.isAppRunBgVoiceSet.set(true);
            binding.imKeepvoiceOpen.setSelected(true);
            binding.imKeepvoiceClose.setSelected(false);
            viewModel.sp.saveIsAudioRunInBg(true);
            // The static flag is shared through BaseGameFragment, so this choice takes effect in
            // memory at once.
            BaseGameFragment.isAudioRunInBg = true;
            break;
          case R.id.tv_keepvoice_close:
          case R.id.im_keepvoice_close:
            viewModel.isAppRunBgVoiceSet.set(false);
            binding.imKeepvoiceOpen.setSelected(false);
            binding.imKeepvoiceClose.setSelected(true);
            viewModel.sp.saveIsAudioRunInBg(false);
            BaseGameFragment.isAudioRunInBg = false;
            break;
        }
      }
    });
  }

  @Override
  public void onDestroyView() {
    // 保存设置
    viewModel.sp.saveBgmSwitch(viewModel.isBgVoiceSet.get()); // 背景音乐
    EventBus.getDefault().post(new EventC<>(EventC.EventCode.GAMEVOICESET, new VoiceSetEvent("bgm", viewModel.isBgVoiceSet.get())));
    viewModel.sp.saveLiveBgmSwitch(viewModel.isVideoVoiceSet.get()); // 视频播放音乐
    EventBus.getDefault().post(new EventC<>(EventC.EventCode.GAMEVOICESET, new VoiceSetEvent("live_bgm", viewModel.isVideoVoiceSet.get())));
    viewModel.sp.saveGameBgmSwitch(viewModel.isGameVoiceSet.get());
    EventBus.getDefault().post(new EventC<>(EventC.EventCode.GAMEVOICESET, new VoiceSetEvent("bgm_game", viewModel.isGameVoiceSet.get())));
    viewModel.sp.saveKeyBgmSwitch(viewModel.isBtVoiceSet.get());
    EventBus.getDefault().post(new EventC<>(EventC.EventCode.GAMEVOICESET, new VoiceSetEvent("bgm_key", viewModel.isBtVoiceSet.get())));
    // The static flag and its preference are set from the same value, so both match after the page
    // closes.
    BaseGameFragment.isAudioRunInBg = viewModel.isAppRunBgVoiceSet.get();
    viewModel.sp.saveIsAudioRunInBg(viewModel.isAppRunBgVoiceSet.get()); // 后台音乐
    super.onDestroyView();
  }

  @Override
  public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Layout inflated and bound by MVVMBaseFragment.
    return R.layout.langame_voice_set;
  }

  @Override
  public int initVariableId() {
    // Binding variable that receives the view model in the layout.
    return BR.viewModel;
  }
}
