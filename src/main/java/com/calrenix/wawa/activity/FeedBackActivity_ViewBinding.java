/*
 * Binds FeedBackActivity's feedback screen: the title view, a feedback list and a record list, the
 * add-photo area, the text input, the submit button, a no-data tip and a SmartRefreshLayout. The
 * constructor fills each field from the layout by id, and unbind sets each one back to null.
 */
package com.calrenix.wawa.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    target.viewTitle = Utils.findRequiredView(source, R.id.viewTitle, "field 'viewTitle'");
    target.lv_feedback = Utils.findRequiredViewAsType(source, R.id.lv_feedback, "field 'lv_feedback'", RecyclerView.class);
    target.rl_addphoto = Utils.findRequiredViewAsType(source, R.id.rl_addphoto, "field 'rl_addphoto'", RelativeLayout.class);
    target.et_feedbackcontent = Utils.findRequiredViewAsType(source, R.id.et_feedbackcontent, "field 'et_feedbackcontent'", EditText.class);
    target.tv_commitfeedback = Utils.findRequiredViewAsType(source, R.id.tv_commitfeedback, "field 'tv_commitfeedback'", TextView.class);
    // lvFeedbackRecord and tvFbnodataTips are camel-case fields taken from snake_case ids.
    target.lvFeedbackRecord = Utils.findRequiredViewAsType(source, R.id.lv_feedback_record, "field 'lvFeedbackRecord'", RecyclerView.class);
    target.tvFbnodataTips = Utils.findRequiredViewAsType(source, R.id.tv_fbnodata_tips, "field 'tvFbnodataTips'", TextView.class);
    // This lookup requires the concrete SmartRefreshLayout class, so a layout using another
    // refresh view fails here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A cleared target marks the binding as spent, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.lv_feedback = null;
    target.rl_addphoto = null;
    target.et_feedbackcontent = null;
    target.tv_commitfeedback = null;
    target.lvFeedbackRecord = null;
    target.tvFbnodataTips = null;
    target.refreshLayout = null;
  }
}
