/*
 * Base activity for a game room that reads the room's LiveBean from the intent and hands most
 * input and lifecycle events to a subclass-supplied mGameFragment. initData sets up audio,
 * keep-screen-on and keyboard listeners, and starts a one-second Timer. Each tick of that Timer
 * posts a message to a main-looper Handler, which counts down timerLeft on the three static chat
 * lists and posts a MessageTimerCountEvent. Background music lives in mPlayer: playBgm starts it
 * on resume when the stored switch is on, and onGameEnd releases it. finish stops the ticks, quits
 * and destroys the game, resets the static game status and clears the shared chat lists before
 * closing.
 */
package com.calrenix.wawa.gameroom.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.bean.game.OnRoomWatchLimitBean;
import com.calrenix.wawa.bean.game.OnRoomWatchNotifyRespBean;
import com.calrenix.wawa.event.game.MessageTimerCountEvent;
import com.calrenix.wawa.fragment.WaWaInfoFragment;
import com.calrenix.wawa.gameroom.dialog.GameDialogManager;
import com.calrenix.wawa.gameroom.dialog.QuestionFeedbackDialog;
import com.calrenix.wawa.gameroom.dialog.gamechatfm.GameChatEffectsList;
import com.calrenix.wawa.gameroom.dialog.gamechatfm.GameChatNormalList;
import com.calrenix.wawa.gameroom.dialog.gamechatfm.GameChatPropsList;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.gameroom.viewmodel.GameRoomActivityViewModel;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.mvvm.activity.MVVMBaseActivity;
import com.calrenix.wawa.pay.unionpay.CloudFlashPayTask;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.GoPageUtils;
import com.calrenix.wawa.utils.IMMLeaks;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.TxSdkUtil;
import com.lib.baselib.utils.LanguageUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import com.calrenix.wawa.utils.NetworkUtils;

/**
 * V and VM bind the subclass's layout and a GameRoomActivityViewModel; the activity is also the
 * click listener for the sound, feedback and online buttons handled in onClick.
 */
public abstract class BaseGameRoomActivity<V extends ViewDataBinding, VM extends GameRoomActivityViewModel> extends MVVMBaseActivity<V, VM> implements View.OnClickListener {

    private static final String TAG ="BaseGameRoomActivity";

    /**
     * Intent extra key under which initData expects a Parcelable LiveBean.
     */
    public static final String LIVE_DATA = "LIVE_DATA";

    /**
     * Numeric codes for the room game kinds, numbered 1 to 9.
     */
    public static final int WAWA_THREETYPE = 1;
    public static final int PCTYPE = 2;
    public static final int WAWA_TWOTYPE = 3;
    public static final int MLBGAME = 4;
    //水果
    public static final int FRUITGAME = 5;
    //烘焙
    public static final int BAKING = 6;
    //黄金矿工
    public static final int GOLD = 7;
    //钻石矿工
    public static final int GEM = 8;
    public static final int PCSLOT = 9;



    /**
     * Set true in onStop and false in onResume; mPaused follows onPause and onResume the same way.
     */
    public boolean mStop = false;
    //当前声音设置弹窗类型
    public int gameSetDialogType = 1;
    public LiveBean mLiveBean;
    public BaseGameFragment mGameFragment;
    //背景音乐
    public MediaPlayer mPlayer;
    public boolean mPaused;
    private QuestionFeedbackDialog questionFeedbackDialog = null;

    protected View mRoot;
    protected WaWaInfoFragment mWaInfoFragment;
    protected AudioManager mAudioManager;
    /**
     * A subclass can clear this before initData runs to skip the keyboard fixes and the soft-input
     * listener.
     */
    protected boolean isNeedInitKeyBord = true;
    /**
     * Holds the entry currently picked in showFeedbackDialog and starts as the first entry of the
     * list.
     */
    protected String feedbackTitle;

    protected ScrollView mScrollView;
    protected boolean isDestroyed = false;

    /**
     * Static, so it is shared by every room instance; it is reset to false on each resume.
     */
    public static boolean isToGreatList;

    public int mOrientation = 1;//默认竖直方向是1，横屏是2   1：竖直，2：横向

    private Timer mTimer;
    private BaseGameRoomActivity.CountTask countTask;

    /**
     * The only message code the Handler acts on; CountTask sends it once per second.
     */
    private static final int MESSAGE_TIMER_COUNT = 100;

    public MutableLiveData<OnRoomWatchNotifyRespBean> mRoomWatchNotifyRespBean = new MutableLiveData<>();

    public MutableLiveData<OnRoomWatchLimitBean> mRoomWatchLimitRespBean = new MutableLiveData<>();

    /**
     * Bound to the main looper, so the countdown edits to the static lists and the EventBus post
     * run on the UI thread and not on the Timer's thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_TIMER_COUNT:
                    Log.d(TAG,"MESSAGE_TIMER_COUNT--");
                    // Each of the three lists gets the same per-tick step: minus one, clamped at
                    // zero. For example timerLeft 2 becomes 1, then 0, and then stays 0; a value
                    // already at 0 or below is set to 0.
                    if(GameChatPropsList.curList != null && GameChatPropsList.curList.size() > 0 ) {
                        Log.d(TAG,"setCountdownTime--");
                        for (int i = 0; i < GameChatPropsList.curList.size(); i++) {
                            int curTimer = GameChatPropsList.curList.get(i).timerLeft;
                            curTimer -= 1;
                            if (curTimer <= 0) {
                                GameChatPropsList.curList.get(i).timerLeft = 0;
                            } else {
                                GameChatPropsList.curList.get(i).timerLeft = curTimer;
                            }
                        }
                    }
                    if(GameChatEffectsList.curList != null && GameChatEffectsList.curList.size() > 0 ) {
                        Log.d(TAG,"setCountdownTime--");
                        for (int i = 0; i < GameChatEffectsList.curList.size(); i++) {
                            int curTimer = GameChatEffectsList.curList.get(i).timerLeft;
                            curTimer -= 1;
                            if (curTimer <= 0) {
                                GameChatEffectsList.curList.get(i).timerLeft = 0;
                            } else {
                                GameChatEffectsList.curList.get(i).timerLeft = curTimer;
                            }
                        }
                    }
                    if(GameChatNormalList.curList != null && GameChatNormalList.curList.size() > 0 ) {
                        Log.d(TAG,"setCountdownTime--");
                        for (int i = 0; i < GameChatNormalList.curList.size(); i++) {
                            int curTimer = GameChatNormalList.curList.get(i).timerLeft;
                            curTimer -= 1;
                            if (curTimer <= 0) {
                                GameChatNormalList.curList.get(i).timerLeft = 0;
                            } else {
                                GameChatNormalList.curList.get(i).timerLeft = curTimer;
                            }
                        }
                    }
                    // Posted on every tick, even when all three lists are null or empty, so
                    // subscribers get a steady one-second signal.
                    EventBus.getDefault().post(new MessageTimerCountEvent());
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Runs CountTask at once and then every 1000 ms; initData calls it when the room opens.
     */
    private void startTimer() {
        Log.d(TAG,"startTimer--");
        mTimer = new Timer();
        countTask = new BaseGameRoomActivity.CountTask();
        mTimer.schedule(countTask, 0, 1000);
    }

    /**
     * Pending tick messages are removed first so no queued countdown runs after cancelling. The
     * Timer is then cancelled and dropped, so a second call, from finish and then onDestroy, finds
     * mTimer null and only clears the Handler again.
     */
    public void cancelTimers() {
        Log.d(TAG,"cancelTimers--");
        mHandler.removeCallbacksAndMessages(null);
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    @Override
    public void finish() {
        L.d(TAG, "finish----");
        cancelTimers();
        if (this.mGameFragment!= null){
            this.mGameFragment.onQuitGame();
        }
        onGameEnd();
        BaseGameFragment.mStatus = BaseGameFragment.GAME_STATUS_EMPTY;
        if(GameChatPropsList.curList != null){
            GameChatPropsList.curList.clear();
        }
        if(GameChatNormalList.curList != null){
            GameChatNormalList.curList.clear();
        }
        if(GameChatEffectsList.curList != null){
            GameChatEffectsList.curList.clear();
        }
        super.finish();
    }

    @Override
    public void initData() {
        super.initData();

        GameDialogManager.goShowPortGameForSettling = false;
        GameDialogManager.goShowLanGameForSettling = false;

        gameBaseActivity = true;
        mLiveBean = getIntent().getExtras().getParcelable(LIVE_DATA);

        String roomTitle = "";

        if (mLiveBean != null && mLiveBean.getTitle() != null && !mLiveBean.getTitle().isBlank()) {
            roomTitle = mLiveBean.getTitle();
        }

        this.viewModel.roomTitle.set(roomTitle);
        // The countdown Timer starts here, so it runs for the whole stay in the room.
        startTimer();

        mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        TxSdkUtil.getInstance().initLiveManager();
        IMMLeaks.fixFocusedViewLeak(this.getApplication());
        if (isNeedInitKeyBord) {
            KeyboardUtils.fixSoftInputLeaks(this);
            KeyboardUtils.fixAndroidBug5497(this);
            // 点击空白区域隐藏键盘
            KeyboardUtils.clickBlankArea2HideSoftInput();
            // 注册键盘可见性改变的监听器
            KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
                @Override
                public void onSoftInputChanged(int i) {
                    if (KeyboardUtils.isSoftInputVisible(BaseGameRoomActivity.this)) {
                        viewModel.mIsCanScroll = true;
                        onSoftInputShow(i);
                    } else {
                        viewModel.mIsCanScroll = false;
                        onSoftInputHide();
                    }
                }
            });
        }
        // The wifi prompt comes last, after all room setup is done.
        showEnterRoomDialog();
    }

    /**
     * True only when the fragment has a playerBean whose non-empty id equals the logged-in user's
     * id. For example, player "42" and user "42" give true; a null playerBean gives "" and so
     * false. mGameFragment must already be set.
     */
    public boolean isCurRoomPlayer() {
        String playerUserId = "";
        if (this.mGameFragment.playerBean != null) {
            playerUserId = this.mGameFragment.playerBean.getId();
        }
        String currentUserId = "";
        if (!TextUtils.isEmpty(App.getInstance().getUserBean().getId())) {
            currentUserId = App.getInstance().getUserBean().getId();
        }
        return !TextUtils.isEmpty(playerUserId) && playerUserId.equals(currentUserId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded with no null check, so mGameFragment must be set before any result arrives.
        this.mGameFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG,"onBackPressed--");
        if (this.mGameFragment != null && this.mGameFragment.isPlaying()) {
            if (this.mGameFragment.getIsownGame()) {
                this.mGameFragment.ownGameExit();
            } else {
                if (BaseGameFragment.isPkGameNow) {
                    this.mGameFragment.pkGameExit();
                }else {
                    DialogUitl.Callback callback = new DialogUitl.Callback() {
                        @Override
                        public void cancel(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void confirm(Dialog dialog) {
                            finish();
                        }
                    };
                    Dialog dialog = DialogUitl.confirmDialog(this, getString(R.string.GAME_TIP),
                            getString(R.string.GAME_QUIT_CONFIRM), getString(R.string.QUIT),
                            getString(R.string.NO), true, callback);
                    dialog.show();
                }
            }
        } else if (mHandlingBackViaCallback) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sound:
                // The settings dialog opens with type 0, and only when the fragment is attached.
                if (this.mGameFragment != null && this.mGameFragment.isAdded()) {
                    this.mGameFragment.showSetDialog(0);
                }
                break;
            case R.id.btn_feedback:
                showQuestionFeedBackDialog();
                break;
            case R.id.btn_online:
                GoPageUtils.goForCs(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Also cancels here to cover destruction that did not go through finish.
        cancelTimers();
        super.onDestroy();
        LogUtils.d(TAG,"onDestroy--");
    }

    /**
     * 监听事件：游戏中销毁的处理
     */
    protected void onGameEnd() {
        //销毁声音
        if (this.mPlayer != null) {
            L.d(TAG, "destroySound---");
            // The player is stopped before it is released. It is set to null afterwards so the
            // next playBgm builds a new one through initPlayer.
            this.mPlayer.stop();
            this.mPlayer.release();
            this.mPlayer = null;
        }
        //游戏销毁
        if (this.mGameFragment != null) {
            this.mGameFragment.destroy();
        }
    }

    /**
     * 自主实现声音大小改变
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both volume keys adjust STREAM_MUSIC, the stream mPlayer plays on, show the system
        // volume UI, and return true so the default handling does not run. Every other key goes to
        // super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN://降低音量
                this.mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP://增大音量
                this.mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.mPaused = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull  int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (this.mGameFragment != null) {
            this.mGameFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CloudFlashPayTask.checkErrorCode(this);
        //处理后台时播放被设置停止---重新启动暂停的背景音乐
        this.mStop = false;
        this.mPaused = false;
        isToGreatList = false;
        // Resumes the existing player or builds one, but only when the stored bgm switch is on.
        playBgm();
    }

    /**
     * 键盘隐藏后通知游戏页
     */
    protected void onSoftInputHide() {
        if (this.mGameFragment != null) {
            this.mGameFragment.onSoftInputHide();
        }
    }

    /**
     * 键盘显示后通知游戏页
     */
    protected void onSoftInputShow(int softInputHeight) {
        if (this.mGameFragment != null) {
            this.mGameFragment.onSoftInputShow(softInputHeight);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.mStop = true;
    }

    /**
     * Subclasses put their own cleanup here.
     */
    @Override
    public abstract void destroy();

    /**
     * 暂停背景音乐
     */
    public void pauseBgm() {
        if (this.mPlayer != null) {
            this.mPlayer.pause();
        }
    }

    /**
     * Returns null by default, so no music plays unless a subclass overrides this.
     */
    protected MediaPlayer initPlayer() {
        return null;
    }


    /**
     * bgm播放-开关
     */
    public void playBgm() {
        // Runs only when the stored bgm switch reads true. An existing player is simply resumed.
        // Otherwise one is built once and set to music stream, full volume and looping. If
        // initPlayer returns null, mPlayer stays null and every later call tries initPlayer again.
        if (SharedPreferencesUtil.getInstance().readBgmSwitch()) {
            if (this.mPlayer != null) {
                this.mPlayer.start();
            } else {
                this.mPlayer = this.initPlayer();
                if (this.mPlayer != null) {
                    this.mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    this.mPlayer.setVolume(1.0f, 1.0f);
                    this.mPlayer.setLooping(true);
                    this.mPlayer.start();
                }
            }
        }
    }

    /**
     * Does nothing when no mScrollView is set.
     */
    public void scrollTo(int x, int y) {
        if (this.mScrollView != null) {
            this.mScrollView.smoothScrollTo(x, y);
        }
    }

    /**
     * 故障反馈的问题标题列表
     */
    protected abstract String[] malfunctionTitleList();

    /**
     * 背景音乐开关设置
     */
    public void setBgmOpen(boolean isOpen) {
        switchMute(isOpen);
    }

    protected void showEnterRoomDialog() {
        // Skipped for good once the user has picked "Never Ask", because that choice saves the
        // wifi flag. Otherwise the prompt shows only when the UI language is not Chinese and the
        // device is not on wifi.
        if (SharedPreferencesUtil.getInstance().readWifiSet()) {
            return;
        }
        if (!LanguageUtils.getCurLanguage().startsWith("zh") && !NetworkUtils.isWifi(this)) {
            Dialog dialog = DialogUitl.confirmDialog(this, getString(R.string.GAME_TIP),
                    "Not connected to wifi, mobile data will be used", "Ok", "Never Ask", true,
                    new DialogUitl.Callback() {
                        @Override
                        public void cancel(Dialog dialog) {
                            SharedPreferencesUtil.getInstance().saveWifiSet(true);
                            dialog.dismiss();
                        }

                        @Override
                        public void confirm(Dialog dialog) {
                            dialog.dismiss();
                        }
                    });
            // Not cancelable, so the user must press one of the two buttons.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    protected void showFeedbackDialog() {

        // A null list shows no dialog. A non-null list must have at least one entry, or list[0]
        // throws.
        String[] list = malfunctionTitleList();
        if (null == list) {
            return;
        }
        feedbackTitle = list[0];

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.GAME_FEEDBACK)
                .setSingleChoiceItems(list, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        feedbackTitle = list[which];
                    }
                })
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The room id is parsed as an int, so a non-numeric id throws
                        // NumberFormatException here. The toast shows only on success.
                        HttpUtil.roomFeedbackAdd(Integer.parseInt(mLiveBean.getId()),
                                feedbackTitle, new HttpDellCallback() {
                                    @Override
                                    public void onSuccess(int code, String msg, String[] data) {
                                        super.onSuccess(code, msg, data);
                                        ToastUtil.show(R.string.SUBMIT_SUCCESS);
                                    }
                                });
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show();
    }

    public void showQuestionFeedBackDialog() {
        // Created once and reused, so the question list and LiveBean taken at the first call stay
        // in use. The isAdded check keeps the dialog from being shown twice.
        if (this.questionFeedbackDialog == null) {
            this.questionFeedbackDialog = new QuestionFeedbackDialog();
            this.questionFeedbackDialog.setQuestionList(malfunctionTitleList());
            this.questionFeedbackDialog.setmLiveBean(mLiveBean);
        }
        if (!this.questionFeedbackDialog.isAdded()) {
            this.questionFeedbackDialog.show(this.getSupportFragmentManager(), "QuestionFeedbackDialog");
        }
    }

    protected void showSoundWindows() {

        DialogUitl.GameVoiceRadioDialogCallback gameDialogCallback =
                new DialogUitl.GameVoiceRadioDialogCallback() {
                    @Override
                    public void onCheckedChanged(Dialog dialog, String type, boolean isOpen) {
                        // Each type string maps to one toggle and unknown types are ignored. All
                        // types except "bgm" need mGameFragment to be set.
                        switch (type) {
                            case "bgm":
                                setBgmOpen(isOpen);
                                break;
                            case "bgm_game":
                                mGameFragment.setGameBgmOpen(isOpen);
                                break;
                            case "bgm_key":
                                mGameFragment.setKeyBgmOpen(isOpen);
                                break;
                            case "live_bgm":
                                mGameFragment.setLiveBgmOpen(isOpen);
                                break;
                        }
                    }
                };
        DialogUitl.gameVoiceRadioDialog(mContext, gameDialogCallback).show();
    }


    /**
     * 开启、关闭声音
     */
    public void switchMute(boolean isOpen) {
        // Updates the sound icon, then plays or pauses. Turning sound on plays only if the stored
        // bgm switch is already true, because playBgm checks that switch.
        this.viewModel.soundIconRes.set(isOpen ? R.mipmap.icon_sound_open : R.mipmap.icon_sound_close);
        if (isOpen) {
            playBgm();
        } else {
            pauseBgm();
        }
    }

    public void toTop() {
        // Scrolls only when the view is not already at the top.
        if (this.mScrollView != null && this.mScrollView.getScrollY() != 0) {
            this.mScrollView.smoothScrollTo(0, 0);
        }
    }

    /**
     * Runs on the Timer's background thread and only posts a message, so all list changes happen
     * on the main thread.
     */
    private class CountTask extends TimerTask {
        @Override
        public void run() {
            Message msg = Message.obtain();
            msg.what = MESSAGE_TIMER_COUNT;
            mHandler.sendMessage(msg);
        }
    }


}
