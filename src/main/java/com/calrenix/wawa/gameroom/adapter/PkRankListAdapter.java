/*
 * Binds each PlayerRespBean to a ranking row: the rank and game-record values on rounded coloured
 * badges, the avatar, and the honorary-title icon loaded through ImgLoader. A row tap opens that
 * player's room through GoGameRoomUtils only when the public isCanGoRoom flag is true. The flag is
 * read at tap time, so the owner can change it without rebinding rows. The constructor fills the
 * mContext, mLayoutId and list fields that BaseRecyclerAdapter uses to inflate and iterate rows.
 */
package com.calrenix.wawa.gameroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.BaseRecyclerAdapter;
import com.calrenix.wawa.bean.PlayerRespBean;
import com.calrenix.wawa.gameroom.dialog.twojawdialog.TwoJawChooseRoomDialog;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.GoGameRoomUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class PkRankListAdapter extends BaseRecyclerAdapter<PlayerRespBean> {

    /**
     * Checked inside the click callback rather than at bind time, so a change here affects rows
     * already on screen.
     */
    public boolean isCanGoRoom = false;
    private TwoJawChooseRoomDialog twoJawChooseRoomDialog;
    public PkRankListAdapter(Context mContext, int mLayoutId, List<PlayerRespBean> list){
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, PlayerRespBean model, int position) {
        holder.itemView.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (isCanGoRoom)
                GoGameRoomUtils.goGameRoom(1, null, mContext, model.getRoom_id(),true, 1, true);
            }
        });

        TextView tv_pknum = holder.itemView.findViewById(R.id.tv_pknum);
        TextView tv_pkrank = holder.itemView.findViewById(R.id.tv_pkrank);
        RoundedImageView im_rankhead = holder.itemView.findViewById(R.id.im_rankhead);
        ImageView im_headbg = holder.itemView.findViewById(R.id.im_headbg);
        // Each bind builds a new pair of drawables. The radii pass through DpUtil.dp2px, so 15 and
        // 7 scale with screen density.
        GradientDrawable gradientDrawable_rank = new GradientDrawable();
        GradientDrawable gradientDrawable_num = new GradientDrawable();

        gradientDrawable_rank.setCornerRadius(DpUtil.dp2px(15));
        gradientDrawable_num.setCornerRadius(DpUtil.dp2px(7));
        gradientDrawable_rank.setColor(Color.parseColor("#FEBC26"));
        gradientDrawable_num.setColor(Color.parseColor("#E9F3FF"));
        tv_pknum.setBackground(gradientDrawable_num);
        tv_pkrank.setBackground(gradientDrawable_rank);


        // String concatenation turns the value into text, so setText never treats it as a string
        // resource id.
        tv_pknum.setText(model.getGame_record()+"");
        tv_pkrank.setText(model.getRank()+"");
        ImgLoader.display(model.getAvatar_thumb(),im_rankhead);
        // With no honorary title, an empty URL is passed instead of calling getIcon on null, and
        // the load call is still made for this recycled view.
        ImgLoader.display(model.getHonorary_title() != null ? model.getHonorary_title().getIcon() : "",im_headbg);
    }
}
