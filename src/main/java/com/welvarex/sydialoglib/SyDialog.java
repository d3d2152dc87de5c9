/*
 * A minimal dialog contract for dismissing a dialog and reaching its Context, with nested
 * callbacks for clicks, dismissal and building child views.
 */
package com.welvarex.sydialoglib;

import android.content.Context;
import android.view.View;

public interface SyDialog {

    void dismiss();

    Context getContext();

    public interface OnClickListener {
        void onClick(SyDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(SyDialog dialog);
    }

    public interface OnBuildChildViewListener {
        void onBuildChildView(SyDialog ui, View view, int layoutRes);
    }

}
