/*
 * Copies eleven views from a root view into RankBigLTActivity's fields: two untyped views, a
 * RoundedImageView, an ImageView, five TextViews, a LinearLayout and a ViewPager. Each lookup
 * throws if its id is missing or the view's class does not match, so the activity's layout must
 * contain all of them. unbind reverses this by nulling each field, and only the first call
 * succeeds.
 */
package com.calrenix.wawa.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class RankBigLTActivity_ViewBinding implements Unbinder {
  private RankBigLTActivity target;

  /**
   * Defaults the search root to the window's decor view.
   */
  public RankBigLTActivity_ViewBinding(RankBigLTActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RankBigLTActivity_ViewBinding(RankBigLTActivity target, View source) {
    this.target = target;

    target.view_title = Utils.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", RoundedImageView.class);
    target.im_headbg = Utils.findRequiredViewAsType(source, R.id.im_headbg, "field 'im_headbg'", ImageView.class);
    target.tv_rankTopName = Utils.findRequiredViewAsType(source, R.id.tv_rankTopName, "field 'tv_rankTopName'", TextView.class);
    target.tv_rank_level = Utils.findRequiredViewAsType(source, R.id.tv_rank_level, "field 'tv_rank_level'", TextView.class);
    target.tv_cur_rank = Utils.findRequiredViewAsType(source, R.id.tv_cur_rank, "field 'tv_cur_rank'", TextView.class);
    target.tv_last_rank = Utils.findRequiredViewAsType(source, R.id.tv_last_rank, "field 'tv_last_rank'", TextView.class);
    target.tv_getreward = Utils.findRequiredViewAsType(source, R.id.tv_getreward, "field 'tv_getreward'", TextView.class);
    target.ll_rewardrules = Utils.findRequiredViewAsType(source, R.id.ll_rewardrules, "field 'll_rewardrules'", LinearLayout.class);
    // tab_lay2 and view_title are bound without a cast, so the layout can use any view class for
    // them.
    target.tab_lay2 = Utils.findRequiredView(source, R.id.tab_lay2, "field 'tab_lay2'");
    target.rank_vp = Utils.findRequiredViewAsType(source, R.id.rank_vp, "field 'rank_vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RankBigLTActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_title = null;
    target.headImg = null;
    target.im_headbg = null;
    target.tv_rankTopName = null;
    target.tv_rank_level = null;
    target.tv_cur_rank = null;
    target.tv_last_rank = null;
    target.tv_getreward = null;
    target.ll_rewardrules = null;
    target.tab_lay2 = null;
    target.rank_vp = null;

  }
}
