/*
 * Connects UserFragment's btn_nm view to its mBtnNm field and sends debounced clicks to
 * target.onClick. Utils.findRequiredView throws if the view is absent. unbind may run only once:
 * it clears target first, so a second call throws.
 */
package com.calrenix.wawa.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class UserFragment_ViewBinding implements Unbinder {
  private UserFragment target;

  /**
   * Kept so unbind can remove the click listener after target.mBtnNm has been nulled.
   */
  private View viewBtnNm;

  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_nm, "field 'mBtnNm' and method 'onClick'");
    target.mBtnNm = Utils.castView(view, R.id.btn_nm, "field 'mBtnNm'", ImageView.class);
    viewBtnNm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnNm = null;

    viewBtnNm.setOnClickListener(null);
    viewBtnNm = null;
  }
}
