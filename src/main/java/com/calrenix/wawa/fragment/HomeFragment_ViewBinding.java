/*
 * Connects HomeFragment's fields to views found under the given root and sends clicks on five
 * views to the fragment's onClick. The constructor runs once on the inflated layout. unbind
 * reverses it: it nulls all nine fields it set, removes the five click listeners, and throws if
 * called a second time.
 */
package com.calrenix.wawa.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private HomeFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View chargeView;

  private View descView;

  private View wawaView;

  private View dailyMissionView;

  private View commonMissionView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, so every listed id must exist there.
    target.mContainerView = Utils.findRequiredView(source, R.id.container, "field 'mContainerView'");
    target.mBannerContainer = Utils.findRequiredView(source, R.id.banner_container, "field 'mBannerContainer'");
    target.mBannerWrap = Utils.findRequiredView(source, R.id.banner_wrap, "field 'mBannerWrap'");
    target.mMissionWrap = Utils.findRequiredView(source, R.id.mission_wrap, "field 'mMissionWrap'");
    view = Utils.findRequiredView(source, R.id.btn_charge, "field 'mBtnCharge' and method 'onClick'");
    target.mBtnCharge = view;
    chargeView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks; all five listeners forward to
    // the same onClick on the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRoomCategoryContainer = Utils.findRequiredView(source, R.id.room_category_container, "field 'mRoomCategoryContainer'");
    view = Utils.findRequiredView(source, R.id.btn_desc, "field 'gameDescView' and method 'onClick'");
    target.gameDescView = view;
    descView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.usernameLabel = Utils.findRequiredViewAsType(source, R.id.label_username, "field 'usernameLabel'", TextView.class);
    target.balanceLabel = Utils.findRequiredViewAsType(source, R.id.label_balance, "field 'balanceLabel'", TextView.class);
    // btn_wawa, daily_mission and common_mission have no fields in the fragment, so only their
    // click listeners are bound.
    view = Utils.findRequiredView(source, R.id.btn_wawa, "method 'onClick'");
    wawaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daily_mission, "method 'onClick'");
    dailyMissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_mission, "method 'onClick'");
    commonMissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerView = null;
    target.mBannerContainer = null;
    target.mBannerWrap = null;
    target.mMissionWrap = null;
    target.mBtnCharge = null;
    target.mRoomCategoryContainer = null;
    target.gameDescView = null;
    target.usernameLabel = null;
    target.balanceLabel = null;

    chargeView.setOnClickListener(null);
    chargeView = null;
    descView.setOnClickListener(null);
    descView = null;
    wawaView.setOnClickListener(null);
    wawaView = null;
    dailyMissionView.setOnClickListener(null);
    dailyMissionView = null;
    commonMissionView.setOnClickListener(null);
    commonMissionView = null;
  }
}
