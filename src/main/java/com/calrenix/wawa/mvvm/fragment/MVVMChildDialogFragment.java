/*
 * Base for fragments shown inside MVVMDialogFragment. The host forwards its dialog's cancel and
 * dismiss events to the empty onCancel and onDismiss here, which subclasses override to react.
 */
package com.calrenix.wawa.mvvm.fragment;

import android.content.DialogInterface;

import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

public abstract class MVVMChildDialogFragment<V extends ViewDataBinding, VM extends MVVMBaseViewModel> extends MVVMBaseFragment<V, VM> implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
