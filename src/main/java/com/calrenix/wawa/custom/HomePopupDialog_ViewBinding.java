/*
 * Binds HomePopupDialog's image and close views to its onClick and keeps the image as a typed
 * field. unbind detaches both listeners and clears the field.
 */
package com.calrenix.wawa.custom;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class HomePopupDialog_ViewBinding implements Unbinder {
  private HomePopupDialog target;

  private View viewImg;
  private View viewClose;

  /**
   * The dialog is itself the search root, so its children must be inflated before this runs.
   */
  public HomePopupDialog_ViewBinding(HomePopupDialog target) {
    this(target, target);
  }

  public HomePopupDialog_ViewBinding(final HomePopupDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img, "field 'imageView' and method 'onClick'");
    // castView checks that the view found above is an ImageView and throws otherwise, so one view
    // serves as both field and click target.
    target.imageView = Utils.castView(view, R.id.img, "field 'imageView'", ImageView.class);
    viewImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The close view has no field; it is kept in viewClose only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomePopupDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    // Removing the listeners drops their reference to the dialog, which each anonymous class
    // captured as target.
    viewImg.setOnClickListener(null);
    viewImg = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
