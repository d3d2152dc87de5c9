/*
 * Looks up the avatar image, the text label and the head background image inside a view tree and
 * stores them in the matching PlayerAvatar fields, then clears those fields on unbind. A
 * constructor must run before unbind, and unbind works only once.
 */
package com.calrenix.wawa.custom.buyu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class PlayerAvatar_ViewBinding implements Unbinder {
  private PlayerAvatar target;

  /**
   * Searches the avatar itself, so all three ids must resolve inside it.
   */
  public PlayerAvatar_ViewBinding(PlayerAvatar target) {
    this(target, target);
  }

  public PlayerAvatar_ViewBinding(PlayerAvatar target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, and the quoted field name
    // appears in that error message.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.im_headbg = Utils.findRequiredViewAsType(source, R.id.im_headbg, "field 'im_headbg'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlayerAvatar target = this.target;
    // The second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mText = null;
    target.im_headbg = null;
  }
}
