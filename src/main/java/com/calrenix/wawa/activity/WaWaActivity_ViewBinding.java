/*
 * Binds eight WaWaActivity fields from ids under a root view: four TextViews, a ViewPager, an
 * ImageView and two untyped views. Each lookup throws if its id is missing or its class does not
 * match, leaving the fields bound so far in place. unbind nulls all eight and rejects a second
 * call.
 */
package com.calrenix.wawa.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class WaWaActivity_ViewBinding implements Unbinder {
  private WaWaActivity target;

  /**
   * Searches from the window's decor view, so the activity's content must already be inflated.
   */
  public WaWaActivity_ViewBinding(WaWaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaWaActivity_ViewBinding(WaWaActivity target, View source) {
    this.target = target;

    target.tv_headtitle = Utils.findRequiredViewAsType(source, R.id.tv_headtitle, "field 'tv_headtitle'", TextView.class);
    target.coin = Utils.findRequiredViewAsType(source, R.id.coin, "field 'coin'", TextView.class);
    target.diamond = Utils.findRequiredViewAsType(source, R.id.diamond, "field 'diamond'", TextView.class);
    target.tv_catchwawa_times = Utils.findRequiredViewAsType(source, R.id.tv_catchwawa_times, "field 'tv_catchwawa_times'", TextView.class);
    // slidingtab and wawaHead skip the type check, so any view class works at those ids.
    target.slidingtab = Utils.findRequiredView(source, R.id.slidingtab, "field 'slidingtab'");
    target.wawa_viewpager = Utils.findRequiredViewAsType(source, R.id.wawa_viewpager, "field 'wawa_viewpager'", ViewPager.class);
    target.wawaHead = Utils.findRequiredView(source, R.id.wawa_head, "field 'wawaHead'");
    target.im_back = Utils.findRequiredViewAsType(source, R.id.im_back, "field 'im_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    WaWaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_headtitle = null;
    target.coin = null;
    target.diamond = null;
    target.tv_catchwawa_times = null;
    target.slidingtab = null;
    target.wawa_viewpager = null;
    target.wawaHead = null;
    target.im_back = null;

  }
}
