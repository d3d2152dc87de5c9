/*
 * Binds RoomCategoryFragment's tab strip and ViewPager by id, and nulls both in unbind().
 */
package com.calrenix.wawa.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;
import com.flyco.tablayout.SlidingTabLayout;

public class RoomCategoryFragment_ViewBinding implements Unbinder {
  private RoomCategoryFragment target;

  public RoomCategoryFragment_ViewBinding(RoomCategoryFragment target, View source) {
    this.target = target;

    // Fails with IllegalStateException if either id is missing or has the wrong type.
    target.mTabList = Utils.findRequiredViewAsType(source, R.id.tab_list, "field 'mTabList'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RoomCategoryFragment target = this.target;
    // A repeated unbind() throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabList = null;
    target.vp = null;
  }
}
