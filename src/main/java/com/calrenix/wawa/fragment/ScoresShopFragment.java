/*
 * Builds the points-shop screen: a banner carousel, the user's score and VIP level, and a tabbed
 * ViewPager of category pages. main() sets up the banner loader and click routing and fills the
 * score text. It then starts two requests whose callbacks fill shared state: initCat() appends to
 * mTitles and mFragments together and then creates ShopPagerAdapter, while initBanner() stores
 * shopBannerBeanList, which the click listener later indexes. ShopHrefFragment sets the static
 * toShop flag when it opens a web page, and onResume() reads it to jump back to the first tab.
 */
package com.calrenix.wawa.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.ScoresExchangeRecordActivity;
import com.calrenix.wawa.bean.ConfigBean;
import com.calrenix.wawa.bean.ShopCatBean;
import com.calrenix.wawa.bean.SliderBean;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.GoPageUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.zj.banner.Banner;
import com.zj.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import com.zj.banner.listener.OnBannerListener;

public class ScoresShopFragment extends AbsFragment implements View.OnClickListener {
   ViewPager vp_shop;

   View view_tab;
   Banner mBanner;
   TextView tv_scores;
   TextView tv_userlevel;
   TextView tv_scoresrecord;
   TextView tv_scores_region;

   /**
    * mFragments and mTitles are parallel lists: entry i of mFragments is the page whose tab title
    * is entry i of mTitles. Every branch in initCat() adds to both, so getItem and getPageTitle
    * stay aligned.
    */
   private List<Fragment> mFragments = new ArrayList<>();
   private List<String> mTitles = new ArrayList<>();
   private ShopPagerAdapter shopPagerAdapter;
   private SlidingTabLayout slidingTabLayout;

   /**
    * Filled only when the banner request succeeds. The click listener indexes it by the clicked
    * position, so clicks depend on the banner images having come from this same list.
    */
   private List<SliderBean> shopBannerBeanList;
   /**
    * Set to true by ShopHrefFragment just before it launches the web page; onResume() consumes it
    * and resets it to false.
    */
   public static boolean toShop=false;

   @Override
   protected int getLayoutId() {
      return R.layout.scoreshop_fm_lay;
   }

   @Override
   public void initView(View view) {
      vp_shop=(ViewPager) view.findViewById(R.id.vp_shop);
      view_tab=view.findViewById(R.id.view_tab);
      mBanner = (Banner) view.findViewById(R.id.shop_banner);
      tv_scores=(TextView)view.findViewById(R.id.tv_scores);
      tv_userlevel=(TextView)view.findViewById(R.id.tv_userlevel);
      tv_scoresrecord=(TextView)view.findViewById(R.id.tv_scoresrecord);
      tv_scores_region=(TextView)view.findViewById(R.id.tv_scores_region);
   }

   @Override
   protected void main() {
      super.main();
      slidingTabLayout = view_tab.findViewById(R.id.main_slide_tab);
      mBanner.setBannerStyle(1);
      // The banner's images are the SliderBean objects themselves (see initBanner), so the loader
      // casts each path back to SliderBean and loads its picture, with a placeholder shown
      // meanwhile.
      mBanner.setImageLoader(new ImageLoader() {
         @Override
         public void displayImage(Context context, Object path, ImageView imageView) {
            ImgLoader.display(((SliderBean) path).getSlide_pic(), imageView, R.mipmap.bg_home_placeholder2);
         }
      });

      ConfigBean.AppOption appOption = App.getInstance().getConfigBean().appOptions;
      // The autoplay interval comes from the app-wide config held by App.
      mBanner.setDelayTime(appOption.bannerDelay);
      //设置点击事件
      mBanner.setOnBannerListener(new OnBannerListener() {
         @Override
         public void OnBannerClick(int i) {
            String action = shopBannerBeanList.get(i).getAction();
            String slide_url = shopBannerBeanList.get(i).getSlide_url();
            // For "link" and "invite", slide_url opens in the system browser when open_url_type is
            // 1 and in the in-app web page otherwise. "customer_service" passes slide_url to
            // goPage, and any other action passes the slide's params instead.
            if (action.equals("link") || action.equals("invite")) {
               if (shopBannerBeanList.get(i).getOpen_url_type() == 1) {
                  GoPageUtils.goSysWeb(getActivity(), shopBannerBeanList.get(i).getSlide_url());
               } else {
                  GoPageUtils.goAppWeb(getActivity(), shopBannerBeanList.get(i).getSlide_url(), "");
               }
            } else if ("customer_service".equals(action)) {
               GoPageUtils.goPage(getActivity(), action, slide_url);
            } else {
               GoPageUtils.goPage(getActivity(), shopBannerBeanList.get(i).getAction(), shopBannerBeanList.get(i).getParams());
            }
         }
      });

      // Concatenating with an empty string turns the score into its text form for setText.
      tv_scores.setText(""+App.getInstance().getUserBean().getScore());
      UserBean.Member member=App.getInstance().getUserBean().vipMember;
      // The level and shop-range text are filled only when the user has a member record with a
      // nested level; otherwise the layout's own text stays. maxShopMoney is held as a string and
      // parsed to an int before it is formatted into the range tips.
      if(member!=null && member.vipMember!=null){
         tv_userlevel.setText(member.vipMember.name);
         tv_scores_region.setText(String.format(getString(R.string.shop_scoreregiontips),Integer.parseInt(member.vipMember.maxShopMoney)));
      }
      tv_scoresrecord.setOnClickListener(this);
      // Both requests are asynchronous, and their callbacks touch separate state, so they may
      // finish in either order.
      initCat();
      initBanner();

   }

   private void initBanner() {

      HttpUtil.getBannerList(2, new HttpDellCallback() {
         @Override
         public void onSuccess(int code, String msg, String[] info) {
            super.onSuccess(code, msg, info);
            // The first element of info is parsed as a JSON array of SliderBean, and that same
            // list feeds both the banner images and the click listener.
            shopBannerBeanList = JSON.parseArray(info[0], SliderBean.class);
            mBanner.setImages(shopBannerBeanList);
            mBanner.start();
         }
      });
   }
   /**
    * Loads the shop categories and builds one page per shown category. The first entry is always
    * added as a goods list, whatever its status. Later entries are added only when cat_status is
    * "1": as a goods list when href is empty, otherwise as a ShopHrefFragment carrying the href
    * and the shop title. For example, [A, B (status 0), C (status 1, href set)] yields tabs A and
    * C, with C opening the web page.
    */
   private void initCat() {
      HttpUtil.getShopCat( new HttpDellCallback() {
         @Override
         public void onSuccess(int code, String msg, String[] info) {
            super.onSuccess(code, msg, info);
            ShopCatBean shopCatBean=JSON.parseObject(info[0],ShopCatBean.class);
            if(shopCatBean!=null){
               if(shopCatBean.getList().size()>0){
                  for (int i=0;i<shopCatBean.getList().size();i++ ){
                     if(i==0){
                        mTitles.add(shopCatBean.getList().get(i).getCat_name());
                        initFragment(shopCatBean.getList().get(i));
                     }else{
                        if(shopCatBean.getList().get(i).getCat_status().equals("1")){
                           if(TextUtils.isEmpty(shopCatBean.getList().get(i).getHref())){
                              mTitles.add(shopCatBean.getList().get(i).getCat_name());
                              initFragment(shopCatBean.getList().get(i));
                           }else{
                              mTitles.add(shopCatBean.getList().get(i).getCat_name());
                              Bundle bundle = new Bundle();
                              bundle.putString("URL", shopCatBean.getList().get(i).getHref());
                              bundle.putString("TITLE",mContext.getString(R.string.tx_shoptitle));
                              Fragment fragment = new ShopHrefFragment();
                              fragment.setArguments(bundle);
                              mFragments.add(fragment);

                           }
                        }
                     }

                  }

                  // The adapter is created only after both lists are complete, so getCount sees
                  // the final size. It uses the child fragment manager because the pages are
                  // nested inside this fragment.
                  shopPagerAdapter=new ShopPagerAdapter(getChildFragmentManager());
                  vp_shop.setAdapter(shopPagerAdapter);
                  slidingTabLayout.setViewPager(vp_shop);


               }
            }
         }
      });

   }

   /**
    * Creates a goods-list page for one category; the category id travels in the "cid" argument
    * that ScoresShopListFragment reads in its main().
    */
   private void initFragment(ShopCatBean.ListBean listBean) {
      Fragment fragment = new ScoresShopListFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("cid",listBean.getCid());
      fragment.setArguments(bundle);
      mFragments.add(fragment);
   }

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
   }

   private class ShopPagerAdapter extends FragmentPagerAdapter {

      public ShopPagerAdapter(FragmentManager fm) {
         super(fm);
      }

      @Override
      public int getCount() {
         return mFragments.size();
      }

      @Override
      public Fragment getItem(int position) {
         return mFragments.get(position);
      }

      /**
       * The empty body replaces FragmentPagerAdapter's own detaching, so pages scrolled out of
       * range keep their fragment attached.
       */
      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
      }

      @Override
      public int getItemPosition(Object object) {
         // POSITION_NONE makes ViewPager treat every page as possibly moved on
         // notifyDataSetChanged, so it asks for the items again.
         return POSITION_NONE;
      }

      @Override
      public CharSequence getPageTitle(int position) {
         return mTitles.get(position);
      }
   }


   @Override
   public void onResume() {
      super.onResume();
      // Returns to the first tab after coming back from a web page opened by a ShopHrefFragment
      // tab.
      if(toShop){
         vp_shop.setCurrentItem(0);
         toShop=false;
      }

   }

   @Override
   public void onClick(View v) {
      switch (v.getId()){
         case R.id.tv_scoresrecord:
            startActivity(new Intent(getActivity(), ScoresExchangeRecordActivity.class));
            break;
         default:break;
      }
   }
}
