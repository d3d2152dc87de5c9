/*
 * Shows one page of charge products as a vertical list inside an MVVM fragment. initParam reads
 * the goods type from the arguments. initData builds the adapter once an activity is attached.
 * setChargeListBean either feeds data straight to that adapter or stores it in a field that
 * initData hands over later, so the list may be set before or after the view is ready. The
 * constants and their Companion accessors give callers the argument key and the two type codes.
 */
package com.calrenix.wawa.activity.charge.fragment.v3;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.charge.viewmodel.ChargeListViewModel;
import com.calrenix.wawa.adapter.chargedialogadapter.ChargePageV3Adapter;
import com.calrenix.wawa.bean.charge.ChargeListRespBean;
import com.calrenix.wawa.databinding.ChargeV3ListFragmentLayBinding;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.utils.DpUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChargeV3ListFragment extends MVVMBaseFragment<ChargeV3ListFragmentLayBinding, ChargeListViewModel> {

       //金币商品
   public static final int GOODS_TYPE_COIN;
    @NotNull
    public static final Companion Companion;
        //砖石商品
    public static final int GOODS_TYPE_DIAMOND;
    
    @NotNull
    public static final String BUNDLE_PARAMS_GOODS_TYPE;

    /**
     * Holds the list until the adapter exists, so data set before initData still reaches the
     * adapter when it is created; null is passed on as it is.
     */
    private @Nullable List<ChargeListRespBean> chargeListBean;
    @Nullable
    private ChargePageV3Adapter chargeV3Adapter;
    /**
     * Defaults to the coin code. Bundle.getInt returns 0 for a missing key, which is also the coin
     * code.
     */
    private int goodsType = ChargeV3ListFragment.GOODS_TYPE_COIN;

    @Override
    public void initData() {
        super.initData();
        FragmentActivity activity = getActivity();
        // Without an attached activity nothing is built, so chargeV3Adapter stays null and
        // setChargeListBean can only store the list.
        if (activity != null) {
            /**
             * 数据源的大小
             * 如果知道item的高度，那么可以在recyclerview的xml中固定高度了
             * 那么，此时就可以设置该值了
             */
            this.binding.lvCharges.setHasFixedSize(true);
            this.binding.lvCharges.setLayoutManager(
                    new LinearLayoutManager(this.getActivity(), LinearLayoutManager.VERTICAL, false));


            chargeV3Adapter = new ChargePageV3Adapter(activity);
            chargeV3Adapter.setTipsTextColor(Color.parseColor("#A1A1A1"));
            chargeV3Adapter.setSpanCount(3);
            // Items are sized from the screen: the width minus 40dp is split into three columns,
            // then divided by 0.65 so each item is taller than it is wide. For example, a 1080 px
            // screen where dp2px(40) gives 120 yields 960 / 3 = 320, and 320 / 0.65 ≈ 492.3.
            chargeV3Adapter.setItemHeight((ScreenUtils.getScreenWidth() - DpUtil.dp2px(40)) / 3 / 0.65f);
            chargeV3Adapter.setList(chargeListBean);
            this.binding.lvCharges.setAdapter(chargeV3Adapter);
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arg = getArguments();
        if (arg != null)
            goodsType = arg.getInt(BUNDLE_PARAMS_GOODS_TYPE);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    public final void setChargeListBean(@Nullable List<ChargeListRespBean> chargeListBean) {
        this.chargeListBean = chargeListBean;
        // Before initData has created the adapter, the list is only stored.
        if (chargeV3Adapter != null)
            chargeV3Adapter.setList(chargeListBean);
    }

    @Override
    public int initContentView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.charge_v3_list_fragment_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public static final class Companion {

        @NotNull 
        public final String getBUNDLE_PARAMS_GOODS_TYPE() {
            return ChargeV3ListFragment.BUNDLE_PARAMS_GOODS_TYPE;
        }

        public final int getGOODS_TYPE_COIN() {
            return ChargeV3ListFragment.GOODS_TYPE_COIN;
        }

        public final int getGOODS_TYPE_DIAMOND() {
            return ChargeV3ListFragment.GOODS_TYPE_DIAMOND;
        }

        private Companion() {
        }

        /**
         * Marker constructor used by the static initializer, which passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        GOODS_TYPE_COIN = 0;
        Companion = new ChargeV3ListFragment.Companion(null);
        GOODS_TYPE_DIAMOND = 1;
        BUNDLE_PARAMS_GOODS_TYPE = "BUNDLE_PARAMS_GOODS_TYPE";
    }
}
