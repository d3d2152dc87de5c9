/*
 * View model over BaseModel with no logic here; the constructor forwards the Application to
 * MVVMBaseViewModel and its body is otherwise empty.
 */
package com.calrenix.wawa.fragment.searchroom;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import me.goldze.mvvmhabit.base.BaseModel;

public final class SearGameRoomFmVM extends MVVMBaseViewModel<BaseModel> {

    public SearGameRoomFmVM(@NotNull Application app) {
        super(app);

    }

}
