/*
 * View model for the join dialog that only passes the Application to MVVMBaseViewModel, whose
 * inherited onClick the dialog observes.
 */
package com.calrenix.wawa.dialog.groupbuy;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import me.goldze.mvvmhabit.base.BaseModel;

public final class GroupBuyJoinConfirmDialogVM extends MVVMBaseViewModel<BaseModel> {

    public GroupBuyJoinConfirmDialogVM(@NotNull Application application) {
        super(application);
    }
}
