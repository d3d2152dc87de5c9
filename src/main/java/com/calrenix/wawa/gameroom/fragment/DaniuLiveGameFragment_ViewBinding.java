/*
 * Connects a DaniuLiveGameFragment to its layout. The constructor looks up five views by id in the
 * source view and stores them in the fragment's fields, and unbind sets those fields back to null,
 * which works only once.
 */
package com.calrenix.wawa.gameroom.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class DaniuLiveGameFragment_ViewBinding implements Unbinder {
  private DaniuLiveGameFragment target;

  public DaniuLiveGameFragment_ViewBinding(DaniuLiveGameFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error message.
    target.mSurfaceGroup = Utils.findRequiredViewAsType(source, R.id.surface_view_group, "field 'mSurfaceGroup'", FrameLayout.class);
    target.mCover1 = Utils.findRequiredViewAsType(source, R.id.cover1, "field 'mCover1'", ImageView.class);
    target.mCover2 = Utils.findRequiredViewAsType(source, R.id.cover2, "field 'mCover2'", ImageView.class);
    target.mHeadImgView = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImgView'", ImageView.class);
    target.mUserGroupView = Utils.findRequiredViewAsType(source, R.id.user_group, "field 'mUserGroupView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DaniuLiveGameFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSurfaceGroup = null;
    target.mCover1 = null;
    target.mCover2 = null;
    target.mHeadImgView = null;
    target.mUserGroupView = null;
  }
}
