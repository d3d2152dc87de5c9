/*
 * Holds the charge list's origin code and a dialog adapter set by callers. onDestroy clears the
 * adapter reference after the base cleanup; nothing else is managed here.
 */
package com.calrenix.wawa.activity.charge.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calrenix.wawa.adapter.chargedialogadapter.ChargeDialogAdapter;
import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

public class ChargeListViewModel extends MVVMBaseViewModel {
    public int mFrom;
    public ChargeDialogAdapter mAdapter;

    public ChargeListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAdapter = null;
    }
}
