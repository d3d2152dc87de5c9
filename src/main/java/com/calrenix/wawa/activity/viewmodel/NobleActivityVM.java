/*
 * Empty view model on the raw BaseNobleActivityVm that only forwards the application.
 */
package com.calrenix.wawa.activity.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

public class NobleActivityVM extends BaseNobleActivityVm {

  public NobleActivityVM(@NonNull Application application) {
    super(application);
  }
}
