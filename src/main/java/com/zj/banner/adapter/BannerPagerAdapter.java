/*
 * Supplies the pages of a CarouselViewPager and relays its page events to a MagicIndicator. The
 * constructor registers an adapter-change listener and a page-change listener on the pager. Both
 * check first that this adapter is the one the pager now holds, so several adapters built for the
 * same pager do not act on each other's events. The adapter therefore has to be constructed before
 * it is passed to setAdapter, or the jump to the middle is missed. Each page is an ImageView
 * loaded with Glide and mapped to an image index by toRealPosition.
 */
package com.zj.banner.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zj.banner.listener.OnBannerListener;
import com.zj.banner.view.CarouselViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.List;

/**
 * 首页轮播的无限循环适配器。With more than one image the pager gets a very large page count and is
 * put in its middle when this adapter is set, so it scrolls either way for good; page p shows image
 * p % size. Page events reach the MagicIndicator as image indexes.
 */
public class BannerPagerAdapter extends PagerAdapter {

    private final Activity activity;
    private final List<String> imageUrls;
    private final CarouselViewPager viewPager;
    /**
     * 0 or less gives square corners.
     */
    private int corners;
    private MagicIndicator magicIndicator;
    private OnBannerListener bannerListener;

    public BannerPagerAdapter(Activity activity, List<String> imageUrls, CarouselViewPager viewPager) {
        this.activity = activity;
        this.imageUrls = imageUrls;
        this.viewPager = viewPager;
        viewPager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(@NonNull ViewPager pager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
                // Fires on every setAdapter of the pager, but acts only when this adapter is the
                // new one and has at least two images.
                if (newAdapter == BannerPagerAdapter.this && isLoop()) {
                    int middle = Integer.MAX_VALUE / 2;
                    // Starts at the largest multiple of the image count not above
                    // Integer.MAX_VALUE / 2, so the first page shows image 0; with 4 images,
                    // 1073741823 - 3 = 1073741820.
                    pager.setCurrentItem(middle - middle % size(), false);
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (isCurrent() && magicIndicator != null) {
                    // Positions are turned into image indexes, so the indicator sees values from 0
                    // to size - 1.
                    magicIndicator.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (isCurrent() && magicIndicator != null) {
                    magicIndicator.onPageSelected(toRealPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (isCurrent() && magicIndicator != null) {
                    magicIndicator.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * @param corners 图片圆角（像素），0 为直角
     */
    public void setCorners(int corners) {
        this.corners = corners;
    }

    public void setMagicIndicator(MagicIndicator magicIndicator) {
        this.magicIndicator = magicIndicator;
    }

    /**
     * The listener gets the image index of the tapped page.
     */
    public void addBannerListener(OnBannerListener bannerListener) {
        // Only one listener is held; a later call replaces it.
        this.bannerListener = bannerListener;
    }

    private int size() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    /**
     * Looping needs two or more images; a single image gets one page and no endless count.
     */
    private boolean isLoop() {
        return size() > 1;
    }

    /**
     * The pager may hold another adapter later while these listeners stay registered, so they
     * check this first.
     */
    private boolean isCurrent() {
        return viewPager.getAdapter() == this;
    }

    private int toRealPosition(int position) {
        // Example with 4 images: page 1073741821 gives 1; a null or empty list gives 0 instead of
        // dividing by zero.
        return size() == 0 ? 0 : position % size();
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE pages, combined with the start in the middle, let the user scroll a
        // very long way in either direction.
        return isLoop() ? Integer.MAX_VALUE : size();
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
        if (corners > 0) {
            // The crop is applied before the rounding, so the corners are cut from the cropped
            // picture.
            Glide.with(activity).load(imageUrls.get(real)).transform(new CenterCrop(), new RoundedCorners(corners)).into(imageView);
        } else {
            Glide.with(activity).load(imageUrls.get(real)).centerCrop().into(imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bannerListener != null) {
                    // Reports the image index, not the page number.
                    bannerListener.OnBannerClick(real);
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
}
