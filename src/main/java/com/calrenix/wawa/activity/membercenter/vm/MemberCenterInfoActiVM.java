/*
 * ViewModel that adds only a constructor, which hands the Application to MVVMBaseViewModel with
 * BaseModel as its model type.
 */
package com.calrenix.wawa.activity.membercenter.vm;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import me.goldze.mvvmhabit.base.BaseModel;

public final class MemberCenterInfoActiVM extends MVVMBaseViewModel<BaseModel> {
    public MemberCenterInfoActiVM(@NotNull Application app) {
        super(app);
    }

}
