/*
 * Binds LoginActivity's views by id from a root view into the activity's fields. Three of them
 * (btn_phone_show, text_agreement and btn_wx) are wired to the activity's single onClick handler.
 * Each lookup throws if its id is missing or its class does not match, so the layout must already
 * hold every id. unbind later clears the fields and listeners, and only one call succeeds.
 */
package com.calrenix.wawa.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Holds the clicked view apart from the target's field so unbind can still remove its listener
   * after the target fields are nulled.
   */
  private View viewPhoneShow;

  private View viewAgreementText;

  private View viewWx;

  /**
   * Uses the window's decor view as the search root, so the content view must already be inflated.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.agreementCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox_agreement, "field 'agreementCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_phone_show, "field 'phoneShowBtn' and method 'onClick'");
    target.phoneShowBtn = Utils.castView(view, R.id.btn_phone_show, "field 'phoneShowBtn'", TextView.class);
    viewPhoneShow = view;
    // All three listeners forward to the same target.onClick, which must tell the sources apart by
    // the view passed in; the debouncing base class drops a repeat click that arrives before the
    // main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_agreement, "field 'agreementText' and method 'onClick'");
    target.agreementText = Utils.castView(view, R.id.text_agreement, "field 'agreementText'", TextView.class);
    viewAgreementText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wx, "field 'mWxBtn' and method 'onClick'");
    // Stored as a plain View, so no class check is made for this id.
    target.mWxBtn = view;
    viewWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_loginTips = Utils.findRequiredViewAsType(source, R.id.tv_loginTips, "field 'tv_loginTips'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreementCheckbox = null;
    target.phoneShowBtn = null;
    target.agreementText = null;
    target.mWxBtn = null;
    target.tv_loginTips = null;

    // Removing the listeners drops the anonymous classes, which capture target, from the views.
    viewPhoneShow.setOnClickListener(null);
    viewPhoneShow = null;
    viewAgreementText.setOnClickListener(null);
    viewAgreementText = null;
    viewWx.setOnClickListener(null);
    viewWx = null;
  }
}
