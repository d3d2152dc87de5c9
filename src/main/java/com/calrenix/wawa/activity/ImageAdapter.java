/*
 * Creates a fresh ImageView for each page on demand and removes it when the pager drops the page,
 * so no views are reused. The default image is read when a page is built and the listener when a
 * page is clicked, so a default set after a page is built does not reach that page.
 */
package com.calrenix.wawa.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.calrenix.wawa.glide.ImgLoader;
import com.zj.banner.listener.OnBannerListener;

import java.util.List;

/**
 * ViewPager pages for the splash ads: one full-size image per URL, page i showing list item i.
 * A click reports the page index to the listener.
 */
public class ImageAdapter extends PagerAdapter {
    private final Context context;
    private final List<String> imageUrls;
    private int imDefault;
    private OnBannerListener listener;

    public ImageAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    /**
     * @param resId shown while an image loads and when it fails
     */
    public void setImDefault(int resId) {
        imDefault = resId;
    }

    public void setListener(OnBannerListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object is the view itself, so identity is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImgLoader.display(imageUrls.get(position), imageView, imDefault);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // position is captured when the page is built, so the listener gets the index
                    // into imageUrls, e.g. 2 for the third URL.
                    listener.OnBannerClick(position);
                }
            }
        });
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the ImageView returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }
}
