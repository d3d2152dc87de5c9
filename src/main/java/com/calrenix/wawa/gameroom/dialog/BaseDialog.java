/*
 * Base for plain dialogs: it applies the dialog style, sets the shared base_dialog_lay in onCreate
 * and then calls the subclass's initView.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.calrenix.wawa.R;

public abstract class BaseDialog extends Dialog {
    public BaseDialog(@NonNull Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_dialog_lay);
        // Runs after setContentView, so subclasses can find views of the base layout.
        initView();
    }

    public abstract void initView();
}
