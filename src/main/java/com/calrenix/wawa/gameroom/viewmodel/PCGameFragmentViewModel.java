/*
 * Portrait room view model for the PC machine layout, adding texts for remaining auto coins and
 * earned score plus panel visibility flags, all visible except djVisible.
 */
package com.calrenix.wawa.gameroom.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.calrenix.wawa.R;

public class PCGameFragmentViewModel extends PortraitGameRoomFragmentViewModel
{
    public ObservableField<String> autoIcSurplus = new ObservableField<>("");//自动投币剩余币数

    public ObservableField<String> earnScore = new ObservableField<>("");//各娃娃机收益的分数显示
    public ObservableInt plaer1Visible = new ObservableInt(View.VISIBLE);
    public ObservableInt plaer2Visible = new ObservableInt(View.VISIBLE);
    public ObservableInt ljVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt djVisible = new ObservableInt(View.GONE);
    public ObservableInt wiperVisibility = new ObservableInt(View.VISIBLE);


    public PCGameFragmentViewModel(@NonNull Application application) {
        super(application);

        // Replaces the default start-button image set by the parent's field initializer.
        startBtnRes.set(R.drawable.wawa_pc_start_btbg);
    }


}
