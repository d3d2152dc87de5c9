/*
 * Binds the webcontainer_gamerules LinearLayout of a GameRulesFragment from its view and clears it
 * on unbind; a second unbind throws IllegalStateException.
 */
package com.calrenix.wawa.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class GameRulesFragment_ViewBinding implements Unbinder {
  private GameRulesFragment target;

  public GameRulesFragment_ViewBinding(GameRulesFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view at that id is not a LinearLayout.
    target.webcontainer_gamerules = Utils.findRequiredViewAsType(source, R.id.webcontainer_gamerules, "field 'webcontainer_gamerules'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GameRulesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webcontainer_gamerules = null;
  }
}
