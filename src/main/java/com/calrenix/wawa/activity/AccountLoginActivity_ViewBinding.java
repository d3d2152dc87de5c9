/*
 * Wires AccountLoginActivity's login form to its layout. The constructor looks up the account and
 * password fields, the agreement checkbox and the agreement text by id, and routes clicks on that
 * text to loginClick. unbind reverses all of this and may run only once.
 */
package com.calrenix.wawa.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class AccountLoginActivity_ViewBinding implements Unbinder {
  private AccountLoginActivity target;

  private View agreementTextView;

  public AccountLoginActivity_ViewBinding(AccountLoginActivity target) {
    // The one-argument form searches the window's decor view, so the layout must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AccountLoginActivity_ViewBinding(final AccountLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.account, "field 'mAccount'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.text_agreement, "field 'agreementText' and method 'loginClick'");
    target.agreementText = Utils.castView(view, R.id.text_agreement, "field 'agreementText'", TextView.class);
    // Kept so unbind can remove the click listener from this same view.
    agreementTextView = view;
    // The debouncing listener hands the clicked view straight to loginClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.loginClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AccountLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccount = null;
    target.mPassword = null;
    target.agreement = null;
    target.agreementText = null;

    agreementTextView.setOnClickListener(null);
    agreementTextView = null;
  }
}
