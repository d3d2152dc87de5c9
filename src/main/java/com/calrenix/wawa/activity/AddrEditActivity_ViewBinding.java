/*
 * Connects AddrEditActivity's address form fields to views in its layout by id and clears them
 * again on unbind. Each lookup is required: a missing id, or a view that is not the requested
 * class, throws with the quoted field description in the message, so layout and fields must change
 * together.
 */
package com.calrenix.wawa.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class AddrEditActivity_ViewBinding implements Unbinder {
  private AddrEditActivity target;

  public AddrEditActivity_ViewBinding(AddrEditActivity target) {
    // Defaults the search root to the window's decor view, so call it after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AddrEditActivity_ViewBinding(AddrEditActivity target, View source) {
    this.target = target;

    // view_title is bound as a plain View, so any widget with this id fits.
    target.view_title = Utils.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.et_addruser = Utils.findRequiredViewAsType(source, R.id.et_addruser, "field 'et_addruser'", EditText.class);
    target.et_addrcontact = Utils.findRequiredViewAsType(source, R.id.et_addrcontact, "field 'et_addrcontact'", EditText.class);
    target.tv_chooseaddr = Utils.findRequiredViewAsType(source, R.id.tv_chooseaddr, "field 'tv_chooseaddr'", TextView.class);
    target.et_addrdetail = Utils.findRequiredViewAsType(source, R.id.et_addrdetail, "field 'et_addrdetail'", EditText.class);
    target.ll_selectdefault = Utils.findRequiredViewAsType(source, R.id.ll_selectdefault, "field 'll_selectdefault'", LinearLayout.class);
    target.im_check = Utils.findRequiredViewAsType(source, R.id.im_check, "field 'im_check'", ImageView.class);
    target.tv_saveaddr = Utils.findRequiredViewAsType(source, R.id.tv_saveaddr, "field 'tv_saveaddr'", TextView.class);
  }

  @Override
  public void unbind() {
    AddrEditActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of silently re-nulling
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_title = null;
    target.et_addruser = null;
    target.et_addrcontact = null;
    target.tv_chooseaddr = null;
    target.et_addrdetail = null;
    target.ll_selectdefault = null;
    target.im_check = null;
    target.tv_saveaddr = null;
  }
}
