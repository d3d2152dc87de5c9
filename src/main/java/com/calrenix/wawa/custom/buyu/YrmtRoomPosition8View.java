/*
 * Binds an eight-seat room layout to the seat lists that a RoomPositionView subclass must supply.
 * getLayoutId names the layout whose ids initView reads. initView looks up each seat's arrow
 * container, status text and arrow image, and stores them in three parallel lists indexed from 0
 * for player 1 to 7 for player 8. The getters return those lists, and arrow clicks are passed to
 * the base class through onClick.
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

/**
 * 8人房间位置父布局
 */
public class YrmtRoomPosition8View extends RoomPositionView {
    /**
     * The three lists are parallel: the same index in each refers to the same seat. They stay null
     * until initView runs, after which each holds eight views.
     */
    List<ImageView> playerArrowImgList;
    List<TextView> playerRoomStatusList;
    List<View> playerArrowList;

    public YrmtRoomPosition8View(Context context) {
        super(context);
    }

    public YrmtRoomPosition8View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YrmtRoomPosition8View(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_yrmt_room_position_8;
    }

    @Override
    protected List<ImageView> getPlayerArrowImageList() {
        return playerArrowImgList;
    }

    @Override
    protected List<TextView> getPlayerRoomStatusList() {
        return playerRoomStatusList;
    }

    @Override
    protected List<View> getPlayerArrowList() {
        return playerArrowList;
    }

    /**
     * Fills each list with eight seats. A second call replaces the earlier seats instead of adding
     * eight more. Keep the add order matching the player numbers, or seats and indexes will drift
     * apart.
     */
    @Override
    public void initView(View rootView) {
        playerArrowList = new ArrayList<>();
        playerRoomStatusList = new ArrayList<>();
        playerArrowImgList = new ArrayList<>();
        // Each id must exist in rootView. A missing one gives null here, and the
        // setOnClickListener call below then throws NullPointerException.
        View player1 = rootView.findViewById(R.id.player1_arrow);
        View player2 = rootView.findViewById(R.id.player2_arrow);
        View player3 = rootView.findViewById(R.id.player3_arrow);
        View player4 = rootView.findViewById(R.id.player4_arrow);
        View player5 = rootView.findViewById(R.id.player5_arrow);
        View player6 = rootView.findViewById(R.id.player6_arrow);
        View player7 = rootView.findViewById(R.id.player7_arrow);
        View player8 = rootView.findViewById(R.id.player8_arrow);

        // The view registers itself as the listener for all eight arrow containers, so a click on
        // any seat is delivered to onClick below.
        player1.setOnClickListener(this);
        player2.setOnClickListener(this);
        player3.setOnClickListener(this);
        player4.setOnClickListener(this);
        player5.setOnClickListener(this);
        player6.setOnClickListener(this);
        player7.setOnClickListener(this);
        player8.setOnClickListener(this);
        // For example, player5 is added fifth, so it sits at index 4. It lines up with ps5 and
        // playerArrow5, which are also at index 4 in their lists.
        playerArrowList.add(player1);
        playerArrowList.add(player2);
        playerArrowList.add(player3);
        playerArrowList.add(player4);
        playerArrowList.add(player5);
        playerArrowList.add(player6);
        playerArrowList.add(player7);
        playerArrowList.add(player8);

        // The casts assume the layout declares these ids as TextView. A different widget type
        // under one of these ids throws ClassCastException while the view is being set up.
        TextView ps1 = (TextView) rootView.findViewById(R.id.player1_room_status);
        TextView ps2 = (TextView) rootView.findViewById(R.id.player2_room_status);
        TextView ps3 = (TextView) rootView.findViewById(R.id.player3_room_status);
        TextView ps4 = (TextView) rootView.findViewById(R.id.player4_room_status);
        TextView ps5 = (TextView) rootView.findViewById(R.id.player5_room_status);
        TextView ps6 = (TextView) rootView.findViewById(R.id.player6_room_status);
        TextView ps7 = (TextView) rootView.findViewById(R.id.player7_room_status);
        TextView ps8 = (TextView) rootView.findViewById(R.id.player8_room_status);

        playerRoomStatusList.add(ps1);
        playerRoomStatusList.add(ps2);
        playerRoomStatusList.add(ps3);
        playerRoomStatusList.add(ps4);
        playerRoomStatusList.add(ps5);
        playerRoomStatusList.add(ps6);
        playerRoomStatusList.add(ps7);
        playerRoomStatusList.add(ps8);

        // These ids must likewise resolve to ImageView. The image list ends with eight entries,
        // the same count as the other two lists.
        ImageView playerArrow1= (ImageView) rootView.findViewById(R.id.player1_arrow_img);
        ImageView playerArrow2 = (ImageView) rootView.findViewById(R.id.player2_arrow_img);
        ImageView playerArrow3 = (ImageView) rootView.findViewById(R.id.player3_arrow_img);
        ImageView playerArrow4 = (ImageView) rootView.findViewById(R.id.player4_arrow_img);
        ImageView playerArrow5 = (ImageView) rootView.findViewById(R.id.player5_arrow_img);
        ImageView playerArrow6 = (ImageView) rootView.findViewById(R.id.player6_arrow_img);
        ImageView playerArrow7 = (ImageView) rootView.findViewById(R.id.player7_arrow_img);
        ImageView playerArrow8 = (ImageView) rootView.findViewById(R.id.player8_arrow_img);

        playerArrowImgList.add(playerArrow1);
        playerArrowImgList.add(playerArrow2);
        playerArrowImgList.add(playerArrow3);
        playerArrowImgList.add(playerArrow4);
        playerArrowImgList.add(playerArrow5);
        playerArrowImgList.add(playerArrow6);
        playerArrowImgList.add(playerArrow7);
        playerArrowImgList.add(playerArrow8);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
