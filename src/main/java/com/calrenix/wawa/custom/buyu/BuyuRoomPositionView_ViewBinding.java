/*
 * Binds six player seats inside BuyuRoomPositionView. Each seat's arrow view gets a click listener
 * that forwards to the view's onClick, and three seat-ordered lists hold the arrows, status labels
 * and arrow images. The arrows are looked up twice, once for the listener and once for the list,
 * and both lookups return the same view for the same id. unbind clears the lists, then detaches
 * every listener through the six saved references.
 */
package com.calrenix.wawa.custom.buyu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class BuyuRoomPositionView_ViewBinding implements Unbinder {
  private BuyuRoomPositionView target;

  /**
   * One reference per seat arrow, held so unbind can clear the listener that captures target; the
   * number in each name matches its id.
   */
  private View viewPlayer1Arrow;
  private View viewPlayer2Arrow;
  private View viewPlayer3Arrow;
  private View viewPlayer4Arrow;
  private View viewPlayer5Arrow;
  private View viewPlayer6Arrow;

  public BuyuRoomPositionView_ViewBinding(BuyuRoomPositionView target) {
    this(target, target);
  }

  public BuyuRoomPositionView_ViewBinding(final BuyuRoomPositionView target, View source) {
    this.target = target;

    View view;
    // The description names only the method because this lookup serves the click listener; the
    // list binding of the same view follows further down.
    view = Utils.findRequiredView(source, R.id.player1_arrow, "method 'onClick'");
    viewPlayer1Arrow = view;
    // The debouncing listener filters rapid repeated taps before calling doClick. It passes the
    // clicked view on, so onClick can tell the six seats apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.player2_arrow, "method 'onClick'");
    viewPlayer2Arrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.player3_arrow, "method 'onClick'");
    viewPlayer3Arrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.player4_arrow, "method 'onClick'");
    viewPlayer4Arrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.player5_arrow, "method 'onClick'");
    viewPlayer5Arrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.player6_arrow, "method 'onClick'");
    viewPlayer6Arrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The same six arrows, now in seat order, so index 0 is player1_arrow and index 5 is
    // player6_arrow. Since required lookups throw on a missing id, the list always holds six
    // entries.
    target.playerArrowList = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.player1_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player2_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player3_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player4_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player5_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player6_arrow, "field 'playerArrowList'"));
    // Status labels must be TextViews and line up with the arrows by index.
    target.playerRoomStatusList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.player1_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player2_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player3_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player4_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player5_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player6_room_status, "field 'playerRoomStatusList'", TextView.class));
    // Arrow images, cast to ImageView, complete the third parallel list for the same six seats.
    target.playerArrowImgList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.player1_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player2_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player3_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player4_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player5_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player6_arrow_img, "field 'playerArrowImgList'", ImageView.class));
  }

  @Override
  public void unbind() {
    BuyuRoomPositionView target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerArrowList = null;
    target.playerRoomStatusList = null;
    target.playerArrowImgList = null;

    // Detaching each listener drops the anonymous class that holds the target; the saved view
    // reference is nulled right after.
    viewPlayer1Arrow.setOnClickListener(null);
    viewPlayer1Arrow = null;
    viewPlayer2Arrow.setOnClickListener(null);
    viewPlayer2Arrow = null;
    viewPlayer3Arrow.setOnClickListener(null);
    viewPlayer3Arrow = null;
    viewPlayer4Arrow.setOnClickListener(null);
    viewPlayer4Arrow = null;
    viewPlayer5Arrow.setOnClickListener(null);
    viewPlayer5Arrow = null;
    viewPlayer6Arrow.setOnClickListener(null);
    viewPlayer6Arrow = null;
  }
}
