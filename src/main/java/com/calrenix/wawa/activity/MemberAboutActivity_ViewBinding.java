/*
 * Fills nine view fields of MemberAboutActivity from ids under a root view, covering level texts
 * and images, a custom progress bar and an X5WebView, then nulls them again in unbind. Each lookup
 * throws if the id is absent or the view has another type, so the layout must hold every id. The
 * one-argument constructor reads them from the window's decor view.
 */
package com.calrenix.wawa.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;
import com.calrenix.wawa.widget.ZzHorizontalProgressBar;
import com.calrenix.wawa.x5web.X5WebView;

public class MemberAboutActivity_ViewBinding implements Unbinder {
  private MemberAboutActivity target;

  public MemberAboutActivity_ViewBinding(MemberAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberAboutActivity_ViewBinding(MemberAboutActivity target, View source) {
    this.target = target;

    // Typed as a plain View, so any view class is accepted for this id.
    target.viewTitle = Utils.findRequiredView(source, R.id.viewTitle, "field 'viewTitle'");
    target.tv_userlevel = Utils.findRequiredViewAsType(source, R.id.tv_userlevel, "field 'tv_userlevel'", TextView.class);
    target.im_curlevel = Utils.findRequiredViewAsType(source, R.id.im_curlevel, "field 'im_curlevel'", ImageView.class);
    target.tv_curlevel = Utils.findRequiredViewAsType(source, R.id.tv_curlevel, "field 'tv_curlevel'", TextView.class);
    target.im_nextlevel = Utils.findRequiredViewAsType(source, R.id.im_nextlevel, "field 'im_nextlevel'", ImageView.class);
    target.tv_nextLevel = Utils.findRequiredViewAsType(source, R.id.tv_nextLevel, "field 'tv_nextLevel'", TextView.class);
    target.tv_levelpercent = Utils.findRequiredViewAsType(source, R.id.tv_levelpercent, "field 'tv_levelpercent'", TextView.class);
    // The class check here and for mWebView uses the app's own widget types, so the layout must
    // declare those exact classes or subclasses.
    target.levelSeekBar = Utils.findRequiredViewAsType(source, R.id.level_seekBar, "field 'levelSeekBar'", ZzHorizontalProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_scroll, "field 'mWebView'", X5WebView.class);
  }

  @Override
  public void unbind() {
    MemberAboutActivity target = this.target;
    // Guards against a second unbind: this.target is nulled first, so later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.tv_userlevel = null;
    target.im_curlevel = null;
    target.tv_curlevel = null;
    target.im_nextlevel = null;
    target.tv_nextLevel = null;
    target.tv_levelpercent = null;
    target.levelSeekBar = null;
    target.mWebView = null;

  }
}
