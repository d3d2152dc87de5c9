/*
 * Defines the DF rank child page, which pairs df_rank_page_fm_lay with DFRankPageFMVM through its
 * base class and keeps the base class's data setup unchanged.
 */
package com.calrenix.wawa.fragment.rankpage.childpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.DfRankPageFmLayBinding;
import com.calrenix.wawa.fragment.rankpage.childpage.viewmodel.DFRankPageFMVM;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;

import org.jetbrains.annotations.Nullable;

public final class DFRankPageFM extends MVVMBaseFragment<DfRankPageFmLayBinding,DFRankPageFMVM>{
    @Override
    public int initContentView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.df_rank_page_fm_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

    }


}
