/*
 * Backs the charge screen with observable coin and diamond balances, both shown as "0" until set,
 * plus the chosen charge item and an origin code. Other code talks to it through the Messenger
 * bus, using sendMessage with tokens such as the two balance tokens, and through the single-shot
 * charge type event in uc. On destroy it cancels the requests tagged getBalance, getAliOrder and
 * getWxOrder.
 */
package com.calrenix.wawa.activity.charge.viewmodel;

import android.app.Application;
import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.bean.ChargeOrderBean;
import com.calrenix.wawa.bean.ChargeTypeBean;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;
import com.calrenix.wawa.pay.PayUtils;
import com.calrenix.wawa.utils.L;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ChargeViewModel extends MVVMBaseViewModel {
    public ObservableField<String> coin = new ObservableField<>("0");//toolbar币0
    public ObservableField<String> diamond = new ObservableField<>("0");//toolbar钻0
    public ChargeBean mSelectedChargeType;
    public int mFrom;

    public UIChangeObservable uc = new UIChangeObservable();
    private Dialog loadingDialog;
    private ChargeOrderBean chargeOrder;
    //点击事件
    public BindingCommand btnBackOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Back closes the screen only when mFrom is 1; for any other origin the click does
            // nothing here.
            if (mFrom == 1) {
                finish();
            }
        }
    });

    /**
     * 获取余额消息
     */
    public static final String TOKEN_GET_BALANCE = "TOKEN_GET_BALANCE";

    /**
     * 获取余额成功消息
     */
    public static final String TOKEN_GET_BALANCE_SUCCESS = "TOKEN_GET_BALANCE_SUCCESS";

    public ChargeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends message on the default Messenger bus under token; receivers register for that token.
     */
    public void sendMessage(Object message, String token) {
        Messenger.getDefault().send(message, token);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        L.d("ChargeViewModel", "onDestroy---");
        HttpUtil.cancel("getBalance");
        HttpUtil.cancel("getAliOrder");
        HttpUtil.cancel("getWxOrder");
        PayUtils instance = PayUtils.instance;

    }

    public class UIChangeObservable {
        /**
         * SingleLiveEvent delivers each posted charge type once, so a newly attached observer does
         * not replay a stale selection.
         */
        public SingleLiveEvent<ChargeTypeBean> onChargeTypeEvent = new SingleLiveEvent<>();
    }


}
