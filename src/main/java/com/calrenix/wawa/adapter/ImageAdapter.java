/*
 * Shows a list of image URLs as banner cards with rounded corners and a placeholder, and reports
 * the tapped position to an optional callback.
 */
package com.calrenix.wawa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.NoMultiClickListener;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> bannerLists;
    private Context context;

    /**
     * Stays null until setItemImgCallBack is called; taps are ignored until then.
     */
    private ItemImgCallBack itemImgCallBack = null;

    public interface ItemImgCallBack {
        void onItemClick(int position);
    }

    public void setItemImgCallBack(ItemImgCallBack itemImgCallBack) {
        this.itemImgCallBack = itemImgCallBack;
    }

    public ImageAdapter(Context context, List<String> list) {
        this.context = context;
        this.bannerLists = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as no items, so the adapter can be built before data arrives.
        if (bannerLists == null) {
            return 0;
        }
        return bannerLists.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.home_banner_item_lay, parent, false);
        ImageViewHolder holder = new ImageViewHolder(inflate);
        return holder;
    }

    private class ImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView imBanner;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imBanner = itemView.findViewById(R.id.im_item_banner);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns an ImageViewHolder.
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        ImgLoader.displayWithCornors(bannerLists.get(position), 5, imageViewHolder.imBanner, R.mipmap.bg_home_placeholder2);
        // The listener is replaced on every bind and captures that bind's position, so a tap
        // reports the position the row had when it was last bound.
        holder.itemView.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (null != itemImgCallBack) {
                    itemImgCallBack.onItemClick(position);
                }
            }
        });
    }
}
