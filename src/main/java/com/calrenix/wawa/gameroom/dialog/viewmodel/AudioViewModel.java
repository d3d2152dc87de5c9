/*
 * Backs an audio settings dialog with six switches whose starting states the constructor loads
 * from SharedPreferencesUtil. Four toggle commands store the new flag in their observable and post
 * an EventC with code GAMEVOICESET carrying a VoiceSetEvent that names the channel by a string key
 * and gives its new state. The background-play and danmu commands only update their observable. No
 * switch is written back to preferences here.
 */
package com.calrenix.wawa.gameroom.dialog.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.event.VoiceSetEvent;
import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;
import com.calrenix.wawa.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class AudioViewModel extends MVVMBaseViewModel {

    /**
     * Preferences singleton, fetched in the constructor and read only there.
     */
    public SharedPreferencesUtil sp = null;
    /**
     * 系统音量
     */
    public ObservableBoolean isBgVoiceSet = new ObservableBoolean(false);
    /**
     * 直播音量
     */
    public ObservableBoolean isVideoVoiceSet = new ObservableBoolean(false);
    /**
     * 游戏音量
     */
    public ObservableBoolean isGameVoiceSet = new ObservableBoolean(false);
    /**
     * 按键音量
     */
    public ObservableBoolean isBtVoiceSet = new ObservableBoolean(false);

    /**
     * 后台播放
     */
    public ObservableBoolean isAppRunBgVoiceSet = new ObservableBoolean(true);

    /**
     * 弹幕开关
     */
    public ObservableBoolean isTanMuOpen= new ObservableBoolean(true);


    /**
     * Bound to the background-music switch. The event carries the key bgm and the value read back
     * from the observable, which equals flag. A null flag fails when set unboxes it.
     */
    public BindingCommand<Boolean> onBgVoiceSet = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean flag) {
            Log.d("onBgVoiceSet","666");
            isBgVoiceSet.set(flag);
            EventBus.getDefault().post(new EventC<>(EventC.EventCode.GAMEVOICESET,new VoiceSetEvent("bgm",isBgVoiceSet.get())));
        }
    });

    public BindingCommand<Boolean> onVidepVoiceSet = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean flag) {
            isVideoVoiceSet.set(flag);
            EventBus.getDefault().post(new EventC<>(EventC.EventCode.GAMEVOICESET,new VoiceSetEvent("live_bgm",isVideoVoiceSet.get())));
        }
    });

    public BindingCommand<Boolean> onGameVoiceSet = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean flag) {
            isGameVoiceSet.set(flag);
            EventBus.getDefault().post(new EventC<>(EventC.EventCode.GAMEVOICESET,new VoiceSetEvent("bgm_game",isGameVoiceSet.get())));
        }
    });

    public BindingCommand<Boolean> onBtVoiceSet = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean flag) {
            isBtVoiceSet.set(flag);
            EventBus.getDefault().post(new EventC<>(EventC.EventCode.GAMEVOICESET,new VoiceSetEvent("bgm_key",isBtVoiceSet.get())));
        }
    });

    /**
     * Neither this command nor onDanmuSet posts an event, so other code learns of these two
     * settings only by reading the observables.
     */
    public BindingCommand<Boolean> onAppOnBgVoiceSet = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean flag) {
            isAppRunBgVoiceSet.set(flag);
        }
    });

    public BindingCommand<Boolean> onDanmuSet = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean flag) {
            isTanMuOpen.set(flag);
        }
    });


    public AudioViewModel(@NonNull Application application) {
        super(application);
        sp = SharedPreferencesUtil.getInstance();
        // Field initializers run before this body, so the defaults above are discarded and each
        // field gets a new observable seeded from preferences. The commands look the fields up
        // when they fire, so they act on these new instances.
        isBgVoiceSet = new ObservableBoolean(sp.readBgmSwitch());
        isBtVoiceSet = new ObservableBoolean(sp.readKeyBgmSwitch());
        isGameVoiceSet = new ObservableBoolean(sp.readGameBgmSwitch());
        isVideoVoiceSet = new ObservableBoolean(sp.readLiveBgmSwitch());
        isAppRunBgVoiceSet = new ObservableBoolean(sp.readAudioBgRun());
        isTanMuOpen = new ObservableBoolean(sp.readIsDanmuOpen());
    }

}
