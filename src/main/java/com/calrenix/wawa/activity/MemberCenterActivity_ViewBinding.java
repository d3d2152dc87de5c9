/*
 * Binds MemberCenterActivity's header view, a tips TextView and a RecyclerView by id from a root
 * view, throwing if any is missing or of the wrong class. unbind nulls the three fields and
 * refuses a second call.
 */
package com.calrenix.wawa.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class MemberCenterActivity_ViewBinding implements Unbinder {
  private MemberCenterActivity target;

  /**
   * Defaults the search root to the window's decor view, so the activity's content must already be
   * inflated.
   */
  public MemberCenterActivity_ViewBinding(MemberCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberCenterActivity_ViewBinding(MemberCenterActivity target, View source) {
    this.target = target;

    // No type check: view_head accepts any View.
    target.view_head = Utils.findRequiredView(source, R.id.view_head, "field 'view_head'");
    target.tv_dayly_tips = Utils.findRequiredViewAsType(source, R.id.tv_dayly_tips, "field 'tv_dayly_tips'", TextView.class);
    target.lv_dayly = Utils.findRequiredViewAsType(source, R.id.lv_dayly, "field 'lv_dayly'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MemberCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_head = null;
    target.tv_dayly_tips = null;
    target.lv_dayly = null;

  }
}
