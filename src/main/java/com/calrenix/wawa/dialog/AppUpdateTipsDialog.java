/*
 * Update prompt that shows the description from checkVersionBean and lets the user choose between
 * updating in the app and opening the upgrade link in the system browser. The caller sets
 * checkVersionBean and callBack before showing. The radio group writes updateType. The update
 * button either opens upgrade_url and dismisses (link), or calls callBack.confirm and leaves the
 * dialog open (in-app), so the callback owner decides when to close it.
 */
package com.calrenix.wawa.dialog;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.version.CheckVersionBean;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.GoPageUtils;

public class AppUpdateTipsDialog extends BaseDialogFragment {
    /**
     * Values for updateType; only the radio listener changes it after construction.
     */
    public static final int UPDATE_TYPE_LINK = 0;
    public static final int UPDATE_TYPE_APP = 1;
    public int updateType = UPDATE_TYPE_APP;//默认应用内更新
    public CheckVersionBean checkVersionBean;
    public CallBack callBack;

    @Override
    protected void init() {
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.app_update_tips_dialog_lay, null,
                false);
    }

    @Override
    protected void initView() {
        TextView tvContent = rootView.findViewById(R.id.tv_content);
        TextView btCancel = rootView.findViewById(R.id.bt_cancel);
        TextView btUpdateNow = rootView.findViewById(R.id.bt_update_now);
        RadioGroup rgUpdateType = rootView.findViewById(R.id.rg_update_type);
        rgUpdateType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves updateType as it was.
                switch (checkedId) {
                    case R.id.rd_bt_app:
                        updateType = UPDATE_TYPE_APP;
                        break;
                    case R.id.rd_bt_link:
                        updateType = UPDATE_TYPE_LINK;
                        break;
                }
            }
        });
        // With no bean the description keeps whatever text the layout defines.
        if (checkVersionBean != null) {
            tvContent.setText(checkVersionBean.getUpgrade_des());
        }
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        btUpdateNow.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                if (updateType == UPDATE_TYPE_LINK) {
                    GoPageUtils.goSysWeb(getActivity(), checkVersionBean.getUpgrade_url());
                    dismissAllowingStateLoss();
                } else {
                    // In-app mode with no callback set makes the button do nothing.
                    if (callBack != null) {
                        callBack.confirm();
                    }
                }
            }
        });
    }

    public interface CallBack {
        void confirm();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @Override
    protected void destroy() {

    }
}
