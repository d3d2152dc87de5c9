/*
 * Builds the home screen: main() reads the app config to set up the banner, mission strip and
 * labels, requests the category list and the slider data, then starts resource downloading.
 * Category data comes back through a callback that passes it to a child RoomCategoryFragment held
 * under a fixed tag, while homeCallback fills the banner with sliders. Both lists are cached in
 * fields, so a retained instance reuses them instead of fetching again. When full-page scrolling
 * is enabled, scroll and refresh events from the child list slide the banner block out of view and
 * back, and the animating flag keeps these animations from overlapping.
 */
package com.calrenix.wawa.fragment;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.WaWaActivity;
import com.calrenix.wawa.activity.WebActivity;
import com.calrenix.wawa.activity.X5WebActivity;
import com.calrenix.wawa.activity.main.MainActivity;
import com.calrenix.wawa.bean.ConfigBean;
import com.calrenix.wawa.bean.RoomCategoryBean;
import com.calrenix.wawa.bean.SliderBean;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.utils.ResourceUtil;
import com.lzy.okgo.model.Response;
import com.zj.banner.Banner;
import com.zj.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import com.zj.banner.listener.OnBannerListener;
import com.calrenix.wawa.adapter.CategoryAdapter;
import com.calrenix.wawa.glide.ImgLoader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HomeFragment extends BaseFragment implements View.OnClickListener
{

    /**
     * Holds the banner and mission strips; initView shrinks it when either strip is hidden, and it
     * is the block slid off screen while scrolling.
     */
    @BindView(R.id.banner_container)
    View mBannerContainer;
    @BindView(R.id.container)
    View mContainerView; //父容器
    @BindView(R.id.banner_wrap)
    View mBannerWrap;   //Banner布局
    @BindView(R.id.mission_wrap)
    View mMissionWrap;  //任務布局
    @BindView(R.id.btn_charge)
    View mBtnCharge;
    @BindView(R.id.room_category_container)
    View mRoomCategoryContainer;

    @BindView(R.id.btn_desc)    // 遊戲說明
    View gameDescView;

    @BindView(R.id.label_username)    //ID Label
    TextView usernameLabel;

    @BindView(R.id.label_balance)    //Balance Label
    TextView balanceLabel;

    /**
     * homeCallback shows and hides these, checking each for null first.
     */
    private View emptyView;
    private View errorView;
    private Banner bannerView;
    private CategoryAdapter adapter;
    /**
     * Cached slider list; once it is non-null, initData and homeCallback reuse it instead of
     * fetching or parsing again, and onDestroy clears it.
     */
    private List<SliderBean> sliders;
    /**
     * Null until roomCategoryList succeeds, then handed to the child fragment as arguments.
     */
    protected List<RoomCategoryBean> categories;
    /**
     * Set in initView; initCategoryFragment and onResume read it, so it must be set before either
     * runs.
     */
    private ConfigBean.AppOption appOption;

    @Override
    protected void main()
    {
        // Keeps this instance across configuration changes, so the cached lists survive and no new
        // requests are made.
        setRetainInstance(true); //防止系統重建Fragment
        // initView comes first because it assigns bannerView and appOption, which initData and the
        // category setup use.
        initView();
        initData();

        ResourceUtil.getInstance().downloadAllGameResource();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_home;
    }

    /**
     * True from the start of a banner slide until its onAnimationEnd, so scroll and refresh events
     * that arrive in between are ignored.
     */
    private boolean animating = false;
    private void initCategoryFragment() {
        // With no categories there is nothing to show, so no child fragment is added.
        if (categories.size() == 0)
        return;

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // putParcelableArrayList needs an ArrayList, hence the cast of the field.
        ArrayList<RoomCategoryBean> categories = (ArrayList<RoomCategoryBean>) this.categories;
        // Looking up by tag reuses a retained or restored child instead of adding a second one: a
        // new child gets the categories as arguments, a detached one is reattached, and an
        // attached one is left as it is.
        RoomCategoryFragment fragment = (RoomCategoryFragment)fragmentManager.findFragmentByTag("RoomCategoryFragment");
        if (fragment == null) {
            fragment = new RoomCategoryFragment();
            Bundle data = new Bundle();
            data.putParcelableArrayList("RoomCategoryBean",categories);
            fragment.setArguments(data);
            transaction.replace(R.id.room_category,fragment,"RoomCategoryFragment");
        } else if (fragment.isDetached()) {
            transaction.attach(fragment);
        }

        // The listener is added on every call when the option is on, also when the child fragment
        // is reused.
        if (appOption.functionList.homeFullScroll) {
            fragment.addOnScrollListener(new RoomListFragment.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                //滑动时的高度偏移值
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Scroll events can arrive after unbind has cleared the bound views, so stop
                    // when the banner view is gone.
                    if (mBannerContainer == null){
                        return;
                    }

                    //高度偏移值
                    int offsetHeight = recyclerView.computeVerticalScrollOffset();
                    //Banner的高度
                    int height = mBannerContainer.getHeight();
                    //正在执行动画或Banner高度为0时不执行以下判断
                    if (animating || height == 0) {
                        super.onScrolled(recyclerView, dx, dy);
                        return;
                    }
                    //Banner菜单的可见性(向上滑动时执行动画)
                    if (dy > 0 && offsetHeight > height && mBannerContainer.getVisibility() == View.VISIBLE) {
                        // The second translationY sets the target, so the block slides from where
                        // it is to -height over 300 ms.
                        mBannerContainer.animate().translationY(0).translationY(-height).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Once the slide ends, the block is made invisible and the root's
                                // layout params, given a bottom margin of -height, are set on
                                // mContainerView so the content takes the freed space.
                                mBannerContainer.setVisibility(View.INVISIBLE);
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mRootView.getLayoutParams();
                                params.setMargins(0, 0, 0, -height);
                                mContainerView.setLayoutParams(params);
                                //修改动画执行状态
                                animating = false;
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        }).setDuration(300);
                        // The category container moves the same distance at the same time, so it
                        // stays directly under the banner.
                        mRoomCategoryContainer.animate().translationY(0).translationY(-height).setDuration(300);
                        // Set after the animation starts so that events are blocked until
                        // onAnimationEnd clears the flag.
                        animating = true;
                    } else if (dy < 0 && offsetHeight == 0 && mBannerContainer.getVisibility() != View.VISIBLE) {

                    }

                    super.onScrolled(recyclerView, dx, dy);

                }

                // Pull-to-refresh on the child list brings the banner back: it slides from -height
                // to 0, and the margins are reset when the slide ends. Unlike onScrolled, it does
                // not check whether the banner is already visible.
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {

                    //Banner的高度
                    if (mBannerContainer == null){
                        return;
                    }
                    int height = mBannerContainer.getHeight();
                    //正在执行动画或Banner高度为0时不执行以下判断
                    if (animating || height == 0) {
                        return;
                    }
                    mBannerContainer.animate().translationY(-height).translationY(0).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mRootView.getLayoutParams();
                            params.setMargins(0, 0, 0, 0);
                            mContainerView.setLayoutParams(params);
                            //修改动画执行状态
                            animating = false;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }).setDuration(300);
                    mRoomCategoryContainer.animate().translationY(-height).translationY(0).setDuration(300);
                    // Made visible right away so the banner can be seen while it slides in.
                    mBannerContainer.setVisibility(View.VISIBLE);
                    animating = true;
                }
            });
        }

        transaction.commitAllowingStateLoss();
    }

    /**
     * Only the first info entry is read, and its slide field is parsed only while no sliders are
     * cached, so a repeated success leaves the banner unchanged. An empty info array shows the
     * empty view; an error clears the adapter and swaps the empty view for the error view.
     */
    private HttpCallback homeCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (errorView != null && errorView.getVisibility() == View.VISIBLE) {
                errorView.setVisibility(View.GONE);
            }
            if (info.length > 0) {
                JSONObject obj = JSON.parseObject(info[0]);
                if (sliders == null) {
                    // The banner click listener indexes into this same list by position.
                    sliders = JSON.parseArray(obj.getString("slide"), SliderBean.class);
                    bannerView.setImages(sliders);
                    bannerView.start();
                }

            } else {
                if (emptyView != null && emptyView.getVisibility() == View.GONE) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onError(Response<JsonBean> response) {
            super.onError(response);
            if (adapter != null) {
                adapter.clearData();
            }
            if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
            if (errorView != null && errorView.getVisibility() == View.GONE) {
                errorView.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Requests page 1 only when no slider list is cached; a retained instance puts its cached list
     * back into the banner without a request.
     */
    private void initData()
    {
        if (sliders == null) {
            HttpUtil.getHot(1, homeCallback);
        }else{
            bannerView.setImages(sliders);
            bannerView.start();
        }
    }

    /**
     * Needs the bound views and mRootView. Configures the banner and mission strips from the
     * config options, loads or reuses the categories, may open a startup page, and chooses between
     * the description button and the ID label.
     */
    private void initView()
    {
        appOption = App.getInstance().getConfigBean().appOptions;

        bannerView = (Banner) mRootView.findViewById(R.id.banner);
        // With the banner turned off, the container shrinks by the wrap's layout height; for
        // example, a container of 600 and a wrap of 400 leave 200. This relies on both heights
        // being fixed pixel values, since MATCH_PARENT and WRAP_CONTENT are negative constants.
        if (appOption.functionList.banner == false) {
            mBannerWrap.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = mBannerContainer.getLayoutParams();
            layoutParams.height = layoutParams.height - mBannerWrap.getLayoutParams().height;
            mBannerContainer.setLayoutParams(layoutParams);
        } else {
            bannerView.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // The banner passes each SliderBean back as path, so this cast relies on the
                    // images being set from sliders; the placeholder shows until the picture
                    // loads.
                    ImgLoader.display(((SliderBean) path).getSlide_pic(), imageView, R.mipmap.bg_home_placeholder2);
                }
            });
            bannerView.setDelayTime(appOption.bannerDelay);
            bannerView.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // position indexes sliders, the same list that was given to the banner; an
                    // empty url makes the click do nothing.
                    String url = sliders.get(position).getSlide_url();
                    if (!url.isEmpty()) {
                        Intent i = new Intent(mContext, WebActivity.class);
                        i.putExtra("url", url);
                        mContext.startActivity(i);
                    }
                }
            });
        }

        // Same shrinking for the mission strip; with both strips off, the container height is
        // reduced twice.
        if (appOption.functionList.mission == false) {
            mMissionWrap.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = mBannerContainer.getLayoutParams();
            layoutParams.height = layoutParams.height - mMissionWrap.getLayoutParams().height;
            mBannerContainer.setLayoutParams(layoutParams);
        }

        UserBean themUserBean = App.getInstance().getUserBean();

        //取得遊戲類單種
        if (categories == null)
        {
            // onSuccess checks categories again and drops the result if the list was filled in the
            // meantime, so this callback sets up the child fragment only once.
            HttpUtil.roomCategoryList(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info)
                {
                    if (categories != null) {
                        return;
                    }

                    if (info.length == 0)
                    {
                        return;
                    }

                    JSONObject object = JSON.parseObject(info[0]);
                    categories = JSON.parseArray(object.getString("list"), RoomCategoryBean.class);
                    initCategoryFragment();
                }
            });
        }else{
            // Cached categories from a retained instance go straight to the child fragment.
            initCategoryFragment();
        }

        //遊戲子頁面開啟
        ConfigBean.PageOption pageOption = App.getInstance().getConfigBean().getPageOptions();
        // A non-empty startup url opens its page in X5WebActivity every time initView runs.
        String url = pageOption.pageUrlHomeStartup;
        if(url != null){
            if (!url.isEmpty()) {
                Intent i = new Intent(mContext, X5WebActivity.class);
                i.putExtra("url", url);
                mContext.startActivity(i);
            }
        }

        url = pageOption.pageUrlPushcoinDesc;
        // Without a description url, the description button is hidden but keeps its space, and the
        // user ID label is shown instead, for example "ID:1024".
        if(url == null || url.isEmpty()){
            gameDescView.setVisibility(View.INVISIBLE);
            usernameLabel.setText(String.format("ID:%s",themUserBean.getId()));
            usernameLabel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called by the generated binding; an id not listed in the switch does nothing.
     */
    @Override
    @OnClick({
            R.id.btn_charge,
            R.id.btn_wawa,
            R.id.btn_desc,
            R.id.daily_mission,
            R.id.common_mission,
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_charge:   //充值
                ((MainActivity)mContext).performClick("CHARGE");
                break;
            case R.id.btn_wawa:
                startActivity(new Intent(mContext,WaWaActivity.class));
                break;
            case R.id.btn_desc: //說明
            {
                ConfigBean.PageOption pageOption = App.getInstance().getConfigBean().getPageOptions();
                // The config is read again at click time; a null option or an empty url opens
                // nothing.
                if (pageOption == null || pageOption.pageUrlPushcoinDesc.isEmpty())
                {
                    return;
                }
                Intent i = new Intent(mContext, WebActivity.class);
                i.putExtra("url", pageOption.pageUrlPushcoinDesc);
                mContext.startActivity(i);
            }
            break;
            case R.id.daily_mission: // 每日任務
            {
                Intent i = new Intent(mContext, WebActivity.class);
                // Fixed daily mission page, opened in WebActivity.
                i.putExtra("url", "https://portal.example/wechat/mission/daily");
                mContext.startActivity(i);
            }
            break;
            case R.id.common_mission: // 一般任務
            {
                Intent i = new Intent(mContext, WebActivity.class);
                // Fixed general mission page, opened in WebActivity.
                i.putExtra("url", "https://portal.example/wechat/mission/index");
                mContext.startActivity(i);
            }
            break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HttpUtil.cancel("home");
        HttpUtil.cancel("Live.GetCategoryList");
        adapter = null;
        sliders = null;
        categories = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        UserBean themUserBean = App.getInstance().getUserBean();
        if (appOption.functionList.charge == false) {
            mBtnCharge.setVisibility(View.GONE);
            balanceLabel.setText(String.format(getString(R.string.last_coin) + "%d",themUserBean.getCoin()));
            balanceLabel.setVisibility(View.VISIBLE);
        }
    }
}
