/*
 * View model adding nothing to MVVMBaseViewModel; it only passes the Application to the base
 * constructor.
 */
package com.calrenix.wawa.fragment.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

public class RankFmModel extends MVVMBaseViewModel {
    public RankFmModel(@NonNull Application application) {
        super(application);
    }
}
