/*
 * Looks up the five direction-pad views inside ButtonControlPanel and stores them in its fields;
 * unbind clears them again. No listeners are attached, so binding only fills fields.
 */
package com.calrenix.wawa.custom.buyu;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class ButtonControlPanel_ViewBinding implements Unbinder {
  private ButtonControlPanel target;

  public ButtonControlPanel_ViewBinding(ButtonControlPanel target) {
    this(target, target);
  }

  public ButtonControlPanel_ViewBinding(ButtonControlPanel target, View source) {
    this.target = target;

    // mBtnBg and mBtnUp are plain View lookups, while the other three are checked to be Buttons
    // and throw if not.
    target.mBtnBg = Utils.findRequiredView(source, R.id.btn_bg, "field 'mBtnBg'");
    target.mBtnUp = Utils.findRequiredView(source, R.id.btn_up, "field 'mBtnUp'");
    target.mBtnDown = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'mBtnDown'", Button.class);
    target.mBtnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'mBtnLeft'", Button.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", Button.class);
  }

  @Override
  public void unbind() {
    ButtonControlPanel target = this.target;
    // Throws on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBg = null;
    target.mBtnUp = null;
    target.mBtnDown = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
  }
}
