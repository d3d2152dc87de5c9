/*
 * Finds result_text under the given view and stores it in MobaiResultFragment.resultText as a
 * TextView; unbind nulls that field and throws if it is called again.
 */
package com.calrenix.wawa.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class MobaiResultFragment_ViewBinding implements Unbinder {
  private MobaiResultFragment target;

  public MobaiResultFragment_ViewBinding(MobaiResultFragment target, View source) {
    this.target = target;

    target.resultText = Utils.findRequiredViewAsType(source, R.id.result_text, "field 'resultText'", TextView.class);
  }

  @Override
  public void unbind() {
    MobaiResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks the binding as used up.
    this.target = null;

    target.resultText = null;
  }
}
