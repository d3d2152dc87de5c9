/*
 * Shared view model for the game room fragments. It holds the observable texts and visibility
 * flags that layouts bind to, and it turns machine-control failures and server error codes into
 * toasts or events. Commands sent through the PlayerManager singleton report failures through the
 * callback built by machineControlCallback. That callback wraps the code and message in an
 * ErrorBean and posts it to a main-looper Handler, which decides whether to toast and then hands
 * the code to dealSocketErrorCode. Game-lock data arrives over HTTP and reaches the view through a
 * SingleLiveEvent. onDestroy tears down the pay helper and sound pool and drops the manager
 * reference.
 */
package com.calrenix.wawa.gameroom.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.bean.ChargeOrderBean;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.bean.event.ErrorBean;
import com.calrenix.wawa.bean.event.JoinGameRoomEventBean;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;
import com.calrenix.wawa.pay.PayUtils;
import com.calrenix.wawa.utils.GameSoundPool;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;
import com.pridatra.wawajisdk.source.control.PlayerManager;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class GameRoomFragmentViewModel<M extends BaseModel> extends MVVMBaseViewModel<M> {
    private static final String TAG = "GameRoomFragmentVm";

    public static final String TOKEN_GET_BALANCE = "TOKEN_GET_BALANCE";

    /**
     * Message what-code accepted by gameHandler; messages with any other code are ignored there.
     */
    public static final int MSG_TOAST = 200;

    private ChargeOrderBean chargeOrder;

    public int wcId = 0;
    public ChargeBean mSelectedChargeType;
    /**
     * 面板上同步的数据：观看倒计时、自动投币数量、体验券数量、开始游戏、排队数量、抓取时间的浮动文字
     */
    public ObservableField<String> watchTimeLeftTips = new ObservableField<>("");
    public ObservableField<String> fee = new ObservableField<>("");
    public ObservableField<String> coin = new ObservableField<>("");
    public ObservableField<String> score = new ObservableField<>("");
    public ObservableField<String> queueCount = new ObservableField<>("");
    public ObservableField<String> extraMainBtnContent = new ObservableField<>("");

    /**
     * 游客列表的参观者Panel：游客列表可见性、游客参观的文字（图标+"参观"）
     */
    public ObservableInt guestPanelVisibility = new ObservableInt(View.VISIBLE);
    /**
     * 智能排队：非排队界面时，可见性为隐藏
     */
    public ObservableInt smartQueueVisibility = new ObservableInt(View.GONE);
    /**
     * 排队倒计时
     * */
    public ObservableInt queueCountdownTipsVisibility = new ObservableInt(View.GONE);

    /**
     * 非体验机PC面板：开始游戏按钮
     */
    public ObservableInt btnMainVisibility = new ObservableInt(View.VISIBLE);
    public ObservableBoolean hasMsg = new ObservableBoolean(false);
    public ObservableInt webrtcVisibility = new ObservableInt(View.GONE); // 影音资料罩
    public ObservableInt gamePanelVisibility = new ObservableInt(View.INVISIBLE); // 游戏界发射按钮罩
    public ObservableInt gameScoreVisibility = new ObservableInt(View.VISIBLE); // 游戏界tovo和积分
    public ObservableInt userGroupVisibility = new ObservableInt(View.GONE); // 正排队人群
    public ObservableInt noUserGroupVisibility = new ObservableInt(View.VISIBLE); // 暂无玩家罩
    public ObservableInt videoLoadVisible = new ObservableInt(View.VISIBLE); // 进入载入动画

    public ObservableField<String> roomUserAmountText = new ObservableField<>();
    public ObservableInt countdownSecond = new ObservableInt(0);
    public ObservableBoolean isAutoIc = new ObservableBoolean(false); // 自动上币(自动游戏)
    public ObservableBoolean isOwnGamed = new ObservableBoolean(false); // 是否在游戏中

    public ObservableBoolean isGameLock = new ObservableBoolean(false); // 是否开启游戏锁 关闭无法控制游戏 仅可以看视频

    /**
     * Field initializers run after the super constructor, so getApplication() already returns the
     * application passed in; the label is read once, when the view model is created.
     */
    public ObservableField<String> coinsTips = new ObservableField<>(getApplication().getString(R.string.last_coin) + ":");//剩余币
    public ObservableField<String> scoreTips = new ObservableField<>(getApplication().getString(R.string.POINT) + ":");//可用点数

    public ObservableInt chatListVisibility = new ObservableInt(View.VISIBLE);//聊天列表显隐
    public ObservableField<String> switchChat = new ObservableField<>("");
    public ObservableField<String> videoLoadTips = new ObservableField<>("");
    public ObservableInt chatSwitchImgRes = new ObservableInt(R.mipmap.icon_white_arrow_bottom);
    public ObservableInt chatVisible = new ObservableInt(View.VISIBLE);//聊天列表
    public ObservableBoolean isAutoPlay = new ObservableBoolean(false);//自动游戏
    public ObservableInt curAutoPlayCoins = new ObservableInt();
    public ObservableInt doubleRewardUsing = new ObservableInt(View.GONE);//双倍游戏
    public ObservableInt welfareRewardUsing = new ObservableInt(View.GONE);//幸运转盘
    public ObservableInt doubleRewarding = new ObservableInt(View.GONE);//翻倍游戏
    public ObservableInt challengeKingUsing = new ObservableInt(View.GONE);//挑战王
    public ObservableInt chargeGifVisibility = new ObservableInt(View.GONE);//充值动画
    public ObservableField<String> welfareCountDowns = new ObservableField<>("");//剩余token倒计时
    public ObservableField<String> doubleCountDowns = new ObservableField<>("");//翻倍游戏倒计时
    public ObservableField<String> challengeKingCountDowns = new ObservableField<>("");//挑战王倒计时
    public LiveBean mLiveBean;

    protected int roomUserAmount;

    /**
     * Assigned from outside this class and may stay null; onDestroy releases it only when set.
     */
    public GameSoundPool mSoundPool;

    // 在主线程处理游戏控制失败的错误信息
    protected Handler gameHandler = null;

    public SingleLiveEvent<Void> showChargeTipEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<JSONObject> showGameLockDialog = new SingleLiveEvent<>();

    /**
     * SDK singleton fetched in the constructor and set to null in onDestroy, so any control call
     * made after destruction finds no manager.
     */
    public PlayerManager gamePlayerManager;
    public GameRoomFragmentViewModel(@NonNull Application application) {
        super(application);

        // Bound to the main looper so failure callbacks, whatever thread the SDK calls them on,
        // show toasts and post events from the UI thread.
        gameHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_TOAST) {
                    ErrorBean errorBean = (ErrorBean) msg.obj;
                    if (errorBean != null) {

                        // A coin-shortage error shows its message only while the user is in a
                        // game. Otherwise any code except 51041 shows its non-empty message, so
                        // 51041 stays silent unless it is that in-game coin-shortage case.
                        if(errorBean.getErrCode() == com.pridatra.wawajisdk.source.control.message.Message.ERRCODE_USER_COIN_NOT_ENOUGH  && isOwnGamed.get()) {
                            if(!TextUtils.isEmpty(errorBean.getErrMsg()))
                                ToastUtil.show(errorBean.getErrMsg());
                        }

                        else if(errorBean.getErrCode()!= 51041){
                            if (!TextUtils.isEmpty(errorBean.getErrMsg())) {
                                ToastUtil.show(errorBean.getErrMsg());
                            }
                        }

                        // Runs for every non-null error after the toast decision, whether or not a
                        // toast was shown.
                        dealSocketErrorCode(errorBean.getErrCode());
                    }
                }
            }
        };

        gamePlayerManager = PlayerManager.getInstance();
    }

    /**
     * The result goes to onGameLockListCallback, which either opens the lock dialog through
     * showGameLockDialog or toasts the server message.
     */
    public void getGameLockList(final String gameid) {
        HttpUtil.getGameLockList(gameid, onGameLockListCallback);
    }

    public HttpCallback onGameLockListCallback = new HttpCallback()
    {
        @Override
        public void onSuccess(int ret, String msg, String[] info) {
            // Only ret 0 counts as success; the first info entry is then parsed as one JSON object
            // for the dialog.
            if (ret==0) {
                L.d("onGameLockListCallback", info[0]);
                JSONObject obj = JSON.parseObject(info[0]);
                // postValue lets the HTTP callback thread hand the object to the view, and
                // SingleLiveEvent delivers it to one observation, so the dialog is not reopened on
                // configuration change.
                showGameLockDialog.postValue(obj);
            } else {
                ToastUtil.show(msg);
            }
        }
    };

    /**
     * socket错误码处理
     *
     * @param errCode
     */
    public void dealSocketErrorCode(int errCode) {
        Log.d(TAG, "dealSocketErrorCode--" + errCode);
        // Only 51007 has an action, posting a JoinGameRoomEventBean on the default EventBus; every
        // other code is just logged.
        switch (errCode) {
            case 51007:
                EventBus.getDefault().post(new JoinGameRoomEventBean());
                break;
            default:
                break;
        }
    }


    /**
     * 游戏控制指令的回调，失败时通过 gameHandler 提示错误
     * @param state
     * @return
     */
    public PlayerManager.Callback machineControlCallback(boolean state) {
        return new PlayerManager.Callback() {
            @Override
            public void success(JSONObject jsonObject) {

            }

            @Override
            public void failure(int errorCode, String errorDetails, JSONObject extra) {
                // Message.obtain takes a pooled message; the ErrorBean rides in obj and is read
                // back by the handler's MSG_TOAST branch.
                Message serverMsg = Message.obtain();
                serverMsg.what = MSG_TOAST;
                ErrorBean errorBean = new ErrorBean();
                errorBean.setErrCode(errorCode);
                errorBean.setErrMsg(errorDetails);
                serverMsg.obj = errorBean;
                gameHandler.sendMessage(serverMsg);
            }
        };
    }

    @Override
    public void accept(Disposable event) throws Exception {
        super.accept(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // PayUtils keeps a static instance, so it is destroyed here together with the room view
        // model.
        if (PayUtils.instance != null) {
            PayUtils.instance.destroy();
        }

        if(mSoundPool != null) mSoundPool.release();

        // Dropping the reference makes later gameControl calls in subclasses that check for null
        // do nothing.
        gamePlayerManager = null;
    }


    public void setRoomUserAmount(int roomUserAmount) {
        this.roomUserAmount = roomUserAmount;
        // For example, 12 gives "12 " followed by the localized GAME_USER_TIPS1 string.
        roomUserAmountText.set(this.roomUserAmount + " " + WordUtil.getString(R.string.GAME_USER_TIPS1));
    }


    public void setToyrecordId(int id){
        Log.d(TAG,"setToyrecordId--"+id);
        // The id goes into the static PayUtils.toyrecordId only while a PayUtils instance exists;
        // otherwise it is only logged.
        if(PayUtils.instance!=null)
            PayUtils.toyrecordId = id;
    }

    public void startGameCountDown(int second) {
        L.d("startGameCountDown", ""+second);
        // Views bound to countdownSecond refresh as soon as the value is set.
        countdownSecond.set(second);
    }

}
