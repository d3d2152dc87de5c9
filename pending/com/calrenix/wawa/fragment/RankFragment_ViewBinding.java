/*
 * Binds RankFragment's views by id into its fields as soon as the binding is constructed. It also
 * attaches click listeners to the reward and rule buttons, and both forward to target.onClick.
 * unbind() clears the fields and listeners and may be called only once. A second call throws
 * IllegalStateException.
 */
package com.calrenix.wawa.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.zj.banner.Banner;

public class RankFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind is detected.
   */
  private RankFragment target;

  /**
   * Kept only so unbind() can detach the listener; the rule button has no field on the target.
   */
  private View rewardButton;

  private View ruleButton;

  public RankFragment_ViewBinding(RankFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is missing from source; the
    // quoted text names the field in that error.
    target.mContainerView = Utils.findRequiredView(source, R.id.container, "field 'mContainerView'");
    target.mHeaderContainer = Utils.findRequiredView(source, R.id.header_container, "field 'mHeaderContainer'");
    target.mTabContainer = Utils.findRequiredView(source, R.id.tab_container, "field 'mTabContainer'");
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'mHeadImg'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mVipName = Utils.findRequiredViewAsType(source, R.id.vip_name, "field 'mVipName'", TextView.class);
    target.mNowRankNo = Utils.findRequiredViewAsType(source, R.id.now_rank_no, "field 'mNowRankNo'", TextView.class);
    target.mLastRankNo = Utils.findRequiredViewAsType(source, R.id.last_rank_no, "field 'mLastRankNo'", TextView.class);
    target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'mOrderStatus'", TextView.class);
    // One lookup serves both the typed mBtnReward field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_get_reward, "field 'mBtnReward' and method 'onClick'");
    target.mBtnReward = Utils.castView(view, R.id.btn_get_reward, "field 'mBtnReward'", TextView.class);
    this.rewardButton = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTabList = Utils.findRequiredViewAsType(source, R.id.tab_list, "field 'mTabList'", SlidingTabLayout.class);
    target.mRankVp = Utils.findRequiredViewAsType(source, R.id.rank_vp, "field 'mRankVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_reward_rule, "method 'onClick'");
    this.ruleButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RankFragment target = this.target;
    // The target is read into a local and the field cleared first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerView = null;
    target.mHeaderContainer = null;
    target.mTabContainer = null;
    target.mBanner = null;
    target.mHeadImg = null;
    target.mName = null;
    target.mVipName = null;
    target.mNowRankNo = null;
    target.mLastRankNo = null;
    target.mOrderStatus = null;
    target.mBtnReward = null;
    target.mTabList = null;
    target.mRankVp = null;

    // Detaching the listeners stops the views from holding a reference to the fragment through the
    // forwarding lambda.
    rewardButton.setOnClickListener(null);
    rewardButton = null;
    ruleButton.setOnClickListener(null);
    ruleButton = null;
  }
}
