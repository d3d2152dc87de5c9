/*
 * Notice dialog showing the title and content of an OnPreStartGameBean, with one button that
 * closes it. The bean must be given through setOnPreStartGameBean before initView runs, since the
 * text is copied into the views only there.
 */
package com.calrenix.wawa.dialog.fixerdialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.game.OnPreStartGameBean;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.interfaces.NoMultiClickListener;

import org.jetbrains.annotations.Nullable;

public final class RoomFixedTipsDialog extends BaseDialogFragment {

    @Nullable
    private OnPreStartGameBean onPreStartGameBean;

    @Nullable
    public final OnPreStartGameBean getOnPreStartGameBean() {
        return this.onPreStartGameBean;
    }

    @Override
    protected void init() {
        this.mContext = getActivity();
        this.rootView = LayoutInflater.from(this.mContext)
                .inflate(R.layout.roomfixedtips_dialog_lay, null, false);
    }

    @Override
    protected void initView() {

        TextView tvTitle = this.rootView.findViewById(R.id.tv_title);
        TextView tvContentTips = this.rootView.findViewById(R.id.tv_content_tips);

        // This variable holds the bt_go_play button, and pressing it only dismisses the dialog.
        Button btConfirm = this.rootView.findViewById(R.id.bt_go_play);
        // With no bean, or with a null field, String.valueOf puts the text "null" into the view.
        tvTitle.setText(String.valueOf(this.onPreStartGameBean != null ? this.onPreStartGameBean.title : null));
        tvContentTips.setText(String.valueOf(this.onPreStartGameBean != null ? this.onPreStartGameBean.content : null));
        btConfirm.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    protected void destroy() {

    }

    /**
     * Later calls do not change text already shown, because initView reads the bean once.
     */
    public final void setOnPreStartGameBean(@Nullable OnPreStartGameBean onPreStartGameBean) {
        this.onPreStartGameBean = onPreStartGameBean;
    }


}
