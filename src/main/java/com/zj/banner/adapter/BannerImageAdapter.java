/*
 * Builds one ImageView per pager page and loads the mapped image into it with Glide,
 * center-cropped, with optional rounded corners and an optional placeholder. toRealPosition turns
 * a page number into the image index that instantiateItem loads and that the click listener
 * reports. getCount adds the two copy pages. The adapter itself never changes the current page.
 */
package com.zj.banner.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * BannerViewPager 的图片适配器。Page 0 repeats the last image and page size + 1 the first, so the
 * pager can jump between them and loop; clicks report the image index.
 */
public class BannerImageAdapter extends PagerAdapter {

    /**
     * Held as passed in; getCount treats null as empty.
     */
    private final List<String> imageUrls;
    private final Activity activity;
    private OnClickImagesListener onClickImagesListener;
    /**
     * 0 or less means square corners; a defaultImg of 0 means no placeholder.
     */
    private int mRoundCorners;
    private int defaultImg;

    public BannerImageAdapter(List<String> imageUrls, Activity activity) {
        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    public void setOnClickImagesListener(OnClickImagesListener onClickImagesListener) {
        this.onClickImagesListener = onClickImagesListener;
    }

    /**
     * @param roundCorners 圆角（像素）
     */
    public void setmRoundCorners(int roundCorners) {
        mRoundCorners = roundCorners;
    }

    /**
     * @param resId 加载中和加载失败时显示的图片
     */
    public void setDefaultImg(int resId) {
        defaultImg = resId;
    }

    private int toRealPosition(int position) {
        int size = imageUrls.size();
        // Example with 3 images (pages 0 to 4): page 0 gives 2, page 4 gives 0, and page 2 gives
        // 1.
        if (position == 0) {
            return size - 1;
        } else if (position == size + 1) {
            return 0;
        }
        return position - 1;
    }

    @Override
    public int getCount() {
        // A null or empty list yields no pages, so toRealPosition is not asked to map against an
        // empty list; a single image still gets three pages.
        return imageUrls == null || imageUrls.isEmpty() ? 0 : imageUrls.size() + 2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final int real = toRealPosition(position);
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // CenterCrop runs before RoundedCorners, so the corners are cut from the already cropped
        // picture.
        RequestOptions options = mRoundCorners > 0
                ? new RequestOptions().transform(new CenterCrop(), new RoundedCorners(mRoundCorners))
                : new RequestOptions().centerCrop();
        if (defaultImg != 0) {
            // The same image is shown while loading and when loading fails.
            options = options.placeholder(defaultImg).error(defaultImg);
        }
        // Glide.with(activity) ties the request to the activity's lifecycle.
        Glide.with(activity).load(imageUrls.get(real)).apply(options).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickImagesListener != null) {
                    // Reports the image index, so a copy page reports the same index as the image
                    // it repeats.
                    onClickImagesListener.onImagesClick(real);
                }
            }
        });
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public interface OnClickImagesListener {
        void onImagesClick(int position);
    }
}
