/*
 * Shows the noble content with its own layout, reusing NobleActivityVM and NobleBaseActivity. As
 * in NobleActivity, bound views are handed to the base fields before the base initData runs. A
 * click observer on the view model closes the page when the title back button is clicked. Its
 * analytics events use the same "page_noble" name as NobleActivity, so both screens are recorded
 * as one page.
 */
package com.calrenix.wawa.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.base.NobleBaseActivity;
import com.calrenix.wawa.activity.viewmodel.NobleActivityVM;
import com.calrenix.wawa.databinding.NobleDialogActivityLayBinding;
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager;

public class NobleDialogActivity extends NobleBaseActivity<NobleDialogActivityLayBinding, NobleActivityVM> {
    private static final String TAG = "NobleActivity";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.noble_dialog_activity_lay;
    }

    @Override
    public int initVariableId() {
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
                // Only the title back button is handled; any other view id reaching the observer
                // does nothing.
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

    public void back(View view) {
        finish();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Passes configuration changes straight to the base class with no extra handling here.
        super.onConfigurationChanged(newConfig);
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
