/*
 * Binds a four-seat room layout to the seat lists that a RoomPositionView subclass must supply.
 * getLayoutId names the layout whose ids initView reads. initView looks up each seat's arrow
 * container, status text and arrow image, and stores them in three parallel lists, where index 0
 * is player 1 and index 3 is player 4. The three getters return those lists. Clicks on any arrow
 * container come to onClick, which passes them on to the base class.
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
 * 房间位置父布局
 */
public class WSYRoomPositionView extends RoomPositionView {
    /**
     * Index i of each list is seat i+1. All three lists are null until initView runs, and each
     * holds four views after it.
     */
    List<ImageView> playerArrowImgList;
    List<TextView> playerRoomStatusList;
    List<View> playerArrowList;

    public WSYRoomPositionView(Context context) {
        super(context);
    }

    public WSYRoomPositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WSYRoomPositionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_wsy_room_position;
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
     * Fills each list with four seats. A second call replaces the earlier seats instead of adding
     * four more.
     */
    @Override
    public void initView(View rootView) {
        playerArrowList = new ArrayList<>();
        playerRoomStatusList = new ArrayList<>();
        playerArrowImgList = new ArrayList<>();

        // findViewById returns null for an id missing from rootView, and the setOnClickListener
        // call below would then throw, so rootView must contain all four seat ids.
        View player1 = rootView.findViewById(R.id.player1_arrow);
        View player2 = rootView.findViewById(R.id.player2_arrow);
        View player3 = rootView.findViewById(R.id.player3_arrow);
        View player4 = rootView.findViewById(R.id.player4_arrow);

        // The view registers itself as the listener for each arrow container, so every seat click
        // arrives at onClick below.
        player1.setOnClickListener(this);
        player2.setOnClickListener(this);
        player3.setOnClickListener(this);
        player4.setOnClickListener(this);

        playerArrowList.add(player1);
        playerArrowList.add(player2);
        playerArrowList.add(player3);
        playerArrowList.add(player4);

        // Each cast assumes the layout declares these ids as TextView; any other widget type
        // throws ClassCastException here.
        TextView ps1 = (TextView) rootView.findViewById(R.id.player1_room_status);
        TextView ps2 = (TextView) rootView.findViewById(R.id.player2_room_status);
        TextView ps3 = (TextView) rootView.findViewById(R.id.player3_room_status);
        TextView ps4 = (TextView) rootView.findViewById(R.id.player4_room_status);

        playerRoomStatusList.add(ps1);
        playerRoomStatusList.add(ps2);
        playerRoomStatusList.add(ps3);
        playerRoomStatusList.add(ps4);

        // As with the status texts, these ids must resolve to ImageView. playerArrow1 goes in at
        // index 0, matching player1 and ps1 in the other two lists.
        ImageView playerArrow1= (ImageView) rootView.findViewById(R.id.player1_arrow_img);
        ImageView playerArrow2 = (ImageView) rootView.findViewById(R.id.player2_arrow_img);
        ImageView playerArrow3 = (ImageView) rootView.findViewById(R.id.player3_arrow_img);
        ImageView playerArrow4 = (ImageView) rootView.findViewById(R.id.player4_arrow_img);

        playerArrowImgList.add(playerArrow1);
        playerArrowImgList.add(playerArrow2);
        playerArrowImgList.add(playerArrow3);
        playerArrowImgList.add(playerArrow4);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
