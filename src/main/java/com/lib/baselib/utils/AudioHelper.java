/*
 * Keeps call audio on the right output (wired headset, Bluetooth or loudspeaker) and holds audio
 * focus while a lifecycle owner is resumed. A single INSTANCE registered as a lifecycle observer
 * keeps all state in static fields. On ON_RESUME it fetches the AudioManager, registers a receiver
 * for headset and Bluetooth broadcasts, and requests focus. On ON_PAUSE it undoes those steps in
 * reverse. Every route change goes through toggleSpeaker, which switches between a speakerphone
 * setup and a communication-mode setup that uses Bluetooth SCO when a headset-profile device is
 * connected.
 */
package com.lib.baselib.utils;

import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class AudioHelper implements LifecycleEventObserver {

    /**
     * The one shared instance; the constructor is private and every field is static, so every
     * caller sees the same state.
     */
    public static final AudioHelper INSTANCE = new AudioHelper();
    /**
     * Set by init and reused on ON_RESUME and ON_PAUSE, so the same context registers and
     * unregisters the receiver.
     */
    private static Context mContext;
    /**
     * Null before init and after dispose. Every use is null-checked, so calls made then are
     * no-ops, and the is...On checks return false.
     */
    private static AudioManager audioManager;
    private final static String TAG = "AudioHelper";
    /**
     * Holds only the result of the last requestAudioFocus; releasing focus does not change it.
     */
    private static boolean mAudioFocus;
    /**
     * Replaced by each registerAudioBroadcastReceiver call; ON_PAUSE unregisters whichever
     * instance was stored last.
     */
    private static BroadcastReceiver headsetPlugReceiver;

    /**
     * Built only on API 26+ and kept so that releaseAudioFocus can abandon the same request
     * object.
     */
    private static AudioFocusRequest foucusRequest;
    private AudioHelper() {
    }

    /**
     * 销毁
     */
    public final void dispose() {
        // Once audioManager is null, routing calls do nothing until init or ON_RESUME fetches a
        // new one.
        Log.d(TAG, "dispose--");
        if (audioManager != null) {
            audioManager.unloadSoundEffects();
        }
        audioManager = null;
    }


    /**
     * 初始化，获取AudioManager
     *
     * @param context 用于获取系统音频服务的context
     */

    public final AudioHelper init(@NotNull Context context) {
        // Throws at once on a null context instead of failing later inside getSystemService.
        Intrinsics.checkNotNullParameter(context, "context");
        mContext = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return this;
    }


    /**
     * Picks the first route by priority: wired headset, then A2DP or SCO as reported by
     * AudioManager, and otherwise the loudspeaker. Both headset branches lead to the same
     * communication-mode route.
     */
    public final void initVoice() {
        if (isWiredHeadsetOn()) {
            Log.d(TAG, "initVoice--" + isWiredHeadsetOn());
            toggleSpeaker(false);
        } else if (isBluetoothA2dpOn() || isBluetoothScoOn()) {
            Log.d(TAG, "initVoice--" + isBluetoothA2dpOn() + " " + isBluetoothScoOn());
            toggleSpeaker(false);
        } else {
            Log.d(TAG, "initVoice--" + "");
            toggleSpeaker(true);
        }
    }

    /**
     * 判断是否有A2DP类型的蓝牙设备连接
     */
    public final boolean isBluetoothA2dpOn() {
        Log.d(TAG, "isBluetoothA2dpOn--" + (audioManager != null ? audioManager.isBluetoothA2dpOn() : false));
        if (audioManager != null) {
            return audioManager.isBluetoothA2dpOn();
        }
        return false;
    }



    /**
     * Whether the bluetooth headset is already connected
     */
    public final boolean isBluetoothHeadsetConnected() {
        // Reads the adapter's HEADSET profile, not AudioManager, so it works before init. It
        // returns false when there is no adapter, the adapter is off, or only an A2DP device is
        // connected.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        boolean header = mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()
                && mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothHeadset.STATE_CONNECTED;
        Log.d(TAG, "isBluetoothHeadsetConnected--" + header);
        return header;
    }

    /**
     * 判断是否有蓝牙SCO类型的蓝牙设备连接
     */
    public final boolean isBluetoothScoOn() {
        Log.d(TAG, "isBluetoothScoOn--" + (audioManager != null ? audioManager.isBluetoothScoOn() : false));
        if (audioManager != null) {
            return audioManager.isBluetoothScoOn();
        }
        return false;
    }




    /**
     * 判断是否有线耳机正常连接
     */
    public final boolean isWiredHeadsetOn() {
        Log.d(TAG, "isWiredHeadsetOn--" + (audioManager != null ? audioManager.isWiredHeadsetOn() : false));
        if (audioManager != null) {
            return audioManager.isWiredHeadsetOn();
        }
        return false;
    }

    /**
     * Only ON_RESUME and ON_PAUSE do work, and they form a pair. Resume acquires the manager, the
     * receiver and focus; pause releases all three, so each unregister matches an earlier
     * register.
     */
    @Override
    public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event) {
            case ON_CREATE:
                break;
            case ON_STOP:
                break;
            case ON_DESTROY:
                Log.d(TAG, "onStateChanged__ON_DESTROY");
                break;
            case ON_START:

                break;
            case ON_PAUSE:
                Log.d(TAG, "onStateChanged__ON_STOP");
                if (headsetPlugReceiver != null) {
                    if (mContext != null) {
                        mContext.unregisterReceiver(headsetPlugReceiver);
                    }
                }
                // Focus has to be released before dispose, because releaseAudioFocus needs
                // audioManager and dispose sets it to null.
                releaseAudioFocus();
                dispose();
                break;
            case ON_RESUME:
                Log.d(TAG, "onStateChanged__ON_CREATE");
                // mContext must have been set by init or setMContext before the first resume;
                // otherwise this throws a NullPointerException.
                Intrinsics.checkNotNull(mContext);
                // Fetches the AudioManager again, because the previous ON_PAUSE disposed of it.
                init(mContext);
                registerAudioBroadcastReceiver(mContext);
                requestAudioFocus();
                break;
            case ON_ANY:
                break;
        }
    }

    /**
     * 播放系统通知提示音
     */
    public final void playSysVoice(@NotNull Context context) {
        // Each call builds its own MediaPlayer for the default notification sound. The player
        // releases itself when playback completes, or is released here if any step throws.
        Intrinsics.checkNotNullParameter(context, "context");
        MediaPlayer mediaPlayer = null;
        try {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Intrinsics.checkNotNullExpressionValue(notification, "getDefaultUri(...)");
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(context, notification);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
            mediaPlayer.setLooping(false);
            // prepare is synchronous and must finish before start; with a bad URI it throws, and
            // the catch block releases the player.
            mediaPlayer.prepare();
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        }
    }


    /**
     * Each call creates a new receiver and overwrites the stored one. The switch turns each
     * broadcast into a single toggleSpeaker decision.
     */
    public final void registerAudioBroadcastReceiver(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        headsetPlugReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A null intent or an action without a case falls through and changes nothing.
                String action = intent != null ? intent.getAction() : null;
                if (action != null) {
                    switch (action) {
                        case Intent.ACTION_HEADSET_PLUG: {
                            // A missing "state" extra reads as 0, so it is treated as unplugged
                            // and routes to a connected Bluetooth device, otherwise the speaker.
                            int state = intent.getIntExtra("state", 0);
                            Log.d(TAG, "registerAudioBroadcastReceiver-ACTION_HEADSET_PLUG-" + state);
                            // Unplugged chooses Bluetooth when the headset profile is connected or
                            // A2DP is on; otherwise it chooses the speaker. For example, with no
                            // Bluetooth device, toggleSpeaker(true) is called.
                            if (state == 0) {
                                //当前有线耳机未连接
                                toggleSpeaker(!(isBluetoothHeadsetConnected() || isBluetoothA2dpOn()));
                            } else {
                                //当前有线耳机已连接
                                toggleSpeaker(false);
                            }
                            break;
                        }
                        // Sent when output is about to leave headphones; the audio is forced to
                        // the loudspeaker regardless of other devices.
                        case AudioManager.ACTION_AUDIO_BECOMING_NOISY: {
                            Log.d(TAG, "registerAudioBroadcastReceiver-ACTION_AUDIO_BECOMING_NOISY-");
                            toggleSpeaker(true);
                            break;
                        }
                        case BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED: {
                            // A missing extra reads as 0. That is not STATE_CONNECTED, so the
                            // wired-headset check decides.
                            int headSetState = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, 0);
                            Log.d(TAG, "registerAudioBroadcastReceiver-BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED-" + headSetState);
                            if (headSetState == BluetoothHeadset.STATE_CONNECTED) {
                                toggleSpeaker(false);
                            } else {
                                if (isWiredHeadsetOn()) {
                                    toggleSpeaker(false);
                                } else {
                                    toggleSpeaker(true);
                                }
                            }
                            break;
                        }
                        case BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED: {
                            int a2dpState = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, 0);
                            Log.d(TAG, "registerAudioBroadcastReceiver-BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED-" + a2dpState);
                            // Intermediate states such as connecting or disconnecting match
                            // neither branch and leave the route unchanged.
                            if (a2dpState == BluetoothA2dp.STATE_CONNECTED) {
                                toggleSpeaker(false);
                            } else if (a2dpState == BluetoothA2dp.STATE_DISCONNECTED) {
                                toggleSpeaker(!isWiredHeadsetOn());
                            }
                            break;
                        }
                        // Only the adapter turning fully off changes routing; other adapter states
                        // are ignored.
                        case BluetoothAdapter.ACTION_STATE_CHANGED: {
                            int adapterState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                            // 蓝牙已关闭
                            if (adapterState == BluetoothAdapter.STATE_OFF) {
                                Log.d(TAG, "BluetoothAdapter.ACTION_STATE_CHANGED " + adapterState);
                                if (isWiredHeadsetOn()) {
                                    toggleSpeaker(false);
                                } else {
                                    toggleSpeaker(true);
                                }
                            }
                            break;
                        }
                    }
                }

            }
        };
        IntentFilter filter = new IntentFilter();

        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);

        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);

        filter.addAction(Intent.ACTION_HEADSET_PLUG);//有线耳机状态
        filter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);

        // SDK33适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(headsetPlugReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(headsetPlugReceiver, filter);
        }
    }

    /**
     * Follows the same version split as requestAudioFocus. API 26+ abandons the stored request;
     * older versions abandon through the same static listener that was used to request.
     */
    public final void releaseAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (foucusRequest != null && audioManager != null) {
                audioManager.abandonAudioFocusRequest(foucusRequest);
            }
        } else {
            if (audioManager != null) {
                audioManager.abandonAudioFocus(afChangeListener);
            }
        }
    }

    /**
     * 申请音频焦点
     */
    public final void requestAudioFocus() {
        Log.d(TAG, "requestAudioFocus--");
        // 0 is AUDIOFOCUS_REQUEST_FAILED, so with no audioManager the switch below sets
        // mAudioFocus to false.
        int requestFocus = 0;// 音频焦点请求结果
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The focus-change callback only logs; focus loss does not pause playback or change
            // routing.
            foucusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setOnAudioFocusChangeListener((int i) -> {
                        Log.d(TAG, "setOnAudioFocusChangeListener--" + i);
                        switch (i) {
                            case AudioManager.AUDIOFOCUS_GAIN -> Log.d(TAG, "requestAudioFocus--AudioManager.AUDIOFOCUS_GAIN");
                            case AudioManager.AUDIOFOCUS_LOSS -> Log.d(TAG, "requestAudioFocus--" + "AudioManager.AUDIOFOCUS_LOSS--");
                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> Log.d(TAG, "requestAudioFocus--" + "AudioManager.AUDIOFOCUS_LOSS_TRANSIENT--");
                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> Log.d(TAG, "requestAudioFocus--AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                        }
                    }).build();
            requestFocus = audioManager != null ? audioManager.requestAudioFocus(foucusRequest) : 0;
        } else {
            requestFocus = audioManager != null ? audioManager.requestAudioFocus(afChangeListener, // 监听音频的焦点改变
                    AudioManager.STREAM_MUSIC, // 音频流的类型
                    AudioManager.AUDIOFOCUS_GAIN // 长期获取焦点
            ) : 0;
        }
        // DELAYED counts as not granted, so mAudioFocus is true only for an immediate grant.
        switch (requestFocus) {
            case AudioManager.AUDIOFOCUS_REQUEST_FAILED:
            case AudioManager.AUDIOFOCUS_REQUEST_DELAYED: {
                // 未立即获得焦点
                mAudioFocus = false;
                break;
            }
            case AudioManager.AUDIOFOCUS_REQUEST_GRANTED: {
                // 申请焦点成功
                mAudioFocus = true;
                break;
            }
        }
    }

    /**
     * 音频焦点变化监听
     */
    private final static AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    Log.d(TAG, "afChangeListener--" + "AudioManager.AUDIOFOCUS_GAIN--");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    Log.d(TAG, "afChangeListener--" + "AUDIOFOCUS_LOSS--");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    Log.d(TAG, "afChangeListener--" + "AUDIOFOCUS_LOSS_TRANSIENT");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    Log.d(TAG, "afChangeListener--" + "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                    break;
            }
        }
    };

    public final AudioManager getAudioManager() {
        return audioManager;
    }

    public final AudioFocusRequest getFoucusRequest() {
        return foucusRequest;
    }

    public final BroadcastReceiver getHeadsetPlugReceiver() {
        return headsetPlugReceiver;
    }

    public final boolean getMAudioFocus() {
        return mAudioFocus;
    }

    public final Context getMContext() {
        return mContext;
    }

    public final String getTAG() {
        return TAG;
    }

    /**
     * Setters write the shared static fields, so replacing audioManager or mContext affects every
     * later call, including lifecycle handling.
     */
    public final void setAudioManager(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    public final void setFoucusRequest(AudioFocusRequest audioFocusRequest) {
        this.foucusRequest = audioFocusRequest;
    }

    public final void setHeadsetPlugReceiver(BroadcastReceiver broadcastReceiver) {
        this.headsetPlugReceiver = broadcastReceiver;
    }

    public final void setMAudioFocus(boolean b) {
        this.mAudioFocus = b;
    }

    public final void setMContext(Context context) {
        this.mContext = context;
    }


    /**
     * true gives MODE_NORMAL with SCO stopped and the speakerphone on. false turns the
     * speakerphone off, enters MODE_IN_COMMUNICATION, and starts SCO only if a headset-profile
     * device is connected. Otherwise SCO is stopped, so audio goes to the earpiece or a wired
     * headset.
     */
    public final void toggleSpeaker(boolean speakerOn) {
        Log.d(TAG, "toggleSpeaker--" + speakerOn);
        if (speakerOn) {
            if (audioManager != null) {
                audioManager.setMode(AudioManager.MODE_NORMAL);
            }
            if (audioManager != null) {
                audioManager.stopBluetoothSco();
            }
            if (audioManager != null) {
                audioManager.setBluetoothScoOn(false);
            }
            if (audioManager != null) {
                audioManager.setSpeakerphoneOn(true);
            }
        } else {
            if (audioManager != null) {
                audioManager.setSpeakerphoneOn(false);
            }
            if (audioManager != null) {
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            }
            // Checked even when audioManager is null, because it uses the Bluetooth adapter; only
            // the calls that follow are guarded.
            if (AudioHelper.INSTANCE.isBluetoothHeadsetConnected()) {
                if (audioManager != null) {
                    audioManager.startBluetoothSco();
                }
                if (audioManager != null) {
                    audioManager.setBluetoothScoOn(true);
                }
            } else {
                if (audioManager != null) {
                    audioManager.stopBluetoothSco();
                }
                if (audioManager != null) {
                    audioManager.setBluetoothScoOn(false);
                }
            }
        }
    }

    public final void phoneVibrates(@NotNull Application context) {
        Intrinsics.checkNotNullParameter(context, "context");

    }
}
