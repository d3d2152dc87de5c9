/*
 * Six-seat RoomPositionView. It inflates view_buyu_room_position, registers itself as the click
 * listener on each seat arrow, and fills three parallel lists (arrows, status texts, arrow images)
 * indexed by seat offsets 0 to 5. The base class uses those lists for its animation and visibility
 * setters. On a click, the base reads the seat offset from the arrow's tag, which
 * setPlayerArrowAnimation writes. The arrows use the base class's single animation resource.
 */
package com.calrenix.wawa.custom.buyu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrenix.wawa.R;

import java.util.ArrayList;
import java.util.List;

public class BuyuRoomPositionView extends RoomPositionView {


    /**
     * These fields must keep no initializer. initView fills them during the base constructor, and
     * an initializer would run afterwards and reset them to empty lists.
     */
    List<View> playerArrowList;
    List<TextView> playerRoomStatusList;
    List<ImageView> playerArrowImgList;

    public BuyuRoomPositionView(Context context) {
        super(context);
    }

    public BuyuRoomPositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BuyuRoomPositionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        // This only delegates: the base inflates getLayoutId() and then calls initView, so any
        // code added after this call sees the filled lists.
        super.init(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        // The layout must provide the player1 to player6 ids for arrows, status texts and arrow
        // images; each missing id adds a null entry.
        return R.layout.view_buyu_room_position;
    }

    @Override
    protected List<View> getPlayerArrowList() {
        return playerArrowList;
    }

    @Override
    protected List<TextView> getPlayerRoomStatusList() {
        return playerRoomStatusList;
    }

    @Override
    protected List<ImageView> getPlayerArrowImageList() {
        return playerArrowImgList;
    }

    /**
     * This runs from the base constructor via init, before this class's constructor body. The
     * three lists are created here, because field initializers have not run yet at that point.
     */
    @Override
    public void initView(View view) {
        playerArrowList = new ArrayList<>();
        playerRoomStatusList = new ArrayList<>();
        playerArrowImgList = new ArrayList<>();
        View player1_arrow = view.findViewById(R.id.player1_arrow);
        View player2_arrow = view.findViewById(R.id.player2_arrow);
        View player3_arrow = view.findViewById(R.id.player3_arrow);
        View player4_arrow = view.findViewById(R.id.player4_arrow);
        View player5_arrow = view.findViewById(R.id.player5_arrow);
        View player6_arrow = view.findViewById(R.id.player6_arrow);

        // Unlike the ten-seat view, the listeners are wired once here, with this view as the
        // listener, so clicks reach RoomPositionView.onClick directly.
        player1_arrow.setOnClickListener(this);
        player2_arrow.setOnClickListener(this);
        player3_arrow.setOnClickListener(this);
        player4_arrow.setOnClickListener(this);
        player5_arrow.setOnClickListener(this);
        player6_arrow.setOnClickListener(this);

        // The add order fixes the mapping: player1 is offset 0 and player6 is offset 5. An offset
        // of 6 or more passed to the base setters throws IndexOutOfBoundsException.
        playerArrowList.add(player1_arrow);
        playerArrowList.add(player2_arrow);
        playerArrowList.add(player3_arrow);
        playerArrowList.add(player4_arrow);
        playerArrowList.add(player5_arrow);
        playerArrowList.add(player6_arrow);


        // The casts require these ids to be TextViews, and the ids below to be ImageViews;
        // otherwise construction throws ClassCastException.
        TextView player1_room_status = (TextView) view.findViewById(R.id.player1_room_status);
        TextView player2_room_status = (TextView) view.findViewById(R.id.player2_room_status);
        TextView player3_room_status = (TextView) view.findViewById(R.id.player3_room_status);
        TextView player4_room_status = (TextView) view.findViewById(R.id.player4_room_status);
        TextView player5_room_status = (TextView) view.findViewById(R.id.player5_room_status);
        TextView player6_room_status = (TextView) view.findViewById(R.id.player6_room_status);

        playerRoomStatusList.add(player1_room_status);
        playerRoomStatusList.add(player2_room_status);
        playerRoomStatusList.add(player3_room_status);
        playerRoomStatusList.add(player4_room_status);
        playerRoomStatusList.add(player5_room_status);
        playerRoomStatusList.add(player6_room_status);

        ImageView player1_arrow_img = (ImageView) view.findViewById(R.id.player1_arrow_img);
        ImageView player2_arrow_img = (ImageView) view.findViewById(R.id.player2_arrow_img);
        ImageView player3_arrow_img = (ImageView) view.findViewById(R.id.player3_arrow_img);
        ImageView player4_arrow_img = (ImageView) view.findViewById(R.id.player4_arrow_img);
        ImageView player5_arrow_img = (ImageView) view.findViewById(R.id.player5_arrow_img);
        ImageView player6_arrow_img = (ImageView) view.findViewById(R.id.player6_arrow_img);

        playerArrowImgList.add(player1_arrow_img);
        playerArrowImgList.add(player2_arrow_img);
        playerArrowImgList.add(player3_arrow_img);
        playerArrowImgList.add(player4_arrow_img);
        playerArrowImgList.add(player5_arrow_img);
        playerArrowImgList.add(player6_arrow_img);

    }

    @Override
    public void onClick(View v) {
        // This delegates unchanged: the base reads the Integer tag set by setPlayerArrowAnimation
        // and passes it, with the view, to the listener if one is set.
        super.onClick(v);
    }
}
