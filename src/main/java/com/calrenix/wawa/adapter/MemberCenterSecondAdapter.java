/*
 * Shows a sectioned list of missions: each entry in mList becomes one section with a title header
 * and one row per nested ListBean, with no list header and no section footers. Each row picks an
 * icon from its event code and shows its name, prize text and a progress count. It also sets a
 * status button from the row's user mission state. Tapping a mission not yet taken routes through
 * GoPageUtils using the row's app action. Tapping a claimable one calls getRewad, which sends the
 * mission id through HttpUtil and, on code 0, calls the OnRefresh hook so the owner can reload and
 * pass fresh data through setData.
 */
package com.calrenix.wawa.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.base.SectionedRecyclerViewAdapter;
import com.calrenix.wawa.adapter.base.viewholder.FooterHolder;
import com.calrenix.wawa.adapter.base.viewholder.memberviewholder.MemberSectionBodyHolder;
import com.calrenix.wawa.adapter.base.viewholder.memberviewholder.MemberSectionHeaderHolder;
import com.calrenix.wawa.bean.MemberCenterBean;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.GoPageUtils;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;

import java.util.List;

import com.calrenix.wawa.utils.JsonParamUtil;

public class MemberCenterSecondAdapter extends SectionedRecyclerViewAdapter<RecyclerView.ViewHolder, MemberSectionHeaderHolder, MemberSectionBodyHolder, RecyclerView.ViewHolder, FooterHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Section data, where each entry holds a title, a user value and a nested list of mission
     * rows. setData replaces it with the caller's list itself rather than a copy.
     */
    private List<MemberCenterBean.ListBeanX> mList;
    /**
     * Called only after a claim returns code 0; it stays null until setOnRefresh is called, which
     * the null check in getRewad allows for.
     */
    private OnRefresh onRefresh;

    /**
     * Implemented by the owner to reload mission data after a reward has been claimed.
     */
    public interface OnRefresh {
        void refresh();
    }

    public MemberCenterSecondAdapter(Context mContext, List<MemberCenterBean.ListBeanX> mList) {
        this.mContext = mContext;
        this.mList = mList;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    protected boolean hasHeader() {
        return false;
    }

    @Override
    protected int getSectionCount() {
        // A null list counts as zero sections, so the adapter can be built before data arrives.
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A section whose nested list is null shows its header and no rows.
        if(mList.get(section).getList()==null){
            return 0;
        }
        return mList.get(section).getList().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected MemberSectionHeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new MemberSectionHeaderHolder(mInflater.inflate(R.layout.member_item_lay, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected FooterHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return new FooterHolder(mInflater.inflate(R.layout.footer_lay, parent, false));
    }

    @Override
    protected MemberSectionBodyHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new MemberSectionBodyHolder(mInflater.inflate(R.layout.dayly_item_lay, parent, false));
    }

    public void setData(List<MemberCenterBean.ListBeanX> list){
        // Keeps the caller's list itself and redraws every row, so later changes the caller makes
        // to that list show only after another notify.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {

    }

    @Override
    protected void onBindSectionHeaderViewHolder(MemberSectionHeaderHolder holder, int section) {
        holder.tv_membertitle.setText(mList.get(section).getTitle());
    }

    @Override
    protected void onBindItemViewHolder(MemberSectionBodyHolder holder, int section, int position) {
        // section indexes mList and position indexes that section's nested list.
        MemberCenterBean.ListBeanX.ListBean listBean = mList.get(section).getList().get(position);
        String action = listBean.getEvent();
        // Maps the event code to an icon, and several codes share one (for example 6, 7 and 8). A
        // code not listed here leaves the icon background as it already was.
        switch (action) {
            case "1":
                holder.im_dayly.setBackgroundResource(R.mipmap.icon_login_mission);
                break;
            case "2":
                holder.im_dayly.setBackgroundResource(R.mipmap.icon_mobai);
                break;
            case "3":
                holder.im_dayly.setBackgroundResource(R.mipmap.icon_yaoqing);
                break;
            case "4":
                holder.im_dayly.setBackgroundResource(R.mipmap.icon_fenxing);
                break;
            case "5":
                holder.im_dayly.setBackgroundResource(R.mipmap.icon_toubi);
                break;
            case "6":
                holder.im_dayly.setBackgroundResource(R.mipmap.icon_chonzhi);
                break;
            case "7":
                holder.im_dayly.setBackgroundResource(R.mipmap.icon_chonzhi);
                break;
            case "8":
                holder.im_dayly.setBackgroundResource(R.mipmap.icon_chonzhi);
                break;
            case "9":
                holder.im_dayly.setBackgroundResource(R.mipmap.icon_login_mission);
                break;
            case "10":
                holder.im_dayly.setBackgroundResource(R.mipmap.icon_fenxing);
                break;
            case "11":
                holder.im_dayly.setBackgroundResource(R.mipmap.icon_jifen);
                break;
            case "12":
                holder.im_dayly.setBackgroundResource(R.mipmap.icon_jifen);
                break;
            case "13":
                holder.im_dayly.setBackgroundResource(R.mipmap.icon_renwu);
                break;
            case "14":
                holder.im_dayly.setBackgroundResource(R.mipmap.icon_renwu);
                break;
            case "15":
                holder.im_dayly.setBackgroundResource(R.mipmap.icon_toubi);//投币
                break;
            case "16":
                holder.im_dayly.setBackgroundResource(R.mipmap.icon_jifen);
                break;
            case "17":
                holder.im_dayly.setBackgroundResource(R.mipmap.icon_toubi);
                break;
            case "18":
                holder.im_dayly.setBackgroundResource(R.mipmap.icon_jifen);
                break;
        }
        // One rounded background with a 15 dp radius is built per bind and coloured for whichever
        // button state is chosen below.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DpUtil.dp2px(15));
        String tips = String.format(mContext.getString(R.string.prize_tips), listBean.getPrize_coins(), App.getInstance().getConfigBean().getName_coin());
        holder.tv_dayly_title.setText(listBean.getName());
        holder.tv_dayly_tips.setText(listBean.getPrize_text());
        String actionbt = listBean.getAction_name();
        TextView bt = (TextView) holder.itemView.findViewById(R.id.tvdayly_status);
        // With no user mission, the button starts the mission if an action name is given and is
        // hidden otherwise. With a user mission, status "0" makes it a claim button and any other
        // status a grey finished button.
        if (listBean.getUser_mission() == null) {
            if (!TextUtils.isEmpty(actionbt)) {
                bt.setVisibility(View.VISIBLE);
                bt.setText(actionbt);
                drawable.setColor(Color.parseColor("#F7C13F"));
                bt.setBackground(drawable);
                bt.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View v) {
                        // Action and params default to empty, so a row without an app action does
                        // nothing when tapped.
                        String action="";
                        String params="";
                        if(listBean.getApp_action()!=null){
                            action = listBean.getApp_action().getAction();
                            params = listBean.getApp_action().getParams();
                        }
                        // An empty action or "none" does nothing. "link" and "invite", in any
                        // case, open the url from params in the app web page. "customer_service",
                        // matched case-sensitively, passes only that url to goPage, and any other
                        // action passes the raw params.
                        if (!TextUtils.isEmpty(action) && !action.equalsIgnoreCase("none")) {
                            if(action.equalsIgnoreCase("link") || action.equalsIgnoreCase("invite")){
                                String url = "";
                                if (!TextUtils.isEmpty(listBean.getApp_action().getParams())) {
                                    // The url stays empty when params is empty; otherwise its
                                    // "url" value is read through JsonParamUtil.
                                    url = JsonParamUtil.getString(listBean.getApp_action().getParams(), "url");
                                }
                                GoPageUtils.goAppWeb(mContext, url, "");
                            }else {
                                if ("customer_service".equals(action)){
                                    String url = "";
                                    if (!TextUtils.isEmpty(listBean.getApp_action().getParams())) {
                                        url = JsonParamUtil.getString(listBean.getApp_action().getParams(), "url");
                                    }
                                    // goPage takes a FragmentActivity, so mContext has to be one
                                    // for these actions.
                                    GoPageUtils.goPage((FragmentActivity) mContext, action, url);
                                }else {
                                    GoPageUtils.goPage((FragmentActivity) mContext, action, params);
                                }
                            }
                        }
                    }
                });
            } else {
                bt.setVisibility(View.GONE);
            }
        } else {
            bt.setVisibility(View.VISIBLE);
            if (listBean.getUser_mission().getStatus().equals("0")) {
                drawable.setColor(Color.parseColor("#26A1FF"));
                bt.setBackground(drawable);
                bt.setText(mContext.getString(R.string.bt_getrenwu));

                bt.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View v) {
                        // The user mission id is held as text and parsed to an int for the claim
                        // request.
                        getRewad(Integer.parseInt(listBean.getUser_mission().getUser_mission_id()));
                    }
                });

            } else {
                // An empty listener replaces any listener kept from a recycled row, so tapping a
                // finished mission does nothing.
                bt.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View v) {
                    }
                });
                drawable.setColor(Color.parseColor("#AAAAAA"));
                bt.setBackground(drawable);
                bt.setText(mContext.getString(R.string.str_renwu_got));
            }
        }
        // Progress is the section's user value over this row's event param; for example, a user
        // value of 2 and an event param of 5 give "(2/5)".
        String nums = String.format("(%s/%s)", mList.get(section).getUser_value(), listBean.getEvent_param());
        holder.tv_dayly_num.setText(nums);
    }

    public void setOnRefresh(OnRefresh onRefresh) {
        this.onRefresh = onRefresh;
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindFooterOtherViewHolder(FooterHolder holder) {

    }

    /**
     * Sends the claim for one mission id. On code 0 it shows a success toast and calls onRefresh
     * so the owner reloads; any other code shows the returned message.
     */
    private void getRewad(int MISSION_ID) {
        L.d("missionId", "" + MISSION_ID);

        // This dialog is closed in onSuccess, while the callback also supplies a loading dialog of
        // its own through createLoadingDialog.
        final Dialog dialog = DialogUitl.loadingDialog(mContext);
        HttpUtil.getMissionRewad(MISSION_ID,new HttpDellCallback() {
            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {

                super.onSuccess(code, msg, info);
                dialog.dismiss();
                if (code == 0) {
                    ToastUtil.show(mContext.getString(R.string.get_success));
                    if (onRefresh!=null) {
                        onRefresh.refresh();
                    }

                } else {

                    ToastUtil.show(msg);
                }
            }


        });
    }
}
