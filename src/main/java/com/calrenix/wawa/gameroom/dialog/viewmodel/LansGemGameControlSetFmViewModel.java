/*
 * Keeps a game control settings panel's initial states, read once in the constructor from
 * SharedPreferencesUtil. These are the backup video player switch, read through readVideoPlayer,
 * and three danmu switches read through string keys.
 */
package com.calrenix.wawa.gameroom.dialog.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;
import com.calrenix.wawa.utils.SharedPreferencesUtil;

public class LansGemGameControlSetFmViewModel extends MVVMBaseViewModel {

    public ObservableBoolean isBackupVideoPlayerOpen = new ObservableBoolean();

    public ObservableBoolean isPrizeDanmuOpen = new ObservableBoolean(true);
    public ObservableBoolean isPlayerDanmuOpen = new ObservableBoolean(true);
    public ObservableBoolean isEffectDanmuOpen = new ObservableBoolean(true);

    /**
     * Copy of the loaded backup-player state that stays fixed while isBackupVideoPlayerOpen may
     * change, so the pair shows whether the setting moved.
     */
    public boolean backupVideoPlayerChange = false;

    public LansGemGameControlSetFmViewModel(@NonNull Application application) {
        super(application);
        isBackupVideoPlayerOpen.set(SharedPreferencesUtil.getInstance().readVideoPlayer());
        backupVideoPlayerChange = isBackupVideoPlayerOpen.get();

        // Each call replaces the true default with the stored value for its key.
        isEffectDanmuOpen.set(SharedPreferencesUtil.getInstance().getBooleanValue("GAME_EFFECT_DANMU_OPEN"));
        isPrizeDanmuOpen.set(SharedPreferencesUtil.getInstance().getBooleanValue("GAME_PRIZE_DANMU_OPEN"));
        isPlayerDanmuOpen.set(SharedPreferencesUtil.getInstance().getBooleanValue("GAME_PLAYER_DANMU_OPEN"));
    }

}
