/*
 * ViewModel for the member mission fragment, whose only member is a constructor forwarding the
 * Application to MVVMBaseViewModel on BaseModel.
 */
package com.calrenix.wawa.activity.missioncenter.fm.vm;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import me.goldze.mvvmhabit.base.BaseModel;

public final class MemberMissionFmVm extends MVVMBaseViewModel<BaseModel> {
    public MemberMissionFmVm(@NotNull Application application) {
        super(application);
    }

}
