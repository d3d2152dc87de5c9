/*
 * Shared payment state and the handling of a balance response after a payment or balance query.
 * successCallback parses the server's balance JSON, updates the app's cached coin and diamond
 * counts, rebuilds the pay-method options, and announces the result through EventBus,
 * balanceLiveData and an optional BalanceCallBack. payType and paySelectOption are static, so they
 * are shared by every instance; payType is set elsewhere and reset to NORMAL by successCallback.
 * The dialog helpers choose a portrait or landscape pay-type dialog from the current screen shape.
 */
package com.calrenix.wawa.pay;

import android.app.Dialog;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.charge.adapter.ChargeItemAdapter;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.bean.event.PaySuccessCallBack;
import com.calrenix.wawa.enumpk.PayType;
import com.calrenix.wawa.event.BalanceEvent;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.event.PaySuccessEvent;
import com.calrenix.wawa.gameroom.dialog.GamePayTypeLansDialog;
import com.calrenix.wawa.gameroom.dialog.GamePayTypePortDialog;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;

import org.greenrobot.eventbus.EventBus;

public class BasePayUtils {
    public static final int PORT_TYPE = 1;
    public static final int LANS_TYPE = 2;

    public static final int ORDER_SOURCE_TYPE_DEFAULT = 0;//默认
    public static final int ORDER_SOURCE_TYPE_ACTIVITY = 1;//活动
    public static final int ORDER_SOURCE_TYPE_GROUP = 2;//组团
    public static final int ORDER_SOURCE_TYPE_HELP = 3;//求助不求人

    /**
     * Shared across all instances: it selects the order path in PayUtils and decides whether a
     * successful charge shows a toast; successCallback resets it to NORMAL.
     */
    public static PayType payType = PayType.NORMAL;

    /**游戏的id标识符**/
    public int activityId = 0;
    /**
     * Replaced by successCallback each time a balance response with data arrives.
     */
    public static ChargeItemAdapter.PaySelectOption paySelectOption;

    /**
     * Receives the full balance JSON on every successful response; set with setValue, so
     * successCallback has to run on the main thread.
     */
    public static MutableLiveData<JSONObject> balanceLiveData = new MutableLiveData<JSONObject>();//监听支付成功后的余额变动

    public BalanceCallBack balanceCallBack;//支付成功的回调 控制其他的余额刷新或者交互信息。

    public static MutableLiveData<Boolean> showAllowance = new MutableLiveData<Boolean>(false);//刷新余额页面

    /**
     * Dismissed at the start of successCallback if it is showing; assigned by PayUtils.init.
     */
    protected Dialog gamePayDialog = null;

    /**
     * 团购code
     */
    private String groupOrderCode;

    private int source;

    public String getGroupOrderCode() {
        return groupOrderCode;
    }

    public int getSource() {
        return source;
    }

    /**
     * Returns this so the setters can be chained; PayUtils passes the code on to the pay task for
     * team-buy orders.
     */
    public BasePayUtils setGroupOrderCode(String groupOrderCode) {
        this.groupOrderCode = groupOrderCode;
        return this;
    }

    public BasePayUtils setSource(int source) {
        this.source = source;
        return this;
    }

    /**
     * 拉取政策
     */
    public void getChargeNewList(){
        HttpUtil.getChargeGetList(new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String info, String[] data) {
                super.onSuccess(code, info, data);

            }
        });
    }

    /**
     * 充值弹出底部对话框
     * @param activity
     * @param eventBusData
     */
    public void showPayTypeDialog(FragmentManager activity, int androidOrientation, EventC eventBusData) {
        // eventBusData.data must hold a ChargeBean, or this cast throws.
        showPayTypeWindow(activity,androidOrientation,(ChargeBean) eventBusData.data);
    }

    public void showPayTypeWindow(FragmentManager fragmentManager,int androidOrientation,ChargeBean chargeBean){
        // Orientation comes from comparing the current screen width and height: width smaller than
        // height counts as portrait.
        boolean isPort = ScreenUtils.getScreenWidth()<ScreenUtils.getScreenHeight();
        if (isPort){//竖屏
            GamePayTypePortDialog gamePayDialog= new GamePayTypePortDialog();
            gamePayDialog.setChargeBean(chargeBean);
            if(!gamePayDialog.isAdded()) {
                try {
                    // FragmentManager throws IllegalStateException when show is called after the
                    // host saved its state; it is caught and the dialog is simply not shown.
                    gamePayDialog.show(fragmentManager, "GamePayTypePortDialog");

                }catch (IllegalStateException illegalStateException){

                }

            }
        }else{//横屏
            GamePayTypeLansDialog gamePayDialog = new GamePayTypeLansDialog();
            gamePayDialog.setChargeBean(chargeBean);
            if(!gamePayDialog.isAdded()) {
                try {
                    gamePayDialog.show(fragmentManager, "GamePayTypePortDialog");

                }catch (IllegalStateException illegalStateException){

                }

            }
        }


    }


    /**
     * 支付成功状态码，messge ,data[0]
     * @param isCharge
     * @param code
     * @param info
     * @param data
     */
    public void successCallback(boolean isCharge,int code, String info, String[] data){
        // The progress dialog is closed before anything else, so it goes away whether the response
        // succeeds or fails.
        if(gamePayDialog != null && gamePayDialog.isShowing()){
            gamePayDialog.dismiss();
        }
        if (code == 0) {
            if (data != null && data.length > 0) {
                // data[0] is the balance JSON; fastjson's getIntValue yields 0 for a missing key.
                JSONObject obj = JSON.parseObject(data[0]);
               int coin = obj.getIntValue("coin");
               int diamond = obj.getIntValue("diamond");
               int appCoin = App.getInstance().getUserBean().getCoin();
               int appDmd = App.getInstance().getUserBean().getDiamond();
                Log.d( "充值成功了","666"+coin+ "--"+
                        diamond+"--"+App.getInstance().getUserBean().getCoin()+"--"+App.getInstance().getUserBean().getDiamond());
                if(isCharge == true){
                    if(payType == PayType.NORMAL){//一般充值类型
                        // Only a normal charge shows the toast, and only if either balance grew:
                        // with a cached 100 coins and a response of 150, the toast appears; with
                        // 100 both times, it does not.
                        if(coin > appCoin || diamond > appDmd){
                            ToastUtil.show(WordUtil.getString(R.string.charge_success));
                        }
                        EventBus.getDefault().post( new PaySuccessCallBack());
                    }
                }

                // The cached user balance is overwritten only after the comparison above, which
                // needs the old values.
                App.getInstance().getUserBean().setCoin(coin);
                App.getInstance().getUserBean().setDiamond(diamond);

                ChargeItemAdapter.PaySelectOption paySelectOption=new ChargeItemAdapter.PaySelectOption();//创建排除充值信息

                if(obj.containsKey("charge_gif")){
                    paySelectOption.chargeGif = obj.getIntValue("charge_gif");
                }else{
                    paySelectOption.chargeGif = 0;
                }
                if(obj.containsKey("allowance_gif")){
                    paySelectOption.allowanceGif = obj.getIntValue("allowance_gif");
                }else{
                    paySelectOption.allowanceGif = 0;
                }
                // The channel string picks the options: a channel containing "google" enables only
                // that pay method, one equal to "samsung" enables only setSansung, and any other
                // channel takes each method's flag from the response, some as ints equal to 1 and
                // some as booleans.
                if(App.getInstance().getAppChannel().contains("google")){
                    paySelectOption.setGooglePay(true);
                }else if(App.getInstance().getAppChannel().equals("samsung")){
                    paySelectOption.setSansung(true);

                }else{
                    paySelectOption.setWxH5Pay(obj.getIntValue("wx_h5_enable")==1);
                    paySelectOption.setAliPayH5Pay(obj.getIntValue("alipay_h5_enable")==1);
                    paySelectOption.setAlipay(obj.getIntValue("alipay_pay_enable")==1);
                    paySelectOption.setWx(obj.getIntValue("wx_pay_enable")==1);
                    paySelectOption.setGooglePay(obj.getBooleanValue("google_pay_enable"));
                    paySelectOption.setBeeyours(obj.getBooleanValue("beeyours_pay_enable"));
                    paySelectOption.setiPay88Pay(obj.getBooleanValue("ipay88_pay_enable"));
                    paySelectOption.setHkpayAlipay(obj.getBooleanValue("hkpay_alipay_enable"));
                    paySelectOption.setHkpayWx(obj.getBooleanValue("hkpay_wx_enable"));
                    paySelectOption.setPaypal(obj.getBooleanValue("paypal_enable"));
                    paySelectOption.setUnionPay(obj.getBooleanValue("china_pay_enable"));
                }

               BasePayUtils.paySelectOption=paySelectOption;

                // A charge result is posted as PaySuccessEvent, a plain balance query as
                // BalanceEvent, so subscribers can tell them apart.
                if(isCharge){
                    EventBus.getDefault().post(new PaySuccessEvent(obj));
                }else{
                    EventBus.getDefault().post(new BalanceEvent(obj));
                }
                balanceLiveData.setValue(obj);
                if(balanceCallBack != null){//余额回调成功
                    // The callback is not cleared here, so it fires again on every later
                    // successful balance response until replaced.
                    balanceCallBack.onBalanceSuccessCb();
                }

            } else {
                // A success code with no data returns here, leaving payType unchanged and posting
                // nothing.
                return;
            }
        } else {
            // For a non-zero code, the server's message is shown as a toast before payType is
            // reset.
            ToastUtil.show(info);
        }
        payType = PayType.NORMAL;
    }

    public interface BalanceCallBack{
        void onBalanceSuccessCb();
    }
}
