/*
 * Binds eight player slots of a YrmtRoomPosition8View. For each slot it finds an arrow view,
 * attaches a debounced click listener that forwards to the view's onClick, and remembers the arrow
 * in a private field. Afterwards it fills three slot-ordered lists on the target: arrows, status
 * labels and arrow images. unbind clears those lists, detaches all eight listeners and refuses a
 * second call.
 */
package com.calrenix.wawa.custom.buyu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class YrmtRoomPosition8View_ViewBinding implements Unbinder {
  private YrmtRoomPosition8View target;

  /**
   * One field per arrow, kept only so unbind can detach the listener it receives here.
   */
  private View player1Arrow;

  private View player2Arrow;

  private View player3Arrow;

  private View player4Arrow;

  private View player5Arrow;

  private View player6Arrow;

  private View player7Arrow;

  private View player8Arrow;

  /**
   * Searches the target itself, so twenty-four ids must resolve inside it: eight arrows, eight
   * status labels and eight arrow images.
   */
  public YrmtRoomPosition8View_ViewBinding(YrmtRoomPosition8View target) {
    this(target, target);
  }

  /**
   * target is final because all eight anonymous listeners capture it.
   */
  public YrmtRoomPosition8View_ViewBinding(final YrmtRoomPosition8View target, View source) {
    this.target = target;

    View view;
    // The text "method 'onClick'" only labels the error thrown when this id is missing.
    view = Utils.findRequiredView(source, R.id.player1_arrow, "method 'onClick'");
    player1Arrow = view;
    // Every arrow forwards to the same target.onClick with the tapped view, so that method must
    // work out which slot was hit. The debouncing wrapper drops rapid repeat taps.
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
    view = Utils.findRequiredView(source, R.id.player6_arrow, "method 'onClick'");
    player6Arrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.player7_arrow, "method 'onClick'");
    player7Arrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.player8_arrow, "method 'onClick'");
    player8Arrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Fetches the same arrow views again, so the objects in this list are the ones carrying
    // listeners, and a clicked view can be turned into a slot index. Required lookups throw rather
    // than return null, so the null filter never removes anything and the list always has eight
    // entries. For example, a tap on player8_arrow maps to index 7.
    target.playerArrowList = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.player1_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player2_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player3_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player4_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player5_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player6_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player7_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player8_arrow, "field 'playerArrowList'")
        );
    // Follows the same slot order as the arrow list. A slot index from the arrow list therefore
    // picks the matching status label.
    target.playerRoomStatusList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.player1_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player2_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player3_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player4_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player5_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player6_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player7_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player8_room_status, "field 'playerRoomStatusList'", TextView.class)
        );
    // Uses the same order again, so playerArrowImgList.get(i) is the image belonging to
    // playerArrowList.get(i).
    target.playerArrowImgList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.player1_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player2_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player3_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player4_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player5_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player6_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player7_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player8_arrow_img, "field 'playerArrowImgList'", ImageView.class)
        );
  }

  @Override
  public void unbind() {
    YrmtRoomPosition8View target = this.target;
    // A second unbind finds target already null and throws here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the lists lets the unbound view release its references to the child views.
    target.playerArrowList = null;
    target.playerRoomStatusList = null;
    target.playerArrowImgList = null;

    // Each anonymous listener still holds the old target. Clearing it releases that reference and
    // keeps later taps from calling onClick on an unbound view.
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
    player6Arrow.setOnClickListener(null);
    player6Arrow = null;
    player7Arrow.setOnClickListener(null);
    player7Arrow = null;
    player8Arrow.setOnClickListener(null);
    player8Arrow = null;
  }
}
