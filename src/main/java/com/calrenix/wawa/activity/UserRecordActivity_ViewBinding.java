/*
 * Binds UserRecordActivity's title view, sliding view and ViewPager by id from a root view,
 * throwing if an id is missing or the pager has another class. unbind nulls the three fields and
 * only one call succeeds.
 */
package com.calrenix.wawa.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class UserRecordActivity_ViewBinding implements Unbinder {
  private UserRecordActivity target;

  public UserRecordActivity_ViewBinding(UserRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserRecordActivity_ViewBinding(UserRecordActivity target, View source) {
    this.target = target;

    target.viewTitle = Utils.findRequiredView(source, R.id.viewTitle, "field 'viewTitle'");
    // viewSliding is taken as a plain View, so no class check is made.
    target.viewSliding = Utils.findRequiredView(source, R.id.view_sliding, "field 'viewSliding'");
    target.vPUserRecord = Utils.findRequiredViewAsType(source, R.id.vp_user_record, "field 'vPUserRecord'", ViewPager.class);
  }

  @Override
  public void unbind() {
    UserRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.viewSliding = null;
    target.vPUserRecord = null;

  }
}
