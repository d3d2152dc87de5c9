/*
 * Wires X5WebViewFragment's top bar and root layout fields and sends debounced clicks on btn_back
 * and btn_right to target.onClick. The three fields are optional and stay null when absent from
 * the layout. Both buttons are required, and Utils.findRequiredView throws if either is missing.
 * unbind may run once: it nulls target first so a repeat call throws, then clears the fields and
 * both listeners.
 */
package com.calrenix.wawa.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class X5WebViewFragment_ViewBinding implements Unbinder {
  private X5WebViewFragment target;

  /**
   * Button views are kept here, not on the target, so unbind can remove their listeners.
   */
  private View viewBtnBack;

  private View viewBtnRight;

  public X5WebViewFragment_ViewBinding(final X5WebViewFragment target, View source) {
    this.target = target;

    View view;
    // Uses a plain findViewById, so this field is null when the view is missing and gets no typed
    // lookup.
    target.topContainer = source.findViewById(R.id.top_container);
    target.titleText = Utils.findOptionalViewAsType(source, R.id.top_title, "field 'titleText'", TextView.class);
    target.rootView = Utils.findOptionalViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Required here, while the X5ShopFragment subclass looks up the same view again as optional to
    // fill plugBtn.
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onClick'");
    viewBtnRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    X5WebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topContainer = null;
    target.titleText = null;
    target.rootView = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;
  }
}
