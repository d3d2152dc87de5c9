/*
 * Adds to the base web view binding by assigning the optional btn_right view, as an ImageView, to
 * X5ShopFragment.plugBtn. The superclass constructor runs first and already attaches btn_right's
 * click listener. unbind clears plugBtn before the superclass unbinds.
 */
package com.calrenix.wawa.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class X5ShopFragment_ViewBinding extends X5WebViewFragment_ViewBinding {
  private X5ShopFragment target;

  public X5ShopFragment_ViewBinding(X5ShopFragment target, View source) {
    super(target, source);

    this.target = target;

    target.plugBtn = Utils.findOptionalViewAsType(source, R.id.btn_right, "field 'plugBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    X5ShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plugBtn = null;

    super.unbind();
  }
}
