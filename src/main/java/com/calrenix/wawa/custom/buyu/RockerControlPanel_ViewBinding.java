/*
 * Finds the rocker widget by id in a view tree, stores it in the RockerControlPanel's mBtnRocker
 * field, and nulls that field on unbind, which throws if called a second time.
 */
package com.calrenix.wawa.custom.buyu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;
import com.garnetro.rockerlibrary.view.RockerView;

public class RockerControlPanel_ViewBinding implements Unbinder {
  private RockerControlPanel target;

  public RockerControlPanel_ViewBinding(RockerControlPanel target) {
    this(target, target);
  }

  public RockerControlPanel_ViewBinding(RockerControlPanel target, View source) {
    this.target = target;

    // The lookup throws when the id is absent or the view is not a RockerView, so mBtnRocker is
    // never left null after binding.
    target.mBtnRocker = Utils.findRequiredViewAsType(source, R.id.btn_rocker, "field 'mBtnRocker'", RockerView.class);
  }

  @Override
  public void unbind() {
    RockerControlPanel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnRocker = null;
  }
}
