/*
 * View model with no state or behaviour of its own; its constructor only hands the Application to
 * MVVMBaseViewModel over BaseModel.
 */
package com.calrenix.wawa.fragment.rankpage.childpage.viewmodel;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import me.goldze.mvvmhabit.base.BaseModel;

public final class BigLTRankPageFMVM extends MVVMBaseViewModel<BaseModel> {
    public BigLTRankPageFMVM(@NotNull Application app) {
        super(app);
    }
}
