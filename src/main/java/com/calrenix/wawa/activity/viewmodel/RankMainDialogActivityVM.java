package com.calrenix.wawa.activity.viewmodel;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import unnamed.Intrinsics;
import unnamed.NoOpViewModel;

/**
 * Final view model typed on NoOpViewModel; it holds no state of its own.
 */
public final class RankMainDialogActivityVM extends MVVMBaseViewModel<NoOpViewModel> {

  public RankMainDialogActivityVM(@NotNull Application app) {
    super(app);
    Intrinsics.checkNotNullParameter(app, "app");
  }
}
