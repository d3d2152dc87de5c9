/*
 * View model exposing scores, diamons and coins as data-binding strings; each starts as an empty
 * string, so bound views stay blank until a caller sets them.
 */
package com.calrenix.wawa.fragment.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

public class UserFragmentModel extends MVVMBaseViewModel {
    public ObservableField<String> scores = new ObservableField<>("");
    public ObservableField<String> diamons = new ObservableField<>("");
    public ObservableField<String> coins = new ObservableField<>("");
    public UserFragmentModel(@NonNull Application application) {
        super(application);
    }
}
