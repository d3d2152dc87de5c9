/*
 * Shows a swipeable pager of ad images, built from JSON passed in the "AdsJSON" extra, with a
 * circle indicator and a per-slide countdown that moves to the next slide. Leaving the ads always
 * goes through readUidAndToken. That method either validates the stored uid and token with the
 * server, opening MainActivity on success, or forwards to login when nothing is stored. The exits
 * are: a missing or empty ad list, the close button on the last slide, a swipe past the last
 * slide, the countdown finishing on the last slide, and returning from an in-app web page. The
 * TimerUtils countdown is restarted on every page selection and every resume, and cancelled when a
 * link opens a web page or the activity is destroyed.
 */
package com.calrenix.wawa.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.main.MainActivity;
import com.calrenix.wawa.bean.SliderBean;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.GoPageUtils;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.LoginUtil;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.lib.baselib.utils.TimerUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import com.zj.banner.listener.OnBannerListener;

/**
 * 广告页
 */
public class AdsActivity extends AbsActivity implements TimerUtils.TimeCountDownListener{
    private static final String TAG = "AdsActivity";
    private TextView tvCloseAds;
    private ViewPager adsBanner;
    private ImageAdapter imageAdpater;
    private MagicIndicator adIndicator;
    /**
     * Index of the slide last reported by onPageSelected. Comparing it with adsSize - 1 decides
     * whether a close or timeout leaves the ads or advances to the next slide.
     */
    private int curAdsPage = 0;
    /**
     * Number of parsed slides. It stays 0 when no JSON arrived, which makes the close button and
     * onFinish go straight to readUidAndToken.
     */
    private int adsSize = 0;
    private List<SliderBean> mBannerList;
    private String adsJson;
    /**
     * Set when a slide is clicked and cleared in onResume, so the swipe-past-last exit cannot fire
     * while a click is being handled.
     */
    private boolean isBannerClick = false;
    /**
     * One-shot guard so the swipe-past-last exit schedules readUidAndToken only once.
     */
    private boolean isCanGoMain = true;
    /**
     * Set by onPageScrollStateChanged and cleared after every onPageScrolled. Only a scroll
     * callback that directly follows a state change counts as a user drag.
     */
    private boolean isBannerMove = false;
    private TimerUtils timerUtils;
    private boolean isAppGo = false;//是否跳转到了应用内网页
    /**
     * True only when the latest countdown tick reported 0. onFinish needs it before leaving from
     * the last slide.
     */
    private boolean reshed = false;
    private int pauseTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.ads_activity_lay;
    }

    @Override
    public void initView() {

    }

    /**
     * Index 0 of the stored pair is the uid and index 1 the token. A null pair means there is no
     * saved login, so the user is sent to the login page instead.
     */
    private void readUidAndToken() {
        String[] uidAndToken = SharedPreferencesUtil.getInstance().readUidAndToken();
        if (uidAndToken != null) {
            validateUidAndToken(uidAndToken[0], uidAndToken[1]);
        } else {
            L.e("\u4e0d\u5b58\u5728\u7528\u6237\u4fe1\u606f-->\u8df3\u8f6c\u5230\u767b\u5f55\u9875\u9762");
            LoginUtil.forwardLogin();
        }
    }

    /**
     * Only code 0 logs in and replaces this screen with MainActivity. Any other code leaves this
     * screen open, as far as this method goes.
     */
    private void validateUidAndToken(final String uid, final String token) {
        HttpUtil.ifToken(uid, token, new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                if (code == 0) {
                    LoginUtil.login(uid, token, false);
                    Intent intent = new Intent(AdsActivity.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }


    @Override
    protected void main() {
        // May be null or empty. That case is handled after the listeners are attached, so the
        // close button still works.
        adsJson = getIntent().getStringExtra("AdsJSON");
        adIndicator = findViewById(R.id.ad_indicator);
        adsBanner = findViewById(R.id.ads_banner);
        adsBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                L.d(TAG,"onPageScrollStateChanged---");
                isBannerMove = true;
                adIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                L.d(TAG, "onPageScrolled---" + position + "--" + positionOffset + "--" + positionOffsetPixels);
                // On the last slide, a scroll event with zero pixel offset that follows a drag
                // means the user pulled beyond the end. For example, with 3 slides and curAdsPage
                // 2, readUidAndToken runs 500 ms later.
                if (curAdsPage == (adsSize - 1)) {
                    if (positionOffsetPixels == 0 && isCanGoMain && isBannerMove && !isBannerClick) {
                        isCanGoMain = false;
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                readUidAndToken();
                            }
                        }, 500);
                    }
                }
                isBannerMove = false;
                adIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                L.d(TAG, "onPageSelected--" + position);
                adIndicator.onPageSelected(position);
                curAdsPage = position;
                if (timerUtils != null) {
                    // Each new slide gets a fresh 5-second countdown with 1-second ticks,
                    // restarting from zero rather than continuing the previous slide's time.
                    if (curAdsPage <= adsSize - 1) {
                        timerUtils.setRestTime(0);
                        timerUtils.setmMillisInFuture(5 * 1000);
                        timerUtils.setmCountdownInterval(1000);
                        timerUtils.start();
                    }
                }
            }
        });

        tvCloseAds = findViewById(R.id.tv_close_ads);
        tvCloseAds.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                // With no slides, or on the last slide, the button leaves the ads. Otherwise it
                // animates to the next slide.
                if (adsSize == 0) {
                    readUidAndToken();
                    return;
                }

                if (adsSize > 0) {
                    if (curAdsPage == (adsSize - 1)) {
                        readUidAndToken();
                        return;
                    }
                }

                L.d(TAG, "tvCloseAds--ClickcurAdsPage---" + curAdsPage);
                adsBanner.setCurrentItem(curAdsPage + 1, true);
            }
        });
        if (TextUtils.isEmpty(adsJson)) {
            readUidAndToken();
            return;
        }
        JSONObject jsonObject = JSON.parseObject(adsJson);

        // Parses only while the list is still empty, so the slides are built once.
        if (mBannerList == null || mBannerList.isEmpty()) {
            // The "list" field becomes SliderBean items, and each item's slide_pic is handed to
            // the adapter in the same order.
            mBannerList = JSON.parseArray(jsonObject.getString("list"), SliderBean.class);
            adsSize = mBannerList.size();
            if (adsSize > 0) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < mBannerList.size(); i++) {
                    list.add(mBannerList.get(i).getSlide_pic());
                }
                imageAdpater = new ImageAdapter(this, list);
                imageAdpater.setImDefault(R.mipmap.bg_home_placeholder2);

                imageAdpater.setListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        isBannerClick = true;

                        String action = mBannerList.get(position).getAction();
                        String SUrl = mBannerList.get(position).getSlide_url();
                        // The link and invite actions open slide_url. An open_url_type of 1 opens
                        // it in the system browser; any other value opens the in-app page and sets
                        // isAppGo, so that onResume moves on to the main screen. customer_service
                        // passes slide_url to goPage, while every other action passes params.
                        if (action.equals("link") || action.equals("invite")) {
                            int openUrlType = mBannerList.get(position).getOpen_url_type();
                            if (openUrlType == 1) {
                                timerUtils.cancel();
                                GoPageUtils.goSysWeb(AdsActivity.this, mBannerList.get(position).getSlide_url());
                            } else {
                                isAppGo = true;
                                timerUtils.cancel();
                                GoPageUtils.goAppWeb(AdsActivity.this, mBannerList.get(position).getSlide_url(), "");
                            }
                        } else if(action.equals("customer_service")){
                            GoPageUtils.goPage(AdsActivity.this, action, SUrl);
                        }else{
                            GoPageUtils.goPage(AdsActivity.this, mBannerList.get(position).getAction(), mBannerList.get(position).getParams());
                        }
                    }
                });
                adsBanner.setAdapter(imageAdpater);


                CircleNavigator circleNavigator = new CircleNavigator(this);
                circleNavigator.setCircleCount(mBannerList.size());
                circleNavigator.setCircleColor(Color.parseColor("#50D6DA"));
                adIndicator.setNavigator(circleNavigator);

                // Each tick calls onResh and the end calls onFinish. Both require tvCloseAds and
                // adsBanner to be set already.
                timerUtils = new TimerUtils(5*1000, 1000);
                timerUtils.setTimeCountDownListener(this);//设置每秒的监听
                timerUtils.start();
            } else {
                readUidAndToken();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables the swipe exit after the user comes back from whatever a slide click opened,
        // and restarts the countdown.
        isBannerClick = false;

        if (timerUtils != null) {
            timerUtils.start();
        }

        // After an in-app web page, the ads are not resumed; the app proceeds to validation
        // instead.
        if (isAppGo) {
            readUidAndToken();
            isAppGo = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancelled and nulled so that no tick or finish callback reaches a destroyed activity.
        if (timerUtils != null) {
            timerUtils.cancel();
        }
        timerUtils = null;
        super.onDestroy();
    }

    @Override
    public void onResh(int pauseTimes) {
        pauseTime = pauseTimes;
        // The label shows the tip text followed by pauseTimes % 5 + 1. For example, pauseTimes 4
        // shows 5 and pauseTimes 0 shows 1.
        tvCloseAds.setText(getString(R.string.tv_ads_tips) + " "+((pauseTimes) % 5 +1));
        if (pauseTimes==0)
        reshed = true;
        else reshed = false;
    }

    @Override
    public void onFinish() {
        // Mirrors the close button, except that leaving from the last slide also requires the last
        // tick to have been 0.
        if (adsSize == 0) {
            readUidAndToken();
            return;
        }

        if (adsSize > 0) {
            if (curAdsPage == (adsSize - 1) && reshed ) {
                readUidAndToken();
                return;
            }
        }
        L.d(TAG, "tvCloseAds--ClickcurAdsPage---" + curAdsPage);
        adsBanner.setCurrentItem(curAdsPage + 1, true);
    }
}
