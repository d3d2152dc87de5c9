/*
 * Binds six UserInfoActivity fields from ids under a root view: four TextViews, an EditText and an
 * AppCompatImageView. It throws at the first id that is missing or of another class. unbind nulls
 * all six and fails on a second call.
 */
package com.calrenix.wawa.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // btSave is looked up at tv_save, so the field and id names differ here, as they do for
    // tvHonorName at tv_honnorname.
    target.btSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'btSave'", TextView.class);
    target.tvHonorName = Utils.findRequiredViewAsType(source, R.id.tv_honnorname, "field 'tvHonorName'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    // The check needs an AppCompatImageView or a subclass at this id; a plain ImageView fails.
    target.im_userHead = Utils.findRequiredViewAsType(source, R.id.im_userHead, "field 'im_userHead'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSave = null;
    target.tvHonorName = null;
    target.et_name = null;
    target.im_userHead = null;
    target.title = null;
    target.tv_nickname = null;

  }
}
