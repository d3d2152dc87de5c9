package com.calrenix.wawa.activity.viewmodel;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import me.goldze.mvvmhabit.base.BaseModel;

/**
 * Final, stateless view model on BaseModel; the constructor only forwards and checks its
 * application argument.
 */
public final class RoomSearchListActivityVM extends MVVMBaseViewModel<BaseModel> {


  public RoomSearchListActivityVM(@NotNull Application application) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
  }


}
