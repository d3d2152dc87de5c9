/*
 * Ten-seat variant of RoomPositionView. It inflates buyu_room_position_10_lay and collects each
 * seat's arrow, status text and arrow image into three parallel lists, which the base class's
 * setters index by seat offset. Unlike the five- and six-seat views, initView does not wire arrow
 * clicks. Instead, getPlayerArrowList attaches a listener to every arrow each time it is called,
 * so arrows forward clicks only after that getter has run, for example through
 * setPlayerArrowAnimation. This class's setPlayerArrowAnimation picks one of two animation
 * resources by seat offset, then tags the arrow so the base onClick can report the seat.
 */
package com.calrenix.wawa.custom.buyu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.interfaces.NoMultiClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 十人房View
 */

public class BuyuPosition10View extends RoomPositionView {

    /**
     * Every list is indexed by playerOffset 0–9. Index i holds the views of seat i+1, because
     * initView adds them in that order. initView runs from the base constructor, before field
     * initializers, so it creates the lists itself.
     */
    List<View> playerArrowList;
    /**
     * These two lists, like playerArrowList, must stay declared without an initializer. An
     * initializer would run after the base constructor returns and would replace the lists
     * initView has just filled with empty ones.
     */
    List<TextView> playerRoomStatusList;
    List<ImageView> playerArrowImgList;

    /**
     * All three constructors only pass through to RoomPositionView, whose init inflates the layout
     * and calls initView. The lists are therefore filled before this constructor body runs.
     */
    public BuyuPosition10View(Context context) {
        super(context);
    }

    public BuyuPosition10View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BuyuPosition10View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // The layout must define the player1 to player10 ids for arrows, status texts and arrow
        // images that initView looks up.
        return R.layout.buyu_room_position_10_lay;
    }

    @Override
    protected List<View> getPlayerArrowList() {
        // This runs on every call, not once: each arrow gets a new NoMultiClickListener that
        // replaces the previous one, so every fetch of the list re-wires all ten arrows. The fixed
        // bound of 10 expects initView to have added exactly ten arrows; fewer would throw
        // IndexOutOfBoundsException.
        for (int i = 0; i < 10; i++) {
            playerArrowList.get(i).setOnClickListener(new NoMultiClickListener() {
                @Override
                public void onNoMultiClick(View v) {
                    // The qualified this sends the call to this view's onClick, inherited from
                    // RoomPositionView, which reads the seat offset from the arrow's tag.
                    BuyuPosition10View.this.onClick(v);
                }
            });
        }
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

    @Override
    public void initView(View view) {
        playerArrowList = new ArrayList<>();
        playerRoomStatusList = new ArrayList<>();
        playerArrowImgList = new ArrayList<>();
        // findViewById searches the inflated subtree; an id absent from the layout yields null,
        // which is still added to the list.
        View player1_arrow = view.findViewById(R.id.player1_arrow);
        View player2_arrow = view.findViewById(R.id.player2_arrow);
        View player3_arrow = view.findViewById(R.id.player3_arrow);
        View player4_arrow = view.findViewById(R.id.player4_arrow);
        View player5_arrow = view.findViewById(R.id.player5_arrow);
        View player6_arrow = view.findViewById(R.id.player6_arrow);
        View player7_arrow = view.findViewById(R.id.player7_arrow);
        View player8_arrow = view.findViewById(R.id.player8_arrow);
        View player9_arrow = view.findViewById(R.id.player9_arrow);
        View player10_arrow = view.findViewById(R.id.player10_arrow);

        // The add order defines the seat mapping: the n-th add is offset n-1, so player1 is offset
        // 0 and player10 is offset 9. Reordering these lines changes which seat an offset
        // addresses.
        playerArrowList.add(player1_arrow);
        playerArrowList.add(player2_arrow);
        playerArrowList.add(player3_arrow);
        playerArrowList.add(player4_arrow);
        playerArrowList.add(player5_arrow);
        playerArrowList.add(player6_arrow);
        playerArrowList.add(player7_arrow);
        playerArrowList.add(player8_arrow);
        playerArrowList.add(player9_arrow);
        playerArrowList.add(player10_arrow);


        // The casts assume the layout declares these ids as TextViews, and the ids below as
        // ImageViews; any other widget type throws ClassCastException during construction.
        TextView player1_room_status = (TextView) view.findViewById(R.id.player1_room_status);
        TextView player2_room_status = (TextView) view.findViewById(R.id.player2_room_status);
        TextView player3_room_status = (TextView) view.findViewById(R.id.player3_room_status);
        TextView player4_room_status = (TextView) view.findViewById(R.id.player4_room_status);
        TextView player5_room_status = (TextView) view.findViewById(R.id.player5_room_status);
        TextView player6_room_status = (TextView) view.findViewById(R.id.player6_room_status);
        TextView player7_room_status = (TextView) view.findViewById(R.id.player7_room_status);
        TextView player8_room_status = (TextView) view.findViewById(R.id.player8_room_status);
        TextView player9_room_status = (TextView) view.findViewById(R.id.player9_room_status);
        TextView player10_room_status = (TextView) view.findViewById(R.id.player10_room_status);

        playerRoomStatusList.add(player1_room_status);
        playerRoomStatusList.add(player2_room_status);
        playerRoomStatusList.add(player3_room_status);
        playerRoomStatusList.add(player4_room_status);
        playerRoomStatusList.add(player5_room_status);
        playerRoomStatusList.add(player6_room_status);
        playerRoomStatusList.add(player7_room_status);
        playerRoomStatusList.add(player8_room_status);
        playerRoomStatusList.add(player9_room_status);
        playerRoomStatusList.add(player10_room_status);

        ImageView player1_arrow_img = (ImageView) view.findViewById(R.id.player1_arrow_img);
        ImageView player2_arrow_img = (ImageView) view.findViewById(R.id.player2_arrow_img);
        ImageView player3_arrow_img = (ImageView) view.findViewById(R.id.player3_arrow_img);
        ImageView player4_arrow_img = (ImageView) view.findViewById(R.id.player4_arrow_img);
        ImageView player5_arrow_img = (ImageView) view.findViewById(R.id.player5_arrow_img);
        ImageView player6_arrow_img = (ImageView) view.findViewById(R.id.player6_arrow_img);
        ImageView player7_arrow_img = (ImageView) view.findViewById(R.id.player7_arrow_img);
        ImageView player8_arrow_img = (ImageView) view.findViewById(R.id.player8_arrow_img);
        ImageView player9_arrow_img = (ImageView) view.findViewById(R.id.player9_arrow_img);
        ImageView player10_arrow_img = (ImageView) view.findViewById(R.id.player10_arrow_img);

        playerArrowImgList.add(player1_arrow_img);
        playerArrowImgList.add(player2_arrow_img);
        playerArrowImgList.add(player3_arrow_img);
        playerArrowImgList.add(player4_arrow_img);
        playerArrowImgList.add(player5_arrow_img);
        playerArrowImgList.add(player6_arrow_img);
        playerArrowImgList.add(player7_arrow_img);
        playerArrowImgList.add(player8_arrow_img);
        playerArrowImgList.add(player9_arrow_img);
        playerArrowImgList.add(player10_arrow_img);
    }



    @Override
    public void setPlayerArrowAnimation(int playerOffset, String str) {
        // The condition holds for offsets 3, 4, 8 and 9 within the list's range, which are seats
        // 4, 5, 9 and 10. Example: offset 4 passes 4 >= 3 and 4 <= 4. Offset 6 passes 6 >= 3 but
        // fails both 6 <= 4 and 6 >= 8, so it takes the else branch.
        if (playerOffset >= 3 && (playerOffset <= 4 || playerOffset >= 8)) {
            // 左右动画
            AnimationSet leftRightAnim = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.buyu_room_position_leftright_anim);
            // Fetching the list through the getter also re-attaches click listeners to all ten
            // arrows.
            View view = getPlayerArrowList().get(playerOffset);
            // The tag carries the offset so that a later click on this arrow can report its seat
            // through onClick.
            view.setTag(playerOffset);
            view.startAnimation(leftRightAnim);
            view.setVisibility(VISIBLE);
        } else {
            // The resource is loaded fresh on each call, and the cast requires its root element to
            // be an animation set.
            AnimationSet up_bottom = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.buyu_anim_player_arrow);
            View view = getPlayerArrowList().get(playerOffset);
            view.setTag(playerOffset);
            view.startAnimation(up_bottom);
            view.setVisibility(VISIBLE);
        }
        // The status text is set in both branches, with the same offset; that offset must also be
        // a valid index into this list.
        TextView textView = getPlayerRoomStatusList().get(playerOffset);
        textView.setText(str);
    }

}
