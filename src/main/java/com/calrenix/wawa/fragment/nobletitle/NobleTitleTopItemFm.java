/*
 * Shows one noble title's icon and name from a NobleTitleTopListBean. The bean is read only once,
 * in initData, so setNobleTitleTopListBean must be called before the view is created.
 */
package com.calrenix.wawa.fragment.nobletitle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.noble.NobleTitleTopListBean;
import com.calrenix.wawa.databinding.NobleTitletopItemfmLayBinding;
import com.calrenix.wawa.fragment.viewmodel.noble.NobleTitleTopItemFmVM;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;

public class NobleTitleTopItemFm extends MVVMBaseFragment<NobleTitletopItemfmLayBinding, NobleTitleTopItemFmVM> {

    private NobleTitleTopListBean nobleTitleTopListBean;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.noble_titletop_itemfm_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();

        // With no bean set, the views keep their layout defaults.
        if (nobleTitleTopListBean != null) {
            ImgLoader.display(nobleTitleTopListBean.getIconUrl(), binding.imTitle);
            binding.tvTitleName.setText(nobleTitleTopListBean.getName());
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /**
     * Only stores the bean; calls after initData do not update the shown icon or name.
     */
    public void setNobleTitleTopListBean(NobleTitleTopListBean nobleTitleTopListBean) {
        this.nobleTitleTopListBean = nobleTitleTopListBean;
    }
}
