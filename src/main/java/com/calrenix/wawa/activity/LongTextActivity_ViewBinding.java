/*
 * Looks up the text_view id under a root view into LongTextActivity.mTextView. It throws if the
 * view is missing or is not a TextView, and unbind clears the field again.
 */
package com.calrenix.wawa.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class LongTextActivity_ViewBinding implements Unbinder {
  private LongTextActivity target;

  /**
   * The one-argument form searches the window's decor view, so it must run after the content view
   * is set.
   */
  public LongTextActivity_ViewBinding(LongTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LongTextActivity_ViewBinding(LongTextActivity target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LongTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;

  }
}
