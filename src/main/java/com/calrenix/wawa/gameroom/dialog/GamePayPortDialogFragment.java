/*
 * Shows the in-game charge panel in portrait layout, with a coin tab and a diamond tab; the coin
 * tab can switch between a charge-item grid and a score-exchange page. initData builds the
 * two-column grid and its adapter and asks the view model for the balance. initViewObservable
 * routes the view model's click events and handles the TOKEN_GET_BALANCE_SUCCESS message, which
 * fills the coin and diamond lists and then applies the starting tab. The fragment and view model
 * share viewModel.payType and viewModel.payStatus, which every tab or page switch reads and
 * writes. The static BaseGameFragment.showChargeDiamond flag picks the starting tab and is cleared
 * when the view is destroyed.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.chargedialogadapter.ChargeDialogAdapter;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.databinding.GamePayPortdialogBinding;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.gameroom.viewmodel.GamePayDialogFragmentViewModel;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.L;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;

public class GamePayPortDialogFragment extends MVVMBaseFragment<GamePayPortdialogBinding, GamePayDialogFragmentViewModel> {
    /**
     * Copied into the view model only in initData, so it must be set before that runs; later
     * changes are not passed on.
     */
    public boolean isOwnGame = false;
    public interface CancelCallBack {
        void cancelDialog();
    }

    public void setCancelCallBack(CancelCallBack cancelCallBack) {
        this.cancelCallBack = cancelCallBack;
    }

    /**
     * Invoked when the cancel button is clicked; if none is set, the click does nothing.
     */
    private CancelCallBack cancelCallBack;
    private ChargeDialogAdapter chargeDialogAdapter;

    /**
     * Filled from the rules and diamond_list arrays of the balance message; both stay null until
     * that message is handled, and the tab methods hand them to the adapter as they are.
     */
    private List<ChargeBean> chargeCoinList;
    private List<ChargeBean> chargeDiamenList;
    private static final String TAG = "GamePayPortDialogFragment";


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.game_pay_portdialog;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Payment options 1-2 become visible and 3-4 hidden, and the page shown follows payStatus. For
     * any payStatus other than 3 or 4, the list and the exchange page keep their current
     * visibility. Uses chargeDialogAdapter, so it may only run after initData has created it.
     */
    private void initCoinTabView() {
        // 1 = coin tab
        viewModel.payType = 1;
        binding.tvGamepay.setVisibility(View.VISIBLE);
        binding.tvExchange.setVisibility(View.VISIBLE);
        binding.payView1.setVisibility(View.VISIBLE);
        binding.payView2.setVisibility(View.VISIBLE);
        binding.payView3.setVisibility(View.INVISIBLE);
        binding.payView4.setVisibility(View.INVISIBLE);

        binding.tvCoinpayTab.setBackgroundColor(Color.parseColor("#E5EEFC"));
        binding.tvDiamenpayTab.setBackground(null);

        // 3 = charge list, 4 = exchange page
        if (viewModel.payStatus == 3) {
            binding.lvCoinvsdiamenpay.setVisibility(View.VISIBLE);
            binding.rlExchangePage.setVisibility(View.GONE);
            chargeDialogAdapter.setListType(1);
            chargeDialogAdapter.setData(chargeCoinList);

        } else if (viewModel.payStatus == 4) {
            binding.lvCoinvsdiamenpay.setVisibility(View.GONE);
            binding.rlExchangePage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike the coin tab, this ignores payStatus: it always shows the charge list filled with the
     * diamond items and hides the pay/exchange switch buttons.
     */
    private void initDiamondTabView() {
        // 2 = diamond tab
        viewModel.payType = 2;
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
    public void initData() {
        // The activity and the ownership flag reach the view model here, before the balance
        // request at the end of this method.
        viewModel.mActivity = getActivity();
        viewModel.isOwnGame = isOwnGame;
        L.d(TAG, App.getInstance().getConfigBean().getName_coin() + App.getInstance().getLocaleLanguage());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tvCoinpayTab.getLayoutParams();
        // Only locales starting with "zh" give the coin tab 14dp horizontal and 6dp vertical
        // padding; other locales keep the layout's padding.
        if (App.getInstance().getLocaleLanguage().startsWith("zh")) {
            //使文案作出适配
            binding.tvCoinpayTab.setPadding(DpUtil.dp2px(14), DpUtil.dp2px(6), DpUtil.dp2px(14), DpUtil.dp2px(6));
        }
        binding.tvCoinpayTab.setLayoutParams(layoutParams);


        binding.tvCoinpayTab.setText(App.getInstance().getConfigBean().getName_coin());
        // The pay button starts selected, matching the charge-list page; the tv_exchange click
        // relies on this selection state to decide whether to switch.
        binding.tvGamepay.setSelected(true);
        binding.lvCoinvsdiamenpay.setHasFixedSize(true);
        binding.lvCoinvsdiamenpay.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        chargeDialogAdapter = new ChargeDialogAdapter(getActivity());
        binding.lvCoinvsdiamenpay.setAdapter(chargeDialogAdapter);
        // Mirrors every edit of the score field into viewModel.exCoins as a string, so it always
        // holds the field's current text.
        binding.etScore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.exCoins.set(s.toString());
            }
        });
        // The charge lists stay null and the grid empty until a TOKEN_GET_BALANCE_SUCCESS message
        // is handled in initViewObservable.
        viewModel.getBalance(true);
    }

    @Override
    public void initViewObservable() {
        // Every click reaches the fragment through the view model's onClick live data and is keyed
        // by view id; ids not listed here are ignored.
        viewModel.onClick.observe(this, new Observer<View>() {
            @Override
            public void onChanged(View view) {
                switch (view.getId()) {
                    case R.id.im_cancelpay:
                        if (cancelCallBack != null) {
                            cancelCallBack.cancelDialog();
                        }


                        break;
                    case R.id.tv_gamepay:

                        // payStatus is set before the visibility check, so a click while the
                        // button is hidden still changes which page initCoinTabView shows next.
                        viewModel.payStatus = 3;
                        if (binding.tvGamepay.getVisibility() == View.VISIBLE) {


                            binding.tvGamepay.setSelected(true);
                            binding.tvExchange.setSelected(false);
                            binding.rlExchangePage.setVisibility(View.GONE);
                            binding.lvCoinvsdiamenpay.setVisibility(View.VISIBLE);
                            // payType 1 loads the coin items; any other value loads the diamond
                            // items.
                            if (viewModel.payType == 1) {
                                chargeDialogAdapter.setListType(1);
                                chargeDialogAdapter.setData(chargeCoinList);
                            } else {
                                chargeDialogAdapter.setListType(2);
                                chargeDialogAdapter.setData(chargeDiamenList);
                            }
                        }
                        break;
                    case R.id.tv_exchange:
                        L.d("TOKEN_EXCHANGE_CLICK", "6666");
                        // As with tv_gamepay, payStatus changes even when the button is hidden.
                        viewModel.payStatus = 4;
                        if (binding.tvExchange.getVisibility() == View.VISIBLE) {
                            // Switches only when the button is not already selected, so repeated
                            // clicks do not request the score-to-coin data again.
                            if (!binding.tvExchange.isSelected()) {
                                binding.tvGamepay.setSelected(false);
                                binding.tvExchange.setSelected(true);
                                binding.rlExchangePage.setVisibility(View.VISIBLE);
                                binding.lvCoinvsdiamenpay.setVisibility(View.GONE);
                                viewModel.getScore2Coins();
                            }
                        }

                        break;
                    case R.id.tv_coinpay_tab:
                        initCoinTabView();
                        break;
                    case R.id.tv_diamenpay_tab:
                        initDiamondTabView();
                        break;
                    case R.id.tv_exchange_now:
                        viewModel.exChangeScore();
                        break;

                }
            }
        });
        // On each balance reply, the VIP tip is replaced only by non-empty text, both item lists
        // are parsed again, and the adapter is refreshed for the current payType. The starting tab
        // is then applied again from showChargeDiamond. With the flag true, the panel moves to the
        // diamond tab (payType 2) even if the coin tab was open.
        Messenger.getDefault().register(this, "TOKEN_GET_BALANCE_SUCCESS", JSONObject.class, new BindingConsumer<JSONObject>() {
            @Override
            public void call(JSONObject jsonObject) {
                Log.d("gamepayMsg", jsonObject.toJSONString());
                JSONObject appOption = jsonObject.getJSONObject("app_options");
                if (appOption != null) {
                    String chargeVipTipText = appOption.getString("charge_vip_tip_text");
                    appOption.getString("charge_tip_text");
                    if (chargeVipTipText != null && !chargeVipTipText.isEmpty()) {
                        binding.vipTip.setText(chargeVipTipText);
                    }
                }
                chargeCoinList = JSON.parseArray(jsonObject.getString("rules"), ChargeBean.class);
                chargeDiamenList = JSON.parseArray(jsonObject.getString("diamond_list"), ChargeBean.class);

                if (viewModel.payType == 1) {
                    chargeDialogAdapter.setListType(1);

                    chargeDialogAdapter.setData(chargeCoinList);
                } else if (viewModel.payType == 2) {
                    chargeDialogAdapter.setListType(2);
                    chargeDialogAdapter.setData(chargeDiamenList);
                }
                if (BaseGameFragment.showChargeDiamond) {
                    initDiamondTabView();
                } else {
                    initCoinTabView();
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        // Clears the shared static flag, so the next panel starts on the coin tab unless the flag
        // is set again first.
        BaseGameFragment.showChargeDiamond = false;
        super.onDestroyView();
    }
}
