/*
 * Builds a game-room settings panel with toggles for three danmu kinds, the backup video player,
 * background firing and a button style. initData loads each saved value, mostly from
 * SharedPreferencesUtil, into view-model fields and image selection states. The view model's
 * onClick LiveData then drives every change: each tap flips a pair of images, stores the new value
 * and either copies it into a static BaseGameFragment field or posts an EventBus event. binding
 * and viewModel must already exist when initData and initViewObservable run, since both use them
 * directly.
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
import com.calrenix.wawa.databinding.LangemgameControlsetfmLayBinding;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.event.game.BackupVideoPlayerEvent;
import com.calrenix.wawa.gameroom.dialog.viewmodel.LansGemGameControlSetFmViewModel;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;

public class LanGemGameControlSetFm extends MVVMBaseFragment<LangemgameControlsetfmLayBinding, LansGemGameControlSetFmViewModel> {
    /**
     * Null until initData assigns the singleton; the button-style and backup-player click cases
     * call through this field rather than getInstance().
     */
    SharedPreferencesUtil sp = null;

    /**
     * Filled from the "videoSetData" argument in initParam.
     */
    private LiveBean mLiveBean;

    /**
     * Layout id the base class inflates to create the binding.
     */
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setting the two images of a pair to opposite selected states shows which side of the
        // toggle is active.
        return R.layout.langemgame_controlsetfm_lay;
    }

    /**
     * Id of the layout variable that the base class binds the view model to.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        sp = SharedPreferencesUtil.getInstance();


        // Each danmu flag has its own preference key, and the click handler writes to that same
        // key. A value chosen here therefore comes back the next time the panel opens.
        viewModel.isEffectDanmuOpen.set(sp.getBooleanValue("GAME_EFFECT_DANMU_OPEN"));
        viewModel.isPlayerDanmuOpen.set(sp.getBooleanValue("GAME_PLAYER_DANMU_OPEN"));
        viewModel.isPrizeDanmuOpen.set(sp.getBooleanValue("GAME_PRIZE_DANMU_OPEN"));
        // The backup player uses dedicated read and save methods rather than a keyed boolean.
        viewModel.isBackupVideoPlayerOpen.set(sp.readVideoPlayer());


        // Each setting is shown by a pair of image views with exactly one selected. For example, a
        // stored true selects the Set image and deselects the Unset image.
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


        // Background firing is read from the static flag on BaseGameFragment, not from
        // preferences. Both are written together in the click handler, so they agree after any tap
        // made here.
        if (BaseGameFragment.isRunOnBack) {
            binding.imFapaoBgOpen.setSelected(true);
            binding.imFapaoBgClose.setSelected(false);
        } else {
            binding.imFapaoBgOpen.setSelected(false);
            binding.imFapaoBgClose.setSelected(true);
        }


    }

    @Override
    public void initParam() {
        super.initParam();
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments Bundle. A missing "videoSetData" key leaves mLiveBean null.
        mLiveBean = getArguments().getParcelable("videoSetData");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer is tied to this fragment's lifecycle, so clicks stop being handled once it
        // is destroyed. Each label id and its image id share a case, so tapping either one does
        // the same thing.
        viewModel.onClick.observe(this, new Observer<View>() {
            @Override
            public void onChanged(View view) {
                switch (view.getId()) {
                    case R.id.tv_prize_danmu_unset:
                    case R.id.im_prize_danmu_unset:
                        binding.imPrizeDanmuSet.setSelected(false);
                        binding.imPrizeDanmuUnset.setSelected(true);
                        viewModel.isPrizeDanmuOpen.set(false);
                        // The static copy lets BaseGameFragment read the current choice straight
                        // away. The saved preference restores it on the next initData.
                        BaseGameFragment.isPrizeDanmuOpen = viewModel.isPrizeDanmuOpen.get();
                        SharedPreferencesUtil.getInstance().saveBooleanValue("GAME_PRIZE_DANMU_OPEN", viewModel.isPrizeDanmuOpen.get());

                        break;
                    case R.id.tv_prize_danmu_set:
                    case R.id.im_prize_danmu_set:
                        binding.imPrizeDanmuSet.setSelected(true);
                        binding.imPrizeDanmuUnset.setSelected(false);
                        viewModel.isPrizeDanmuOpen.set(true);
                        BaseGameFragment.isPrizeDanmuOpen = viewModel.isPrizeDanmuOpen.get();
                        SharedPreferencesUtil.getInstance().saveBooleanValue("GAME_PRIZE_DANMU_OPEN", viewModel.isPrizeDanmuOpen.get());
                        break;
                    case R.id.tv_player_danmu_unset:
                    case R.id.im_player_danmu_unset:
                        binding.imPlayerDanmuSet.setSelected(false);
                        binding.imPlayerDanmuUnset.setSelected(true);
                        viewModel.isPlayerDanmuOpen.set(false);
                        // Same three steps as the prize toggle: update the images, copy the value
                        // to the static field, then persist it under the player danmu key.
                        BaseGameFragment.isPlayerDanmuOpen = viewModel.isPlayerDanmuOpen.get();
                        SharedPreferencesUtil.getInstance().saveBooleanValue("GAME_PLAYER_DANMU_OPEN", viewModel.isPlayerDanmuOpen.get());

                        break;
                    case R.id.tv_player_danmu_set:
                    case R.id.im_player_danmu_set:
                        binding.imPlayerDanmuSet.setSelected(true);
                        binding.imPlayerDanmuUnset.setSelected(false);
                        viewModel.isPlayerDanmuOpen.set(true);
                        BaseGameFragment.isPlayerDanmuOpen = viewModel.isPlayerDanmuOpen.get();
                        SharedPreferencesUtil.getInstance().saveBooleanValue("GAME_PLAYER_DANMU_OPEN", viewModel.isPlayerDanmuOpen.get());

                        break;
                    case R.id.tv_effect_danmu_unset:
                    case R.id.im_effect_danmu_unset:
                        binding.imEffectDanmuSet.setSelected(false);
                        binding.imEffectDanmuUnset.setSelected(true);

                        viewModel.isEffectDanmuOpen.set(false);
                        // Effect danmu follows the same pattern with its own static field and
                        // preference key.
                        BaseGameFragment.isEffectDanmuOpen = viewModel.isEffectDanmuOpen.get();
                        SharedPreferencesUtil.getInstance().saveBooleanValue("GAME_EFFECT_DANMU_OPEN", viewModel.isEffectDanmuOpen.get());

                        break;
                    case R.id.tv_effect_danmu_set:
                    case R.id.im_effect_danmu_set:
                        binding.imEffectDanmuSet.setSelected(true);
                        binding.imEffectDanmuUnset.setSelected(false);

                        viewModel.isEffectDanmuOpen.set(true);
                        BaseGameFragment.isEffectDanmuOpen = viewModel.isEffectDanmuOpen.get();
                        SharedPreferencesUtil.getInstance().saveBooleanValue("GAME_EFFECT_DANMU_OPEN", viewModel.isEffectDanmuOpen.get());

                        break;
                    case R.id.tv_gankwiget:
                    case R.id.im_gankwiget:
                        // The button-style images are not set in initData, so their selection only
                        // reflects a tap made while this view exists.
                        binding.imBtwiget.setSelected(false);
                        binding.imGankwiget.setSelected(true);
                        // Style 2 is saved for this choice and style 1 for the other. The event
                        // carries only its code, so listeners can learn the new style only from
                        // the saved value.
                        sp.saveBuyuGameBtStyle(2);
                        EventBus.getDefault().post(new EventC<>(EventC.EventCode.BUYUGAMEBTSTYLE));
                        break;
                    case R.id.tv_btwiget:
                    case R.id.im_btwiget:
                        binding.imBtwiget.setSelected(true);
                        binding.imGankwiget.setSelected(false);
                        sp.saveBuyuGameBtStyle(1);
                        EventBus.getDefault().post(new EventC<>(EventC.EventCode.BUYUGAMEBTSTYLE));
                        break;
                    case R.id.tv_backup_videoplayer_unset:
                    case R.id.im_backup_videoplayer_unset:
                        binding.imBackupVideoplayerSet.setSelected(false);
                        binding.imBackupVideoplayerUnset.setSelected(true);
                        viewModel.isBackupVideoPlayerOpen.set(false);
                        sp.saveVideoPlayer(false);
                        // An event is posted only when the new state differs from
                        // backupVideoPlayerChange. For example, if that field is true, tapping
                        // unset gives false != true and posts the event. Tapping set afterwards
                        // gives true == true and posts nothing, because this handler never updates
                        // the field.
                        if (viewModel.backupVideoPlayerChange != viewModel.isBackupVideoPlayerOpen.get()) {
                            EventBus.getDefault().post(new BackupVideoPlayerEvent());
                        }

                        break;
                    case R.id.tv_backup_videoplayer_set:
                    case R.id.im_backup_videoplayer_set:
                        binding.imBackupVideoplayerSet.setSelected(true);
                        binding.imBackupVideoplayerUnset.setSelected(false);
                        viewModel.isBackupVideoPlayerOpen.set(true);
                        sp.saveVideoPlayer(true);
                        // Same comparison as the unset case. Repeated taps on the side matching
                        // backupVideoPlayerChange only re-save the preference.
                        if (viewModel.backupVideoPlayerChange != viewModel.isBackupVideoPlayerOpen.get()) {
                            EventBus.getDefault().post(new BackupVideoPlayerEvent());
                        }
                        break;

                    case R.id.tv_fapao_bg_open:
                    case R.id.im_fapao_bg_open:
                        binding.imFapaoBgOpen.setSelected(true);
                        binding.imFapaoBgClose.setSelected(false);
                        // Background firing writes both the preference and the static flag but
                        // posts no event. Code that reads isRunOnBack sees the change, but nothing
                        // is notified of it.
                        SharedPreferencesUtil.getInstance().saveBgRun(true);
                        BaseGameFragment.isRunOnBack = true;
                        break;
                    case R.id.tv_fapao_bg_close:
                    case R.id.im_fapao_bg_close:
                        binding.imFapaoBgOpen.setSelected(false);
                        binding.imFapaoBgClose.setSelected(true);
                        // Mirror of the open case. Keep both writes together so the next initData,
                        // which reads only the static flag, shows the matching image.
                        SharedPreferencesUtil.getInstance().saveBgRun(false);
                        BaseGameFragment.isRunOnBack = false;
                        break;

                }

            }
        });
    }


}
