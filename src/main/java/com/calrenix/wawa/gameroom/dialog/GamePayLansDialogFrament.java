/*
 * Shows the in-game recharge panel, with a coin tab and a diamond tab and, under the coin tab,
 * either a recharge list or a score exchange page. initData builds a four-column grid, mirrors the
 * score input into viewModel.exCoins and asks the view model for the balance. The reply arrives as
 * a Messenger message and fills two ChargeBean lists that the tabs feed to one shared adapter.
 * Clicks come through viewModel.onClick. The current view is held in two view-model fields:
 * payType (1 coin, 2 diamond) and payStatus (3 list, 4 exchange).
 */
package com.calrenix.wawa.gameroom.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.chargedialogadapter.ChargeDialogAdapter;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.databinding.GamePayLansdialogBinding;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.gameroom.viewmodel.GamePayDialogFragmentViewModel;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.utils.L;

import java.util.List;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

/**
 * 游戏中充值的ui，MVVM结构
 */

public class GamePayLansDialogFrament extends MVVMBaseFragment<GamePayLansdialogBinding, GamePayDialogFragmentViewModel> {
    /**
     * Copied into the view model only in initData, so it must be set before initData runs.
     */
    public boolean isOwnGame = false;
    private ChargeDialogAdapter chargeDialogAdapter;

    /**
     * Both lists stay null until the balance message arrives, so tab switches before then hand the
     * adapter null.
     */
    private List<ChargeBean> chargeCoinList;
    private List<ChargeBean> chargeDiamenList;

    private PayDialogInterface payDialogInterface;

    @Override
    public void initData() {
        // The view model needs the hosting activity and the ownership flag before getBalance is
        // called below.
        viewModel.mActivity = getActivity();
        viewModel.isOwnGame=isOwnGame;
        binding.tvCoinpayTab.setText(App.getInstance().getConfigBean().getName_coin());
        binding.tvGamepay.setSelected(true);

        // A vertical grid with four cells per row holds the charge options of whichever tab is
        // active.
        binding.lvCoinvsdiamenpay.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        binding.lvCoinvsdiamenpay.setLayoutManager(layoutManager);

        chargeDialogAdapter = new ChargeDialogAdapter(getActivity());
        binding.lvCoinvsdiamenpay.setAdapter(chargeDialogAdapter);

        //监听输入框输入内容
        binding.etScore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //实时更新exCoins的值
                viewModel.exCoins.set(s.toString());
            }
        });

        // The reply is handled by the TOKEN_GET_BALANCE_SUCCESS consumer in initViewObservable.
        viewModel.getBalance(true);

    }

    @Override
    public void initViewObservable() {

        // A single observer dispatches every click by view id.
        viewModel.onClick.observe(this, view -> {
            switch (view.getId()) {
                case R.id.tv_diamenpay_tab:   //顶部tab按钮  钻石充值tab
                    showDiamondTab();
                    break;

                case R.id.tv_coinpay_tab:   // 顶部tab按钮  游戏币充值tab
                    showCoinTab();
                    break;

                case R.id.tv_gamepay:   // 游戏币充值按钮
                    // payStatus is recorded even when the check below fails, so a later
                    // showCoinTab restores the list.
                    viewModel.payStatus = 3; //充值列表

                    // showDiamondTab makes this button INVISIBLE, so this check limits the UI
                    // switch to the coin tab.
                    if (binding.tvGamepay.getVisibility() == View.VISIBLE) {
                        binding.tvGamepay.setSelected(true);
                        binding.tvExchange.setSelected(false);
                        binding.rlExchangePage.setVisibility(View.GONE);
                        binding.lvCoinvsdiamenpay.setVisibility(View.VISIBLE);
                        if (viewModel.payType == 1) {
                            chargeDialogAdapter.setListType(1);
                            chargeDialogAdapter.setData(chargeCoinList);
                        } else {
                            chargeDialogAdapter.setListType(2);
                            chargeDialogAdapter.setData(chargeDiamenList);
                        }
                    }
                    break;

                case R.id.tv_exchange:  // 兑换按钮
                    L.d("TOKEN_EXCHANGE_CLICK", "6666");
                    // Recorded before the visibility check, so showCoinTab later reopens the
                    // exchange page.
                    viewModel.payStatus = 4; //兑换页
                    if (binding.tvExchange.getVisibility() == View.VISIBLE) {
                        binding.tvGamepay.setSelected(false);
                        binding.tvExchange.setSelected(true);
                        binding.rlExchangePage.setVisibility(View.VISIBLE);
                        binding.lvCoinvsdiamenpay.setVisibility(View.GONE);
                        // The exchange data is requested again each time the exchange page is
                        // opened.
                        viewModel.getScore2Coins();
                    }

                    break;

                case R.id.tv_exchange_now: // 立即兑换按钮
                    viewModel.exChangeScore();
                    break;
                case R.id.im_cancelpay:   // 关闭 按钮
                    // If no callback was set, the close button does nothing.
                    if (payDialogInterface != null) payDialogInterface.cancelDialog();
                    break;

                default:
                    break;
            }
        });

        /**
         * 获取余额后
         */
        Messenger.getDefault().register(this, "TOKEN_GET_BALANCE_SUCCESS", JSONObject.class, new BindingConsumer<JSONObject>() {
            @Override
            public void call(JSONObject jsonObject) {
                // app_options is optional; when it is missing or its VIP text is empty, vipTip
                // keeps its layout text.
                JSONObject chargeOptionsObj = jsonObject.getJSONObject("app_options");
                if (chargeOptionsObj != null) {
                    String vipStr = chargeOptionsObj.getString("charge_vip_tip_text");
                    chargeOptionsObj.getString("charge_tip_text");
                    if (vipStr != null && !vipStr.isEmpty()) {   //有VIP充值提示文字时显示
                        binding.vipTip.setText(vipStr);
                    }
                }

                //游戏币列表
                String coinList = jsonObject.getString("rules");
                // Replaces the coin list on every message, so the adapter shows the latest rules.
                chargeCoinList = JSON.parseArray(coinList, ChargeBean.class);

                //钻石列表
                String diamenList = jsonObject.getString("diamond_list");
                chargeDiamenList = JSON.parseArray(diamenList, ChargeBean.class);

                // If payType is neither 1 nor 2, the adapter is left as is; the tab call below
                // repaints it either way.
                if (viewModel.payType == 1) {
                    chargeDialogAdapter.setListType(1);
                    chargeDialogAdapter.setData(chargeCoinList);
                } else if (viewModel.payType == 2) {
                    chargeDialogAdapter.setListType(2);
                    chargeDialogAdapter.setData(chargeDiamenList);
                }
                // A static flag decides the starting tab. It is cleared in onDestroyView, so the
                // next panel opens on coins unless the flag is set again.
                if (BaseGameFragment.showChargeDiamond) { //需要显示钻石充值
                    showDiamondTab();
                } else {
                    showCoinTab();
                }

            }
        });

    }

    /**
     * Highlights the coin tab and shows the coin-only buttons (payView1 and payView2). It then
     * restores the sub-page recorded in payStatus. Any other payStatus value leaves the list and
     * exchange visibility untouched.
     */
    private void showCoinTab() {
        viewModel.payType = 1; // 游戏币充值状态
        binding.tvGamepay.setVisibility(View.VISIBLE);
        binding.tvExchange.setVisibility(View.VISIBLE);
        binding.payView1.setVisibility(View.VISIBLE);
        binding.payView2.setVisibility(View.VISIBLE);
        binding.payView3.setVisibility(View.INVISIBLE);
        binding.payView4.setVisibility(View.INVISIBLE);
        binding.tvCoinpayTab.setBackgroundColor(Color.parseColor("#E5EEFC"));
        binding.tvDiamenpayTab.setBackground(null);
        // For example, payStatus 4 from an earlier exchange click brings back the exchange page
        // instead of the list.
        if (viewModel.payStatus == 3) { //保留当初的选择
            binding.lvCoinvsdiamenpay.setVisibility(View.VISIBLE);
            binding.rlExchangePage.setVisibility(View.GONE);
            chargeDialogAdapter.setListType(1);
            chargeDialogAdapter.setData(chargeCoinList);
        } else if (viewModel.payStatus == 4) { //退回兑换页
            binding.lvCoinvsdiamenpay.setVisibility(View.GONE);
            binding.rlExchangePage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示 钻石充值
     */
    private void showDiamondTab() {
        viewModel.payType = 2; //钻石充值模式
        binding.tvGamepay.setVisibility(View.INVISIBLE);
        binding.tvExchange.setVisibility(View.INVISIBLE);
        binding.payView1.setVisibility(View.INVISIBLE);
        binding.payView2.setVisibility(View.INVISIBLE);
        binding.payView3.setVisibility(View.VISIBLE);
        binding.payView4.setVisibility(View.VISIBLE);
        binding.tvDiamenpayTab.setBackgroundColor(Color.parseColor("#E5EEFC"));
        binding.tvCoinpayTab.setBackground(null);
        binding.lvCoinvsdiamenpay.setVisibility(View.VISIBLE);
        binding.rlExchangePage.setVisibility(View.GONE);
        chargeDialogAdapter.setListType(2);
        chargeDialogAdapter.setData(chargeDiamenList);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout inflated by the MVVM base for this fragment.
        return R.layout.game_pay_lansdialog;
    }

    @Override
    public int initVariableId() {
        // Binding variable that receives the view model in the layout.
        return BR.viewModel;
    }

    @Override
    public void onDestroyView() {
        // Reset so the flag does not carry over to the next panel.
        BaseGameFragment.showChargeDiamond = false;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void setPayDialogInterface(PayDialogInterface payDialogInterface) {
        this.payDialogInterface = payDialogInterface;
    }

    /**
     * Lets the host close the panel; used only by the close button.
     */
    public interface PayDialogInterface {
        public void cancelDialog();
    }

}
