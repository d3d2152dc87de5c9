/*
 * Gathers three parallel lists for ten player seats inside BuyuPosition10View: the seat arrow
 * views, their room-status labels and their arrow images. Each list is built in seat order, so
 * index i in any list belongs to seat i + 1, and the three lists can be walked together. unbind
 * drops all three lists; no listeners are set, so nothing else needs undoing.
 */
package com.calrenix.wawa.custom.buyu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class BuyuPosition10View_ViewBinding implements Unbinder {
  private BuyuPosition10View target;

  public BuyuPosition10View_ViewBinding(BuyuPosition10View target) {
    this(target, target);
  }

  public BuyuPosition10View_ViewBinding(BuyuPosition10View target, View source) {
    this.target = target;

    // listFilteringNull drops null entries, but every lookup here is required and throws on a
    // missing id, so the list always holds exactly ten views. For example, playerArrowList.get(2)
    // is player3_arrow. The descriptions name the field, not the seat, so a failure message does
    // not say which seat's view is absent.
    target.playerArrowList = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.player1_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player2_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player3_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player4_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player5_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player6_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player7_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player8_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player9_arrow, "field 'playerArrowList'"), 
        Utils.findRequiredView(source, R.id.player10_arrow, "field 'playerArrowList'"));
    // Each status view must be a TextView; a different class at any of the ten ids throws here,
    // and the list below is then never assigned.
    target.playerRoomStatusList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.player1_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player2_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player3_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player4_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player5_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player6_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player7_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player8_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player9_room_status, "field 'playerRoomStatusList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.player10_room_status, "field 'playerRoomStatusList'", TextView.class));
    // Arrow images are checked as ImageView and follow the same seat order, so
    // playerArrowImgList.get(9) is player10_arrow_img.
    target.playerArrowImgList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.player1_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player2_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player3_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player4_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player5_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player6_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player7_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player8_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player9_arrow_img, "field 'playerArrowImgList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.player10_arrow_img, "field 'playerArrowImgList'", ImageView.class));
  }

  @Override
  public void unbind() {
    BuyuPosition10View target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the three lists drops the panel's references to all thirty views they hold.
    target.playerArrowList = null;
    target.playerRoomStatusList = null;
    target.playerArrowImgList = null;
  }
}
