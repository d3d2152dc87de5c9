/*
 * Binds HonoryListActivity's title text views, a rounded head image, an honor image and a
 * RecyclerView from the layout, and clears them on unbind.
 */
package com.calrenix.wawa.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HonoryListActivity_ViewBinding implements Unbinder {
  private HonoryListActivity target;

  public HonoryListActivity_ViewBinding(HonoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HonoryListActivity_ViewBinding(HonoryListActivity target, View source) {
    this.target = target;

    // Both title views are required TextViews, and tv_title_right keeps its id's name.
    target.tv_title_right = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // imHead must be a RoundedImageView from the makeramen library; a plain ImageView under
    // im_head fails the typed lookup.
    target.imHead = Utils.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", RoundedImageView.class);
    target.im_honnor = Utils.findRequiredViewAsType(source, R.id.im_honnor, "field 'im_honnor'", ImageView.class);
    target.lv_honor = Utils.findRequiredViewAsType(source, R.id.lv_honor, "field 'lv_honor'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HonoryListActivity target = this.target;
    // Throws on a repeated unbind because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_right = null;
    target.title = null;
    target.imHead = null;
    target.im_honnor = null;
    target.lv_honor = null;
  }
}
