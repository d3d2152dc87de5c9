/*
 * Lists every game card from the hosting NobleBaseActivity's gameCardListBeanList and checks each
 * card id against the cards passed to setList. Owned cards get setImgGray(false) and white text,
 * and the rest get setImgGray(true) and #666666 text. Tapping a row opens a
 * GameSendEffectsConfirmDialog describing the card, filled from the owned entry when there is one
 * and from the catalog entry otherwise. The context is cast to both NobleBaseActivity and
 * FragmentActivity, so it must be both. mainList is re-read from the activity in the constructor
 * and in setList, and hasPropSize sets how much of mList the lookups scan.
 */
package com.calrenix.wawa.adapter.noble;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.base.NobleBaseActivity;
import com.calrenix.wawa.bean.noble.GameCardListBean;
import com.calrenix.wawa.bean.noble.GameChatPropsBean;
import com.calrenix.wawa.bean.noble.NobleDetailBean;
import com.calrenix.wawa.gameroom.dialog.gamechat.GameSendEffectsConfirmDialog;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.ViewUtils;

import java.util.List;

public class NoblePropsListAdapter extends RecyclerView.Adapter<NoblePropsListAdapter.NoblePropsListVH> {
    private static final String TAG = "NoblePropsListAdapter";
    private Context mContext;
    private List<NobleDetailBean.GameCardBean> mList;
    private List<GameCardListBean> mainList;
    /**
     * Zero whenever mList is null or empty, which keeps hasProps and getPos from touching mList.
     */
    private int hasPropSize=0;
    private ViewUtils viewUtils;
    public NoblePropsListAdapter(Context context) {
        mContext = context;
        viewUtils = new ViewUtils(context);
        mainList = ((NobleBaseActivity)mContext).gameCardListBeanList;
    }
    /**
     * Linear search for a card id among the first hasPropSize owned cards.
     */
    private boolean hasProps(int id) {
        if (hasPropSize > 0) {
            for (int i = 0; i < hasPropSize; i++) {
                if (id == mList.get(i).getGame_card_id()){
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Returns the index of the first owned card with this id, or -1 when none matches. For
     * example, with owned ids 5 and 9, id 9 gives 1 and id 4 gives -1.
     */
    private int getPos(int id){
        if (hasPropSize > 0) {
            for (int i = 0; i < hasPropSize; i++) {
                if (id == mList.get(i).getGame_card_id()){
                    return i;
                }
            }
        }
        return -1;
    }
    @Override
    public int getItemCount() {
        // The row count follows the catalog, not the owned cards.
        if (mainList == null) {
            return 0;
        }
        return mainList.size();
    }

    public void setList(List<NobleDetailBean.GameCardBean> list) {
        mList = list;
        // Refreshes the catalog reference too, so cards added to the activity's list since
        // construction appear after this call.
        mainList = ((NobleBaseActivity)mContext).gameCardListBeanList;
        if (mList != null && mList.size()>0){
            hasPropSize = mList.size();
        }else {
            hasPropSize = 0;
        }
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull NoblePropsListVH holder, int position) {
        ImgLoader.display(mainList.get(position).getIcon_url(), holder.imNoblePropsBg);
        holder.tvNoblePropsName.setText(mainList.get(position).getName());
        if (hasProps(mainList.get(position).getGame_card_id())){
            viewUtils.setImgGray(holder.imNoblePropsBg,false);
            holder.tvNoblePropsName.setTextColor(Color.parseColor("#FFFFFF"));
        }else {
            viewUtils.setImgGray(holder.imNoblePropsBg,true);
            holder.tvNoblePropsName.setTextColor(Color.parseColor("#666666"));
        }

        holder.itemView.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                // Reads the catalog entry for the position captured when the row was bound.
                int id = mainList.get(position).getGame_card_id();
                GameSendEffectsConfirmDialog dialog = new GameSendEffectsConfirmDialog();
                // orientation is a static field, so this value applies to every
                // GameSendEffectsConfirmDialog until it is set again.
                GameSendEffectsConfirmDialog.orientation = ((NobleBaseActivity)mContext).orientation;
                GameChatPropsBean gameChatPropsBean = new GameChatPropsBean() ;
                if (hasProps(id)){
                    // hasProps has just matched the id, so getPos returns a valid index here and
                    // never -1.
                    int pos = getPos(id);
                    gameChatPropsBean.detailDesc = mList.get(pos).getDetail_desc();
                    gameChatPropsBean.iconUrl = mList.get(pos).getIcon_url();
                    gameChatPropsBean.name = mList.get(pos).getName();
                    gameChatPropsBean.shortDesc = mList.get(pos).getShort_desc();
                }else {
                    // Cards that are not owned are described from the catalog entry itself.
                    gameChatPropsBean.detailDesc = mainList.get(position).getDetail_desc();
                    gameChatPropsBean.iconUrl = mainList.get(position).getIcon_url();
                    gameChatPropsBean.name = mainList.get(position).getName();
                    gameChatPropsBean.shortDesc = mainList.get(position).getShort_desc();
                }

                dialog.gameChatPropsBean = gameChatPropsBean;
                dialog.type = 1;
                dialog.infoShow = true;
                // Shown under the tag GameSendEffectsConfirmDialog through the activity's support
                // fragment manager.
                if (!dialog.isAdded()) {
                    dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "GameSendEffectsConfirmDialog");
                }
            }
        });
    }

    @NonNull
    @Override
    public NoblePropsListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.noble_propslist_item_lay, parent, false);

        return new NoblePropsListVH(view);
    }

    public static class NoblePropsListVH extends RecyclerView.ViewHolder{
        private final ConstraintLayout noblePropsRoot;
        private final ImageView imNoblePropsBg;
        private final TextView tvNoblePropsName;
        public NoblePropsListVH(@NonNull View itemView) {
            super(itemView);
            noblePropsRoot = itemView.findViewById(R.id.noblePropsRoot);
            imNoblePropsBg = itemView.findViewById(R.id.imNoblePropsBg);
            tvNoblePropsName = itemView.findViewById(R.id.tvNoblePropsName);
        }
    }
}
