/*
 * Shows the member-level page. A web view loads the configured VIP member page while a separate
 * request fetches the user's current and next member levels. Its callback fills the level labels
 * and icons and computes progress as current energy over the next level's required energy. That
 * progress is shown as a percentage text, a progress bar and a sliding label. initView must run
 * before main, because main and the callback use the views it looks up. Page-begin and page-end
 * analytics events bracket each visible period under "page_vip".
 */
package com.calrenix.wawa.activity;

import android.animation.ObjectAnimator;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.MemberAboutBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager;
import com.calrenix.wawa.widget.ZzHorizontalProgressBar;
import com.calrenix.wawa.x5web.X5WebView;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;

public class MemberAboutActivity extends AbsActivity {

    X5WebView mWebView;
    ZzHorizontalProgressBar levelSeekBar;
    TextView tv_levelpercent;
    View viewTitle;
    TextView tv_userlevel;
    ImageView im_curlevel;
    TextView tv_curlevel;
    TextView tv_nextLevel;
    /**
     * Request headers for the web page; loadUrl builds a fresh map on every call.
     */
    private HashMap<String, String> headers;
    ImageView im_nextlevel;
    public static final String JS_BRIDGE_NAME = "android";


    @Override
    protected int getLayoutId() {
        return R.layout.member_about_lay;
    }

    @Override
    public void initView() {
        mWebView = findViewById(R.id.web_scroll);
        levelSeekBar = findViewById(R.id.level_seekBar);
        tv_levelpercent = findViewById(R.id.tv_levelpercent);
        viewTitle = findViewById(R.id.viewTitle);
        tv_userlevel = findViewById(R.id.tv_userlevel);
        im_curlevel = findViewById(R.id.im_curlevel);
        tv_curlevel = findViewById(R.id.tv_curlevel);
        im_nextlevel = findViewById(R.id.im_nextlevel);
        tv_nextLevel = findViewById(R.id.tv_nextLevel);
    }

    @Override
    protected void main() {
        ((TextView) viewTitle.findViewById(R.id.title)).setText(R.string.tx_membership_desc);
        final WebViewClient client = new WebViewClient() {

            /**
             * 页面加载完成
             *
             * @param view view
             * @param url  url
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        };
        mWebView.setWebViewClient(client);
        mWebView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        // The page URL comes from the app's config object; the member data request below runs
        // alongside the page load rather than waiting for it.
        loadUrl(App.getInstance().getConfigBean().getPageOptions().pageUrlVipMember);


        getMemberAountData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(this, "page_vip");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(this, "page_vip");
    }

    private void loadUrl(String url) {
        // Starts with only the app's locale language; a malformed URL leaves getUrl null, so the
        // page still loads with just this header.
        headers = new HashMap<>();
        headers.put("Accept-Language", App.getInstance().getLocaleLanguage());
        URL getUrl = null;
        try {
            getUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // known hosts get the authenticated headers instead
        if (getUrl != null && HttpUtil.hostList().contains(getUrl.getHost())) {
            headers = HttpUtil.getWebViewAuthHeader();
        }
        mWebView.loadUrl(url, headers);
    }
    private void getMemberAountData(){
        HttpUtil.getMemberCenterData(new HttpDellCallback(){
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                // A missing or empty payload is reported before the code is checked, so such a
                // response shows the no-data text even if it also carries an error code.
                if (info==null||info.length==0) {
                    ToastUtil.show(getString(R.string.no_data));
                    return;
                }
                // Only a positive code counts as an error, and its server message is shown as is;
                // zero or a negative code goes on to parsing.
                if (code > 0) {
                    ToastUtil.show(msg);
                    return;
                }
                MemberAboutBean bean= JSON.parseObject(info[0],MemberAboutBean.class);
                if (bean!=null){
                    // Both values start at 0, so a missing user or next-level block leaves that
                    // side at zero in the math below.
                    int curVipLevel=0;
                    if (bean.getUser_member()!=null){
                        tv_userlevel.setText(getString(R.string.tx_curveveltips)+bean.getUser_member().getVip_member_name());
                        ImgLoader.display(bean.getUser_member().getVip_member_logo(),im_curlevel);
                        tv_curlevel.setText(bean.getUser_member().getVip_member_name());
                        // Energy arrives as a string and is parsed as a decimal integer.
                        curVipLevel=Integer.parseInt(bean.getUser_member().getEnergy());
                    }
                    int nextVipLevel=0;
                    if (bean.getNext_vip_member()!=null){
                        ImgLoader.display(bean.getNext_vip_member().getLogo(),im_nextlevel);
                        tv_nextLevel.setText(bean.getNext_vip_member().getName());
                        nextVipLevel=Integer.parseInt(bean.getNext_vip_member().getAchieve_energy());
                    }
                    double percent=0;
                    // A next-level value of zero, from a missing block or a zero requirement,
                    // leaves the percent at 0 instead of dividing by zero. For example, current 30
                    // and next 120 give 0.25, shown as "25.00%" with bar progress 25.
                    if (nextVipLevel!=0){
                        percent=(curVipLevel/(double)nextVipLevel);
                    }
                    NumberFormat numberFormat = new DecimalFormat("0.00");
                    String str = numberFormat.format(percent*100);
                    tv_levelpercent.setText(str+"%");
                    // The bar never shows less than 1. A truncated value of 0, for example from
                    // 0.4%, is raised to 1 so some fill always shows.
                    levelSeekBar.setProgress((int)(percent*100)<=0?1:(int)(percent*100));

                    // The label slides by its own left offset plus the percent of 144 dp. At 0.25
                    // it moves by getLeft() plus the pixel value of 36 dp, over one second.
                    ObjectAnimator.ofFloat(tv_levelpercent,
                            "translationX", 0.0F, (float)(tv_levelpercent.getLeft()+ percent * DpUtil.dp2px(144)))
                            .setDuration(1000L)
                            .start();

                }
            }
        });

    }
}
