/*
 * Fills MainActivity's bottom tab bar, root layout, five tab buttons, home popup and two marker
 * views from the window's view tree, and clears them again on unbind. Every lookup is required,
 * and most are typed, so a missing id or a view of the wrong class throws at bind time rather than
 * leaving a null field.
 */
package com.calrenix.wawa.activity.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;
import com.calrenix.wawa.custom.HomePopupDialog;
import com.calrenix.wawa.custom.MyRadioButton;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Searches the decor view, so setContentView must already have run.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mBottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'mBottom'", RadioGroup.class);
    target.mRootViewGroup = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'mRootViewGroup'", ViewGroup.class);
    target.mBtnHome = Utils.findRequiredViewAsType(source, R.id.btn_home, "field 'mBtnHome'", MyRadioButton.class);
    target.mBtnShop = Utils.findRequiredViewAsType(source, R.id.btn_shop, "field 'mBtnShop'", MyRadioButton.class);
    target.mBtnCharge = Utils.findRequiredViewAsType(source, R.id.btn_charge, "field 'mBtnCharge'", MyRadioButton.class);
    // The ids and field names differ here: btn_list fills mBtnRank and btn_me fills mBtnUser.
    target.mBtnRank = Utils.findRequiredViewAsType(source, R.id.btn_list, "field 'mBtnRank'", MyRadioButton.class);
    target.mBtnUser = Utils.findRequiredViewAsType(source, R.id.btn_me, "field 'mBtnUser'", MyRadioButton.class);
    target.mDialogHomePopup = Utils.findRequiredViewAsType(source, R.id.home_popup, "field 'mDialogHomePopup'", HomePopupDialog.class);
    // Untyped lookups return a plain View, so these two fields accept any widget class at their
    // ids.
    target.home_tab_line = Utils.findRequiredView(source, R.id.home_tab_line, "field 'home_tab_line'");
    target.viewMsg = Utils.findRequiredView(source, R.id.view_msg, "field 'viewMsg'");
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were attached, so clearing the fields is all that unbind has to undo.
    target.mBottom = null;
    target.mRootViewGroup = null;
    target.mBtnHome = null;
    target.mBtnShop = null;
    target.mBtnCharge = null;
    target.mBtnRank = null;
    target.mBtnUser = null;
    target.mDialogHomePopup = null;
    target.home_tab_line = null;
    target.viewMsg = null;
  }
}
