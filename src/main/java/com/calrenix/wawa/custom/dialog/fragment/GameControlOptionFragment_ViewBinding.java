/*
 * Binds the single auto-fire RadioGroup of a GameControlOptionFragment by id from its view and
 * clears that field again on unbind.
 */
package com.calrenix.wawa.custom.dialog.fragment;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class GameControlOptionFragment_ViewBinding implements Unbinder {
  private GameControlOptionFragment target;

  public GameControlOptionFragment_ViewBinding(GameControlOptionFragment target, View source) {
    this.target = target;

    target.mAutoFireGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup_auto_fire, "field 'mAutoFireGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    GameControlOptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means a second unbind call hits the exception above
    // instead of running again.
    this.target = null;

    target.mAutoFireGroup = null;
  }
}
