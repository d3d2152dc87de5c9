/*
 * Lists every game privilege held in the hosting NobleBaseActivity's gamePrivateList and marks
 * which ones appear in the list handed to setList. The constructor and setList both read
 * gamePrivateList from the activity, so the context must be a NobleBaseActivity, and later changes
 * to that list show only after setList runs again. onBindViewHolder passes each row's id through
 * hasPri to choose the setImgGray flag. A tap on a row shows that row's description as a toast.
 */
package com.calrenix.wawa.adapter.noble;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.base.NobleBaseActivity;
import com.calrenix.wawa.bean.noble.GamePrivateListBean;
import com.calrenix.wawa.bean.noble.NobleDetailBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.ViewUtils;

import java.util.List;

public class NobleInfoListAdapter extends RecyclerView.Adapter<NobleInfoListAdapter.NobleInfoVH> {
    private Context mContext;
    private ViewUtils viewUtils;
    private List<NobleDetailBean.GamePrivilegeBean> mList;
    private List<GamePrivateListBean> mainList;
    /**
     * Number of mList entries that hasPri scans. It is kept at 0 when mList is null or empty, so
     * mList is never read in that case.
     */
    private int hasPrivateSize=0;
    public NobleInfoListAdapter(Context context) {
        mContext = context;
        viewUtils = new ViewUtils(context);
        mainList = ((NobleBaseActivity)mContext).gamePrivateList;
    }
    /**
     * Linear search by privilege id. For example, with mList ids 3 and 7, id 7 returns true and id
     * 4 returns false.
     */
    private boolean hasPri(int id) {
        if (hasPrivateSize > 0) {
            for (int i = 0; i < hasPrivateSize; i++) {
                if (id == mList.get(i).getGame_privilege_id()){
                    return true;
                }
            }
        }
        return false;
    }
    @Override
    public int getItemCount() {
        // Reports zero rows until the activity's list exists.
        if (mainList == null) {
            return 0;
        }
        return mainList.size();
    }

    public void setList(List<NobleDetailBean.GamePrivilegeBean> list) {
        mList = list;
        mainList = ((NobleBaseActivity)mContext).gamePrivateList;
        if (mList != null && mList.size()>0){
            hasPrivateSize = mList.size();
        }else {
            hasPrivateSize = 0;
        }
        // Every row is rebound after a new list, since which rows are owned may change anywhere in
        // the catalog.
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull NobleInfoVH holder, int position) {
        ImgLoader.display(mainList.get(position).getIcon_url(), holder.imNobleInfoTop);
        holder.tvNobleInfoName.setText(mainList.get(position).getName());
        // Privileges found in mList pass false to setImgGray, and all others pass true.
        if (hasPri(mainList.get(position).getGame_privilege_id())){
            viewUtils.setImgGray(holder.imNobleInfoTop,false);
        }else {
            viewUtils.setImgGray(holder.imNobleInfoTop,true);
        }

        holder.itemView.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {

                   // Uses the position captured at bind time. A null or empty description shows
                   // nothing.
                   if (!TextUtils.isEmpty(mainList.get(position).getDescription())){
                       ToastUtil.show(mainList.get(position).getDescription());
                   }
            }
        });
    }

    @NonNull
    @Override
    public NobleInfoVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.noble_info_list_item_lay, parent, false);

        return new NobleInfoVH(view);
    }

    public static class NobleInfoVH extends RecyclerView.ViewHolder{
        private final ImageView imNobleInfoTop;
        private final TextView tvNobleInfoName;
        public NobleInfoVH(@NonNull View itemView) {
            super(itemView);
            imNobleInfoTop = itemView.findViewById(R.id.imNobleInfoTop);
            tvNobleInfoName = itemView.findViewById(R.id.tvNobleInfoName);
        }
    }
}
