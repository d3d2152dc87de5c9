/*
 * Acts as a pager tab that, instead of showing content, opens X5WebActivity with the URL and title
 * from its arguments. Like ScoresShopListFragment, it combines isVisible and isInit so the launch
 * happens once main() has run and the tab is visible. It sets ScoresShopFragment.toShop so that
 * the host moves back to its first tab when it resumes.
 */
package com.calrenix.wawa.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.X5WebActivity;

public class ShopHrefFragment extends AbsFragment {

   private String url;
   private String title;
   private boolean isVisible = false;
   private boolean isInit=false;

   @Override
   protected int getLayoutId() {
      return R.layout.activity_x5_webview;
   }

   @Override
   public void initView(View view) {

   }

   @Override
   protected void main() {
      super.main();
      url = getArguments().getString("URL");
      title = getArguments().getString("TITLE");
      if (isVisible) {
         // Nothing is launched when either the URL or the title is empty.
         if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(title)){
            ScoresShopFragment.toShop=true;
            Intent intent = new Intent();
            intent.setClass(getActivity(), X5WebActivity.class);
            intent.putExtra("TITLE", title);
            intent.putExtra("url", url);
            intent.putExtra("FRAGMENT_NAME", "X5ShopFragment");
            startActivity(intent);
         }
      }
      isInit=true;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      isInit=false;
   }

   @Override
   public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
      isVisible = isVisibleToUser;
      if (isVisible&&isInit) {
         if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(title)){
            ScoresShopFragment.toShop=true;
            Intent intent = new Intent();
            intent.setClass(getActivity(), X5WebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("TITLE", title);
            intent.putExtra("FRAGMENT_NAME", "X5ShopFragment");
            startActivity(intent);
         }
      }
   }

}
