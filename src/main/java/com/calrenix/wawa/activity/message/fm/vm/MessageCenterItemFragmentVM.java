/*
 * ViewModel for the message-center item fragment, declaring only a constructor that passes the
 * Application to MVVMBaseViewModel, typed on BaseModel.
 */
package com.calrenix.wawa.activity.message.fm.vm;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import me.goldze.mvvmhabit.base.BaseModel;

public final class MessageCenterItemFragmentVM extends MVVMBaseViewModel<BaseModel> {
    public MessageCenterItemFragmentVM(@NotNull Application application) {
        super(application);
    }

}
