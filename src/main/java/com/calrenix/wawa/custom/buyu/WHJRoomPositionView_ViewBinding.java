/*
 * Wires five player-slot arrow views to the WHJRoomPositionView's onClick and gathers each slot's
 * arrow, status label and arrow image into three ordered lists on that view. The constructor puts
 * a debounced click listener on each arrow. It keeps each arrow in a private field so that unbind
 * can find it again. unbind first clears the three list fields on the target, then detaches every
 * listener, and refuses a second call.
 */
package com.calrenix.wawa.custom.buyu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class WHJRoomPositionView_ViewBinding implements Unbinder {
  private WHJRoomPositionView target;

  /**
   * Held only so unbind can reach this arrow again to remove its click listener.
   */
  private View player1Arrow;

  private View player2Arrow;

  private View player3Arrow;

  private View player4Arrow;

  private View player5Arrow;

  /**
   * Searches the target itself, so all fifteen ids, five for each kind of view, must resolve
   * inside it.
   */
  public WHJRoomPositionView_ViewBinding(WHJRoomPositionView target) {
    this(target, target);
  }

  /**
   * target is final because each anonymous listener captures it and forwards clicks to it.
   */
  public WHJRoomPositionView_ViewBinding(final WHJRoomPositionView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.player1_arrow, "method 'onClick'");
    player1Arrow = view;
    // Every arrow calls the same target.onClick with the tapped view, so that method has to tell
    // the slots apart itself. The debouncing listener drops rapid repeat taps.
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
    view = Utils.findRequiredView(source, R.id.player5_arrow, "method 'onClick'");
    player5Arrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Looks the arrow ids up again and gets the same views that carry the listeners, so a clicked
    // view can be matched to its index. Each lookup throws when the id is missing, so nothing is
    // ever filtered out and the list always holds five entries. For example, player3_arrow sits at
    // index 2.
    target.playerArrowList = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.player1_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player2_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player3_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player4_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player5_arrow, "field 'playerArrowList'")
        );
    // Uses the same slot order as the arrow list, so index i in all three lists refers to one
    // player slot.
    target.playerRoomStatusList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.player1_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player2_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player3_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player4_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player5_room_status, "field 'playerRoomStatusList'", TextView.class)
        );
    target.playerArrowImgList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.player1_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player2_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player3_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player4_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player5_arrow_img, "field 'playerArrowImgList'", ImageView.class)
        );
  }

  @Override
  public void unbind() {
    WHJRoomPositionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerArrowList = null;
    target.playerRoomStatusList = null;
    target.playerArrowImgList = null;

    // Clearing the listener drops the anonymous class's reference to the old target. Without it, a
    // later tap would still call onClick on the unbound view.
    player1Arrow.setOnClickListener(null);
    player1Arrow = null;
    player2Arrow.setOnClickListener(null);
    player2Arrow = null;
    player3Arrow.setOnClickListener(null);
    player3Arrow = null;
    player4Arrow.setOnClickListener(null);
    player4Arrow = null;
    player5Arrow.setOnClickListener(null);
    player5Arrow = null;
  }
}
