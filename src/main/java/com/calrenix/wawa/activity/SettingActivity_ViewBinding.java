/*
 * Binds nine SettingActivity fields from ids under a root view: four Switches, three TextViews, an
 * untyped profile view and a RelativeLayout. A missing id or a wrong class stops binding with an
 * exception at that lookup. unbind nulls all nine and throws if called twice.
 */
package com.calrenix.wawa.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Stored as android.widget.Switch, so the layout must use that class or a subclass at this id
    // whatever the field name suggests.
    target.mBgmLiveCheckBox = Utils.findRequiredViewAsType(source, R.id.btn_bgm_live_switch, "field 'mBgmLiveCheckBox'", Switch.class);
    target.mCheckboxPlayerOpenGL = Utils.findRequiredViewAsType(source, R.id.btn_player_opengl_switch, "field 'mCheckboxPlayerOpenGL'", Switch.class);
    target.mCheckboxVideoPlayer = Utils.findRequiredViewAsType(source, R.id.btn_video_player_switch, "field 'mCheckboxVideoPlayer'", Switch.class);
    target.mVersionText = Utils.findRequiredViewAsType(source, R.id.btn_version_text, "field 'mVersionText'", TextView.class);
    // Plain View lookup with no type check.
    target.mProfileLayout = Utils.findRequiredView(source, R.id.profile_layout, "field 'mProfileLayout'");
    target.chooseLanText = Utils.findRequiredViewAsType(source, R.id.choose_lan_text, "field 'chooseLanText'", TextView.class);
    target.tvCurlan = Utils.findRequiredViewAsType(source, R.id.tv_curlan, "field 'tvCurlan'", TextView.class);
    target.btnWifisetSwitch = Utils.findRequiredViewAsType(source, R.id.btn_wifiset_switch, "field 'btnWifisetSwitch'", Switch.class);
    target.wifiSet = Utils.findRequiredViewAsType(source, R.id.wifi_set, "field 'wifiSet'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Because target is nulled first, any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBgmLiveCheckBox = null;
    target.mCheckboxPlayerOpenGL = null;
    target.mCheckboxVideoPlayer = null;
    target.mVersionText = null;
    target.mProfileLayout = null;
    target.chooseLanText = null;
    target.tvCurlan = null;
    target.btnWifisetSwitch = null;
    target.wifiSet = null;

  }
}
