/*
 * Binds ten views of a GreatGodFragment from its inflated view: the headImg RoundedImageView, the
 * im_headbg ImageView, five TextViews, the ll_rewardrules LinearLayout, the tab_lay2 view and the
 * dashen_vp ViewPager. unbind clears all ten fields. The constructor must run before the fragment
 * reads these fields, and unbind can succeed only once per binding.
 */
package com.calrenix.wawa.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class GreatGodFragment_ViewBinding implements Unbinder {
  private GreatGodFragment target;

  public GreatGodFragment_ViewBinding(GreatGodFragment target, View source) {
    this.target = target;

    // headImg is checked against RoundedImageView, an ImageView subclass from the library, so a
    // plain ImageView at this id fails the type check.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", RoundedImageView.class);
    target.im_headbg = Utils.findRequiredViewAsType(source, R.id.im_headbg, "field 'im_headbg'", ImageView.class);
    target.tv_rankTopName = Utils.findRequiredViewAsType(source, R.id.tv_rankTopName, "field 'tv_rankTopName'", TextView.class);
    target.tv_rank_level = Utils.findRequiredViewAsType(source, R.id.tv_rank_level, "field 'tv_rank_level'", TextView.class);
    target.tv_cur_rank = Utils.findRequiredViewAsType(source, R.id.tv_cur_rank, "field 'tv_cur_rank'", TextView.class);
    target.tv_last_rank = Utils.findRequiredViewAsType(source, R.id.tv_last_rank, "field 'tv_last_rank'", TextView.class);
    target.tv_getreward = Utils.findRequiredViewAsType(source, R.id.tv_getreward, "field 'tv_getreward'", TextView.class);
    target.ll_rewardrules = Utils.findRequiredViewAsType(source, R.id.ll_rewardrules, "field 'll_rewardrules'", LinearLayout.class);
    // tab_lay2 is bound as a plain View with no type check, so the layout may use any widget for
    // it.
    target.tab_lay2 = Utils.findRequiredView(source, R.id.tab_lay2, "field 'tab_lay2'");
    target.dashen_vp = Utils.findRequiredViewAsType(source, R.id.dashen_vp, "field 'dashen_vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GreatGodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once cleared, this binding cannot be reused; binding again needs a new instance built with
    // the constructor.
    this.target = null;

    target.headImg = null;
    target.im_headbg = null;
    target.tv_rankTopName = null;
    target.tv_rank_level = null;
    target.tv_cur_rank = null;
    target.tv_last_rank = null;
    target.tv_getreward = null;
    target.ll_rewardrules = null;
    target.tab_lay2 = null;
    target.dashen_vp = null;
  }
}
