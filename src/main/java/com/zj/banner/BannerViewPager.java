/*
 * Shows a carousel of images from URL strings inside a RelativeLayout, with optional dot
 * indicators, an optional external MagicIndicator and timed auto-advance. Callers chain
 * builder-style calls: initBanner must come first, because it inflates the layout and creates the
 * pager and adapter that the add methods use, and finishConfig attaches the inflated view. The
 * code treats pager positions as padded by one copy on each side, so the page callbacks turn a raw
 * position into an image index. That index drives the dots and the external indicator, and the raw
 * position drives the jump from an end copy back to the matching real page. Auto-play posts a
 * Runnable on a Handler; a touch or detaching from the window pauses it.
 */
package com.zj.banner;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.zj.banner.adapter.BannerImageAdapter;
import com.zj.banner.transformer.BannerPageTransformer;
import com.zj.banner.BannerScroller;

public class BannerViewPager extends RelativeLayout implements ViewPager.OnPageChangeListener {

    /**
     * Inner pager taken from the inflated layout; it is a different class with the same simple
     * name, hence the fully qualified type.
     */
    private com.zj.banner.view.BannerViewPager viewPager;
    private LinearLayout indicatorLayout;
    private Activity activity;
    private List<String> imageUrls;
    /**
     * One dot per image, indexed by image index; only addPoint fills it, and setImageBackground
     * reads it only when hasPoints is true.
     */
    private ImageView[] pointViews;
    private OnBannerClickListener bannerListener;
    private BannerImageAdapter adapter;
    private boolean autoPlay = true;//是否自动轮播
    /**
     * Image index from 0 to size-1, derived from the pager position by the page callbacks.
     */
    private int currentIndex = 0;//当前页
    /**
     * Position 0 holds the last image, so position 1 is the first real image.
     */
    private int startItem = 1;//开始位置
    /**
     * Raw pager position; 0 and size+1 are the end copies that onPageScrollStateChanged jumps away
     * from.
     */
    private int currentPosition = 1;//viewPager中的真实位置
    private long lastEventTime = 0L;
    private long lastTickTime = 0L;
    /**
     * Created only by addStartTimer, before the task that posts on it.
     */
    private Handler handler = null;
    private AutoPlayTask autoPlayTask = null;

    private int intervalMillis = 5000;//轮播时间间隔

    private MagicIndicator magicIndicator;//外部的指示器，同步页面事件

    public BannerViewPager(Context context) {
        super(context);
    }

    private View rootView;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor keeps the context as the Activity used for inflating, creating
        // views and reading density, so the context must be an Activity or the cast throws
        // ClassCastException.
        activity = (Activity) context;
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 反射获取viewPager的属性，获取之后可以对其进行修改
     */
    private void initViewPagerScroll() {
        // Swaps ViewPager's private scroller field for a BannerScroller given a duration of 800,
        // which sets how long animated page changes take; any reflection error is only logged and
        // the default scroller stays.
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            BannerScroller scroller = new BannerScroller(viewPager.getContext());
            scroller.setDuration(800);
            mScroller.set(viewPager, scroller);
        } catch (Exception e) {
            Log.e("initViewPagerScroll", e.getMessage());
        }
    }

    /**
     * 初始化
     *
     * @param imageUrls
     * @return
     */
    public BannerViewPager initBanner(List<String> imageUrls, boolean isLoop) {
        this.imageUrls = imageUrls;
        // Inflated without a parent, so nothing shows until finishConfig adds it.
        rootView = LayoutInflater.from(activity).inflate(R.layout.banner_view_layout, null);
        viewPager = (com.zj.banner.view.BannerViewPager) rootView.findViewById(R.id.viewPager);
        initViewPagerScroll();
        indicatorLayout = (LinearLayout) rootView.findViewById(R.id.lineIndicator);

        adapter = new BannerImageAdapter(this.imageUrls, activity);
        adapter.setOnClickImagesListener(new BannerImageAdapter.OnClickImagesListener() {
            @Override
            public void onImagesClick(int position) {
                // bannerListener is read at click time, so addBannerListener may be called after
                // initBanner.
                if (bannerListener != null) {
                    bannerListener.onBannerClick(position);
                }
            }
        });
        viewPager.setAdapter(adapter);
        // Without isLoop no transformer is set, but the padded positions and end jumps still
        // apply.
        if (isLoop) {
            //循环
            viewPager.setPageTransformer(true, new BannerPageTransformer());
        }
        // Starting at 1 shows the first image and leaves the copy at 0 reachable by swiping back.
        viewPager.setCurrentItem(startItem);
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(this);
        return this;
    }

    public BannerViewPager initBanner(List<String> imageUrls, boolean isLoop, float offsetPercent) {
        this.imageUrls = imageUrls;
        rootView = LayoutInflater.from(activity).inflate(R.layout.banner_view_layout, null);
        viewPager = (com.zj.banner.view.BannerViewPager) rootView.findViewById(R.id.viewPager);
        initViewPagerScroll();
        indicatorLayout = (LinearLayout) rootView.findViewById(R.id.lineIndicator);

        adapter = new BannerImageAdapter(this.imageUrls, activity);
        adapter.setOnClickImagesListener(new BannerImageAdapter.OnClickImagesListener() {
            @Override
            public void onImagesClick(int position) {
                if (bannerListener != null) {
                    bannerListener.onBannerClick(position);
                }
            }
        });
        viewPager.setAdapter(adapter);
        if (isLoop) {
            //循环
            viewPager.setPageTransformer(true, new BannerPageTransformer(offsetPercent));
        }
        viewPager.setCurrentItem(startItem);
        // Keeps two pages alive on each side, one fewer than the other overload.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(this);
        return this;
    }

    /**
     * 给viewpager左右添加margin
     *
     * @param pageMargin
     * @param padding
     * @return
     */
    public BannerViewPager addPageMargin(int pageMargin, int padding) {
        // Both values are in dp and go through dip2px; the padding applies to left and right only.
        viewPager.setPageMargin(dip2px(pageMargin));
        viewPager.setPadding(dip2px(padding), 0, dip2px(padding), 0);
        return this;
    }

    private int indicatorSelectedRes;
    private int indicatorUnselectedRes;
    private boolean hasPoints = false;

    /**
     * 指示器，使用已设置的选中/未选中资源
     *
     * @param padding
     * @return
     */
    public BannerViewPager addPoint(int padding) {
        // Needs initBanner first for imageUrls and indicatorLayout, and draws with the resource
        // ids stored by an earlier three-argument call.
        hasPoints = true;
        pointViews = new ImageView[imageUrls.size()];
        for (int i = 0; i < imageUrls.size(); i++) {
            ImageView ivPoint = new ImageView(activity);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Half the gap on each side makes neighbouring dots sit a full gap apart: padding 10
            // at density 3 gives 30 px, 15 per side.
            lp.setMargins(dip2px(padding) / 2, 0, dip2px(padding) / 2, 0);
            ivPoint.setLayoutParams(lp);

            if (i == currentIndex) {
                ivPoint.setImageResource(indicatorSelectedRes);
            } else {
                ivPoint.setImageResource(indicatorUnselectedRes);
            }
            pointViews[i] = ivPoint;
            indicatorLayout.addView(ivPoint);
        }
        return this;
    }

    /**
     * 指示器
     *
     * @param padding
     * @return
     */
    public BannerViewPager addPoint(int padding, int selectRes, int unselectRes) {
        hasPoints = true;
        // Stored so setImageBackground and the one-argument overload use the same images.
        this.indicatorSelectedRes = selectRes;
        this.indicatorUnselectedRes = unselectRes;
        pointViews = new ImageView[imageUrls.size()];
        for (int i = 0; i < imageUrls.size(); i++) {
            ImageView ivPoint = new ImageView(activity);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(dip2px(padding) / 2, 0, dip2px(padding) / 2, 0);
            ivPoint.setLayoutParams(lp);

            if (i == currentIndex) {
                ivPoint.setImageResource(this.indicatorSelectedRes);
            } else {
                ivPoint.setImageResource(this.indicatorUnselectedRes);
            }
            pointViews[i] = ivPoint;
            indicatorLayout.addView(ivPoint);
        }
        return this;
    }

    /**
     * 指示点向下偏移
     *
     * @param bottom
     * @return
     */
    public BannerViewPager addPointBottom(int bottom) {
        indicatorLayout.setPadding(0, 0, 0, dip2px(bottom));
        return this;
    }

    /**
     * 圆角处理
     *
     * @param roundCorners
     * @return
     */
    public BannerViewPager addRoundCorners(int roundCorners) {
        // Passed straight to the adapter, so initBanner must run first.
        adapter.setmRoundCorners(roundCorners);
        return this;
    }

    /**
     * 设置默认图片
     *
     * @param resId
     * @return
     */
    public BannerViewPager addDefaultImg(int resId) {
        adapter.setDefaultImg(resId);
        return this;
    }

    /**
     * Once set, the indicator gets every page callback with image indices rather than raw pager
     * positions.
     */
    public BannerViewPager setMaginIndicator(MagicIndicator magicIndicator) {
        this.magicIndicator = magicIndicator;
        return this;
    }

    /**
     * 开启定时器,传入毫秒-表示轮播时间间隔
     *
     * @param time
     */
    public BannerViewPager addStartTimer(int time) {
        // Reusing the handler and task keeps repeated calls from stacking posts; if the task is
        // already running, the new interval takes effect from the next tick.
        intervalMillis = time;
        autoPlay = true;
        if (handler == null)
            handler = new Handler();
        if (autoPlayTask == null) {
            autoPlayTask = new AutoPlayTask();
        }
        autoPlayTask.start();
        return this;
    }

    /**
     * 停止轮播
     */
    public void stopTimer() {
        // Clearing autoPlay also keeps a touch release or reattachment from restarting playback
        // until addStartTimer runs again.
        autoPlay = false;
        if (autoPlayTask != null) {
            autoPlayTask.stop();
        }
    }

    public BannerViewPager addBannerListener(OnBannerClickListener bannerListener) {
        this.bannerListener = bannerListener;
        return this;
    }

    public BannerViewPager finishConfig() {
        // Until this runs, nothing from the inflated layout is on screen.
        addView(rootView);
        return this;
    }

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

    public int dip2px(float dipValue) {
        // Rounds to the nearest pixel: 8 dp at density 2.0 gives 8*2+0.5 = 16.5, truncated to 16.
        final float scale = activity.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5F);
    }

    /**
     * 解决手动滑动与自动轮播的冲突
     * 1.手动滑动之时，取消计时器
     * 2.手动取消时，重新开始
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 如果自动播放
        if (autoPlay) {
            int action = event.getAction();
            switch (action) {
                // Release, cancel or outside restart the timer, which then waits a full interval
                // before the next advance.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                case MotionEvent.ACTION_UP:
                    // 开始自动轮播
                    startAutoPlay();
                    break;
                // 当有触摸事件,并且为手动时,停止自动轮播
                case MotionEvent.ACTION_DOWN:
                    // A press pauses auto-play so the timer does not move the page under the
                    // finger.
                    stopAutoPlay();
                    break;
            }
        }
        // The event is always passed on, so the pager still handles the swipe.
        return super.dispatchTouchEvent(event);
    }

    public void startAutoPlay() {
        // Does nothing until addStartTimer has created the task.
        if (autoPlayTask != null) autoPlayTask.start();

    }

    public void stopAutoPlay() {
        if (autoPlayTask != null) autoPlayTask.stop();
    }


    @Override
    public void onPageScrollStateChanged(int state) {
        // magicIndicator is optional, so page events are forwarded only when one has been set.
        if (magicIndicator != null) magicIndicator.onPageScrollStateChanged(state);
        //手动停留在第一页和最后一页的时候切换到对应的位置
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            Log.d("onPageScrollState", state + "");
            // With 3 images, settling on copy 0 jumps to 3, the real last image, and settling on 4
            // jumps to 1, both without animation.
            if (currentPosition == 0) {
                viewPager.setCurrentItem(imageUrls.size(), false);
            } else if (currentPosition == imageUrls.size() + 1) {
                viewPager.setCurrentItem(1, false);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int start = 0;
        Log.d("onPageScrolled", position + " ");
        Log.d("currentIndex", currentIndex + "");
        // With 3 images: position 0 maps to index 2, position 4 to index 0, position 2 to index 1.
        if (position == 0) {
            currentIndex = imageUrls.size() - 1;
        } else if (position == imageUrls.size() + 1) {
            currentIndex = start;
        } else {
            currentIndex = position - 1;
        }
        if (magicIndicator != null) magicIndicator.onPageScrolled(currentIndex, positionOffset, positionOffsetPixels);

    }

    @Override
    public void onPageSelected(int position) {
        // Only this callback updates currentPosition, which the timer step and the idle jump rely
        // on.
        currentPosition = position;
        int start = 0;
        if (position == 0) {
            currentIndex = imageUrls.size() - 1;
        } else if (position == imageUrls.size() + 1) {
            currentIndex = start;
        } else {
            currentIndex = position - 1;
        }
        setImageBackground(currentIndex);
        Log.d("onPageSelected", currentIndex + "");
        if (magicIndicator != null) magicIndicator.onPageSelected(currentIndex);
    }


    /**
     * 设置选中的tip的背景
     *
     * @param currentIndex
     */
    private void setImageBackground(int currentIndex) {
        // Skipped when addPoint never ran, because pointViews is then unset.
        if (hasPoints) {
            for (int i = 0; i < pointViews.length; i++) {
                if (i == currentIndex) {
                    pointViews[i].setImageResource(this.indicatorSelectedRes);
                } else {
                    pointViews[i].setImageResource(this.indicatorUnselectedRes);
                }
            }
        }
    }

    /**
     * 轮播任务
     */
    private class AutoPlayTask implements Runnable {
        /**
         * Guards start and stop so at most one post of this Runnable is pending.
         */
        boolean running = false;//是否进行中--默认是false

        @Override
        public void run() {
            if (running) {
                //轮播下一个
                viewPager.setCurrentItem(currentPosition + 1);
                setImageBackground(currentIndex);
                // Reposts itself, so playback continues until stop removes the callback.
                handler.postDelayed(this, intervalMillis);
            }
        }

        //开始
        public void start() {
            if (!running) {
                running = true;
                // Clears any pending post first so only one stays queued.
                handler.removeCallbacks(this);
                handler.postDelayed(this, intervalMillis);
            }
        }

        //停止
        public void stop() {
            if (running) {
                handler.removeCallbacks(this);
                running = false;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only when auto-play is on and a task already exists.
        if (autoPlay) startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping first keeps the Handler from advancing a pager that is no longer shown.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    public ViewPager getmViewPager() {
        return viewPager;
    }
}
