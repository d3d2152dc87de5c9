/*
 * Binds a title view, a SlidingTabLayout and a ViewPager of ScoresExchangeRecordActivity by id,
 * throwing if any is missing or of another class. unbind nulls them and rejects a second call.
 */
package com.calrenix.wawa.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ScoresExchangeRecordActivity_ViewBinding implements Unbinder {
  private ScoresExchangeRecordActivity target;

  public ScoresExchangeRecordActivity_ViewBinding(ScoresExchangeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScoresExchangeRecordActivity_ViewBinding(ScoresExchangeRecordActivity target, View source) {
    this.target = target;

    target.view_title = Utils.findRequiredView(source, R.id.view_title, "field 'view_title'");
    // The cast check requires the layout to declare the library's SlidingTabLayout, or a subclass
    // of it, at this id.
    target.slidingTab = Utils.findRequiredViewAsType(source, R.id.slidingTab, "field 'slidingTab'", SlidingTabLayout.class);
    target.vp_scores = Utils.findRequiredViewAsType(source, R.id.vp_scores, "field 'vp_scores'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ScoresExchangeRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_title = null;
    target.slidingTab = null;
    target.vp_scores = null;

  }
}
