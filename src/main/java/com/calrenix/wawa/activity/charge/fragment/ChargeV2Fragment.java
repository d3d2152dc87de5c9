/*
 * Shows a two-page charge screen, with a coin list and a diamond list in a ViewPager under sliding
 * tabs, and keeps the balance figures and tip text up to date. initParam reads the launch origin,
 * and initData registers with EventBus, prepares PayUtils, builds the pager once, requests the
 * balance and then marks the fragment initialized. BalanceEvent and PaySuccessEvent both refresh
 * the coin and diamond fields from the global user bean and pass the response to
 * viewModel.sendMessage under the token that ChargeV2ListFragment listens for. Visibility changes
 * from setUserVisibleHint or onHiddenChanged go through initPayCharge, which refreshes the balance
 * and reselects the tab stored in static payTab only after initData has finished.
 */
package com.calrenix.wawa.activity.charge.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.charge.adapter.ChargeItemAdapter;
import com.calrenix.wawa.activity.charge.adapter.ChargePagerAdapter;
import com.calrenix.wawa.activity.charge.viewmodel.ChargeViewModel;
import com.calrenix.wawa.databinding.FragmentChargeLayBinding;
import com.calrenix.wawa.enumpk.PayType;
import com.calrenix.wawa.event.BalanceEvent;
import com.calrenix.wawa.event.PaySuccessEvent;
import com.calrenix.wawa.gameroom.dialog.GamePayTypePortDialog;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.pay.BasePayUtils;
import com.calrenix.wawa.pay.PayUtils;
import com.calrenix.wawa.utils.GoPageUtils;
import com.calrenix.wawa.utils.L;
import com.flyco.tablayout.SlidingTabLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

public class ChargeV2Fragment extends MVVMBaseFragment<FragmentChargeLayBinding, ChargeViewModel> {
    private static final String TAG = "ChargeV2Fragment";

    /**
     * isVisible is set by setUserVisibleHint and onHiddenChanged. isInit turns true at the end of
     * initData, so initPayCharge leaves the pager and balance alone before the view is built.
     */
    private boolean isVisible = false, isInit = false;
    /**
     * Read from the "from" argument in initParam, then copied into the view model in initData.
     */
    private int mFrom;

    private List<String> titlePager;
    private List<Fragment> mFragments;

    //记录当前选中的充值列表 0，金币充值 1，钻石充值
    public static int payTab;
    /**
     * Animated badge loaded in initData; it stays null if loading throws, so every use checks it
     * for null first.
     */
    private GifDrawable gifCharge;

    //显示活动按钮
    private void setChargeTabActivity(boolean isShow) {
        // GONE rather than INVISIBLE, so the badge takes no layout space while no offer is active.
        if (isShow) {
            binding.imGifCharge.setVisibility(View.VISIBLE);
        } else {
            binding.imGifCharge.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        Log.d(TAG, "initData--");
        // Paired with unregister in onDestroyView, so the two event handlers only run while the
        // view exists.
        EventBus.getDefault().register(this);
        PayUtils.getInstance(getActivity()).init(getActivity());
        // The adapter check builds the pages and tabs only once, so a repeated initData keeps the
        // existing child fragments. Page 0 is coins and page 1 is diamonds.
        if (binding.viewPager.getAdapter() == null) {
            mFragments = pagerFragment();
            titlePager = pagerTitleString();
            ChargePagerAdapter pagerAdapter = new ChargePagerAdapter(getChildFragmentManager(), mFragments, titlePager);
            binding.viewPager.setAdapter(pagerAdapter);
            SlidingTabLayout tabLayout = binding.tabLay.findViewById(R.id.main_slide_tab);
            tabLayout.setViewPager(binding.viewPager);
        }
        viewModel.mFrom = mFrom;

        // The balance handlers below update the fields and the list pages once the result is
        // posted.
        PayUtils.instance.getBalance(false);
        // payTab indexes the pages built by pagerFragment: 0 selects coins and 1 selects diamonds.
        binding.viewPager.setCurrentItem(payTab);
        // The GifDrawable constructor can throw IOException; in that case the badge shows no image
        // and gifCharge stays null.
        try {
            gifCharge = new GifDrawable(getResources(), R.mipmap.im_charge_active_tag);
            binding.imGifCharge.setImageDrawable(gifCharge);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Set last, so initPayCharge refreshes only once the pager and binding are ready.
        isInit = true;
    }

    @Override
    public void initParam() {
        Bundle bundle = this.getArguments();
        // Arguments must be set before this runs. A Bundle with no "from" key returns 0.
        mFrom = bundle.getInt("from");
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_charge_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViewObservable() {
        // Observes shared static LiveData with this fragment as lifecycle owner. The badge shows
        // only when the static paySelectOption has chargeGif above 0; when the option is null,
        // visibility stays unchanged.
        BasePayUtils.balanceLiveData.observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject response) {
                Log.d(TAG, "onChanged--balanceLiveData--");
                ChargeItemAdapter.PaySelectOption paySelectOption = BasePayUtils.paySelectOption;
                if (paySelectOption != null) {
                    if (paySelectOption.chargeGif > 0) {
                        setChargeTabActivity(true);
                    } else {
                        setChargeTabActivity(false);
                    }
                }
            }
        });

        viewModel.onClick.observe(this, new Observer<View>() {
            @Override
            public void onChanged(View view) {
                switch (view.getId()) {
                    case R.id.im_gif_charge:
                        // Only chargeGif == 1 opens the "activity" page. Other positive values
                        // show the badge, but a click on it does nothing.
                        if (BasePayUtils.paySelectOption.chargeGif == 1) {
                            GoPageUtils.goPage(getActivity(), "activity", null);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request codes 5, 6 and 9 trigger a post-payment balance refresh. The null check
        // covers the static instance not yet being created.
        if (PayUtils.instance != null && (requestCode == 5 || requestCode == 6 || requestCode == 9)) {
            PayUtils.instance.getBalancePaySuccess();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceSuccessEvent(BalanceEvent event) {
        // Both figures come from the global user bean rather than the event; appending "" turns
        // the numbers into strings for the observable fields.
        viewModel.coin.set(App.getInstance().getUserBean().getCoin() + "");
        viewModel.diamond.set(App.getInstance().getUserBean().getDiamond() + "");
        JSONObject response = event.json;
        if (response != null) {
            // Hands the whole response to the list pages, which read their product arrays from it.
            viewModel.sendMessage(response, "TOKEN_GET_BALANCE_SUCCESS");
            JSONObject options = response.getJSONObject("app_options");
            if (options != null) {
                String chargeTips = options.getString("charge_vip_tip_text");
                String chargeSubTips = options.getString("charge_tip_text");
                L.d("chargeTips", chargeTips + " " + chargeSubTips);
                // The tip text is replaced only when the main text is non-empty; otherwise the
                // previous text stays. The sub-tip follows after a line break.
                if (chargeTips != null && !chargeTips.isEmpty()) {
                    binding.vipTip.setText(chargeTips + "\n" + chargeSubTips);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (gifCharge != null) {
            // Stops the badge animation along with the view; unregistering here matches the
            // registration in initData.
            gifCharge.stop();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        L.d(TAG, "onHiddenChanged--" + hidden);
        // hidden == false means the fragment is shown again, so isVisible is the inverse of
        // hidden.
        this.isVisible = !hidden;
        initPayCharge();
        // Stops the badge while hidden, and reset restarts it from the first frame when shown.
        if (gifCharge != null && hidden) {
            gifCharge.stop();
        } else if (gifCharge != null) {
            gifCharge.reset();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PaySuccessEvent event) {
        // Handles payment success the same way as a balance update, so both paths refresh figures,
        // list pages and tip text.
        viewModel.coin.set(App.getInstance().getUserBean().getCoin() + "");
        viewModel.diamond.set(App.getInstance().getUserBean().getDiamond() + "");
        JSONObject response = event.json;
        if (response != null) {
            viewModel.sendMessage(response, "TOKEN_GET_BALANCE_SUCCESS");
            JSONObject options = response.getJSONObject("app_options");
            if (options != null) {
                String chargeTips = options.getString("charge_vip_tip_text");
                String chargeSubTips = options.getString("charge_tip_text");
                L.d("chargeTips", chargeTips + " " + chargeSubTips);
                if (chargeTips != null && !chargeTips.isEmpty()) {
                    binding.vipTip.setText(chargeTips + "\n" + chargeSubTips);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume--");
        // When PayUtils.isGoH5Pay is set, resuming triggers one post-payment refresh. Clearing the
        // flag keeps later resumes from repeating it.
        if (PayUtils.isGoH5Pay) {
            PayUtils.instance.getBalancePaySuccess();
            PayUtils.isGoH5Pay = false;
        }
    }

    /**
     * 添加充值界面Fragment
     */
    protected List<Fragment> pagerFragment() {
        // List order fixes the page index: goods type 0 at index 0 and type 1 at index 1. It must
        // match the titles from pagerTitleString and the values of payTab.
        List<Fragment> fragmentList = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putInt(ChargeV2ListFragment.BUNDLE_PARAMS_GOODS_TYPE, 0);
        ChargeV2ListFragment coinPageFragment = new ChargeV2ListFragment();
        coinPageFragment.setArguments(bundle);
        fragmentList.add(coinPageFragment);

        Bundle bundle2 = new Bundle();
        bundle2.putInt(ChargeV2ListFragment.BUNDLE_PARAMS_GOODS_TYPE, 1);
        ChargeV2ListFragment diamondPageFragment = new ChargeV2ListFragment();
        diamondPageFragment.setArguments(bundle2);
        fragmentList.add(diamondPageFragment);

        return fragmentList;
    }

    /**
     * 添加充值界面Tab字符串集合
     */
    protected List<String> pagerTitleString() {
        List<String> tabTitle = new ArrayList<>();
        // The coin tab title comes from server config, while the diamond title comes from a string
        // resource.
        tabTitle.add(App.getInstance().getConfigBean().getName_coin());
        tabTitle.add(getString(R.string.DIAMOND));
        return tabTitle;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Both visibility paths feed initPayCharge, so either parent style (ViewPager hints or
        // show/hide) refreshes the screen.
        super.setUserVisibleHint(isVisibleToUser);
        L.d(TAG, "setUserVisibleHint--" + isVisibleToUser);
        this.isVisible = isVisibleToUser;
        initPayCharge();
    }

    private void initPayCharge() {
        if (isVisible) {
            // Whenever visible, resets the pay type to NORMAL and reinitializes PayUtils, even
            // before initData has run.
            BasePayUtils.payType = PayType.NORMAL;
            PayUtils.getInstance(getActivity()).init(getActivity());
        }
        // Requires isInit because binding.viewPager has no adapter until initData finishes.
        if (isVisible && isInit) {
            PayUtils.instance.getBalance(false);
            binding.viewPager.setCurrentItem(payTab);
        }

    }

    private GamePayTypePortDialog gamePayTypePortDialog;

}
