/*
 * Defines the BIG_LT rank child page, a fragment that gives its base class two ids: the layout to
 * show and the binding variable id, viewModel. The base class is typed to that layout's binding
 * and to BigLTRankPageFMVM.
 */
package com.calrenix.wawa.fragment.rankpage.childpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.BigLtRankPageFmLayBinding;
import com.calrenix.wawa.fragment.rankpage.childpage.viewmodel.BigLTRankPageFMVM;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;

import org.jetbrains.annotations.Nullable;

public final class BigLTRankPageFM extends MVVMBaseFragment<BigLtRankPageFmLayBinding, BigLTRankPageFMVM> {

    @Override
    public int initContentView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.big_lt_rank_page_fm_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
