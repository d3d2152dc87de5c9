/*
 * Hosts three tabbed pages of prop records in a pager linked to a tab strip. initData builds three
 * MyPropRecordChildItemFm instances, each given MY_PROP_RECORD_TYPE 0, 1 or 2 in its arguments,
 * with three titles in the same order, then hands both lists to BaseViewPagerAdapter. List
 * position is what pairs each title with its page.
 */
package com.calrenix.wawa.activity.noblenew.fm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.noblenew.fm.childfm.MyPropRecordChildItemFm;
import com.calrenix.wawa.activity.noblenew.vm.MyPropRecordMainFmVM;
import com.calrenix.wawa.adapter.base.BaseViewPagerAdapter;
import com.calrenix.wawa.databinding.MyPropRecordMainFmLayBinding;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyPropRecordMainFm extends MVVMBaseFragment<MyPropRecordMainFmLayBinding, MyPropRecordMainFmVM> {

    /**
     * fragments and titles must keep the same length and order, because index i of one labels
     * index i of the other.
     */
    @NotNull
    private List<Fragment> fragments = new ArrayList<>();

    @NotNull
    private List<String> titles = new ArrayList<>();

    @Override
    public int initContentView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.my_prop_record_main_fm_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Only defers to the base class and adds no behaviour.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Both lists are cleared first so a repeated initData does not append a second set of three
     * pages.
     */
    private void initFragments() {
        titles.clear();
        fragments.clear();
        // Title order pairs with the type codes below: title 0 with type 0, title 1 with type 1,
        // title 2 with type 2.
        titles.add(getString(R.string.tx_unuse_tips));
        titles.add(getString(R.string.tx_prop_card_use_record_tips));
        titles.add(getString(R.string.tx_prop_card_used_record_tips));

        Fragment fragment0 = new MyPropRecordChildItemFm();
        Fragment fragment1 = new MyPropRecordChildItemFm();
        Fragment fragment2 = new MyPropRecordChildItemFm();

        // Each page reads its record type from its own arguments Bundle; that value is the only
        // thing that differs between the three pages.
        Bundle bundle0 = new Bundle();
        bundle0.putInt(MyPropRecordChildItemFm.MY_PROP_RECORD_TYPE, 0);
        fragment0.setArguments(bundle0);

        Bundle bundle1 = new Bundle();
        bundle1.putInt(MyPropRecordChildItemFm.MY_PROP_RECORD_TYPE, 1);
        fragment1.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putInt(MyPropRecordChildItemFm.MY_PROP_RECORD_TYPE, 2);
        fragment2.setArguments(bundle2);

        fragments.add(fragment0);
        fragments.add(fragment1);
        fragments.add(fragment2);
    }


    @Override
    public void initData() {
        super.initData();
        initFragments();
        // The offscreen limit equals the page count, 3, so with three pages none is released when
        // the user swipes between them.
        binding.vpMyPropRecord.setOffscreenPageLimit(fragments.size());
        // Uses the child fragment manager, so the pages are owned by this fragment.
        FragmentManager fragmentManager = getChildFragmentManager();
        BaseViewPagerAdapter baseViewPagerAdapter = new BaseViewPagerAdapter(fragmentManager, fragments, titles);
        binding.vpMyPropRecord.setAdapter(baseViewPagerAdapter);
        // Links the tab strip to the pager so tapping a tab and swiping a page stay in step.
        binding.myPropRecordTab.setupWithViewPager(binding.vpMyPropRecord);
    }
}
