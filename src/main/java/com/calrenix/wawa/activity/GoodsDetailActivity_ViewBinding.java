/*
 * Links GoodsDetailActivity's product screen fields to their layout views: the name,
 * price-and-score and tips texts, the edit-address text, a frame container and the buy button. The
 * two constructors differ only in the root they search. unbind nulls every bound field and may run
 * only once.
 */
package com.calrenix.wawa.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target, View source) {
    this.target = target;

    // A required lookup that finds no view throws with the quoted description, naming the field to
    // fix.
    target.view_title = Utils.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.tv_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tv_goodsname'", TextView.class);
    target.tv_priceandscores = Utils.findRequiredViewAsType(source, R.id.tv_priceandscores, "field 'tv_priceandscores'", TextView.class);
    target.tv_goodstips1 = Utils.findRequiredViewAsType(source, R.id.tv_goodstips1, "field 'tv_goodstips1'", TextView.class);
    target.tv_edit_addr = Utils.findRequiredViewAsType(source, R.id.tv_edit_addr, "field 'tv_edit_addr'", TextView.class);
    // web_container only has to be a FrameLayout; this binding adds nothing into it.
    target.web_container = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'web_container'", FrameLayout.class);
    target.tv_buygoods = Utils.findRequiredViewAsType(source, R.id.tv_buygoods, "field 'tv_buygoods'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_title = null;
    target.tv_goodsname = null;
    target.tv_priceandscores = null;
    target.tv_goodstips1 = null;
    target.tv_edit_addr = null;
    target.web_container = null;
    target.tv_buygoods = null;
  }
}
