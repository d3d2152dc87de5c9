/*
 * Binds shop goods into rows of cover image, name and price, and opens a page for the tapped item.
 * convert parses both price fields and picks points or diamonds as the currency shown. It then
 * sets a click listener that opens a web page when the item has a link and the goods detail screen
 * otherwise.
 */
package com.calrenix.wawa.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.GoodsDetailActivity;
import com.calrenix.wawa.activity.X5WebActivity;
import com.calrenix.wawa.bean.ShopGoodsListBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ShopGoodsItemAdapter extends BaseRecyclerAdapter<ShopGoodsListBean> {

    public ShopGoodsItemAdapter(Context mContext, int mLayoutId, List<ShopGoodsListBean> list) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.list = list;
    }

    /**
     * Appends in place, so the list given earlier must be mutable; only the added range is
     * notified.
     */
    public void addData(List<ShopGoodsListBean> notesBeans){
        int i = list.size();
        list.addAll(notesBeans);
        notifyItemRangeInserted(i,notesBeans.size());
    }
    /**
     * Replaces the list by reference and redraws every row.
     */
    public void setData(List<ShopGoodsListBean> notesBeans){
        this.list = notesBeans;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder holder, ShopGoodsListBean shopGoodsListBean, int position) {
        RoundedImageView im_goods_img = holder.itemView.findViewById(R.id.im_goods);
        TextView tv_goods_title = holder.itemView.findViewById(R.id.tv_goods_title);
        TextView tv_exchange_scores = holder.itemView.findViewById(R.id.tv_exchange_scores);
        TextView tv_exchangeType = holder.itemView.findViewById(R.id.tv_exchangeType);
        ImgLoader.display(shopGoodsListBean.getCover_img(), im_goods_img);
        tv_goods_title.setText(shopGoodsListBean.getName());
        // Both fields must hold integer text or parseInt throws; eq_diamond is parsed here, though
        // only its string is displayed.
        int eq_scores = Integer.parseInt(shopGoodsListBean.getEq_scores());
        int eq_diamond = Integer.parseInt(shopGoodsListBean.getEq_diamond());
        // Points win when eq_scores is above 0. Scores "30" with diamonds "0" show the points
        // label and 30, while scores "0" with diamonds "20" show the diamond label and 20.
        tv_exchangeType.setText(eq_scores > 0?mContext.getString(R.string.tx_exchange_points):mContext.getString(R.string.tx_exchange_diamon));
        tv_exchange_scores.setText(eq_scores > 0?shopGoodsListBean.getEq_scores():shopGoodsListBean.getEq_diamond());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty href opens X5WebActivity with a title extra and the link as "url";
                // an empty or null href opens GoodsDetailActivity with the goods id.
                if(!TextUtils.isEmpty(shopGoodsListBean.getHref())){
                    Intent intent = new Intent(mContext, X5WebActivity.class);
                    intent.putExtra("TITLE",mContext.getString(R.string.tx_shop_detail));
                    intent.putExtra("url",shopGoodsListBean.getHref());
                   mContext.startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                    intent.putExtra("goods_id", shopGoodsListBean.getGoods_id());
                    mContext.startActivity(intent);
                }
            }
        });
    }

}
