/*
 * Shows a fixed layout with one confirm button that only dismisses the dialog, and sizes the
 * window each time the dialog resumes.
 */
package com.calrenix.wawa.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DpUtil;

public class HasRealConfirmDialog extends BaseDialogFragment {



    @Override
    protected void init() {
        this.mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.realname_confirm_dialog_lay, null);
    }

    @Override
    protected void initView() {
        // The button's only effect is dismissAllowingStateLoss; no result or callback leaves this
        // dialog.
        Button btConfirm=rootView.findViewById(R.id.btConfirm);
        btConfirm.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Width 300 dp and height 200 dp, converted by DpUtil and reapplied on every resume.
        getDialog().getWindow().setLayout(DpUtil.dp2px(300),DpUtil.dp2px(200));
    }


    @Override
    protected void destroy() {

    }
}
