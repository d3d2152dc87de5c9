/*
 * Shows one list of charge products in a three-column grid, with the list kind chosen by the
 * goods-type argument: 0 for coins, 1 for diamonds. Data arrives through Messenger messages tagged
 * "TOKEN_GET_BALANCE_SUCCESS"; each message sets the view model's origin, parses the "rules" array
 * for coins or "diamond_list" for diamonds, and fills the grid. The adapter lives in the view
 * model and the last list is kept in chargeList, so initData can refill a newly built grid from
 * data that arrived earlier.
 */
package com.calrenix.wawa.activity.charge.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.charge.viewmodel.ChargeListViewModel;
import com.calrenix.wawa.adapter.chargedialogadapter.ChargeDialogAdapter;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.databinding.FragmentChargeV2ListBinding;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;

public class ChargeV2ListFragment extends MVVMBaseFragment<FragmentChargeV2ListBinding, ChargeListViewModel> {

    public static final String BUNDLE_PARAMS_GOODS_TYPE = "BUNDLE_PARAMS_GOODS_TYPE";       // 获取当前充值列表的类型
    public static final int GOODS_TYPE_COIN = 0;                                            // 金币类型
    public static final int GOODS_TYPE_DIAMOND = 1;                                         // 钻石类型

    /**
     * Stays coin when the fragment has no arguments.
     */
    protected int goodsType = GOODS_TYPE_COIN;
    /**
     * Last parsed list, kept so a recreated view can show it without waiting for the next message.
     */
    private List<ChargeBean> chargeList;

    @Override
    public void initData() {
        binding.recyclerView.setHasFixedSize(true);
        // Three equal columns scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // Skips filling when no list has arrived yet or the fragment is detached.
        if (chargeList != null && getContext() != null) {
            initRecyclerViewAdapter(chargeList);
        }
    }

    @Override
    public void initParam() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            goodsType = arguments.getInt(ChargeV2ListFragment.BUNDLE_PARAMS_GOODS_TYPE);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_charge_v2_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        Messenger.getDefault().register(this, "TOKEN_GET_BALANCE_SUCCESS", JSONObject.class, new BindingConsumer<JSONObject>() {
            @Override
            public void call(JSONObject dataResponse) {
                // getIntValue yields 0 when "from" is absent.
                viewModel.mFrom = dataResponse.getIntValue("from");
                // For example, goodsType 1 reads the "diamond_list" field.
                String key = goodsType == GOODS_TYPE_COIN ? "rules" : "diamond_list";
                chargeList = JSON.parseArray(dataResponse.getString(key), ChargeBean.class);
                // A message can arrive while detached; the list is still stored and shown later by
                // initData.
                if (getContext() != null) {
                    initRecyclerViewAdapter(chargeList);
                }


            }
        });

    }

    /**
     * 初始化适配器
     */
    private void initRecyclerViewAdapter(List<ChargeBean> chargeList) {
        // Creates the adapter only once and keeps it in the view model. List type 1 is used for
        // coins and 2 for diamonds.
        if (viewModel.mAdapter == null) {
            ChargeDialogAdapter adapter = new ChargeDialogAdapter(getActivity());
            if (goodsType == GOODS_TYPE_COIN) {
                adapter.setListType(1);
                adapter.setData(chargeList);
            } else {
                adapter.setListType(2);
                adapter.setData(chargeList);
            }
            viewModel.mAdapter = adapter;
            binding.recyclerView.setAdapter(adapter);
        } else {
            if (goodsType == GOODS_TYPE_COIN) {
                viewModel.mAdapter.setListType(1);
                viewModel.mAdapter.setData(chargeList);
            } else {
                viewModel.mAdapter.setListType(2);
                viewModel.mAdapter.setData(chargeList);
            }
            // Reattaches only when the grid holds a different adapter, for example after the view
            // was rebuilt while the view model kept its adapter.
            if (binding.recyclerView.getAdapter() != viewModel.mAdapter) {
                binding.recyclerView.setAdapter(viewModel.mAdapter);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
