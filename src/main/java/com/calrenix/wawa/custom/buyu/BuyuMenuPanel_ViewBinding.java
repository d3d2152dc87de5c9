/*
 * Collects the twelve controls of BuyuMenuPanel, with the panel itself as the search root, and
 * assigns them to its fields. unbind sets each back to null. Each lookup is required, so a layout
 * missing any of these ids fails when the panel binds rather than later, on first use.
 */
package com.calrenix.wawa.custom.buyu;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class BuyuMenuPanel_ViewBinding implements Unbinder {
  private BuyuMenuPanel target;

  public BuyuMenuPanel_ViewBinding(BuyuMenuPanel target) {
    this(target, target);
  }

  public BuyuMenuPanel_ViewBinding(BuyuMenuPanel target, View source) {
    this.target = target;

    // These first four lookups and mQuitRoomBtn are untyped, so any view class at these ids is
    // accepted.
    target.mIcBtn = Utils.findRequiredView(source, R.id.btn_ic, "field 'mIcBtn'");
    target.mChargeBtn = Utils.findRequiredView(source, R.id.btn_charge, "field 'mChargeBtn'");
    target.mSettingBtn = Utils.findRequiredView(source, R.id.btn_setting, "field 'mSettingBtn'");
    target.mDescBtn = Utils.findRequiredView(source, R.id.btn_desc, "field 'mDescBtn'");
    // Typed lookups cast to ImageView and throw with the given description if the layout uses
    // another class.
    target.mQuitGameBtn = Utils.findRequiredViewAsType(source, R.id.btn_quitgame, "field 'mQuitGameBtn'", ImageView.class);
    target.mQuitRoomBtn = Utils.findRequiredView(source, R.id.btn_quitroom, "field 'mQuitRoomBtn'");
    target.im_lockgame = Utils.findRequiredViewAsType(source, R.id.im_lockgame, "field 'im_lockgame'", ImageView.class);
    // btn_menu_arrow must be a RelativeLayout for this cast to pass.
    target.btn_menu_arrow = Utils.findRequiredViewAsType(source, R.id.btn_menu_arrow, "field 'btn_menu_arrow'", RelativeLayout.class);
    target.im_boomgame = Utils.findRequiredViewAsType(source, R.id.im_boomgame, "field 'im_boomgame'", ImageView.class);
    target.imBaoji = Utils.findRequiredViewAsType(source, R.id.im_baoji, "field 'imBaoji'", ImageView.class);
    target.imBaojing = Utils.findRequiredViewAsType(source, R.id.im_baojing, "field 'imBaojing'", ImageView.class);
    target.btnOnline = Utils.findRequiredViewAsType(source, R.id.btn_online, "field 'btnOnline'", ImageView.class);
  }

  @Override
  public void unbind() {
    BuyuMenuPanel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw.
    this.target = null;

    // Only fields are nulled, since this binding added no listeners to remove.
    target.mIcBtn = null;
    target.mChargeBtn = null;
    target.mSettingBtn = null;
    target.mDescBtn = null;
    target.mQuitGameBtn = null;
    target.mQuitRoomBtn = null;
    target.im_lockgame = null;
    target.btn_menu_arrow = null;
    target.im_boomgame = null;
    target.imBaoji = null;
    target.imBaojing = null;
    target.btnOnline = null;
  }
}
