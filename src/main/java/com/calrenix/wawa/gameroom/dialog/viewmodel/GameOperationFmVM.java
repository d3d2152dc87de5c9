/*
 * Backs a game operation settings panel with five switches, each with a command that only copies
 * the toggled flag into its observable. The constructor seeds the backup-player switch and three
 * danmu switches from SharedPreferencesUtil, while auto fire keeps its default of true. Nothing is
 * persisted or broadcast here, so callers read the observables to act on changes.
 */
package com.calrenix.wawa.gameroom.dialog.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;
import com.calrenix.wawa.utils.SharedPreferencesUtil;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class GameOperationFmVM extends MVVMBaseViewModel {

    /**
     * Not loaded from preferences, so every new instance starts with auto fire on.
     */
    public ObservableBoolean isAutoFire = new ObservableBoolean(true);

    public ObservableBoolean isBackupVideoPlayerOn = new ObservableBoolean();

    public ObservableBoolean isPrizeDanmuOpen = new ObservableBoolean(true);
    public ObservableBoolean isPlayerDanmuOpen = new ObservableBoolean(true);
    public ObservableBoolean isEffectDanmuOpen = new ObservableBoolean(true);

    /**
     * Backup-player state as loaded in the constructor. Unlike isBackupVideoPlayerOn, it is a
     * primitive copy that onBackupVideoPlayerSet does not touch, so comparing the two shows
     * whether the setting changed.
     */
    public boolean backupVideoPlayerChange = false;

    public BindingCommand<Boolean> onAutoFireSet = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean flag) {
            isAutoFire.set(flag);
        }
    });

    /**
     * A null flag would throw when set unboxes it, and the same holds for the other commands.
     */
    public BindingCommand<Boolean> onBackupVideoPlayerSet = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean flag) {
            isBackupVideoPlayerOn.set(flag);
        }
    });

    public BindingCommand<Boolean> onPrizeDanmuOpenSet = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean flag) {
            isPrizeDanmuOpen.set(flag);
        }
    });

    public BindingCommand<Boolean> onPlayerDanmuOpenSet = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean flag) {
            isPlayerDanmuOpen.set(flag);
        }
    });

    public BindingCommand<Boolean> onEffectDanmuOpenSet = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean flag) {
            isEffectDanmuOpen.set(flag);
        }
    });

    public GameOperationFmVM(@NonNull Application application) {
        super(application);
        isBackupVideoPlayerOn.set(SharedPreferencesUtil.getInstance().readVideoPlayer());
        backupVideoPlayerChange = isBackupVideoPlayerOn.get();

        // These overwrite the true defaults with the getBooleanValue result for each key.
        isEffectDanmuOpen.set(SharedPreferencesUtil.getInstance().getBooleanValue("GAME_EFFECT_DANMU_OPEN"));
        isPrizeDanmuOpen.set(SharedPreferencesUtil.getInstance().getBooleanValue("GAME_PRIZE_DANMU_OPEN"));
        isPlayerDanmuOpen.set(SharedPreferencesUtil.getInstance().getBooleanValue("GAME_PLAYER_DANMU_OPEN"));
    }

}
