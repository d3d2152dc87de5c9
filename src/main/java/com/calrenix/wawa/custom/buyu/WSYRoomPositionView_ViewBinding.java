/*
 * Binds four player slots of a WSYRoomPositionView. Each arrow view gets a debounced click
 * listener that forwards to the view's onClick, and the arrows, status labels and arrow images are
 * collected into three lists ordered by slot. unbind nulls those lists on the target, then strips
 * the listeners from the arrows it kept, and throws if called twice.
 */
package com.calrenix.wawa.custom.buyu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class WSYRoomPositionView_ViewBinding implements Unbinder {
  private WSYRoomPositionView target;

  /**
   * Kept only so unbind can detach this arrow's listener later.
   */
  private View player1Arrow;

  private View player2Arrow;

  private View player3Arrow;

  private View player4Arrow;

  /**
   * Uses the target as the search root, so its layout must contain all twelve ids.
   */
  public WSYRoomPositionView_ViewBinding(WSYRoomPositionView target) {
    this(target, target);
  }

  /**
   * final lets the anonymous listeners capture target.
   */
  public WSYRoomPositionView_ViewBinding(final WSYRoomPositionView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.player1_arrow, "method 'onClick'");
    player1Arrow = view;
    // All four arrows share target.onClick, which receives the tapped view. Rapid repeat taps are
    // suppressed by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.player2_arrow, "method 'onClick'");
    player2Arrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.player3_arrow, "method 'onClick'");
    player3Arrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.player4_arrow, "method 'onClick'");
    player4Arrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These are the same arrow instances that got listeners, so onClick can locate the tapped view
    // here. Missing ids throw instead of yielding null, so the list always has four entries, with
    // player4_arrow at index 3.
    target.playerArrowList = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.player1_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player2_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player3_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player4_arrow, "field 'playerArrowList'")
        );
    // Uses the same slot order as the arrow list, so index i of each list belongs to one player.
    target.playerRoomStatusList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.player1_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player2_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player3_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player4_room_status, "field 'playerRoomStatusList'", TextView.class)
        );
    target.playerArrowImgList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.player1_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player2_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player3_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player4_arrow_img, "field 'playerArrowImgList'", ImageView.class)
        );
  }

  @Override
  public void unbind() {
    WSYRoomPositionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The lists are nulled before the listeners are removed. A failure in that second half would
    // still leave the target's fields cleared.
    target.playerArrowList = null;
    target.playerRoomStatusList = null;
    target.playerArrowImgList = null;

    // Removing each listener releases the captured target and stops taps from reaching the unbound
    // view.
    player1Arrow.setOnClickListener(null);
    player1Arrow = null;
    player2Arrow.setOnClickListener(null);
    player2Arrow = null;
    player3Arrow.setOnClickListener(null);
    player3Arrow = null;
    player4Arrow.setOnClickListener(null);
    player4Arrow = null;
  }
}
