/*
 * Shows noble game cards in a two-column grid. The card list is pushed in through
 * setGameCardBeanList and stored, then handed to the adapter on resume, on being unhidden, or when
 * marked visible. The no-data image follows the host NobleBaseActivity's gameCardListBeanList, not
 * the stored list.
 */
package com.calrenix.wawa.fragment.nobletitle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.base.NobleBaseActivity;
import com.calrenix.wawa.adapter.noble.NoblePropsListAdapter;
import com.calrenix.wawa.bean.noble.NobleDetailBean;
import com.calrenix.wawa.databinding.NoblePropslistFmLayBinding;
import com.calrenix.wawa.fragment.viewmodel.noble.NoblePropsListFmVM;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.utils.L;

import java.util.List;

public class NoblePropsListFragment extends MVVMBaseFragment<NoblePropslistFmLayBinding, NoblePropsListFmVM> {

    private static final String TAG = "NoblePropsListFragment";

    private NoblePropsListAdapter noblePropsListAdapter;

    private List<NobleDetailBean.GameCardBean> gameCardBeanList;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.noble_propslist_fm_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    /**
     * Reapplies the stored list; null or empty host data shows the no-data image, even if
     * gameCardBeanList has entries.
     */
    private void initGameCardBeanList() {
        if (((NobleBaseActivity) getActivity()).gameCardListBeanList != null && ((NobleBaseActivity) getActivity()).gameCardListBeanList.size() > 0) {
            binding.imNoData.setVisibility(View.GONE);
        } else {
            binding.imNoData.setVisibility(View.VISIBLE);
        }

        if (noblePropsListAdapter != null) {
            noblePropsListAdapter.setList(gameCardBeanList);
        }
    }

    //初始化列表
    private void initView() {

        noblePropsListAdapter = new NoblePropsListAdapter(requireActivity());
        // Two equal columns laid out top to bottom.
        binding.lvNobleProps.setLayoutManager(new GridLayoutManager(requireActivity(), 2, RecyclerView.VERTICAL, false));
        binding.lvNobleProps.setAdapter(noblePropsListAdapter);

    }


    @Override
    public void initData() {
        super.initData();
        L.d(TAG, "initData--");
        initView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        L.d(TAG, "onHiddenChanged--" + hidden);
        if (!hidden) {
            initGameCardBeanList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        L.d(TAG, "onResume--");
        initGameCardBeanList();
    }

    /**
     * Always stores the list; it reaches the adapter now only if the host activity and adapter
     * both exist, otherwise on the next refresh.
     */
    public void setGameCardBeanList(List<NobleDetailBean.GameCardBean> gameCardBeanList) {
        this.gameCardBeanList = gameCardBeanList;
        if (getActivity() == null) {
            return;
        }
        if (noblePropsListAdapter != null) {
            if (((NobleBaseActivity) getActivity()).gameCardListBeanList != null && ((NobleBaseActivity) getActivity()).gameCardListBeanList.size() > 0) {
                binding.imNoData.setVisibility(View.GONE);
            } else {
                binding.imNoData.setVisibility(View.VISIBLE);
            }
            noblePropsListAdapter.setList(this.gameCardBeanList);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        L.d(TAG, "setUserVisibleHint--" + isVisibleToUser);
        // Unlike the info list, this does not check getView, only activity and binding.
        if (isVisibleToUser && getActivity() != null && binding != null) {
            initGameCardBeanList();
        }
    }
}
