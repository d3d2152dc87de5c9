/*
 * Generic single-value callback whose loading-dialog options are off by default, returning false
 * and null.
 */
package com.calrenix.wawa.interfaces;

import android.app.Dialog;

public abstract class CommonCallback<T> {

    public abstract void callback(T t);

    public boolean showLoadingDialog() {
        return false;
    }

    public Dialog createLoadingDialog() {
        return null;
    }

}
