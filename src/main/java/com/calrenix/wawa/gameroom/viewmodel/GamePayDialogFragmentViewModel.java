/*
 * Backs the in-game pay dialog by loading the coin balance and the score-to-coin exchange offer
 * through HttpUtil and turning the JSON replies into bound text. getBalance leads to
 * successCallback, which stores the balance on the user bean and the static googlePay flag and
 * rebroadcasts the reply through Messenger. getScore2Coins fills exChangeTips and exCoins;
 * exChangeScore redeems exCoins and then reloads the offer. The instance registers with EventBus
 * when built and unregisters in onDestroy, and mActivity must be set before these calls.
 */
package com.calrenix.wawa.gameroom.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import java.math.BigDecimal;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.commen.Commen;
import com.calrenix.wawa.event.ExChangeEvent;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.lib.baselib.event.EventC;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.bus.Messenger;

public class GamePayDialogFragmentViewModel extends MVVMBaseViewModel<BaseModel> {

    public static final String TOKEN_GET_BALANCE_SUCCESS = "TOKEN_GET_BALANCE_SUCCESS";
    public static final String TOKEN_PAYSTATUS_CLICK = "TOKEN_PAYSTATUS_CLICK";

    public boolean isOwnGame = false;
    public ObservableBoolean isPkGame = new ObservableBoolean(BaseGameFragment.isPkGameNow);

    /**
     * Supplies strings and loading dialogs; exChangeScore also casts it to Activity to reach the
     * UI thread.
     */
    public Context mActivity;
    public int payType = COIN_PAY;
    public int payStatus = PAY_STATUS;
    public ObservableField<String> coin = new ObservableField<>("0");
    public ObservableField<String> exCoins = new ObservableField<>("0");//可兑币

    public ObservableField<String> exChangeTips = new ObservableField<>("0");

    /**
     * Static, so the latest balance reply's google_pay_enable value is shared by every instance.
     */
    public static boolean googlePay;
    // 加载对话框
    private Dialog loadingDialog;

    /**
     * Used by getBalance without a loading dialog. Code 0 means info[0] holds the balance JSON;
     * any other code is shown as a toast.
     */
    private HttpCallback mCallback = new HttpDellCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            super.onSuccess(code, msg, info);
            if (code == 0) {
                successCallback(info[0]);
            } else {
                ToastUtil.show(msg);
            }
        }
    };
    /**
     * Handles replies the same way as mCallback, but shows a loading dialog built from mActivity
     * while the request runs.
     */
    private HttpCallback mLoadingCallback = new HttpDellCallback() {
        @Override
        public Dialog createLoadingDialog() {
            return DialogUitl.loadingDialog(mActivity);
        }

        @Override
        public void onSuccess(int code, String msg, String[] info) {
            super.onSuccess(code, msg, info);
            if (code == 0) {
                successCallback(info[0]);
            } else {
                ToastUtil.show(msg);
            }
        }

        @Override
        public boolean showLoadingDialog() {
            return true;
        }
    };

    public GamePayDialogFragmentViewModel(@NonNull Application application) {
        super(application);
        EventBus.getDefault().register(this);
    }


    public void getBalance(boolean showLoading) {
        HttpUtil.getBalance(showLoading ? mLoadingCallback : mCallback);
    }


    /**
     * 修改余额
     */
    private void successCallback(String response) {
        // The bound text and the user bean are both updated from the coin field before listeners
        // on TOKEN_GET_BALANCE_SUCCESS receive the whole object.
        JSONObject jsonObject = JSON.parseObject(response);
        coin.set(jsonObject.getString("coin"));
        App.getInstance().getUserBean().setCoin(jsonObject.getIntValue("coin"));
        googlePay = jsonObject.getBooleanValue("google_pay_enable");
        Messenger.getDefault().send(jsonObject, TOKEN_GET_BALANCE_SUCCESS);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        HttpUtil.cancel("getBalance");
        HttpUtil.cancel("getAliOrder");
        HttpUtil.cancel("getWxOrder");
        loadingDialog = null;
        super.onDestroy();
    }

    //获取积分转币信息
    public void getScore2Coins() {
        L.d("getScore2Coins", "------");
        HttpUtil.checkScore2Coins(new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                // Any positive code is an error shown as a toast; 0 or below goes on to parse
                // info[0].
                if (code > 0) {
                    ToastUtil.show(msg);
                    return;
                }
                Log.d("getScore2Coins--", "onSuccess--" + info[0]);
                JSONObject jsonObject = JSON.parseObject(info[0]);
                int score = jsonObject.getInteger("score");
                int coins = jsonObject.getInteger("coins");
                String title = jsonObject.getString("title");
                String subTitle = jsonObject.getString("sub_title");

                // In the own-game room the server offer is replaced. The score comes from
                // Commen.OWNGAMESCORES, and title and subtitle are cleared so that the local text
                // below is built.
                if (isOwnGame) {
                    score = Commen.OWNGAMESCORES;
                    title = null;
                    coins = 0;
                    subTitle = null;
                }

                if (title == null || subTitle == null) {
                    float rate = App.getInstance().getConfigBean().getScore2coinScale();
                    // Going through Float.toString keeps the short decimal form, so 0.25 stays
                    // 0.25 instead of the float's binary expansion. stripTrailingZeros leaves a
                    // whole rate such as 10.0 with no fractional digits.
                    BigDecimal scaledRate = new BigDecimal(Float.toString(rate)).stripTrailingZeros();
                    int comma = 1;
                    // Moves the decimal point right until no fraction remains and collects the
                    // factor in comma. Example: 0.25 becomes 2.5 with comma 10, then 25 with comma
                    // 100, so newRate is 25. A rate of 10 leaves comma at 1.
                    while (scaledRate.scale() > 0) {
                        comma *= 10;
                        scaledRate = scaledRate.movePointRight(1);
                    }
                    int newRate = scaledRate.intValue();
                    String tips2 = String.format(mActivity.getString(R.string.GAME_PAY_TIPS_1), newRate, comma);
                    String tips3 = String.format(mActivity.getString(R.string.GAME_PAY_TIPS_2), score);
                    // Only the own-game case recomputes coins, as score * comma / newRate with
                    // integer division. With the rate above, a score of 30 gives 30 * 100 / 25 =
                    // 120 coins.
                    coins = isOwnGame ? score * comma / newRate : coins;
                    // Zero or negative coins show the not-enough text and set exCoins to "0",
                    // which exChangeScore treats as nothing to redeem.
                    if (coins > 0) {
                        String tips4 = String.format("%d" + App.getInstance().getConfigBean().getName_coin(), coins);
                        exCoins.set("" + coins);
                        exChangeTips.set(tips3 + tips4 + "\n" + tips2);
                    } else {
                        String notEnough = mActivity.getString(R.string.CHARGE_SCOER2COIN_NOT_ENOUGH_1);
                        exCoins.set("0");
                        exChangeTips.set(tips3 + notEnough + "\n" + tips2);
                    }
                } else {
                    // The server supplied both title and subtitle, so they are shown unchanged and
                    // exCoins is only clamped to "0" when not positive.
                    exChangeTips.set(title + "\n" + subTitle);
                    if (coins > 0) {
                        exCoins.set("" + coins);
                    } else {
                        exCoins.set("0");
                    }
                }
            }

        });
    }

    public void exChangeScore() {
        L.d("exChangeScore", "------");
        // getScore2Coins writes exCoins as an integer string, so blank or "0" means there is
        // nothing to redeem and no request is made.
        if (exCoins.get() == null || exCoins.get().isBlank()) {
            return;
        }
        int coins = Integer.parseInt(exCoins.get());
        if (coins == 0) {
            return;
        }
        HttpUtil.score2Coins(coins, new HttpDellCallback() {
            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mActivity);
            }

            @Override
            public void onSuccess(final int code, final String msg, final String[] info) {
                super.onSuccess(code, msg, info);
                ((Activity) mActivity).runOnUiThread(new Runnable() {
                    // mActivity must be an Activity here, since the result is applied on its UI
                    // thread.
                    @Override
                    public void run() {
                        // Positive codes are errors. On success, the offer is requested again and
                        // the balances from info[0] are stored, in Commen statics for the own-game
                        // room or on the user bean otherwise, and then an ExChangeEvent is posted.
                        if (code > 0) {
                            L.d("exChangeScore", "--errmsg--" + msg);
                            ToastUtil.show(msg);
                            return;
                        }
                        ToastUtil.show(mActivity.getString(R.string.change_success));
                        getScore2Coins();
                        JSONObject jsonObject = JSON.parseObject(info[0]);
                        int exChangedCoins = jsonObject.getInteger("coins");
                        int scores = jsonObject.getInteger("scores");
                        if (isOwnGame) {
                            Commen.OWNGAMECOINS = exChangedCoins;
                            Commen.OWNGAMESCORES = scores;
                        } else {
                            App.getInstance().getUserBean().setCoin(exChangedCoins);
                            App.getInstance().getUserBean().setScore(scores);
                        }
                        EventBus.getDefault().post(new ExChangeEvent());


                    }
                });
            }
        });
    }

    /**
     * Pay type and dialog status codes; payType and payStatus start as COIN_PAY and PAY_STATUS.
     */
    public static final int COIN_PAY = 1;
    public static final int DIAMEN_PAY = 2;

    public static final int PAY_STATUS = 3;

    public static final int EXCHANGE_STATUS = 4;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshIsOwnGame(EventC eventC) {
        // Delivered on the main thread. data must be a Boolean, and the offer is reloaded so the
        // tips match the new room type.
        if (eventC.code == EventC.EventCode.ISOWNGAME) {
            this.isOwnGame = (boolean) eventC.data;
            getScore2Coins();
        }
    }

    public void setLoadingDialog(Dialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }
}
