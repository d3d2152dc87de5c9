/*
 * Renders the user's settings and function menu as a RecyclerView list with one row per
 * UserFunctionBean, each showing an icon, a name, an optional right-side status text and an
 * optional badge. The icon comes from the downloaded resource JSON held on App when it is
 * available, and from the bean's thumb otherwise. The status text depends on the row's action
 * string plus shared state: the verification flow's static bean, a persisted switch, and the
 * public userCredentialInfoBean field that callers set. Row clicks pass the holder's current
 * adapter position to the registered OnItemClickEvent.
 */
package com.calrenix.wawa.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.UserCredentialInfoBean;
import com.calrenix.wawa.bean.UserFunctionBean;
import com.calrenix.wawa.bean.userinfobean.VerificationInfoBean;
import com.calrenix.wawa.flow.RealUserInfoVerifyFlow;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.lib.baselib.common.Common;

import java.util.List;

public class UserMineSetAdapter extends RecyclerView.Adapter {
    private List<UserFunctionBean> mList;
    private LayoutInflater mInflater;
    private OnItemClickEvent onItemClickEvent;
    private static final String TAG = "UserMineSetAd";
    /**
     * Assigned by callers and read only inside onBindViewHolder, so rows already on screen show a
     * new value only after they are rebound, for example through setList or a notify call.
     */
    public UserCredentialInfoBean userCredentialInfoBean;
    private Context mContext;

    public UserMineSetAdapter(Context context, List<UserFunctionBean> list) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public List<UserFunctionBean> getmList() {
        return mList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MineSetViewHolder vh = (MineSetViewHolder) holder;
        // The key is built from the item id, so id 7 looks up "APP_MENU_ICON_7" inside the
        // "picture" object of App's resource JSON.
        String icon = "APP_MENU_ICON_" + mList.get(position).getId();
        LogUtils.d(TAG, "onBindViewHolder--" + icon);
        JSONObject pic = null;
        // pic stays null when the resource JSON is missing or has no "picture" entry, which sends
        // the row to the thumb fallback below.
        if (App.getInstance().resJson != null && App.getInstance().resJson.containsKey("picture")) {
            pic = App.getInstance().resJson.getJSONObject("picture");
        }

        // The remote icon is used only when resource loading is enabled, every resource has been
        // downloaded, and the picture map holds this row's key; in all other cases the bean's
        // thumb is shown.
        if (App.getInstance().canLoadRes && App.getInstance().allResDownloaded && pic != null && pic.containsKey(icon)) {
            JSONObject iconJs = pic.getJSONObject(icon);
            JSONArray arr = iconJs.getJSONArray("list");

            String url = "";
            // Only the first element of "list" is read; an empty or missing array, or a first
            // element without "url", leaves url empty and falls back to the thumb.
            if (arr != null && arr.size() > 0) {
                if (arr.getJSONObject(0).containsKey("url")) {
                    url = arr.getJSONObject(0).getString("url");
                }
            }

            if (!TextUtils.isEmpty(url)) {
                ImgLoader.display(url, vh.icon);
            } else {
                ImgLoader.display(mList.get(position).getThumb(), vh.icon);
            }
        } else {
            ImgLoader.display(mList.get(position).getThumb(), vh.icon);
        }

        vh.name.setText(mList.get(position).getName());

        // Each branch sets both visibility and text because holders are recycled and would
        // otherwise keep the previous row's status; rows with other actions hide the view.
        if (mList.get(position).action.equals("id_verification")) {
            vh.tv_rightTips.setVisibility(View.VISIBLE);
            VerificationInfoBean verificationInfoBean = RealUserInfoVerifyFlow.verificationInfoBean;
            // A null verification bean, meaning no result is held yet, is shown as unverified,
            // just like any idVerification other than 1.
            if (verificationInfoBean != null && verificationInfoBean.idVerification == 1) {
                vh.tv_rightTips.setText(mContext.getString(R.string.tx_realname_verifyed_tips));
            } else {
                vh.tv_rightTips.setText(mContext.getString(R.string.tx_realname_unverify_tips));
            }
        } else if (mList.get(position).action.equals("youth_protection")) {
            vh.tv_rightTips.setVisibility(View.VISIBLE);
            // Reads the stored switch, which counts as off when it has never been written.
            if (SharedPreferencesUtil.getInstance().readSwitch("ADOLE_SCENT_SET", false)) {
                vh.tv_rightTips.setText(mContext.getString(R.string.OPEN));
            } else {
                vh.tv_rightTips.setText(mContext.getString(R.string.CLOSE));
            }
        } else if (mList.get(position).action.equals("phone")) {
            vh.tv_rightTips.setVisibility(View.VISIBLE);
            // The unbound text is written first and replaced only when the credential type is 2;
            // the email row uses type 1, so at most one of the two rows shows as bound.
            vh.tv_rightTips.setText(mContext.getString(R.string.tx_unbind_tips));
            if (userCredentialInfoBean != null && userCredentialInfoBean.credential_type == 2) {
                vh.tv_rightTips.setText(mContext.getString(R.string.tx_binded_tips));
            }
        } else if (mList.get(position).action.equals("email")) {
            vh.tv_rightTips.setVisibility(View.VISIBLE);
            vh.tv_rightTips.setText(mContext.getString(R.string.tx_unbind_tips));
            if (userCredentialInfoBean != null && userCredentialInfoBean.credential_type == 1) {
                vh.tv_rightTips.setText(mContext.getString(R.string.tx_binded_tips));
            }
        } else {
            vh.tv_rightTips.setVisibility(View.GONE);
        }


        if (mList.get(position).action.equals("customer_service")) {
            // The badge shows the sum of the two message counters, so 2 online plus 3 offline
            // shows "5"; a sum of zero or less hides it.
            if (Common.ONLINE_MSG + Common.OFFLINE_MSG > 0) {
                vh.tvMsg.setVisibility(View.VISIBLE);
                vh.tvMsg.setText("" + (Common.ONLINE_MSG + Common.OFFLINE_MSG));
            } else {
                vh.tvMsg.setVisibility(View.GONE);
            }
        } else {
            // On all other rows the badge carries the bean's extraText and is hidden when that
            // text is null or empty.
            if (!TextUtils.isEmpty(mList.get(position).extraText)) {
                vh.tvMsg.setVisibility(View.VISIBLE);
                vh.tvMsg.setText(mList.get(position).extraText);
            } else {
                vh.tvMsg.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot set to false supplies layout params, while
        // RecyclerView attaches the view itself.
        View itemView = mInflater.inflate(R.layout.item_list_user_function, parent, false);
        return new MineSetViewHolder(itemView);
    }

    public class MineSetViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        TextView tvMsg, tv_rightTips;

        public MineSetViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            tv_rightTips = itemView.findViewById(R.id.tv_rightTips);
            name = itemView.findViewById(R.id.name);
            tvMsg = itemView.findViewById(R.id.tv_msg);
            itemView.setOnClickListener(new NoMultiClickListener() {
                @Override
                public void onNoMultiClick(View view) {
                    if (onItemClickEvent != null) {
                        // The position is read when the click happens rather than when the row is
                        // bound, so it stays correct after list changes; RecyclerView can return
                        // NO_POSITION (-1) for a holder pending removal.
                        onItemClickEvent.itemClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    public void setList(List<UserFunctionBean> list) {
        // Stores the caller's list reference and rebinds every row, which also refreshes the
        // status texts that depend on shared state.
        mList = list;
        notifyDataSetChanged();
    }

    public interface OnItemClickEvent {
        void itemClick(int position);
    }

    public void setOnItemClickEvent(OnItemClickEvent onItemClickEvent) {
        this.onItemClickEvent = onItemClickEvent;
    }
}
