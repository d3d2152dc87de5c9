package com.calrenix.wawa.activity.viewmodel;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import unnamed.Intrinsics;
import unnamed.NoOpViewModel;

/**
 * Final, stateless view model on NoOpViewModel; the constructor only forwards and checks its
 * application argument.
 */
public final class RoomSearchListActivityVM extends MVVMBaseViewModel<NoOpViewModel> {


  public RoomSearchListActivityVM(@NotNull Application application) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
  }


}
