/*
 * Binds eleven view fields of OrderDetailActivity from ids under a root view: a title view, a
 * RoundedImageView, eight TextViews and a RecyclerView. Lookups run in the order written and stop
 * with an exception at the first id that is missing or of the wrong class, leaving earlier fields
 * set. unbind nulls every field and throws if it was already called, since it clears target before
 * the fields.
 */
package com.calrenix.wawa.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be in place.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Kept as a plain View with no class check.
    target.viewTitle = Utils.findRequiredView(source, R.id.viewTitle, "field 'viewTitle'");
    target.im_order = Utils.findRequiredViewAsType(source, R.id.im_order, "field 'im_order'", RoundedImageView.class);
    target.tv_goodstitle = Utils.findRequiredViewAsType(source, R.id.tv_goodstitle, "field 'tv_goodstitle'", TextView.class);
    target.tv_orderstatus = Utils.findRequiredViewAsType(source, R.id.tv_orderstatus, "field 'tv_orderstatus'", TextView.class);
    target.tv_orderwuliu = Utils.findRequiredViewAsType(source, R.id.tv_orderwuliu, "field 'tv_orderwuliu'", TextView.class);
    target.tv_orderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'tv_orderNum'", TextView.class);
    target.tv_getgoodsname = Utils.findRequiredViewAsType(source, R.id.tv_getgoodsname, "field 'tv_getgoodsname'", TextView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
    target.lv_addrlist = Utils.findRequiredViewAsType(source, R.id.lv_addrlist, "field 'lv_addrlist'", RecyclerView.class);
    target.tv_getgoods = Utils.findRequiredViewAsType(source, R.id.tv_getgoods, "field 'tv_getgoods'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.im_order = null;
    target.tv_goodstitle = null;
    target.tv_orderstatus = null;
    target.tv_orderwuliu = null;
    target.tv_orderNum = null;
    target.tv_getgoodsname = null;
    target.tv_contact = null;
    target.tv_addr = null;
    target.lv_addrlist = null;
    target.tv_getgoods = null;

  }
}
