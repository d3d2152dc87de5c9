/*
 * Shows a full-width pop-up that pages through a list of slider images, with a circle indicator
 * that follows the pager and a close button. The caller passes the list with setUrls and a
 * CallBack with setCallBack before the view is built. initView then creates a MainAdPagerAdapter,
 * which builds one ImageView per entry up front. Tapping an image reports its index through
 * onItemClick. Dismissing the dialog reports onCancelEvent, whether the close button or anything
 * else triggered it.
 */
package com.calrenix.wawa.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.SliderBean;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.widget.PreviewViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import com.calrenix.wawa.widget.viewpager.transform.AdPageTransformer;

public class MainPopAdDialog extends BaseDialogFragment {

    private ImageView im_cancelwindow;
    private PreviewViewPager pager_mainAd;
    private MagicIndicator ll_mainAd_indicator;

    /**
     * initView reads this list once for both the adapter and the circle count, so a list set
     * afterwards is not shown.
     */
    private List<SliderBean> urls = new ArrayList<>();
    private CallBack callBack;
    private MainAdPagerAdapter mainAdPagerAdapter;
    /**
     * Index of the page last selected, updated from onPageSelected.
     */
    private int curPos = 0;
    private DisplayMetrics dm;


    @Override
    protected void destroy() {

    }


    @Override
    protected void init() {
        // init fills rootView, which initView reads to find every child view, so init has to run
        // first.
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.main_ad_lay, null, false);
    }


    @Override
    protected void initView() {

        im_cancelwindow = (ImageView) rootView.findViewById(R.id.im_cancelwindow);
        pager_mainAd = (PreviewViewPager) rootView.findViewById(R.id.pager_mainAd);
        ll_mainAd_indicator = (MagicIndicator) rootView.findViewById(R.id.ll_mainAd_indicator);

        im_cancelwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing here also reaches onDismiss, so the caller still gets onCancelEvent.
                dismissAllowingStateLoss();
            }
        });
        mainAdPagerAdapter = new MainAdPagerAdapter(urls, mContext);
        pager_mainAd.setAdapter(mainAdPagerAdapter);
        pager_mainAd.setPageTransformer(true, new AdPageTransformer(true));
        // Keeps up to two pages on each side of the current one attached, so the prebuilt images
        // are not detached and re-added on every swipe.
        pager_mainAd.setOffscreenPageLimit(2);
        CircleNavigator ciclePageIndicator = new CircleNavigator(mContext);
        // The circle count is fixed here from the list size at this moment. With an empty list the
        // indicator has no circles and the pager has no pages.
        ciclePageIndicator.setCircleCount(urls.size());
        ciclePageIndicator.setCircleColor(Color.parseColor("#50D6DA"));
        ll_mainAd_indicator.setNavigator(ciclePageIndicator);
        pager_mainAd.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Each pager callback is forwarded unchanged, so the indicator dots follow the
                // swipe as it moves and not only once a page settles.
                ll_mainAd_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                curPos = position;
                ll_mainAd_indicator.onPageSelected(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                ll_mainAd_indicator.onPageScrollStateChanged(state);

            }
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Fired before the superclass handles the dismissal, for every way the dialog is
        // dismissed.
        if (callBack != null) {
            callBack.onCancelEvent();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        dm = new DisplayMetrics();
        // Reads the current display size so the window can be widened to it.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width becomes the full display width in pixels, while the height is taken from the
        // window's current attributes and left unchanged.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }


    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Builds all pages eagerly in the constructor. instantiateItem and destroyItem only attach and
     * detach those same ImageView objects, and getCount follows the list size.
     */
    private class MainAdPagerAdapter extends PagerAdapter {
        private List<ImageView> imgUrls = new ArrayList<>();
        private List<SliderBean> urls;
        private Context mContext;


        public MainAdPagerAdapter(List<SliderBean> urls, Context mContext) {
            this.urls = urls;
            this.mContext = mContext;
            for (int i = 0; i < urls.size(); i++) {
                SliderBean bean = urls.get(i);
                ImageView img = new ImageView(mContext);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // FIT_XY together with MATCH_PARENT stretches each image to fill the page
                // regardless of its aspect ratio.
                img.setScaleType(ImageView.ScaleType.FIT_XY);
                img.setLayoutParams(lp);
                // Each image is loaded from its entry's slide picture address.
                ImgLoader.display(bean.getSlide_pic(), img);
                bean.getSlide_url();
                bean.getAction();
                // A captured copy of the loop index, so each listener reports its own page; for
                // example, the third image reports 2.
                final int pos = i;
                img.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View v) {
                        if (callBack != null) {
                            callBack.onItemClick(pos);

                        }
                    }
                });
                imgUrls.add(img);

            }

        }


        @Override
        public int getCount() {
            return urls.size();
        }


        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so an identity comparison is enough to
            // match a view to its key.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view. It stays in imgUrls and is reattached when the page is
            // instantiated again.
            container.removeView(imgUrls.get(position));

        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(imgUrls.get(position));
            // Returns the view as the page key, which isViewFromObject relies on.
            return imgUrls.get(position);
        }
    }

    public interface CallBack {
        void onItemClick(int pos);

        void onCancelEvent();
    }

    public void setUrls(List<SliderBean> urls) {
        this.urls = urls;
    }
}
