/*
 * Shows honor titles as a grid: titles the current user owns appear in colour on a white circle
 * without a lock, and the rest appear greyscale on a dark circle with a lock. Owned titles are
 * found by matching each row's id against the user's honorrary list, which is read once at
 * construction. Among owned titles the highlighted row is the tapped one when clickPos is set, and
 * otherwise the user's current honorId.
 */
package com.calrenix.wawa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.HonorListBean;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.utils.L;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HonorListAdapter extends BaseRecyclerAdapter<HonorListBean.DataBean> {

    private List<UserBean.Honorrary> honorraryList;
    /**
     * Fixed at construction to the size of the honorrary list and used as the bound of the
     * ownership loop in convert.
     */
    public int activityCount = -1;

    public HonorListAdapter(Context mContext, int mLayoutId, List<HonorListBean.DataBean> mDatas) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.list = mDatas;
        // The user's honors are captured once, so titles gained later only show after a new
        // adapter is built.
        honorraryList = App.getInstance().getUserBean().honorrary;
        activityCount = honorraryList.size();
    }
    public List<HonorListBean.DataBean> getHonorraryList(){
        return list;
    }
    public void setData(List<HonorListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder holder, final HonorListBean.DataBean data, int position) {

        FrameLayout fl_item = holder.itemView.findViewById(R.id.fl_item);
        RoundedImageView im_head = holder.itemView.findViewById(R.id.im_head);
        ImageView im_headbg = holder.itemView.findViewById(R.id.im_headbg);
        ImageView im_lock = holder.itemView.findViewById(R.id.im_lock);
        for (int i = 0; i < activityCount; i++) {
            // The numeric id is turned into a string by concatenation: 7 becomes "7". It must then
            // equal the row's id exactly, so "07" would not match.
            if (data.getHonorary_title_id().equals(honorraryList.get(i).honoraryTitleId + "")) {
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.OVAL);
                shape.setColor(Color.parseColor("#ffffff"));
                im_head.setBackground(shape);

                // Clears the greyscale filter that a recycled holder may still carry from a locked
                // row.
                im_headbg.setColorFilter(null);

                ImgLoader.display(data.getIcon(), im_headbg);

                im_lock.setVisibility(View.GONE);

                // clickPos of -1 means nothing has been tapped yet, so the highlight falls back to
                // the title the user currently wears.
                if(clickPos!=-1){
                    if(position==clickPos){
                        fl_item.setBackgroundResource(R.mipmap.im_honor_selected);
                    }else{
                        fl_item.setBackground(null);
                    }
                }else{
                    L.d("honorTitleId",App.getInstance().getUserBean().honorTitleId+" "+list.get(position).getHonorary_title_id());
                    if(list.get(position).getHonorary_title_id().equals(App.getInstance().getUserBean().honorId)){
                        fl_item.setBackgroundResource(R.mipmap.im_honor_selected);
                    }else{
                        fl_item.setBackground(null);
                    }
                }

                // Returns early so the locked styling below applies only when no owned id matched.
                return;
            }
        }

        // honor not owned: grey, locked
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(Color.parseColor("#4F4444"));
        im_head.setBackground(shape);

        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 turns the icon fully grey.
        cm.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
        im_headbg.setColorFilter(filter);
        ImgLoader.display(data.getIcon(), im_headbg);

        im_lock.setVisibility(View.VISIBLE);
    }

}
