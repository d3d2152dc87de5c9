/*
 * Hosts the noble page on top of NobleBaseActivity, using data binding with NobleActivityVM.
 * initData copies the bound views into the base class's fields and only then calls the base
 * initData, so the base logic runs with them set. initViewObservable adds a click observer that
 * closes the page when the title back button is clicked. Analytics page events are recorded under
 * "page_noble".
 */
package com.calrenix.wawa.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.base.NobleBaseActivity;
import com.calrenix.wawa.activity.viewmodel.NobleActivityVM;
import com.calrenix.wawa.databinding.NobleActivityLayBinding;
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager;

public class NobleActivity extends NobleBaseActivity<NobleActivityLayBinding, NobleActivityVM> {
    private static final String TAG = "NobleActivity";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.noble_activity_lay;
    }

    @Override
    public int initVariableId() {
        // Id of the layout variable that the view model is bound to.
        return BR.viewModel;
    }

    @Override
    public void initData() {
        imHead = binding.imHead;
        imHeadBg = binding.imHeadBg;
        tvRightBt = binding.tvTitleRight;
        imTitleBack = binding.imTitleBack;
        imTitleBack = binding.imTitleBack;
        imTitleTag = binding.imTitleTag;
        tvTitleName = binding.tvTitleName;
        tvTitleTime = binding.tvTitleTime;
        flVpTopTitle = binding.flVpTopTitle;
        vpTitle0Pagers = binding.vpTitle0Pagers;
        tvUserName = binding.tvUserName;
        vpNoble = binding.vpNoble;
        tab = binding.tab;
        nobleIndicator = binding.nobleIndicator;
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.onClick.observe(this, new Observer<View>() {
            @Override
            public void onChanged(View v) {
                // Clicks reach this screen through the view model's onClick LiveData. Only the
                // back-button id closes the page; any other id is ignored.
                switch (v.getId()) {
                    case R.id.imTitleBack:
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Finishes the activity directly, with the same effect as the back-button branch above.
     */
    public void back(View view) {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(this, "page_noble");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(this, "page_noble");
    }
}
