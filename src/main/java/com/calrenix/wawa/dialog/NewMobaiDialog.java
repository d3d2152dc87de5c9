/*
 * Asks the user to confirm an action on a given user. On confirm it posts a MobaiEvent for that
 * user on the default EventBus and then calls the optional MobaiCallBack. The user comes from the
 * fragment arguments under USER, and the caller may set code and mobaiCallBack before the confirm
 * button is pressed.
 */
package com.calrenix.wawa.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.event.MobaiEvent;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class NewMobaiDialog extends BaseDialogFragment {
    public static final String USER = "user";
    private UserBean mUserBean;
    public MobaiCallBack mobaiCallBack;
    /**
     * Copied into the posted event; it stays -1 unless the caller sets it.
     */
    public int code = -1;


    @Override
    protected void destroy() {
    }


    @Override
    protected void init() {
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.new_mobai_dialog_lay, null, false);
    }


    @Override
    protected void initView() {
        // The arguments must hold a parcelable under USER before the view is built.
        mUserBean = getArguments().getParcelable(USER);
        // Back presses and outside touches do not close the dialog; only the two buttons do.
        setCancelable(false);
        TextView confirm = rootView.findViewById(R.id.confirm);
        TextView cancel = rootView.findViewById(R.id.cancel);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobaiEvent mobaiEvent = new MobaiEvent(mUserBean);
                mobaiEvent.code = code;
                // Posted before the callback and the dismissal, so subscribers receive it even
                // when no callback is set.
                EventBus.getDefault().post(mobaiEvent);
                if (mobaiCallBack != null) {
                    mobaiCallBack.goMobai();
                }
                dismissAllowingStateLoss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }




    public interface MobaiCallBack {
        void goMobai();
    }
}
