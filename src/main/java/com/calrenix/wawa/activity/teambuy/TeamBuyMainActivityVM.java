/*
 * Empty view model: it only hands the Application to MVVMBaseViewModel, typed with BaseModel, and
 * adds no state.
 */
package com.calrenix.wawa.activity.teambuy;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import me.goldze.mvvmhabit.base.BaseModel;

public final class TeamBuyMainActivityVM extends MVVMBaseViewModel<BaseModel> {
    public TeamBuyMainActivityVM(@NotNull Application app) {
        super(app);

    }
}
