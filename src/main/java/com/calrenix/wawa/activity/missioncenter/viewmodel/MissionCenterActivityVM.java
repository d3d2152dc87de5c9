/*
 * A view model with no state or behavior of its own; its only constructor passes the Application
 * to the MVVMBaseViewModel base, typed over BaseModel.
 */
package com.calrenix.wawa.activity.missioncenter.viewmodel;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import me.goldze.mvvmhabit.base.BaseModel;

public final class MissionCenterActivityVM extends MVVMBaseViewModel<BaseModel> {
    public MissionCenterActivityVM(@NotNull Application application) {
        super(application);
    }
}
