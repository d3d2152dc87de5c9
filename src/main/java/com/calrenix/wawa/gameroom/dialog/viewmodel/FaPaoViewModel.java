/*
 * Holds the starting states of a game settings dialog, all loaded once in the constructor. These
 * are whether the backup video player is on, read through readVideoPlayer, and three danmu
 * switches read by string key.
 */
package com.calrenix.wawa.gameroom.dialog.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;
import com.calrenix.wawa.utils.SharedPreferencesUtil;

public class FaPaoViewModel extends MVVMBaseViewModel {

    public ObservableBoolean isBackupVideoPlayerOpen = new ObservableBoolean();

    public ObservableBoolean isPrizeDanmuOpen = new ObservableBoolean(true);
    public ObservableBoolean isPlayerDanmuOpen = new ObservableBoolean(true);
    public ObservableBoolean isEffectDanmuOpen = new ObservableBoolean(true);

    /**
     * Plain copy of the backup-player setting as loaded. It keeps that value when the observable
     * later changes, so the two can be compared.
     */
    public boolean backupVideoPlayerChange = false;

    public FaPaoViewModel(@NonNull Application application) {
        super(application);
        isBackupVideoPlayerOpen.set(SharedPreferencesUtil.getInstance().readVideoPlayer());
        backupVideoPlayerChange = isBackupVideoPlayerOpen.get();

        isEffectDanmuOpen.set(SharedPreferencesUtil.getInstance().getBooleanValue("GAME_EFFECT_DANMU_OPEN"));
        isPrizeDanmuOpen.set(SharedPreferencesUtil.getInstance().getBooleanValue("GAME_PRIZE_DANMU_OPEN"));
        isPlayerDanmuOpen.set(SharedPreferencesUtil.getInstance().getBooleanValue("GAME_PLAYER_DANMU_OPEN"));
    }

}
