/*
 * Binds ScoresShopFragment's banner, score and level labels, tab area and ViewPager by id, and
 * nulls them all in unbind().
 */
package com.calrenix.wawa.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;
import com.zj.banner.Banner;

public class ScoresShopFragment_ViewBinding implements Unbinder {
  private ScoresShopFragment target;

  public ScoresShopFragment_ViewBinding(ScoresShopFragment target, View source) {
    this.target = target;

    // The mBanner field comes from the shop_banner id, not from a view with id banner.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.shop_banner, "field 'mBanner'", Banner.class);
    target.tv_scores = Utils.findRequiredViewAsType(source, R.id.tv_scores, "field 'tv_scores'", TextView.class);
    target.tv_userlevel = Utils.findRequiredViewAsType(source, R.id.tv_userlevel, "field 'tv_userlevel'", TextView.class);
    target.tv_scoresrecord = Utils.findRequiredViewAsType(source, R.id.tv_scoresrecord, "field 'tv_scoresrecord'", TextView.class);
    target.tv_scores_region = Utils.findRequiredViewAsType(source, R.id.tv_scores_region, "field 'tv_scores_region'", TextView.class);
    // view_tab is bound untyped, so any widget under that id is accepted.
    target.view_tab = Utils.findRequiredView(source, R.id.view_tab, "field 'view_tab'");
    // Like the other typed lookups, this throws if the id is missing or is not a ViewPager.
    target.vp_shop = Utils.findRequiredViewAsType(source, R.id.vp_shop, "field 'vp_shop'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ScoresShopFragment target = this.target;
    // Clearing target first makes a repeated unbind() throw here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.tv_scores = null;
    target.tv_userlevel = null;
    target.tv_scoresrecord = null;
    target.tv_scores_region = null;
    target.view_tab = null;
    target.vp_shop = null;
  }
}
