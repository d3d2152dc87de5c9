/*
 * Shows a title, a message and one action button, plus a close icon. Callers set the three texts
 * and the listener through the setters before initView reads them. The button calls onOK and then
 * dismisses, while the close icon dismisses without calling the listener.
 */
package com.calrenix.wawa.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;

public class NormalTipsDialog extends BaseDialogFragment {
    private String title;
    private String dialogTips;
    private String btStr;
    private OnOkClickListner onOkClickListner;


    @Override
    protected void destroy() {

    }


    @Override
    protected void init() {
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.get_reward_dialog_lay, null, false);
    }


    @Override
    protected void initView() {
        TextView tv_dialogtitle = rootView.findViewById(R.id.tv_dialogtitle);
        TextView tv_reward_tips = rootView.findViewById(R.id.tv_reward_tips);
        TextView tv_getreward = rootView.findViewById(R.id.tv_getreward);
        ImageView im_canceldialog = rootView.findViewById(R.id.im_canceldialog);
        // A null text is shown as an empty string, so an unset field leaves its view blank.
        tv_dialogtitle.setText(title == null ? "" : title);
        tv_reward_tips.setText(dialogTips == null ? "" : dialogTips);
        tv_getreward.setText(btStr != null ? btStr : "");
        tv_getreward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOkClickListner != null) {
                    onOkClickListner.onOK();
                }
                // Dismisses even when no listener is set.
                dismiss();
            }
        });
        im_canceldialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without notifying onOkClickListner.
                dismiss();
            }
        });
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDialogTips(String dialogTips) {
        this.dialogTips = dialogTips;
    }

    public void setOnOkClickListner(OnOkClickListner onOkClickListner) {
        this.onOkClickListner = onOkClickListner;
    }

    public void setBtStr(String btStr) {
        this.btStr = btStr;
    }

    public interface OnOkClickListner {
        void onOK();
    }

}
