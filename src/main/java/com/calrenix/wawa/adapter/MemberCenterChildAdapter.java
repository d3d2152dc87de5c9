/*
 * Binds one member-center task row: an icon chosen by event code, the task name, a reward line
 * with a coloured span, and either a progress counter or a claim status. Tapping a claimable
 * status sends the mission id through getRewad, which shows a loading dialog. On a zero result
 * code it fires the OnRefresh callback so the data can be reloaded. setUserValue and setOnRefresh
 * supply state shared by every row and should be set before the list is bound.
 */
package com.calrenix.wawa.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.MemberCenterBean;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.StringUtils;
import com.calrenix.wawa.utils.ToastUtil;

import java.util.List;

public class MemberCenterChildAdapter extends BaseRecyclerAdapter<MemberCenterBean.ListBeanX.ListBean> {

    /**
     * Shown as the left side of every row's "(value/target)" counter.
     */
    private String userValue;
    private OnRefresh onRefresh;

    public MemberCenterChildAdapter(Context context, int layoutId, List<MemberCenterBean.ListBeanX.ListBean> list) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, MemberCenterBean.ListBeanX.ListBean item, int position) {

        // Event codes "1" to "18" map to icons, with several codes sharing one. An unknown code
        // leaves the background untouched, so a recycled row keeps whatever icon it had before.
        switch (item.getEvent()) {
            case "1":
                viewHolder.itemView.findViewById(R.id.im_dayly).setBackgroundResource(R.mipmap.icon_login_mission);
                break;
            case "2":
                viewHolder.itemView.findViewById(R.id.im_dayly).setBackgroundResource(R.mipmap.icon_mobai);
                break;
            case "3":
                viewHolder.itemView.findViewById(R.id.im_dayly).setBackgroundResource(R.mipmap.icon_yaoqing);

                break;
            case "4":
                viewHolder.itemView.findViewById(R.id.im_dayly).setBackgroundResource(R.mipmap.icon_fenxing);

                break;
            case "5":
                viewHolder.itemView.findViewById(R.id.im_dayly).setBackgroundResource(R.mipmap.icon_toubi);

                break;

            case "6":
                viewHolder.itemView.findViewById(R.id.im_dayly).setBackgroundResource(R.mipmap.icon_chonzhi);

                break;
            case "7":
                viewHolder.itemView.findViewById(R.id.im_dayly).setBackgroundResource(R.mipmap.icon_chonzhi);

                break;
            case "8":
                viewHolder.itemView.findViewById(R.id.im_dayly).setBackgroundResource(R.mipmap.icon_chonzhi);

                break;
            case "9":
                viewHolder.itemView.findViewById(R.id.im_dayly).setBackgroundResource(R.mipmap.icon_login_mission);

                break;
            case "10":
                viewHolder.itemView.findViewById(R.id.im_dayly).setBackgroundResource(R.mipmap.icon_fenxing);

                break;
            case "11":
                viewHolder.itemView.findViewById(R.id.im_dayly).setBackgroundResource(R.mipmap.icon_jifen);

                break;
            case "12":
                viewHolder.itemView.findViewById(R.id.im_dayly).setBackgroundResource(R.mipmap.icon_jifen);

                break;

            case "13":
                viewHolder.itemView.findViewById(R.id.im_dayly).setBackgroundResource(R.mipmap.icon_renwu);

                break;
            case "14":
                viewHolder.itemView.findViewById(R.id.im_dayly).setBackgroundResource(R.mipmap.icon_renwu);

                break;
            case "15":
                viewHolder.itemView.findViewById(R.id.im_dayly).setBackgroundResource(R.mipmap.icon_toubi);

                break;
            case "16":
                viewHolder.itemView.findViewById(R.id.im_dayly).setBackgroundResource(R.mipmap.icon_jifen);

                break;
            case "17":
                viewHolder.itemView.findViewById(R.id.im_dayly).setBackgroundResource(R.mipmap.icon_toubi);

                break;
            case "18":
                viewHolder.itemView.findViewById(R.id.im_dayly).setBackgroundResource(R.mipmap.icon_jifen);

                break;

            default:
                break;
        }
        // Formats the reward tip from the prize count and the configured coin name. It then
        // colours the text from offset 2 to length minus 3 in blue; for a 20-character string that
        // is offsets 2 and 17.
        String prizeCoin = String.format(mContext.getString(R.string.prize_tips), item.getPrize_coins(), App.getInstance().getConfigBean().getName_coin());
        ((TextView) viewHolder.itemView.findViewById(R.id.tv_dayly_title)).setText(item.getName());
        ((TextView) viewHolder.itemView.findViewById(R.id.tv_dayly_tips)).setText(StringUtils.setForgroundColorSpan(prizeCoin, Color.parseColor("#4284F4"), 2, prizeCoin.length() - 3));
        // A row without a user mission shows progress instead of a status; for example, user value
        // "3" and event param "5" give "(3/5)".
        if (item.getUser_mission() == null) {
            viewHolder.itemView.findViewById(R.id.tvdayly_status).setVisibility(View.GONE);
            viewHolder.itemView.findViewById(R.id.tv_dayly_num).setVisibility(View.VISIBLE);
            String challenge = String.format("(%s/%s)", userValue, item.getEvent_param());
            ((TextView) viewHolder.itemView.findViewById(R.id.tv_dayly_num)).setText(challenge);
        } else {
            viewHolder.itemView.findViewById(R.id.tvdayly_status).setVisibility(View.VISIBLE);
            viewHolder.itemView.findViewById(R.id.tv_dayly_num).setVisibility(View.GONE);
            TextView tv_status = ((TextView) viewHolder.itemView.findViewById(R.id.tvdayly_status));
            // Status "0" means the reward can be claimed. Any other status shows the str_renwu_got
            // text in grey with no click.
            if (item.getUser_mission().getStatus().equals("0")) {
                tv_status.setTextColor(Color.parseColor("#3678EB"));
                tv_status.setText(mContext.getString(R.string.bt_getrenwu));
                tv_status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The id is parsed from the mission's string id at click time, so it must
                        // be numeric or parseInt throws.
                        getRewad(Integer.parseInt(item.getUser_mission().getUser_mission_id()));
                    }
                });
            } else {
                tv_status.setTextColor(Color.parseColor("#999999"));
                tv_status.setText(mContext.getString(R.string.str_renwu_got));
                // Clearing the listener matters because holders are reused. Otherwise a row that
                // once held a claimable task would keep its claim click.
                tv_status.setOnClickListener(null);
            }

        }

    }

    /**
     * Sends the claim for the given mission id while a loading dialog is shown; the dialog is
     * dismissed in onSuccess.
     */
    private void getRewad(int id) {

        L.d("missionId", id + "");
        final Dialog dialog = DialogUitl.loadingDialog(mContext);
        HttpUtil.getMissionRewad(id, new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                dialog.dismiss();
                // Code 0 is success: a toast confirms it and onRefresh, if set, lets the owner
                // reload. Any other code shows the returned msg.
                if (code == 0) {
                    ToastUtil.show(mContext.getString(R.string.get_success));
                    if (onRefresh != null) {
                        onRefresh.refresh();
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Replaces the rows and rebinds them all, while userValue and the listener are kept.
     */
    public void setData(List<MemberCenterBean.ListBeanX.ListBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    public void setOnRefresh(OnRefresh onRefresh) {
        this.onRefresh = onRefresh;
    }

    public void setUserValue(String userValue) {
        this.userValue = userValue;
    }

    /**
     * Callback fired after each successful reward claim so the data can be reloaded.
     */
    public interface OnRefresh {
        void refresh();
    }
}
