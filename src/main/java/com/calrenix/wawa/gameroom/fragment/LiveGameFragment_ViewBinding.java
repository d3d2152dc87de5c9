/*
 * Binds one view, the user group RelativeLayout, into a LiveGameFragment on construction and sets
 * it back to null on unbind. A second unbind throws IllegalStateException because target is
 * cleared first.
 */
package com.calrenix.wawa.gameroom.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class LiveGameFragment_ViewBinding implements Unbinder {
  private LiveGameFragment target;

  public LiveGameFragment_ViewBinding(LiveGameFragment target, View source) {
    this.target = target;

    target.mUserGroupView = Utils.findRequiredViewAsType(source, R.id.user_group, "field 'mUserGroupView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LiveGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserGroupView = null;
  }
}
