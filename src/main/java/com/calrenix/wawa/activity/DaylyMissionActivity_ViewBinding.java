/*
 * Attaches DaylyMissionActivity's header view, tips text and mission RecyclerView to their layout
 * ids, and detaches them on unbind so the activity stops holding the views.
 */
package com.calrenix.wawa.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class DaylyMissionActivity_ViewBinding implements Unbinder {
  private DaylyMissionActivity target;

  public DaylyMissionActivity_ViewBinding(DaylyMissionActivity target) {
    // Uses the window's decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public DaylyMissionActivity_ViewBinding(DaylyMissionActivity target, View source) {
    this.target = target;

    target.view_head = Utils.findRequiredView(source, R.id.view_head, "field 'view_head'");
    target.tv_dayly_tips = Utils.findRequiredViewAsType(source, R.id.tv_dayly_tips, "field 'tv_dayly_tips'", TextView.class);
    target.lv_dayly = Utils.findRequiredViewAsType(source, R.id.lv_dayly, "field 'lv_dayly'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DaylyMissionActivity target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_head = null;
    target.tv_dayly_tips = null;
    target.lv_dayly = null;
  }
}
