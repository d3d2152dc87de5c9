package com.calrenix.wawa.activity.viewmodel;

import android.app.Application;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import me.goldze.mvvmhabit.base.BaseModel;

/**
 * Final view model typed on BaseModel; it holds no state of its own.
 */
public final class RankMainDialogActivityVM extends MVVMBaseViewModel<BaseModel> {

  public RankMainDialogActivityVM(@NotNull Application app) {
    super(app);
    Intrinsics.checkNotNullParameter(app, "app");
  }
}
