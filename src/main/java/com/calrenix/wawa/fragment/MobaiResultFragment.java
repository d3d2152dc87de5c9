/*
 * Shows a fixed-size, non-cancelable confirmation dialog for a user passed in the arguments under
 * USER. onCreateDialog inflates the layout, sizes the window to 260 by 300 dp centered, and swaps
 * in the daily text when the configured cycle is "daily". onActivityCreated runs afterwards, reads
 * the user and wires the three buttons. Confirm posts a MobaiEvent carrying that user on EventBus
 * and then dismisses; cancel and close only dismiss.
 */
package com.calrenix.wawa.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.event.MobaiEvent;
import com.calrenix.wawa.utils.DpUtil;

import org.greenrobot.eventbus.EventBus;

public class MobaiResultFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Argument key; the caller must put a Parcelable UserBean under it.
     */
    public static final String USER = "user";
    private Context mContext;
    private View mRootView;

    private UserBean mUserBean;
    TextView resultText;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mRootView is already set here because onCreateDialog runs before onActivityCreated.
        mUserBean=getArguments().getParcelable(USER);
        mRootView.findViewById(R.id.btn_cancel).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_confirm).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_cancel:
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_confirm:
                // Posted before dismissing; the event carries the user read from the arguments.
                EventBus.getDefault().post(new MobaiEvent(mUserBean));
                dismiss();
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext=getActivity();
        mRootView=LayoutInflater.from(mContext).inflate(R.layout.fragment_mobai_result,null,false);
        resultText=(TextView)mRootView.findViewById(R.id.result_text);
        Dialog dialog=new Dialog(mContext,R.style.dialog);
        dialog.setContentView(mRootView);
        dialog.setCanceledOnTouchOutside(false);
        // Together with the outside-touch setting, neither back nor outside taps close the dialog,
        // only the buttons.
        setCancelable(false);
        Window window=dialog.getWindow();
        WindowManager.LayoutParams params=window.getAttributes();
        params.width= DpUtil.dp2px(260);
        params.height=DpUtil.dp2px(300);
        params.gravity=Gravity.CENTER;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.bottomToTopAnim);
        // getRankLikeCycle must not be null; any value other than "daily" keeps the layout's text.
        if(App.getInstance().getConfigBean().getRankLikeCycle().equals("daily")){
            resultText.setText(R.string.daily_mobai_text);
        }
        return dialog;
    }
}
