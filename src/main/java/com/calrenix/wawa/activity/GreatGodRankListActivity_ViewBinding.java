/*
 * Binds GreatGodRankListActivity's screen: three similar groups, each a LinearLayout with a
 * TextView label and a separate plain View, plus a FrameLayout container, a title view and a top
 * view. The constructor resolves all twelve views by id; unbind nulls the same twelve fields and
 * throws if called again.
 */
package com.calrenix.wawa.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class GreatGodRankListActivity_ViewBinding implements Unbinder {
  private GreatGodRankListActivity target;

  public GreatGodRankListActivity_ViewBinding(GreatGodRankListActivity target) {
    // With no root given, the window's decor view is searched, which needs the content view to be
    // in place.
    this(target, target.getWindow().getDecorView());
  }

  public GreatGodRankListActivity_ViewBinding(GreatGodRankListActivity target, View source) {
    this.target = target;

    target.viewTitle = Utils.findRequiredView(source, R.id.viewTitle, "field 'viewTitle'");
    // Each of the three groups is bound in the same order: container, label, then the plain View.
    // Adding a group means three lookups here and three nulls in unbind.
    target.ll_dashen = Utils.findRequiredViewAsType(source, R.id.ll_dashen, "field 'll_dashen'", LinearLayout.class);
    target.tv_dashen = Utils.findRequiredViewAsType(source, R.id.tv_dashen, "field 'tv_dashen'", TextView.class);
    target.viewDashen = Utils.findRequiredView(source, R.id.viewDashen, "field 'viewDashen'");
    target.ll_rewardrecord = Utils.findRequiredViewAsType(source, R.id.ll_rewardrecord, "field 'll_rewardrecord'", LinearLayout.class);
    target.tv_rewardrecord = Utils.findRequiredViewAsType(source, R.id.tv_rewardrecord, "field 'tv_rewardrecord'", TextView.class);
    target.viewrewardRecord = Utils.findRequiredView(source, R.id.viewrewardRecord, "field 'viewrewardRecord'");
    target.ll_gamerules = Utils.findRequiredViewAsType(source, R.id.ll_gamerules, "field 'll_gamerules'", LinearLayout.class);
    target.tv_gamerules = Utils.findRequiredViewAsType(source, R.id.tv_gamerules, "field 'tv_gamerules'", TextView.class);
    target.viewgameRules = Utils.findRequiredView(source, R.id.viewgameRules, "field 'viewgameRules'");
    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
    // viewTop comes from the view_top id, so the field and id names differ in form.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
  }

  @Override
  public void unbind() {
    GreatGodRankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.ll_dashen = null;
    target.tv_dashen = null;
    target.viewDashen = null;
    target.ll_rewardrecord = null;
    target.tv_rewardrecord = null;
    target.viewrewardRecord = null;
    target.ll_gamerules = null;
    target.tv_gamerules = null;
    target.viewgameRules = null;
    target.fl_container = null;
    target.viewTop = null;
  }
}
