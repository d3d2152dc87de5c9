/*
 * Shows six player seats in a game room and forwards taps on them. getLayoutId names the six-seat
 * layout, and initView looks up containers pos_0 to pos_5 under the inherited posRootView. It
 * gives each container a click listener that reports its seat index to the inherited mListener,
 * and appends the containers to viewPosList in index order. initPosView fills one seat, given by
 * index, with its label, head image and noble visuals, then picks a single tip icon from the
 * room's options before calling the base implementation.
 */
package com.calrenix.wawa.widget.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.interfaces.NoMultiClickListener;

/**
 * Seat indexes run from 0 to 5 throughout the class: click callbacks, viewPosList positions and
 * the pos argument of initPosView all use the same numbering.
 */
public class RoomGame6PosView extends RoomGamePosView {


    public RoomGame6PosView(Context context) {
        super(context);
    }

    public RoomGame6PosView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomGame6PosView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The six seat containers, found once in initView; the digit in each name is the seat index
     * used for clicks and for the switch in initPosView.
     */
    private LinearLayout viewPos0;
    private LinearLayout viewPos1;
    private LinearLayout viewPos2;
    private LinearLayout viewPos3;
    private LinearLayout viewPos4;
    private LinearLayout viewPos5;

    @Override
    protected int getLayoutId() {
        // The layout must hold LinearLayouts with ids pos_0 to pos_5, each holding the child ids
        // read in initPosView; a missing container leaves its field null and the
        // setOnClickListener call below throws.
        return R.layout.game_room_pos_6_lay;
    }

    @Override
    protected void initView() {

        // posRootView is inherited and must already hold the inflated layout when initView runs,
        // since every lookup here goes through it.
        viewPos0 = posRootView.findViewById(R.id.pos_0);
        viewPos1 = posRootView.findViewById(R.id.pos_1);
        viewPos2 = posRootView.findViewById(R.id.pos_2);
        viewPos3 = posRootView.findViewById(R.id.pos_3);
        viewPos4 = posRootView.findViewById(R.id.pos_4);
        viewPos5 = posRootView.findViewById(R.id.pos_5);

        // mListener is read at tap time, not when the listener is built, so a listener set after
        // initView still gets taps; while it is null a tap does nothing.
        viewPos0.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (mListener != null) {
                    mListener.click(0);
                }
            }
        });
        viewPos1.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (mListener != null) {
                    mListener.click(1);
                }
            }
        });
        viewPos2.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (mListener != null) {
                    mListener.click(2);
                }
            }
        });
        viewPos3.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (mListener != null) {
                    mListener.click(3);
                }
            }
        });
        viewPos4.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (mListener != null) {
                    mListener.click(4);
                }
            }
        });
        viewPos5.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (mListener != null) {
                    mListener.click(5);
                }
            }
        });

        // Indexed insert needs the list size to be at least the index each time; starting from an
        // empty list these calls leave seat n at position n.
        viewPosList.add(0, viewPos0);
        viewPosList.add(1, viewPos1);
        viewPosList.add(2, viewPos2);
        viewPosList.add(3, viewPos3);
        viewPosList.add(4, viewPos4);
        viewPosList.add(5, viewPos5);

    }


    /**
     * Only pos 0 to 5 match a case; any other value updates no seat, so imLeftTips stays null when
     * the tip step below passes it to initImLeft.
     */
    @Override
    public void initPosView(int pos, LiveBean.UserPlayerBean userPlayerBean, LiveBean liveBean) {
        // Declared outside the switch so the shared tip step after it can reach the chosen seat's
        // tip image.
        ImageView imLeftTips = null;
        ImageView avatar = null;
        ImageView imHeadBg = null;
        TextView tvGamePos = null;
        RelativeLayout statusTag = null;
        ImageView imStatusTag = null;
        ImageView imNobleTitle = null;
        ImageView imPlayerStatus = null;
        switch (pos) {
            case 0:
                imLeftTips = viewPos0.findViewById(R.id.im_left_tips);
                avatar = viewPos0.findViewById(R.id.avatar);
                imHeadBg = viewPos0.findViewById(R.id.im_headbg);
                tvGamePos = viewPos0.findViewById(R.id.tv_gamePos);
                statusTag = viewPos0.findViewById(R.id.status_tag);
                imStatusTag = viewPos0.findViewById(R.id.im_status_tag);
                imNobleTitle = viewPos0.findViewById(R.id.imNobleTitle);
                imPlayerStatus = viewPos0.findViewById(R.id.imPlayerStatus);
                // The shown label is the index plus one with a P suffix: index 0 becomes 1P, index
                // 5 becomes 6P.
                tvGamePos.setText("1P");
                // Called even when userPlayerBean is null, so an empty seat still has its head
                // image handled; the noble status and title steps run only for an occupied seat.
                initHeadImg(userPlayerBean, avatar, imHeadBg);
                if (userPlayerBean != null) {
                    boolShowPlayerStatus(userPlayerBean.nobleLevel, imPlayerStatus);
                    initShowNobleImg(userPlayerBean.nobleLevel, userPlayerBean.nobleIcon, imNobleTitle);
                }
                break;
            case 1:
                imLeftTips = viewPos1.findViewById(R.id.im_left_tips);
                avatar = viewPos1.findViewById(R.id.avatar);
                imHeadBg = viewPos1.findViewById(R.id.im_headbg);
                tvGamePos = viewPos1.findViewById(R.id.tv_gamePos);
                statusTag = viewPos1.findViewById(R.id.status_tag);
                imStatusTag = viewPos1.findViewById(R.id.im_status_tag);
                imNobleTitle = viewPos1.findViewById(R.id.imNobleTitle);
                imPlayerStatus = viewPos1.findViewById(R.id.imPlayerStatus);
                // Same steps as case 0, run on viewPos1; index 1 is shown as 2P.
                tvGamePos.setText("2P");
                initHeadImg(userPlayerBean, avatar, imHeadBg);
                if (userPlayerBean != null) {
                    boolShowPlayerStatus(userPlayerBean.nobleLevel, imPlayerStatus);
                    initShowNobleImg(userPlayerBean.nobleLevel, userPlayerBean.nobleIcon, imNobleTitle);
                }
                break;
            case 2:
                imLeftTips = viewPos2.findViewById(R.id.im_left_tips);
                avatar = viewPos2.findViewById(R.id.avatar);
                imHeadBg = viewPos2.findViewById(R.id.im_headbg);
                tvGamePos = viewPos2.findViewById(R.id.tv_gamePos);
                statusTag = viewPos2.findViewById(R.id.status_tag);
                imStatusTag = viewPos2.findViewById(R.id.im_status_tag);
                imNobleTitle = viewPos2.findViewById(R.id.imNobleTitle);
                imPlayerStatus = viewPos2.findViewById(R.id.imPlayerStatus);
                // Same steps on viewPos2, labelled 3P.
                tvGamePos.setText("3P");
                initHeadImg(userPlayerBean, avatar, imHeadBg);
                if (userPlayerBean != null) {
                    boolShowPlayerStatus(userPlayerBean.nobleLevel, imPlayerStatus);
                    initShowNobleImg(userPlayerBean.nobleLevel, userPlayerBean.nobleIcon, imNobleTitle);
                }
                break;
            case 3:
                imLeftTips = viewPos3.findViewById(R.id.im_left_tips);
                avatar = viewPos3.findViewById(R.id.avatar);
                imHeadBg = viewPos3.findViewById(R.id.im_headbg);
                tvGamePos = viewPos3.findViewById(R.id.tv_gamePos);
                statusTag = viewPos3.findViewById(R.id.status_tag);
                imStatusTag = viewPos3.findViewById(R.id.im_status_tag);
                imNobleTitle = viewPos3.findViewById(R.id.imNobleTitle);
                imPlayerStatus = viewPos3.findViewById(R.id.imPlayerStatus);
                // Same steps on viewPos3, labelled 4P.
                tvGamePos.setText("4P");
                initHeadImg(userPlayerBean, avatar, imHeadBg);
                if (userPlayerBean != null) {
                    boolShowPlayerStatus(userPlayerBean.nobleLevel, imPlayerStatus);
                    initShowNobleImg(userPlayerBean.nobleLevel, userPlayerBean.nobleIcon, imNobleTitle);
                }
                break;
            case 4:
                imLeftTips = viewPos4.findViewById(R.id.im_left_tips);
                avatar = viewPos4.findViewById(R.id.avatar);
                imHeadBg = viewPos4.findViewById(R.id.im_headbg);
                tvGamePos = viewPos4.findViewById(R.id.tv_gamePos);
                statusTag = viewPos4.findViewById(R.id.status_tag);
                imStatusTag = viewPos4.findViewById(R.id.im_status_tag);
                imNobleTitle = viewPos4.findViewById(R.id.imNobleTitle);
                imPlayerStatus = viewPos4.findViewById(R.id.imPlayerStatus);
                // Same steps on viewPos4, labelled 5P.
                tvGamePos.setText("5P");
                initHeadImg(userPlayerBean, avatar, imHeadBg);
                if (userPlayerBean != null) {
                    boolShowPlayerStatus(userPlayerBean.nobleLevel, imPlayerStatus);
                    initShowNobleImg(userPlayerBean.nobleLevel, userPlayerBean.nobleIcon, imNobleTitle);
                }
                break;
            case 5:
                imLeftTips = viewPos5.findViewById(R.id.im_left_tips);
                avatar = viewPos5.findViewById(R.id.avatar);
                imHeadBg = viewPos5.findViewById(R.id.im_headbg);
                tvGamePos = viewPos5.findViewById(R.id.tv_gamePos);
                statusTag = viewPos5.findViewById(R.id.status_tag);
                imStatusTag = viewPos5.findViewById(R.id.im_status_tag);
                imNobleTitle = viewPos5.findViewById(R.id.imNobleTitle);
                imPlayerStatus = viewPos5.findViewById(R.id.imPlayerStatus);
                // Same steps on viewPos5, labelled 6P.
                tvGamePos.setText("6P");
                initHeadImg(userPlayerBean, avatar, imHeadBg);
                if (userPlayerBean != null) {
                    boolShowPlayerStatus(userPlayerBean.nobleLevel, imPlayerStatus);
                    initShowNobleImg(userPlayerBean.nobleLevel, userPlayerBean.nobleIcon, imNobleTitle);
                }
                break;
        }

        // Without a liveBean the tip image is not touched at all, so it keeps whatever state an
        // earlier call left.
        if (liveBean != null) {
            // Both flags default to 0, so missing gameOptions counts as neither lucky room nor
            // double prize.
            int lucky_room = 0;
            int double_prize = 0;
            LiveBean.GameOptions gameOptions = liveBean.gameOptions;
            if (gameOptions != null) {
                lucky_room = gameOptions.lucky_room;
                double_prize = gameOptions.double_prize;
            }

            //自动排队图标
            if (liveBean.getIs_auto_queue() == 1) {
                // The chain sets exactly one tip state, in priority order: auto queue, then lucky
                // room, then double prize. For example, is_auto_queue 0, lucky_room 1 and
                // double_prize 1 shows only the lucky room tag.
                initImLeft(imLeftTips, true, R.mipmap.im_autoqueue_loading_tips);
            }

            //幸运房
            else if (lucky_room == 1) {
                initImLeft(imLeftTips, true, R.mipmap.im_happy_welfare_tag);
            } else if (double_prize == 1) {
                // Reached only when auto queue is not 1 and lucky_room is not 1.
                initImLeft(imLeftTips, true, R.mipmap.im_double_prop_tag);
            } else {
                // When none of the three options equals 1, false is passed, the only branch that
                // does so; this also resets a tip shown by an earlier call for this seat.
                initImLeft(imLeftTips, false, R.mipmap.im_autoqueue_loading_tips);
            }
        }

        // The base implementation runs last, with the same arguments, after the seat label, head
        // image, noble visuals and tip have been set here.
        super.initPosView(pos, userPlayerBean, liveBean);


    }


}
