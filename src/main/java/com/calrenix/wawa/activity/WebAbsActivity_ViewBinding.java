/*
 * Wires the three views of a WebAbsActivity layout into its fields and routes clicks on the plug
 * button to the activity's onClick. unbind reverses this and must come after the constructor, once
 * only.
 */
package com.calrenix.wawa.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class WebAbsActivity_ViewBinding implements Unbinder {
  private WebAbsActivity target;

  /**
   * Kept only so unbind can detach the click listener, whose anonymous class holds the activity.
   */
  private View viewBtnPlug;

  /**
   * Searches the window's decor view, so the activity's layout must already be set or the required
   * lookups throw.
   */
  public WebAbsActivity_ViewBinding(WebAbsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebAbsActivity_ViewBinding(final WebAbsActivity target, View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.btn_plug, "field 'plugBtn' and method 'onClick'");
    target.plugBtn = view;
    viewBtnPlug = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
  }

  @Override
  public void unbind() {
    WebAbsActivity target = this.target;
    // A second call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.plugBtn = null;
    target.viewTitle = null;

    viewBtnPlug.setOnClickListener(null);
    viewBtnPlug = null;
  }
}
