/*
 * Shows and edits the game room's play settings: player, effect and prize danmu, the backup video
 * player, auto fire, the button style and running in the background. initParam takes the room data
 * from the arguments, and initData then loads each saved value into the view model and marks one
 * view of each set/unset pair as selected. Clicks arrive through viewModel.onClick. Each handler
 * flips its pair and saves the new value, and some handlers also update static flags on
 * BaseGameFragment or post an EventBus event. initParam has to run before initData, because the
 * button-style fallback reads mLiveBean.
 */
package com.calrenix.wawa.gameroom.dialog.audiovideochildfm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.databinding.LansgameFapaoLayBinding;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.event.VoiceSetEvent;
import com.calrenix.wawa.event.game.BackupVideoPlayerEvent;
import com.calrenix.wawa.gameroom.dialog.viewmodel.FaPaoViewModel;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;

public class LansGameFaPaoFm extends MVVMBaseFragment<LansgameFapaoLayBinding, FaPaoViewModel> {
    

    /**
     * Assigned only in initData. The click handler uses it for the backup player, auto fire and
     * button style, so those clicks depend on initData having run first.
     */
    SharedPreferencesUtil sp = null;
    
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.lansgame_fapao_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Room data taken from the "videoSetData" argument. Only its buyu control panel value is read,
     * as the fallback button style.
     */
    private LiveBean mLiveBean;

    @Override
    public void initParam() {
        super.initParam();
        //获取数据
        Bundle arguments = getArguments();
        // The fragment must be created with an arguments Bundle, or this line throws. If the key
        // is missing, mLiveBean stays null, and initData dereferences it only when no button style
        // has been saved.
        mLiveBean = arguments.getParcelable("videoSetData");
    }

    @Override
    public void initData() {
        super.initData();
        //使用 ViewModel 初始化数据
        sp = SharedPreferencesUtil.getInstance();
        // These three keys are the same ones the click handler writes, so the state shown here is
        // whatever was last chosen in this panel.
        viewModel.isEffectDanmuOpen.set(sp.getBooleanValue("GAME_EFFECT_DANMU_OPEN"));
        viewModel.isPlayerDanmuOpen.set(sp.getBooleanValue("GAME_PLAYER_DANMU_OPEN"));
        viewModel.isPrizeDanmuOpen.set(sp.getBooleanValue("GAME_PRIZE_DANMU_OPEN"));
        // The backup player setting has its own read/save pair instead of a key passed here.
        viewModel.isBackupVideoPlayerOpen.set(sp.readVideoPlayer());
        // Each setting is drawn as two image views, a "set" one and an "unset" one. Exactly one of
        // the two is selected, so the pair behaves like a two-option radio group.
        if (viewModel.isBackupVideoPlayerOpen.get()) {
            binding.imBackupVideoplayerSet.setSelected(true);
            binding.imBackupVideoplayerUnset.setSelected(false);
        } else {
            binding.imBackupVideoplayerSet.setSelected(false);
            binding.imBackupVideoplayerUnset.setSelected(true);
        }
        if (viewModel.isEffectDanmuOpen.get()) {
            binding.imEffectDanmuSet.setSelected(true);
            binding.imEffectDanmuUnset.setSelected(false);
        } else {
            binding.imEffectDanmuSet.setSelected(false);
            binding.imEffectDanmuUnset.setSelected(true);
        }
        if (viewModel.isPlayerDanmuOpen.get()) {
            binding.imPlayerDanmuSet.setSelected(true);
            binding.imPlayerDanmuUnset.setSelected(false);
        } else {
            binding.imPlayerDanmuSet.setSelected(false);
            binding.imPlayerDanmuUnset.setSelected(true);
        }
        if (viewModel.isPrizeDanmuOpen.get()) {
            binding.imPrizeDanmuSet.setSelected(true);
            binding.imPrizeDanmuUnset.setSelected(false);
        } else {
            binding.imPrizeDanmuSet.setSelected(false);
            binding.imPrizeDanmuUnset.setSelected(true);
        }
        
        // Auto fire has no view model field; its state lives only in preferences and in these two
        // views.
        if (sp.readBuyuAutoFire()) {
            binding.imFapaoOpen.setSelected(true);
            binding.imFapaoClose.setSelected(false);
        } else {
            binding.imFapaoOpen.setSelected(false);
            binding.imFapaoClose.setSelected(true);
        }
        // A stored value of -1 means no style has been chosen, so the room's controlPanel decides.
        // For example, -1 with controlPanel 2 selects imGankwiget. Any value other than 1 or 2,
        // whether stored or taken from controlPanel, leaves both views unselected.
        if (sp.readBuyuGameBtStyle() == -1) {
            if (mLiveBean.getBuyu().controlPanel == 1) {
                binding.imBtwiget.setSelected(true);
                binding.imGankwiget.setSelected(false);
            } else if (mLiveBean.getBuyu().controlPanel == 2) {
                binding.imBtwiget.setSelected(false);
                binding.imGankwiget.setSelected(true);
            }
        } else if (sp.readBuyuGameBtStyle() == 1) {
            binding.imBtwiget.setSelected(true);
            binding.imGankwiget.setSelected(false);
        } else if (sp.readBuyuGameBtStyle() == 2) {
            binding.imBtwiget.setSelected(false);
            binding.imGankwiget.setSelected(true);
        }
        
        // This reads the static flag rather than preferences, although the click handler writes to
        // both.
        if (BaseGameFragment.isRunOnBack) {
            binding.imFapaoBgOpen.setSelected(true);
            binding.imFapaoBgClose.setSelected(false);
        } else {
            binding.imFapaoBgOpen.setSelected(false);
            binding.imFapaoBgClose.setSelected(true);
        }
        
    }
    
    //注册 UI 事件
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer is bound to this fragment's lifecycle. Each option's image view and its
        // text view share one case, so tapping either the icon or the label has the same effect.
        viewModel.onClick.observe(this, new Observer<View>() {
            @Override
            public void onChanged(@Nullable View v) {
                switch (v.getId()) {
                    case R.id.im_player_danmu_unset:
                    case R.id.tv_player_danmu_unset:
                        binding.imPlayerDanmuSet.setSelected(false);
                        binding.imPlayerDanmuUnset.setSelected(true);
                        viewModel.isPlayerDanmuOpen.set(false);
                        // Mirrors the new value into the static flag on BaseGameFragment, then
                        // persists it under the key that initData reads back.
                        BaseGameFragment.isPlayerDanmuOpen = viewModel.isPlayerDanmuOpen.get();
                        SharedPreferencesUtil.getInstance().saveBooleanValue("GAME_PLAYER_DANMU_OPEN", viewModel.isPlayerDanmuOpen.get());
                        break;
                    case R.id.im_player_danmu_set:
                    case R.id.tv_player_danmu_set:
                        binding.imPlayerDanmuSet.setSelected(true);
                        binding.imPlayerDanmuUnset.setSelected(false);
                        viewModel.isPlayerDanmuOpen.set(true);
                        BaseGameFragment.isPlayerDanmuOpen = viewModel.isPlayerDanmuOpen.get();
                        SharedPreferencesUtil.getInstance().saveBooleanValue("GAME_PLAYER_DANMU_OPEN", viewModel.isPlayerDanmuOpen.get());
                        break;
                    case R.id.im_effect_danmu_unset:
                    case R.id.tv_effect_danmu_unset:
                        binding.imEffectDanmuSet.setSelected(false);
                        binding.imEffectDanmuUnset.setSelected(true);
                        viewModel.isEffectDanmuOpen.set(false);
                        // Same pattern as the player danmu: update the static flag, then persist
                        // under GAME_EFFECT_DANMU_OPEN.
                        BaseGameFragment.isEffectDanmuOpen = viewModel.isEffectDanmuOpen.get();
                        SharedPreferencesUtil.getInstance().saveBooleanValue("GAME_EFFECT_DANMU_OPEN", viewModel.isEffectDanmuOpen.get());
                        break;
                    case R.id.im_effect_danmu_set:
                    case R.id.tv_effect_danmu_set:
                        binding.imEffectDanmuSet.setSelected(true);
                        binding.imEffectDanmuUnset.setSelected(false);
                        viewModel.isEffectDanmuOpen.set(true);
                        BaseGameFragment.isEffectDanmuOpen = viewModel.isEffectDanmuOpen.get();
                        SharedPreferencesUtil.getInstance().saveBooleanValue("GAME_EFFECT_DANMU_OPEN", viewModel.isEffectDanmuOpen.get());
                        break;
                    case R.id.im_backup_videoplayer_unset:
                    case R.id.tv_backup_videoplayer_unset:
                        binding.imBackupVideoplayerSet.setSelected(false);
                        binding.imBackupVideoplayerUnset.setSelected(true);
                        viewModel.isBackupVideoPlayerOpen.set(false);
                        // Saved before the comparison, so preferences hold the new choice whether
                        // or not an event is sent.
                        sp.saveVideoPlayer(false);
                        //播放器切换了
                        if (viewModel.backupVideoPlayerChange != viewModel.isBackupVideoPlayerOpen.get()) {
                            // Posted only when the new choice differs from
                            // viewModel.backupVideoPlayerChange. If that value is true, choosing
                            // unset posts the event and choosing set does not.
                            EventBus.getDefault().post(new BackupVideoPlayerEvent());
                        }
                        
                        break;
                    case R.id.im_backup_videoplayer_set:
                    case R.id.tv_backup_videoplayer_set:
                        binding.imBackupVideoplayerSet.setSelected(true);
                        binding.imBackupVideoplayerUnset.setSelected(false);
                        viewModel.isBackupVideoPlayerOpen.set(true);
                        sp.saveVideoPlayer(true);
                        //播放器切换了
                        if (viewModel.backupVideoPlayerChange != viewModel.isBackupVideoPlayerOpen.get()) {
                            // Mirror of the unset case: with backupVideoPlayerChange false,
                            // choosing set posts the event.
                            EventBus.getDefault().post(new BackupVideoPlayerEvent());
                        }
                        break;
                    case R.id.im_prize_danmu_set:
                    case R.id.tv_prize_danmu_set:
                        binding.imPrizeDanmuSet.setSelected(true);
                        binding.imPrizeDanmuUnset.setSelected(false);
                        viewModel.isPrizeDanmuOpen.set(true);
                        // Prize danmu follows the same flag-then-save order as the other danmu
                        // toggles.
                        BaseGameFragment.isPrizeDanmuOpen = viewModel.isPrizeDanmuOpen.get();
                        SharedPreferencesUtil.getInstance().saveBooleanValue("GAME_PRIZE_DANMU_OPEN", viewModel.isPrizeDanmuOpen.get());
                        break;
                    case R.id.im_prize_danmu_unset:
                    case R.id.tv_prize_danmu_unset:
                        binding.imPrizeDanmuSet.setSelected(false);
                        binding.imPrizeDanmuUnset.setSelected(true);
                        viewModel.isPrizeDanmuOpen.set(false);
                        BaseGameFragment.isPrizeDanmuOpen = viewModel.isPrizeDanmuOpen.get();
                        SharedPreferencesUtil.getInstance().saveBooleanValue("GAME_PRIZE_DANMU_OPEN", viewModel.isPrizeDanmuOpen.get());
                        break;
                    
                    case R.id.im_fapao_open:
                    case R.id.tv_fapao_open:
                        binding.imFapaoOpen.setSelected(true);
                        binding.imFapaoClose.setSelected(false);
                        // Persisted first, then broadcast as a GAMEVOICESET event whose
                        // VoiceSetEvent carries the "BUYU_AUTO_FIRE" key and the new flag.
                        sp.saveBuyuAutoFire(true);
                        EventBus.getDefault().post(new EventC<>(EventC.EventCode.GAMEVOICESET, new VoiceSetEvent("BUYU_AUTO_FIRE", true)));
                        break;
                    case R.id.im_fapao_close:
                    case R.id.tv_fapao_close:
                        binding.imFapaoOpen.setSelected(false);
                        binding.imFapaoClose.setSelected(true);
                        sp.saveBuyuAutoFire(false);
                        // Same event as the open case, carrying false.
                        EventBus.getDefault().post(new EventC<>(EventC.EventCode.GAMEVOICESET, new VoiceSetEvent("BUYU_AUTO_FIRE", false)));
                        break;
                    
                    case R.id.im_btwiget:
                    case R.id.tv_btwiget:
                        binding.imBtwiget.setSelected(true);
                        binding.imGankwiget.setSelected(false);
                        //保存设置
                        sp.saveBuyuGameBtStyle(1);
                        // The BUYUGAMEBTSTYLE event carries no payload, so a subscriber has to
                        // read the style from preferences. Saving before posting means a
                        // subscriber that runs synchronously reads the new value.
                        EventBus.getDefault().post(new EventC<>(EventC.EventCode.BUYUGAMEBTSTYLE));
                        break;
                    case R.id.im_gankwiget:
                    case R.id.tv_gankwiget:
                        binding.imBtwiget.setSelected(false);
                        binding.imGankwiget.setSelected(true);
                        //保存设置
                        sp.saveBuyuGameBtStyle(2);
                        // Style 2 is the second option; initData maps the same stored 2 back to
                        // imGankwiget.
                        EventBus.getDefault().post(new EventC<>(EventC.EventCode.BUYUGAMEBTSTYLE));
                        break;
                    
                    case R.id.im_fapao_bg_open:
                    case R.id.tv_fapao_bg_open:
                        binding.imFapaoBgOpen.setSelected(true);
                        binding.imFapaoBgClose.setSelected(false);
                        // Background running is both saved and set on the static BaseGameFragment
                        // flag, and initData reads the static flag.
                        SharedPreferencesUtil.getInstance().saveBgRun(true);
                        BaseGameFragment.isRunOnBack = true;
                        break;
                    case R.id.im_fapao_bg_close:
                    case R.id.tv_fapao_bg_close:
                        binding.imFapaoBgOpen.setSelected(false);
                        binding.imFapaoBgClose.setSelected(true);
                        // Clears the saved value and the static flag together so they stay in
                        // agreement.
                        SharedPreferencesUtil.getInstance().saveBgRun(false);
                        BaseGameFragment.isRunOnBack = false;
                        break;
                    
                }
            }
        });
    }


    
    
}
