/*
 * Shows a looping, self-advancing row of images in a ViewPager, with a row of dots laid over its
 * bottom edge. start turns the current image list into pager pages through the inner adapter,
 * rebuilds the dots and schedules a main-thread task that moves one page forward each delay
 * interval. Page changes come back through onPageSelected, which repaints the dots from the image
 * index, and through onPageScrollStateChanged, which moves off a copy page once scrolling stops.
 * Touches, attaching and detaching pause and resume that task. The setters only store values and
 * rebuild nothing themselves.
 */
package com.zj.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zj.banner.listener.OnBannerListener;
import com.zj.banner.loader.ImageLoader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 自动轮播的图片 Banner。Usage: setImageLoader, setDelayTime, setBannerStyle, setOnBannerListener,
 * then setImages and start. The pager holds a copy of the last image before the first and of the
 * first after the last, and jumps between them when it comes to rest, so it loops both ways.
 * Attributes: delay_time (ms), is_auto_play, scroll_time (ms), indicator_width, indicator_height,
 * indicator_margin, indicator_drawable_selected, indicator_drawable_unselected.
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicatorLayout;
    /**
     * Uses the main looper, so the auto-play task runs on the UI thread, where the pager may be
     * changed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds its own copy of the caller's list, refilled by setImages; mCount mirrors its size.
     */
    private final List<Object> mImageUrls = new ArrayList<>();
    /**
     * One dot per image, in the same order as mImageUrls; empty when the dots are hidden.
     */
    private final List<ImageView> mIndicatorViews = new ArrayList<>();
    private ImageLoader mImageLoader;
    private OnBannerListener mListener;
    private int mBannerStyle = CIRCLE_INDICATOR;
    private int mDelayTime;
    private boolean mAutoPlay;
    private int mIndicatorWidth;
    private int mIndicatorHeight;
    private int mIndicatorMargin;
    /**
     * Drawable resource ids for the dots; 0 falls back to a drawn oval.
     */
    private int mSelectedRes;
    private int mUnselectedRes;
    private int mCount;
    /**
     * Last selected pager position, including the copy pages 0 and mCount + 1.
     */
    private int mCurrentItem;
    /**
     * Set by the first start; until then, attaching and touches do not begin auto play.
     */
    private boolean mStarted;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (mCount > 1 && mAutoPlay) {
                // Moves one page on with animation and re-posts itself, so it keeps running until
                // it is removed or until looping no longer applies; a move onto the copy after the
                // last image is undone by onPageScrollStateChanged once the page settles.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                mHandler.postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        // Defaults are 2000 ms between pages, auto play on and 800 ms per page change; dots
        // default to 6 dp with 4 dp side margins, converted with the screen density, so 6 dp at
        // density 3.0 is 18 px.
        mDelayTime = ta.getInt(R.styleable.Banner_delay_time, 2000);
        mAutoPlay = ta.getBoolean(R.styleable.Banner_is_auto_play, true);
        int scrollTime = ta.getInt(R.styleable.Banner_scroll_time, 800);
        mIndicatorWidth = ta.getDimensionPixelSize(R.styleable.Banner_indicator_width, (int) (6 * density));
        mIndicatorHeight = ta.getDimensionPixelSize(R.styleable.Banner_indicator_height, (int) (6 * density));
        mIndicatorMargin = ta.getDimensionPixelSize(R.styleable.Banner_indicator_margin, (int) (4 * density));
        mSelectedRes = ta.getResourceId(R.styleable.Banner_indicator_drawable_selected, 0);
        mUnselectedRes = ta.getResourceId(R.styleable.Banner_indicator_drawable_unselected, 0);
        ta.recycle();

        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // This needs mViewPager to exist, so it comes after the pager is created.
        setScrollTime(scrollTime);

        mIndicatorLayout = new LinearLayout(context);
        mIndicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        mIndicatorLayout.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        lp.bottomMargin = (int) (10 * density);
        // Added after the pager, so the FrameLayout draws the dots on top of the images, 10 dp
        // above the bottom edge.
        addView(mIndicatorLayout, lp);
    }

    /**
     * ViewPager keeps its scroller private; it is replaced so that a page change takes time ms.
     */
    private void setScrollTime(int time) {
        try {
            // Looks the field up by name, so this depends on ViewPager's internal field name.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            BannerScroller scroller = new BannerScroller(mViewPager.getContext());
            scroller.setDuration(time);
            field.set(mViewPager, scroller);
        } catch (Exception e) {
            // The pager keeps its own scroller and default duration.
        }
    }

    public Banner setImages(List<?> imageUrls) {
        mImageUrls.clear();
        // A null list is treated as an empty one.
        if (imageUrls != null) {
            mImageUrls.addAll(imageUrls);
        }
        mCount = mImageUrls.size();
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    /**
     * @param delayTime 轮播间隔（毫秒）
     */
    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    /**
     * @param bannerStyle NOT_INDICATOR or CIRCLE_INDICATOR
     */
    public Banner setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Builds the pages from the images given so far and starts auto play. Call again after new
     * images.
     */
    public Banner start() {
        // Cancels a pending step so it cannot fire while the pages are rebuilt.
        stopAutoPlay();
        initIndicator();
        // The listener is removed before the new adapter and start page are set, so those changes
        // do not reach onPageSelected, and it is added back once, so repeated starts never
        // register it twice.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.setAdapter(new BannerPagerAdapter());
        // With copies, two pages on each side of the current one stay built; with one image or
        // none the limit stays at 1.
        mViewPager.setOffscreenPageLimit(mCount > 1 ? 2 : 1);
        // Page 1 is the first real image, and its index 0 matches the dot that initIndicator marks
        // as selected; with one image or none there are no copies, so page 0 is used.
        mCurrentItem = mCount > 1 ? 1 : 0;
        mViewPager.setCurrentItem(mCurrentItem, false);
        mViewPager.addOnPageChangeListener(this);
        mStarted = true;
        startAutoPlay();
        return this;
    }

    private void startAutoPlay() {
        // Removing first keeps at most one pending step, however often this is called.
        mHandler.removeCallbacks(mAutoPlayTask);
        if (mStarted && mAutoPlay && mCount > 1) {
            mHandler.postDelayed(mAutoPlayTask, mDelayTime);
        }
    }

    private void stopAutoPlay() {
        mHandler.removeCallbacks(mAutoPlayTask);
    }

    private void initIndicator() {
        mIndicatorLayout.removeAllViews();
        mIndicatorViews.clear();
        // Dots are built only for the circle style with at least two images; otherwise the row is
        // hidden.
        if (mBannerStyle != CIRCLE_INDICATOR || mCount <= 1) {
            mIndicatorLayout.setVisibility(GONE);
            return;
        }
        mIndicatorLayout.setVisibility(VISIBLE);
        for (int i = 0; i < mCount; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mIndicatorWidth, mIndicatorHeight);
            lp.leftMargin = mIndicatorMargin;
            lp.rightMargin = mIndicatorMargin;
            dot.setImageDrawable(indicatorDrawable(i == 0));
            mIndicatorLayout.addView(dot, lp);
            mIndicatorViews.add(dot);
        }
    }

    private Drawable indicatorDrawable(boolean selected) {
        int res = selected ? mSelectedRes : mUnselectedRes;
        if (res != 0) {
            return ContextCompat.getDrawable(getContext(), res);
        }
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(selected ? 0xffffffff : 0x88ffffff);
        return dot;
    }

    /**
     * Pager position to image index: 0 is the copy of the last image, count + 1 the copy of the
     * first.
     */
    private int toRealPosition(int position) {
        // With one image or none there are no copy pages, so every position maps to 0.
        if (mCount <= 1) {
            return 0;
        }
        // Example with 3 images (pages 0 to 4): page 0 gives -1 % 3 = -1, which the correction
        // turns into 2; page 4 gives 0, and page 2 gives 1. Java's % keeps the sign of the
        // dividend, hence the correction.
        int real = (position - 1) % mCount;
        if (real < 0) {
            real += mCount;
        }
        return real;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger on the banner pauses auto play; lifting it starts a full interval again.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAutoPlay();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                startAutoPlay();
                break;
        }
        // The event is still passed on, so scrolling and clicks work as usual.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes auto play when the view returns to a window, but only once start has run.
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The handler belongs to the main looper, not to this view, so without this the task would
        // keep paging a detached view.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Stores copy positions too, so the idle check below can recognise them.
        mCurrentItem = position;
        int real = toRealPosition(position);
        // Repaints every dot; on a copy page the dot of the image it copies is lit, so the dots
        // are already right before the jump.
        for (int i = 0; i < mIndicatorViews.size(); i++) {
            mIndicatorViews.get(i).setImageDrawable(indicatorDrawable(i == real));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // At rest on a copy, jump without animation to the image it copies.
        if (state == ViewPager.SCROLL_STATE_IDLE && mCount > 1) {
            if (mCurrentItem == 0) {
                // Example with 3 images: resting on page 0 jumps to page 3, and resting on page 4
                // jumps to page 1. Both pairs show the same image, and the jump calls
                // onPageSelected again, which updates mCurrentItem.
                mViewPager.setCurrentItem(mCount, false);
            } else if (mCurrentItem == mCount + 1) {
                mViewPager.setCurrentItem(1, false);
            }
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The two extra copy pages exist only when looping; one image gets a single page, and
            // an empty list gets none.
            return mCount > 1 ? mCount + 2 : mCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A copy page loads, and reports on click, the same image index as the image it
            // copies.
            final int real = toRealPosition(position);
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Without a loader the page stays empty but is still clickable.
            if (mImageLoader != null) {
                mImageLoader.displayImage(getContext(), mImageUrls.get(real), imageView);
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.OnBannerClick(real);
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
}
