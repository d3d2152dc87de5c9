/*
 * Shows noble game privileges in a three-column grid. The list is pushed in from outside through
 * setPrivilegeBeanList and stored, then handed to the adapter on resume, on being unhidden, or
 * when marked visible. Whether the no-data image shows depends on the host activity's
 * gamePrivateList, so the host must be a NobleBaseActivity.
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
import com.calrenix.wawa.adapter.noble.NobleInfoListAdapter;
import com.calrenix.wawa.bean.noble.NobleDetailBean;
import com.calrenix.wawa.databinding.NobleInfolistFmLayBinding;
import com.calrenix.wawa.fragment.viewmodel.noble.NobleInfoListFmVM;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.utils.L;

import java.util.List;

public class NobleInfoListFragment extends MVVMBaseFragment<NobleInfolistFmLayBinding, NobleInfoListFmVM> {

    private static final String TAG = "NobleInfoListFragment";

    private NobleInfoListAdapter nobleInfoListAdapter;

    private List<NobleDetailBean.GamePrivilegeBean> privilegeBeanList;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.noble_infolist_fm_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    /**
     * Reapplies the stored list; a list set before initView is shown here on the first refresh.
     */
    private void initPrivilegeBeanList() {

        L.d(TAG, "initPrivilegeBeanList--");
        // Empty or null host data shows the no-data image, whatever privilegeBeanList holds.
        if (((NobleBaseActivity) getActivity()).gamePrivateList != null && ((NobleBaseActivity) getActivity()).gamePrivateList.size() > 0) {
            binding.imNoData.setVisibility(View.GONE);
        } else {
            binding.imNoData.setVisibility(View.VISIBLE);
        }

        // Null until initView runs, so a refresh before initData only updates the image.
        if (nobleInfoListAdapter != null) {
            nobleInfoListAdapter.setList(privilegeBeanList);
        }
    }

    //初始化列表
    private void initView() {

        nobleInfoListAdapter = new NobleInfoListAdapter(requireActivity());

        // Three equal columns laid out top to bottom.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false);
        binding.lvNobleInfos.setLayoutManager(gridLayoutManager);
        binding.lvNobleInfos.setAdapter(nobleInfoListAdapter);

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
        L.d(TAG, "onHiddenChanged--");
        if (!hidden) {
            initPrivilegeBeanList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        L.d(TAG, "onResume--");
        initPrivilegeBeanList();
    }

    public void setPrivilegeBeanList(List<NobleDetailBean.GamePrivilegeBean> privilegeBeanList) {
        this.privilegeBeanList = privilegeBeanList;
        L.d(TAG, "setPrivilegeBeanList--");
        // Without a host activity the list is only stored and shown by a later refresh.
        if (getActivity() == null) {
            return;
        }
        // If the adapter is not built yet, the stored list waits for onResume.
        if (nobleInfoListAdapter != null) {
            if (((NobleBaseActivity) getActivity()).gamePrivateList != null && ((NobleBaseActivity) getActivity()).gamePrivateList.size() > 0) {
                binding.imNoData.setVisibility(View.GONE);
            } else {
                binding.imNoData.setVisibility(View.VISIBLE);
            }
            nobleInfoListAdapter.setList(this.privilegeBeanList);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        L.d(TAG, "setUserVisibleHint--");
        // The hint can arrive before the view exists, so the refresh runs only once activity, view
        // and binding are all present.
        if (isVisibleToUser && getActivity() != null && getView() != null && binding != null) {
            initPrivilegeBeanList();
        }
    }
}
