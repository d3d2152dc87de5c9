/*
 * Connects a GameAudioOptionFragment to the four RadioGroup widgets in its inflated view and later
 * drops those references. The constructor fills the fragment's fields from source by resource id.
 * unbind, which can succeed only once per binding, nulls them again so the fragment stops holding
 * the views.
 */
package com.calrenix.wawa.custom.dialog.fragment;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class GameAudioOptionFragment_ViewBinding implements Unbinder {
  private GameAudioOptionFragment target;

  public GameAudioOptionFragment_ViewBinding(GameAudioOptionFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if source has no view with that id or the view
    // there is not a RadioGroup.
    target.mBgmGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup_bgm, "field 'mBgmGroup'", RadioGroup.class);
    target.mLiveBgmGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup_bgm_live, "field 'mLiveBgmGroup'", RadioGroup.class);
    target.mGameBgmGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup_bgm_game, "field 'mGameBgmGroup'", RadioGroup.class);
    target.mKeyBgmGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup_bgm_key, "field 'mKeyBgmGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    GameAudioOptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBgmGroup = null;
    target.mLiveBgmGroup = null;
    target.mGameBgmGroup = null;
    target.mKeyBgmGroup = null;
  }
}
