/*
 * Shows honor titles, each as an icon over a round background. A title the user does not own (has
 * other than 1) is greyed and marked with a lock. A title whose decoration is 1 gets the selected
 * frame. Clicking an owned title parses its id and asks the hosting HonoryNewListActivity to wear
 * it with type 1, while clicking a locked one only shows a toast. Each visual property set in one
 * case is reset in the other, because RecyclerView reuses holders across positions.
 */
package com.calrenix.wawa.adapter.honorytitle;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.HonoryNewListActivity;
import com.calrenix.wawa.bean.honortitle.HonorTitleBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HonoryTitleListAdapter extends RecyclerView.Adapter<HonoryTitleListAdapter.HonoryTitleListVH> {

    private Context mContext;
    private List<HonorTitleBean> mList;

    public HonoryTitleListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Stores the caller's list and redraws every row. A null list gives zero rows.
     */
    public void setList(List<HonorTitleBean> list) {
        this.mList = list;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull HonoryTitleListVH holder, int position) {

        // A new listener is set on every bind and replaces the one left from the holder's previous
        // position. It reads the position captured at this bind.
        holder.itemView.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                // Only owned titles (has == 1) go on. Any other value shows the lock message and
                // stops.
                if (mList.get(position).has == 1) {
                } else {
                    ToastUtil.show(mContext.getString(R.string.honor_lock_tips));
                    return;
                }

                // A null or empty id becomes 0, and any other id must be a decimal integer, or
                // parseInt throws NumberFormatException; for example, "12" gives 12. The result
                // goes to the hosting activity, so mContext must be a HonoryNewListActivity or the
                // cast fails.
                int honoryId = !TextUtils.isEmpty(mList.get(position).honoraryTitleId) ? Integer.parseInt(mList.get(position).honoraryTitleId) : 0;

                ((HonoryNewListActivity) mContext).wearHonorIcon(1, honoryId, mList.get(position).icon);
            }
        });

        if (mList.get(position).has == 1) {
            GradientDrawable drawable = new GradientDrawable();
            //画成圆形背景
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(Color.parseColor("#ffffff"));
            holder.imHead.setBackground(drawable);
            // Clears any grey filter that a reused holder may still carry from a locked title.
            holder.imHeadbg.setColorFilter(null);
            ImgLoader.display(mList.get(position).icon, holder.imHeadbg);
            // Hidden explicitly because a recycled holder may have shown the lock for another
            // position.
            holder.imLock.setVisibility(View.GONE);
        } else {
            //画圆形背景
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(Color.parseColor("#4F4444"));
            holder.imHead.setBackground(drawable);

            //图标灰度显示
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);//饱和度 0为灰色
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            // The filter stays on the view, so the icon loaded next is drawn grey. The owned
            // branch removes it again.
            holder.imHeadbg.setColorFilter(filter);

            ImgLoader.display(mList.get(position).icon, holder.imHeadbg);
            holder.imLock.setVisibility(View.VISIBLE);
        }

        // Unlike the noble and PK adapters, this adapter applies the highlight whether or not the
        // title is owned.
        if (mList.get(position).decoration == 1) {//选中
            holder.flItem.setBackgroundResource(R.mipmap.im_honor_selected);
        } else {
            // Null removes any selected frame a recycled holder still shows.
            holder.flItem.setBackground(null);
        }
    }

    @NonNull
    @Override
    public HonoryTitleListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.honorlist_item_lay, parent, false);

        return new HonoryTitleListVH(view);
    }

    public static class HonoryTitleListVH extends RecyclerView.ViewHolder {
        private final FrameLayout flItem;
        private final RoundedImageView imHead;
        private final ImageView imHeadbg;
        private final ImageView imLock;

        public HonoryTitleListVH(@NonNull View itemView) {
            super(itemView);
            this.flItem = (FrameLayout) itemView.findViewById(R.id.fl_item);
            this.imHead = (RoundedImageView) itemView.findViewById(R.id.im_head);
            this.imHeadbg = (ImageView) itemView.findViewById(R.id.im_headbg);
            this.imLock = (ImageView) itemView.findViewById(R.id.im_lock);
        }
    }
}
