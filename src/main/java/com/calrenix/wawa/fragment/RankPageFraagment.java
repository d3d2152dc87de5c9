/*
 * Builds the ranking screen: a header with the signed-in user's avatar, name, rank numbers and
 * reward button, a promotional banner, and a ViewPager of ranking lists with one tab per title.
 * initData creates the list fragments in the same order as mTitles, so a tab index, a pager
 * position, an index in mFragments and each list's curPage all name the same list. The header is
 * filled from the selected list: onPageSelected calls initRankTop, and list callbacks through
 * onRankListUpdate are applied only while curP matches the sender. Clicks arrive through the view
 * model's onClick LiveData, and balance changes through BasePayUtils.balanceLiveData, which
 * toggles the charge badge.
 */
package com.calrenix.wawa.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.PkGameActivity;
import com.calrenix.wawa.activity.RankBigLTActivity;
import com.calrenix.wawa.activity.WebActivity;
import com.calrenix.wawa.activity.charge.adapter.ChargeItemAdapter;
import com.calrenix.wawa.activity.charge.fragment.ChargeV2Fragment;
import com.calrenix.wawa.activity.charge.fragment.v3.ChargeV3Fragment;
import com.calrenix.wawa.activity.main.MainActivity;
import com.calrenix.wawa.bean.ConfigBean;
import com.calrenix.wawa.bean.SliderBean;
import com.calrenix.wawa.databinding.RankPageFmLayBinding;
import com.calrenix.wawa.fragment.viewmodel.RankFmModel;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.pay.BasePayUtils;
import com.calrenix.wawa.rank.fragment.ChargeRankListFragment;
import com.calrenix.wawa.rank.fragment.RankListFragment;
import com.calrenix.wawa.rank.fragment.ScoreRankListFragment;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.GoPageUtils;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ViewUtils;
import com.calrenix.wawa.utils.WordUtil;
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager;
import com.flyco.tablayout.SlidingTabLayout;
import com.zj.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pl.droidsonroids.gif.GifDrawable;

import com.zj.banner.listener.OnBannerListener;

/**
 * 排行页面  各排行榜页面汇总
 */
public class RankPageFraagment extends MVVMBaseFragment<RankPageFmLayBinding, RankFmModel> implements RankListFragment.Listener{

    private static final String TAG = "RankPageFraagment";
    /**
     * Default six titles; initData replaces the array so its length matches the fragments it
     * builds, because getPageTitle indexes it by pager position.
     */
    private String[] mTitles = {
            WordUtil.getString(R.string.RANK_ALL),
            WordUtil.getString(R.string.tx_worldrank_tips),
            WordUtil.getString(R.string.RANK_PC),
            WordUtil.getString(R.string.RANK_BUYU),
            WordUtil.getString(R.string.tx_caipiaoji_title_tips),
            WordUtil.getString(R.string.RANK_CHARGE)};
    /**
     * Filled once in initData, and the adapter hands out these same instances, so their order here
     * fixes each tab's position.
     */
    private List<RankListFragment> mFragments = new ArrayList<>();
    private RankListPagerAdapter mAdapter;
    /**
     * gifFromAssets is shown on imDaleitai and gifCharge on imGifCharge; both are stopped when the
     * screen is hidden or destroyed and reset when it is shown again.
     */
    private GifDrawable gifFromAssets,gifCharge;
    /**
     * Stays null until the first banner response with code 0; the banner click listener indexes it
     * by the clicked position.
     */
    private List<SliderBean> mBannerList;
    /**
     * Pager position last reported by onPageSelected, starting at 0 for the first tab;
     * onRankListUpdate compares it with each list's curPage.
     */
    private int curP = 0;
    @Override
    public int initVariableId() {
        // The binding variable id under which the base class binds RankFmModel to the layout.
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.rank_page_fm_lay;
    }


    /**
     * Opens WebActivity on a fixed rules page passed under the "url" extra; reached from the
     * ll_rewardrules click.
     */
    private void forwardHtml() {
        Intent intent= new Intent(getActivity(), WebActivity.class);
        intent.putExtra("url", "https://rank.example/Appapi/Rankrules/index");
        startActivity(intent);
    }

    //Banner列表
    private void getBannerList() {
        // Asks for banners with type 3; only code 0 is handled, where info[0] is a JSON object
        // whose "list" field holds the slides.
        HttpUtil.getBannerList(3, new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                if (code == 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    // Slides are parsed and the carousel started only while nothing is loaded, so
                    // a later response does not restart it; an empty list from the server leaves
                    // this guard open.
                    if (mBannerList == null || mBannerList.isEmpty()) {
                        mBannerList = JSON.parseArray(obj.getString("list"), SliderBean.class);
                        binding.banner.setImages(mBannerList);
                        binding.banner.start();
                    }
                }
            }
        });
    }

    /**
     * Reads the current tab from the SlidingTabLayout inside tabLay2; it is bound to the same
     * pager as curP, so both name the shown list.
     */
    private RankListFragment getCurrentFragment() {
        SlidingTabLayout tabLayout_2 = (SlidingTabLayout) binding.tabLay2.findViewById(R.id.main_slide_tab);
        return getFragment(tabLayout_2.getCurrentTab());
    }

    /**
     * position must be below mFragments.size(), otherwise List.get throws
     * IndexOutOfBoundsException.
     */
    private RankListFragment getFragment(int position) {
            return mFragments.get(position);
    }


    /**
     * Rank numbers above 0 are printed, anything else shows the EMPTY string; for example
     * nowRankNo 5 gives the cur_rank text plus ": 5". mIsreceive 1 shows a blue claim button, 0 or
     * 2 a grey claimed label, and other values leave the button as it was. onRankListUpdate
     * repeats this logic, so both must change together.
     */
    private void initRankTop(RankListFragment rankListFragment) {
        Log.d("onRankListUpdate", rankListFragment.curPage+"");
        showHeadImg();
        binding.tvLastRank.setText(rankListFragment.lastRankNo()>0?
                getString(R.string.my_order)+": "+rankListFragment.lastRankNo()+"":
                getString(R.string.my_order)+": "+getString(R.string.EMPTY));
        binding.tvCurRank.setText(rankListFragment.nowRankNo()>0?
                getString(R.string.cur_rank)+": "+rankListFragment.nowRankNo():
                getString(R.string.cur_rank)+": "+getString(R.string.EMPTY));
        switch (rankListFragment.mIsreceive){
            case 0:
            case 2:
                binding.tvGetreward.setVisibility(View.VISIBLE);
                GradientDrawable shape2 =  new GradientDrawable();
                // 20dp converted to pixels so the pill corners look the same on every screen
                // density.
                shape2.setCornerRadius( DpUtil.dp2px(20));
                shape2.setColor( Color.parseColor("#C8C8C8") );
                binding.tvGetreward.setBackground( shape2 );
                binding.tvGetreward.setText( WordUtil.getString(R.string.has_get_reward_2));
                break;
            case 1:
                binding.tvGetreward.setVisibility(View.VISIBLE);
                GradientDrawable shape =  new GradientDrawable();
                shape.setCornerRadius( DpUtil.dp2px(20) );
                shape.setColor( Color.parseColor("#3678EB") );
                binding.tvGetreward.setBackground( shape );
                binding.tvGetreward.setText( WordUtil.getString(R.string.get_reward) );
                break;
        }
    }

    //初始化顶部的个人信息
    private void initRankTopUserData() {

        // Both nested VIP objects must be present; otherwise tvRankLevel keeps whatever text it
        // already had.
        if(App.getInstance().getUserBean().vipMember !=null && App.getInstance().getUserBean().vipMember.vipMember !=null)
        {
            binding.tvRankLevel.setText(App.getInstance().getUserBean().vipMember.vipMember.name);
        }

        //根据需要扩展VIP下标LOGO
        if(App.getInstance().getUserBean().noble!=null)
        {
            // With a noble record, ViewUtils styles the name view by nobleLevel; the level text
            // colour is #333333 on each path below.
            ViewUtils.initUserNameViewWithNobleLevel(getActivity(), App.getInstance().getUserBean().noble.nobleLevel, binding.tvRankTopName);

            if(App.getInstance().getUserBean().noble.nobleLevel==1)
            {
                binding.tvRankLevel.setTextColor(Color.parseColor("#333333"));
            }
            else
            {
                binding.tvRankLevel.setTextColor(Color.parseColor("#333333"));
            }
        }
        else
        {
            binding.tvRankLevel.setTextColor(Color.parseColor("#333333"));
        }
        // The nickname is set last, after any styling of the same view.
        binding.tvRankTopName.setText(App.getInstance().getUserBean().getUser_nicename());

    }

    /**
     * Level 1 gives dark text with no background, levels 2 to 7 give white text over a
     * level-specific drawable, and other levels keep the previous style. Requires
     * getUserBean().noble to be non-null, since nobleLevel is read directly.
     */
    private void initUserNameView()
    {
        switch (App.getInstance().getUserBean().noble.nobleLevel)
        {
            case 1:
                binding.tvRankTopName.setTextColor(getResources().getColor(R.color.light_black));
                binding.tvRankTopName.setBackground(null);
                break;
            case 2:
                binding.tvRankTopName.setTextColor(getResources().getColor(R.color.white));
                binding.tvRankTopName.setBackgroundResource(R.drawable.noble_level_dizhu_bg);
                break;
            //伯爵
            case 3:
                binding.tvRankTopName.setTextColor(getResources().getColor(R.color.white));
                binding.tvRankTopName.setBackgroundResource(R.drawable.noble_level_bj_bg);
                break;
            //侯爵
            case 4:
                binding.tvRankTopName.setTextColor(getResources().getColor(R.color.white));
                binding.tvRankTopName.setBackgroundResource(R.drawable.noble_level_houye_bg);
                break;
            //国公
            case 5:
                binding.tvRankTopName.setTextColor(getResources().getColor(R.color.white));
                binding.tvRankTopName.setBackgroundResource(R.drawable.noble_level_guogong_bg);
                break;
            //大王
            case 6:
                binding.tvRankTopName.setTextColor(getResources().getColor(R.color.white));
                binding.tvRankTopName.setBackgroundResource(R.drawable.noble_level_dawang_bg);
                break;
            //群主
            case 7:
                binding.tvRankTopName.setTextColor(getResources().getColor(R.color.white));
                binding.tvRankTopName.setBackgroundResource(R.drawable.noble_level_qunzhu_bg);
                break;
        }

        binding.tvRankTopName.setText(App.getInstance().getUserBean().getUser_nicename());

    }

    /**
     * GONE removes the badge from layout instead of leaving an empty gap.
     */
    private void setChargeTabActivity(boolean visible) {
        if(visible) {
            binding.imGifCharge.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.imGifCharge.setVisibility(View.GONE);
        }
    }

    /**
     * headImg2 ends up visible on both paths. The avatar is loaded only when the thumbnail is
     * non-empty, otherwise the view keeps its previous image; a non-empty honorTitleId is passed
     * to ImgLoader as the image source for imHeadbg.
     */
    private void showHeadImg() {

        if(TextUtils.isEmpty(App.getInstance().getUserBean().honorTitleId))
        {
            binding.headImg2.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.headImg2.setVisibility(View.VISIBLE);
        }

        if(!TextUtils.isEmpty(App.getInstance().getUserBean().getAvatar_thumb()))
            ImgLoader.display(App.getInstance().getUserBean().getAvatar_thumb(),binding.headImg2);

        if(!TextUtils.isEmpty(App.getInstance().getUserBean().honorTitleId))
        {
            ImgLoader.display(App.getInstance().getUserBean().honorTitleId,binding.imHeadbg);
        }
    }


    @Override
    public void initData() {
        super.initData();
        // mainland 1 drops the world title, matching the world list that is only built outside the
        // mainland below.
        if(App.getInstance().getUserBean().mainland!=1)
        {
            mTitles  = new String[]{
                    WordUtil.getString(R.string.RANK_ALL),
                    WordUtil.getString(R.string.tx_worldrank_tips),
                    WordUtil.getString(R.string.RANK_PC),
                    WordUtil.getString(R.string.RANK_BUYU),
                    WordUtil.getString(R.string.tx_caipiaoji_title_tips),
                    WordUtil.getString(R.string.RANK_CHARGE)};
        }
        else
        {
            mTitles  = new String[]{
                    WordUtil.getString(R.string.RANK_ALL),
                    WordUtil.getString(R.string.RANK_PC),
                    WordUtil.getString(R.string.RANK_BUYU),
                    WordUtil.getString(R.string.tx_caipiaoji_title_tips),
                    WordUtil.getString(R.string.RANK_CHARGE)};
        }
        // Hides the PK game entry; its click case stays in the observer but cannot fire while
        // hidden.
        binding.imPkgamedetail.setVisibility(View.GONE);
        getBannerList();

        try {
            // Chooses the GIF by the default locale's language; if the asset cannot be opened the
            // stack trace is printed and imDaleitai gets no drawable.
            if(Locale.getDefault().getLanguage().startsWith("zh"))
            {
                gifFromAssets = new GifDrawable(getActivity().getAssets(), "gif/daleitai.gif");
            }
            else
            {
                gifFromAssets = new GifDrawable(getActivity().getAssets(), "gif/daleitai_en.gif");
            }
            binding.imDaleitai.setImageDrawable(gifFromAssets);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The child fragment manager is used because the lists live inside this fragment.
        mAdapter = new RankListPagerAdapter(getChildFragmentManager());
        RankListFragment scoreListRankListFragment = new ScoreRankListFragment();
        // The "all" list is always index 0 with curPage 0, matching curP's starting value.
        scoreListRankListFragment.setMachine("all");
        scoreListRankListFragment.curPage =0;
        scoreListRankListFragment.setListener(this);
        mFragments.add(   scoreListRankListFragment);
        //如果不是大陆区才有世界
        if(App.getInstance().getUserBean().mainland!=1)
        {
            // The world list exists only outside the mainland and then sits at index 1.
            RankListFragment rankListFragment = new ScoreRankListFragment();
            rankListFragment.setMachine("world");
            rankListFragment.curPage =1;
            rankListFragment.setListener(this);
            mFragments.add(   rankListFragment);
        }

        RankListFragment rankListFragment = new ScoreRankListFragment();
        rankListFragment.setMachine("pc");
        // curPage is the value onRankListUpdate compares with the selected pager position, so a
        // list's updates only reach the header while its tab is selected. The values
        // equal each list's index in mFragments, so they shift down by one when the world tab is absent.
        rankListFragment.curPage =mFragments.size();
        rankListFragment.setListener(this);
        mFragments.add(   rankListFragment);

        RankListFragment rankListFragment2 = new ScoreRankListFragment();
        rankListFragment2.setMachine("buyu");
        rankListFragment2.curPage =mFragments.size();
        rankListFragment2.setListener(this);
        mFragments.add(   rankListFragment2);

        RankListFragment rankListFragment3 = new ScoreRankListFragment();
        rankListFragment3.setMachine("ticket");
        rankListFragment3.curPage =mFragments.size();
        rankListFragment3.setListener(this);
        mFragments.add(   rankListFragment3);


        // The charge list is last, using ChargeRankListFragment instead of the score list type.
        RankListFragment chargeRankListFragment2 = new ChargeRankListFragment();
        chargeRankListFragment2.setMachine("charge");
        chargeRankListFragment2.curPage =mFragments.size();
        chargeRankListFragment2.setListener(this);
        mFragments.add(   chargeRankListFragment2);


        // The adapter is set after mFragments is complete so getCount sees every list, and the tab
        // layout then takes its titles from getPageTitle.
        binding.rankVp.setAdapter(mAdapter);
        ((SlidingTabLayout) binding.tabLay2.findViewById(R.id.main_slide_tab)).setViewPager(binding.rankVp);
        binding.tabLay2.setBackgroundColor(Color.parseColor("#FFFFFF"));

        initRankTopUserData();


        // Each banner item is cast to SliderBean because setImages received mBannerList; the
        // placeholder shows while the slide picture loads.
        binding.banner.setImageLoader(new ImageLoader() {

            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                ImgLoader.display(((SliderBean) path).getSlide_pic(), imageView, R.mipmap.bg_home_placeholder2);
            }
        });


        ConfigBean configBean = App.getInstance().getConfigBean();
        ConfigBean.AppOption appOption = configBean.appOptions;
        // The rotation delay comes from appOptions, so the config bean and its options must
        // already be loaded here.
        binding.banner.setDelayTime(appOption.bannerDelay);
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // "link" and "invite" open slide_url in the system browser when open_url_type is
                // 1, otherwise in the app's web page; "customer_service" goes to goPage with
                // slide_url; any other action goes to goPage with the slide's params. action is
                // compared with equals, so each slide needs a non-null action.
                String action =mBannerList.get(position).getAction();
                String url =mBannerList.get(position).getSlide_url();
                if(action.equals("link")||action.equals("invite"))
                {
                    if(mBannerList.get(position).getOpen_url_type()==1)
                    {
                        GoPageUtils.goSysWeb(getActivity(),mBannerList.get(position).getSlide_url());
                    }
                    else
                        GoPageUtils.goAppWeb(getActivity(),mBannerList.get(position).getSlide_url(),"");
                }
                else if(action.equals("customer_service"))
                {
                    GoPageUtils.goPage(getActivity(),action,url);
                }else {
                        GoPageUtils.goPage(getActivity(),mBannerList.get(position).getAction(),mBannerList.get(position).getParams());
                }
            }
        });

        //切换页面时刷新顶部排名信息
        binding.rankVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                L.d("addOnPageChangeListener","" + position);
                curP = position;
                initRankTop(mFragments.get(curP));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Loads the avatar and honour image now that the header views exist.
        showHeadImg();

        try {
            // The charge badge GIF comes from a mipmap resource; on failure the badge view gets no
            // drawable.
            gifCharge = new GifDrawable(getResources(), R.mipmap.im_charge_active_tag);
            binding.imGifCharge.setImageDrawable(gifCharge);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //监听一些变化
        {
            //余额变化发送过来的指令
            BasePayUtils.balanceLiveData.observe(this, new Observer<JSONObject>() {
                @Override
                public void onChanged(JSONObject data) {
                    Log.d(TAG,"onChanged--balanceLiveData--");
                    // A null paySelectOption leaves the badge unchanged; chargeGif above 0 shows
                    // it and 0 or below hides it. Observing with this fragment as owner ties the
                    // subscription to its lifecycle.
                    ChargeItemAdapter.PaySelectOption paySelectOption =BasePayUtils.paySelectOption;
                    if(paySelectOption!=null)
                    {
                        if(paySelectOption.chargeGif >0)
                        {
                            setChargeTabActivity(true);
                        }
                        else
                        {
                            setChargeTabActivity(false);
                        }
                    }
                }
            });

        }

        // The view model relays clicked views here, and each case is picked by the view id.
        viewModel.onClick.observe(this, new Observer<View>() {
            @Override
            public void onChanged(View view) {
                switch (view.getId())
                {
                    case R.id.ll_rewardrules:
                    {
                        forwardHtml();
                        break;
                    }
                    case R.id.tv_getreward:
                    {
                        // Claims through the list whose tab is shown; onRewardSuccess, from the
                        // same Listener, greys the button afterwards.
                        getCurrentFragment().getReward();
                        break;

                    }
                    case R.id.im_daleitai:
                    {
                        Intent intent = new Intent(getActivity(), RankBigLTActivity.class);
                        startActivity(intent);
                        break;
                    }
                    case R.id.im_gif_charge:
                    {
                        // chargeGif 1 opens the "activity" page; 2 resets both charge screens to
                        // their first pay tab, then switches MainActivity to CHARGE; other values
                        // do nothing. Needs paySelectOption non-null and a MainActivity host for
                        // the cast.
                        if(BasePayUtils.paySelectOption.chargeGif==1)
                        {
                            GoPageUtils.goPage(getActivity(),"activity",null);
                        }
                        else if(BasePayUtils.paySelectOption.chargeGif==2)
                        {
                            ChargeV2Fragment.payTab = 0;
                            ChargeV3Fragment.Companion.setPayTab(0);
                            ((MainActivity) getActivity()).performClick("CHARGE");
                        }


                        break;
                    }
                    case R.id.im_pkgamedetail:
                    {
                        Intent intent = new Intent(getActivity(), PkGameActivity.class);
                        startActivity(intent);
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both animations when the fragment is destroyed.
        if(gifFromAssets!=null)
            gifFromAssets.stop();
        if(gifCharge!=null)
            gifCharge.stop();
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        // The callback can arrive while detached, when getActivity() is null and nothing here
        // could run.
        if (getActivity() == null) {
            return;
        }
        // On showing, the user may have changed while hidden, so the name, level and images are
        // reloaded.
        if(!hidden) {
            L.d("RankPageFragment", "666");
            initRankTopUserData();
            showHeadImg();
        }
        if(hidden)
        {
            // Hiding pauses both GIFs and closes the analytics page visit; showing resets the GIFs
            // to their first frame and opens a new visit.
            if(gifCharge!=null)
                gifCharge.stop();
            if(gifFromAssets!=null)
                gifFromAssets.stop();
            TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(getActivity(), "page_rank");
        }else
        {
            if(gifCharge!=null)
                gifCharge.reset();
            if(gifFromAssets!=null)
                gifFromAssets.reset();
            TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(getActivity(), "page_rank");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the page-begin event in onResume so each visit is closed when the host
        // pauses.
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(getActivity(), "page_rank");
    }

    @Override
    public void onRankListUpdate(RankListFragment fragment) {
        L.d("CurPageNum",""+fragment.curPage);

        // Ignores lists that are not shown: with the world tab present, the charge list has
        // curPage 5, so while curP is 0 its updates change nothing.
        if(fragment.curPage == curP)
        {
            showHeadImg();
            binding.tvLastRank.setText(fragment.lastRankNo()>0?
                    getString(R.string.my_order)+": "+fragment.lastRankNo()+"":
                    getString(R.string.my_order)+": "+getString(R.string.EMPTY));
            binding.tvCurRank.setText(fragment.nowRankNo()>0?
                    getString(R.string.cur_rank)+": "+fragment.nowRankNo():
                    getString(R.string.cur_rank)+": "+getString(R.string.EMPTY));
            switch (fragment.mIsreceive){
                case 0:
                case 2:
                    binding.tvGetreward.setVisibility(View.VISIBLE);
                    GradientDrawable shape2 =  new GradientDrawable();
                    shape2.setCornerRadius( DpUtil.dp2px(20));
                    shape2.setColor( Color.parseColor("#C8C8C8") );
                    binding.tvGetreward.setBackground( shape2 );
                    binding.tvGetreward.setText( WordUtil.getString(R.string.has_get_reward_2));
                    break;
                case 1:
                    binding.tvGetreward.setVisibility(View.VISIBLE);
                    GradientDrawable shape =  new GradientDrawable();
                    shape.setCornerRadius( DpUtil.dp2px(20) );
                    shape.setColor( Color.parseColor("#3678EB") );
                    binding.tvGetreward.setBackground( shape );
                    binding.tvGetreward.setText( WordUtil.getString(R.string.get_reward) );
                    break;
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(getActivity(), "page_rank");
    }

    @Override
    public void onRewardSuccess() {
        // Same grey claimed look as mIsreceive 0 or 2, applied once a claim succeeds.
        binding.tvGetreward.setVisibility(View.VISIBLE);
        GradientDrawable shape2 =  new GradientDrawable();
        shape2.setCornerRadius( DpUtil.dp2px(20));
        shape2.setColor( Color.parseColor("#C8C8C8") );
        binding.tvGetreward.setBackground( shape2 );
        binding.tvGetreward.setText( WordUtil.getString(R.string.has_get_reward_2));
    }



    /**
     * Serves the prebuilt lists in mFragments rather than creating pages on demand.
     */
    private class RankListPagerAdapter extends FragmentPagerAdapter {

        public RankListPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        /**
         * Left empty without calling super, so lists are not detached when they leave the pager's
         * offscreen range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in initData, so its machine, curPage and listener stay
            // set.
            return mFragments.get(position);
        }


        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager treat every page as changed whenever
            // notifyDataSetChanged runs.
            return POSITION_NONE;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Indexed by pager position, so mTitles must hold one title per entry in mFragments.
            return mTitles[position];
        }
    }
}
