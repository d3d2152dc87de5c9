/*
 * Lists daily missions; each row shows an icon chosen by event code, the name, prize text,
 * progress and a status button. Without a user mission the button runs the mission's app_action.
 * With a user mission whose status is "0" it claims the reward through getRewad, and any other
 * status gives a grey label that does nothing. A successful claim calls OnRefresh so the host can
 * reload. The host sets isDialog and mCallBack, which change how actions navigate when the list
 * sits inside a dialog.
 */
package com.calrenix.wawa.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.DaylyBean;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.GoPageUtils;
import com.calrenix.wawa.utils.ToastUtil;

import java.util.List;

import com.calrenix.wawa.utils.JsonParamUtil;

public class DaylyAdapter extends BaseRecyclerAdapter<DaylyBean.ListBean> {
    /**
     * Optional; when null, a successful claim only shows the toast.
     */
    private OnRefresh onRefresh;
    public boolean isDialog = false;
    public CallBack mCallBack = null;
    public DaylyAdapter(Context mContext, int mLayoutId, List<DaylyBean.ListBean> list) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.list = list;
    }

    public void setData(List<DaylyBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnRefresh(OnRefresh onRefresh) {
        this.onRefresh = onRefresh;
    }

    @Override
    protected void convert(BaseViewHolder holder, final DaylyBean.ListBean t, int p) {


        // Event codes are compared as strings, and several codes share one icon. A code not listed
        // leaves im_dayly's background untouched.
        switch (t.getEvent()) {
            case "1":
            case "9":
                holder.itemView.findViewById(R.id.im_dayly).setBackgroundResource(R.mipmap.icon_login_mission);
                break;
            case "2":
                holder.itemView.findViewById(R.id.im_dayly).setBackgroundResource(R.mipmap.icon_mobai);
                break;
            case "3":
                holder.itemView.findViewById(R.id.im_dayly).setBackgroundResource(R.mipmap.icon_yaoqing);
                break;
            case "6":
            case "7":
            case "8":
                holder.itemView.findViewById(R.id.im_dayly).setBackgroundResource(R.mipmap.icon_chonzhi);
                break;
            case "5":
            case "15":
            case "17":
                holder.itemView.findViewById(R.id.im_dayly).setBackgroundResource(R.mipmap.icon_toubi);
                break;

            case "4":
            case "10":
                holder.itemView.findViewById(R.id.im_dayly).setBackgroundResource(R.mipmap.icon_fenxing);
                break;

            case "11":
            case "12":
            case "16":
            case "18":
                holder.itemView.findViewById(R.id.im_dayly).setBackgroundResource(R.mipmap.icon_jifen);
                break;
            case "13":
            case "14":
                holder.itemView.findViewById(R.id.im_dayly).setBackgroundResource(R.mipmap.icon_renwu);
                break;

        }


        // Each bind builds a new drawable with 15dp corners, coloured by the status branch below,
        // so rows never share one mutable background.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DpUtil.dp2px(15));


        String strPrize = String.format(mContext.getString(R.string.prize_tips), t.getPrize_coins(),
                App.getInstance().getConfigBean().getName_coin());
        ((TextView) holder.itemView.findViewById(R.id.tv_dayly_title)).
                setText( t.getName());
        ((TextView) holder.itemView.findViewById(R.id.tv_dayly_tips)).
                setText(t.getPrize_text());

        String act = t.getAction_name();
        TextView status = holder.itemView.findViewById(R.id.tvdayly_status);
        if (t.getUser_mission() == null) {
            if (!TextUtils.isEmpty(act)) {
                status.setVisibility(View.VISIBLE);
                drawable.setColor(Color.parseColor("#F7C13F"));
                status.setBackground(drawable);
                status.setText(act);
                status.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View v) {
                        String action = "";
                        String params = "";
                        // A null app_action leaves action empty, so the tap does nothing; an
                        // action of "none", in any letter case, is also ignored.
                        if (t.getApp_action() != null) {
                            action = t.getApp_action().getAction();
                            params = t.getApp_action().getParams();
                        }
                        if (TextUtils.isEmpty(action) || action.equalsIgnoreCase("none")) {
                            return;
                        }
                        // A non-empty action requires app_action, so getApp_action() is non-null
                        // in this branch. The url comes from the "url" key of the params JSON. A
                        // value not starting with "http" counts as relative and gets the fixed API
                        // base prepended, so "/page" becomes base plus "/page".
                        if (action.equalsIgnoreCase("link") || action.equalsIgnoreCase("invite")) {
                            String url = "";
                            if (!TextUtils.isEmpty(t.getApp_action().getParams())) {
                                params = t.getApp_action().getParams();
                                url = JsonParamUtil.getString(params, "url");
                            }
                            // 相对地址补全为完整地址
                            if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
                                url = "https://app.example/Api/v1" + url;
                            }
                            // The static GoPageUtils.dialogActivity flag is set just before the
                            // call. In dialog mode it is cleared right after, so the true value
                            // applies only to this navigation.
                            GoPageUtils.dialogActivity = isDialog;
                            GoPageUtils.goAppWeb(mContext, url, "");
                            if(isDialog){
                                GoPageUtils.dialogActivity = false;
                            }
                            return;
                        }
                        // Outside a dialog every other action goes to goPage with the flag false.
                        // Inside a dialog, "home" is handed to mCallBack instead of navigating and
                        // is ignored if no callback is set; other actions navigate with the flag
                        // true for that one call.
                        if(!isDialog){
                            GoPageUtils.dialogActivity = isDialog;
                            GoPageUtils.goPage((FragmentActivity) mContext, action, params);
                        }else{
                            if(action.equalsIgnoreCase("home")){
                                if(mCallBack != null){
                                    mCallBack.goStartGame();
                                }
                            }else{
                                GoPageUtils.dialogActivity = true;
                                GoPageUtils.goPage((FragmentActivity) mContext, action, params);
                                GoPageUtils.dialogActivity = false;
                            }
                        }
                    }
                });
            } else {
                status.setVisibility(View.GONE);
            }
        } else {
            status.setVisibility(View.VISIBLE);
            if (t.getUser_mission().status.equals("0")) {
                drawable.setColor(Color.parseColor("#26A1FF"));
                status.setBackground(drawable);
                status.setText(mContext.getString(R.string.bt_getrenwu));
                status.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View v) {
                        // user_mission_id must be an integer string; a non-numeric id throws
                        // before any request is sent.
                        getRewad(Integer.parseInt(t.getUser_mission().user_mission_id));
                    }
                });
            } else {
                // A no-op listener replaces any listener left from an earlier bind of this
                // recycled view, so a finished row cannot start a claim or an action.
                status.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View v) {
                    }
                });
                drawable.setColor(Color.parseColor("#AAAAAA"));
                status.setBackground(drawable);
                status.setText(mContext.getString(R.string.str_renwu_got));

            }
        }
        // Progress reads as user value over target; for example, user_value 2 and event_param 5
        // give "(2/5)".
        String strEvent = String.format("(%s/%s)",t.getUser_value(),t.getEvent_param());
        ((TextView) holder.itemView.findViewById(R.id.tv_dayly_num)).
                setText( strEvent);
    }

    /**
     * The dialog made here is dismissed in onSuccess, while createLoadingDialog and
     * showLoadingDialog give HttpDellCallback a separate loading dialog. Only code 0 shows the
     * success toast and triggers the refresh; other codes just close the dialog.
     */
    private void getRewad(int mission_id) {
        final Dialog dialog = DialogUitl.loadingDialog(mContext);

        HttpUtil.getMissionRewad(mission_id, new HttpDellCallback() {
            @Override
            public Dialog createLoadingDialog() {

                return DialogUitl.loadingDialog(mContext);
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                dialog.dismiss();
                if (code == 0) {
                    ToastUtil.show(mContext.getString(R.string.get_success));
                    if (onRefresh != null) {
                        onRefresh.refresh();
                    }
                }
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }

    /**
     * Lets a dialog-hosted list start a game when a mission's action is "home".
     */
    public interface CallBack{
        void goStartGame();
    }
    public interface OnRefresh {
        void refresh();
    }
}
