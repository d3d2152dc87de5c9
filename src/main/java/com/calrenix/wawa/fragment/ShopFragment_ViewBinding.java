/*
 * Binds ShopFragment's btn_plug view to its plugBtn field and sends debounced clicks to
 * target.onClick. unbind clears the field and listener once and throws if called again. The back
 * button is not bound here, because ShopFragment sets its listener in main.
 */
package com.calrenix.wawa.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  private View viewBtnPlug;

  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_plug, "field 'plugBtn' and method 'onClick'");
    target.plugBtn = view;
    viewBtnPlug = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plugBtn = null;

    viewBtnPlug.setOnClickListener(null);
    viewBtnPlug = null;
  }
}
