/*
 * Shows PK titles, each as an icon over a round background. Owned titles (has == 1) appear in
 * colour with no lock, and get the selected frame when decoration is 1. Titles that are not owned
 * are greyed, locked and never framed. Clicking an owned title asks the hosting
 * HonoryNewListActivity to wear it with type 2, and clicking a locked one only shows a toast. Both
 * branches reset the background, filter and lock state, because RecyclerView passes reused holders
 * from other positions to onBindViewHolder.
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

public class PKTitleListAdapter extends RecyclerView.Adapter<PKTitleListAdapter.PKTitleVH> {

    private Context mContext;
    /**
     * Null until setList is called. While it is null, getItemCount gives 0.
     */
    private List<HonorTitleBean> mList;

    public PKTitleListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Keeps the caller's list itself and redraws all rows through notifyDataSetChanged.
     */
    public void setList(List<HonorTitleBean> list) {
        this.mList = list;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PKTitleVH holder, int position) {

        // Replaces any listener left from the holder's previous position. The position used is the
        // one captured at this bind.
        holder.itemView.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                // Only owned titles (has == 1) pass this check. After it, a null or empty id
                // becomes 0, and any other id must be a decimal integer, or parseInt throws; for
                // example, "7" gives 7. The call then casts mContext to HonoryNewListActivity, so
                // the adapter must be created with that activity.
                if (mList.get(position).has == 1) {
                } else {
                    ToastUtil.show(mContext.getString(R.string.honor_lock_tips));
                    return;
                }

                //穿戴
                //2代表PK称号
                int honoryId = !TextUtils.isEmpty(mList.get(position).honoraryTitleId)
                        ? Integer.parseInt(mList.get(position).honoraryTitleId) : 0;

                ((HonoryNewListActivity) mContext).wearHonorIcon(2, honoryId, mList.get(position).icon);
            }
        });

        // For owned titles, the white round backing, the cleared colour filter and the hidden lock
        // are all set again, since the holder may last have shown a locked title.
        if (mList.get(position).has == 1) {
            GradientDrawable drawable = new GradientDrawable();
            //画成圆形背景
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(Color.parseColor("#ffffff"));
            holder.imHead.setBackground(drawable);
            holder.imHeadbg.setColorFilter(null);
            ImgLoader.display(mList.get(position).icon, holder.imHeadbg);
            holder.imLock.setVisibility(View.GONE);

            // The selected frame appears only for owned titles. The locked branch always clears
            // it, whatever decoration says.
            if (mList.get(position).decoration == 1) {//选中
                holder.flItem.setBackgroundResource(R.mipmap.im_honor_selected);
            } else {
                holder.flItem.setBackground(null);
            }
        } else {
            //扫白背景
            holder.flItem.setBackground(null);

            //画圆形背景
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(Color.parseColor("#4F4444"));
            // The dark round backing sits behind the greyed icon.
            holder.imHead.setBackground(drawable);

            //图标灰度显示
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);//饱和度 0为灰色
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            // The filter stays on the view, so the icon loaded below is drawn in greyscale.
            holder.imHeadbg.setColorFilter(filter);

            ImgLoader.display(mList.get(position).icon, holder.imHeadbg);
            // Shown here and hidden in the owned branch, so a reused row never keeps the wrong
            // lock state.
            holder.imLock.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public PKTitleVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.honorlist_item_lay, parent, false);

        return new PKTitleVH(view);
    }

    /**
     * Declared static, so it holds no adapter reference. Its views are looked up once per inflated
     * row.
     */
    public static class PKTitleVH extends RecyclerView.ViewHolder {
        private final FrameLayout flItem;
        private final RoundedImageView imHead;
        private final ImageView imHeadbg;
        private final ImageView imLock;

        public PKTitleVH(@NonNull View itemView) {
            super(itemView);
            this.flItem = (FrameLayout) itemView.findViewById(R.id.fl_item);
            this.imHead = (RoundedImageView) itemView.findViewById(R.id.im_head);
            this.imHeadbg = (ImageView) itemView.findViewById(R.id.im_headbg);
            this.imLock = (ImageView) itemView.findViewById(R.id.im_lock);
        }
    }
}
