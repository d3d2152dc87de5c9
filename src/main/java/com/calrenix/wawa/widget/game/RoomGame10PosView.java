/*
 * Shows a ten-slot game room, one slot per player, with the layout and its rules supplied to the
 * RoomGamePosView base. initView must run first: it finds the ten slot containers under
 * posRootView and attaches a tap listener to each that reports the slot index to mListener. It
 * also records each container in viewPosList at that same index. initPosView then fills one slot
 * with its "nP" label, head image, noble and player-status images and a left-hand tag icon chosen
 * from the room options. Last, it passes the same arguments on to the base class.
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
 * The slot index is the same 0-based number in the click callbacks, in viewPosList and in
 * initPosView; the label shown to the user is one higher.
 */
public class RoomGame10PosView extends RoomGamePosView{
    /**
     * Slot containers for indices 0 through 9, assigned in initView; initPosView dereferences
     * them, so it fails with a null pointer if it is called before initView.
     */
    private LinearLayout viewPos0;
    private LinearLayout viewPos1;
    private LinearLayout viewPos2;
    private LinearLayout viewPos3;
    private LinearLayout viewPos4;
    private LinearLayout viewPos5;
    private LinearLayout viewPos6;
    private LinearLayout viewPos7;
    private LinearLayout viewPos8;
    private LinearLayout viewPos9;

    /**
     * The three standard View constructors all forward to the base class, so the view can be
     * created from code or from XML.
     */
    public RoomGame10PosView(Context context) {
        super(context);
    }

    public RoomGame10PosView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomGame10PosView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The layout must contain views with ids pos_0 through pos_9. Otherwise findViewById returns
     * null and the setOnClickListener calls in initView throw.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.game_room_10_pos_lay;
    }

    /**
     * Binds the ten slots once: it looks each up, gives it a click callback carrying its fixed
     * index, and appends it to viewPosList in index order.
     */
    @Override
    protected void initView() {
        // posRootView is a base-class field; the lookups search only inside it, so the ids must
        // belong to the inflated slot layout.
        viewPos0 = posRootView.findViewById(R.id.pos_0);
        viewPos1 = posRootView.findViewById(R.id.pos_1);
        viewPos2 = posRootView.findViewById(R.id.pos_2);
        viewPos3 = posRootView.findViewById(R.id.pos_3);
        viewPos4 = posRootView.findViewById(R.id.pos_4);
        viewPos5 = posRootView.findViewById(R.id.pos_5);
        viewPos6 = posRootView.findViewById(R.id.pos_6);
        viewPos7 = posRootView.findViewById(R.id.pos_7);
        viewPos8 = posRootView.findViewById(R.id.pos_8);
        viewPos9 = posRootView.findViewById(R.id.pos_9);

        // Each slot's listener hard-codes its own index. The null check drops taps that arrive
        // before a listener has been set, instead of throwing.
        viewPos0.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                if (null != mListener) {
                    mListener.click(0);
                }
            }
        });
        viewPos1.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                if (null != mListener) {
                    mListener.click(1);
                }
            }
        });
        viewPos2.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                if (null != mListener) {
                    mListener.click(2);
                }
            }
        });
        viewPos3.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                if (null != mListener) {
                    mListener.click(3);
                }
            }
        });
        viewPos4.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                if (null != mListener) {
                    mListener.click(4);
                }
            }
        });
        viewPos5.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                if (null != mListener) {
                    mListener.click(5);
                }
            }
        });
        viewPos6.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                if (null != mListener) {
                    mListener.click(6);
                }
            }
        });
        viewPos7.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                if (null != mListener) {
                    mListener.click(7);
                }
            }
        });
        viewPos8.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                if (null != mListener) {
                    mListener.click(8);
                }
            }
        });
        viewPos9.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                if (null != mListener) {
                    mListener.click(9);
                }
            }
        });
        // Each slot is inserted at its own index, so the positions match the click indices above,
        // provided the list starts empty. For example, viewPos3 lands at position 3 only after
        // positions 0 to 2 are filled.
        viewPosList.add(0, viewPos0);
        viewPosList.add(1, viewPos1);
        viewPosList.add(2, viewPos2);
        viewPosList.add(3, viewPos3);
        viewPosList.add(4, viewPos4);
        viewPosList.add(5, viewPos5);
        viewPosList.add(6, viewPos6);
        viewPosList.add(7, viewPos7);
        viewPosList.add(8, viewPos8);
        viewPosList.add(9, viewPos9);
    }

    /**
     * Fills the slot chosen by pos with the data for user, which may be null for an empty seat. It
     * then picks the left tag from liveBean and hands off to the base class.
     */
    @Override
    public void initPosView(int pos, LiveBean.UserPlayerBean user, LiveBean liveBean) {
        // im_left_tips stays null when pos is outside 0 to 9, because the default branch assigns
        // nothing. In that case null is what reaches initImLeft below.
        ImageView im_left_tips = null;
        // Every case runs the same lookups and calls against its own slot container; only the
        // container and the label text differ.
        switch (pos){
            case 0:
                im_left_tips = viewPos0.findViewById(R.id.im_left_tips);
                // These locals are declared in case 0 but stay in scope for every later case,
                // because a switch body is one block; the later cases only reassign them.
                ImageView avatar = viewPos0.findViewById(R.id.avatar);
                ImageView headbg = viewPos0.findViewById(R.id.im_headbg);
                TextView gamePos = viewPos0.findViewById(R.id.tv_gamePos);
                RelativeLayout statusTag = viewPos0.findViewById(R.id.status_tag);
                ImageView im_status_tag = viewPos0.findViewById(R.id.im_status_tag);
                ImageView imNobleTitle = viewPos0.findViewById(R.id.imNobleTitle);
                ImageView imPlayerStatus = viewPos0.findViewById(R.id.imPlayerStatus);
                // The label is pos + 1 followed by P, so pos 0 shows "1P" and pos 9 shows "10P".
                gamePos.setText("1P");
                // initHeadImg receives the user even when it is null. The status and noble calls
                // below are made only for a present user, so an empty seat skips them.
                initHeadImg(user, avatar, headbg);
                if (user != null) {
                    boolShowPlayerStatus(user.nobleLevel, imPlayerStatus);
                    initShowNobleImg(user.nobleLevel,user.nobleIcon,imNobleTitle);
                }

                break;
            case 1:
                im_left_tips = viewPos1.findViewById(R.id.im_left_tips);
                avatar = viewPos1.findViewById(R.id.avatar);
                headbg = viewPos1.findViewById(R.id.im_headbg);
                gamePos = viewPos1.findViewById(R.id.tv_gamePos);
                statusTag = viewPos1.findViewById(R.id.status_tag);
                im_status_tag = viewPos1.findViewById(R.id.im_status_tag);
                imNobleTitle = viewPos1.findViewById(R.id.imNobleTitle);
                imPlayerStatus = viewPos1.findViewById(R.id.imPlayerStatus);
                gamePos.setText("2P");
                initHeadImg(user, avatar, headbg);
                if (user != null) {
                    boolShowPlayerStatus(user.nobleLevel, imPlayerStatus);
                    initShowNobleImg(user.nobleLevel, user.nobleIcon, imNobleTitle);
                }
                break;
            case 2:
                im_left_tips = viewPos2.findViewById(R.id.im_left_tips);
                avatar = viewPos2.findViewById(R.id.avatar);
                headbg = viewPos2.findViewById(R.id.im_headbg);
                gamePos = viewPos2.findViewById(R.id.tv_gamePos);
                statusTag = viewPos2.findViewById(R.id.status_tag);
                im_status_tag = viewPos2.findViewById(R.id.im_status_tag);
                imNobleTitle = viewPos2.findViewById(R.id.imNobleTitle);
                imPlayerStatus = viewPos2.findViewById(R.id.imPlayerStatus);
                gamePos.setText("3P");
                initHeadImg(user, avatar, headbg);
                if (user != null) {
                    boolShowPlayerStatus(user.nobleLevel, imPlayerStatus);
                    initShowNobleImg(user.nobleLevel, user.nobleIcon, imNobleTitle);

                }
                break;
            case 3:
                im_left_tips = viewPos3.findViewById(R.id.im_left_tips);
                avatar = viewPos3.findViewById(R.id.avatar);
                headbg = viewPos3.findViewById(R.id.im_headbg);
                gamePos = viewPos3.findViewById(R.id.tv_gamePos);
                statusTag = viewPos3.findViewById(R.id.status_tag);
                im_status_tag = viewPos3.findViewById(R.id.im_status_tag);
                imNobleTitle = viewPos3.findViewById(R.id.imNobleTitle);
                imPlayerStatus = viewPos3.findViewById(R.id.imPlayerStatus);
                gamePos.setText("4P");
                initHeadImg(user, avatar, headbg);
                if (user != null) {
                    boolShowPlayerStatus(user.nobleLevel, imPlayerStatus);
                    initShowNobleImg(user.nobleLevel, user.nobleIcon, imNobleTitle);

                }
                break;
            case 4:
                im_left_tips = viewPos4.findViewById(R.id.im_left_tips);
                avatar = viewPos4.findViewById(R.id.avatar);
                headbg = viewPos4.findViewById(R.id.im_headbg);
                gamePos = viewPos4.findViewById(R.id.tv_gamePos);
                statusTag = viewPos4.findViewById(R.id.status_tag);
                im_status_tag = viewPos4.findViewById(R.id.im_status_tag);
                imNobleTitle = viewPos4.findViewById(R.id.imNobleTitle);
                imPlayerStatus = viewPos4.findViewById(R.id.imPlayerStatus);
                gamePos.setText("5P");
                initHeadImg(user, avatar, headbg);
                if (user != null) {
                    boolShowPlayerStatus(user.nobleLevel, imPlayerStatus);
                    initShowNobleImg(user.nobleLevel, user.nobleIcon, imNobleTitle);
                }
                break;
            case 5:
                im_left_tips = viewPos5.findViewById(R.id.im_left_tips);
                avatar = viewPos5.findViewById(R.id.avatar);
                headbg = viewPos5.findViewById(R.id.im_headbg);
                gamePos = viewPos5.findViewById(R.id.tv_gamePos);
                statusTag = viewPos5.findViewById(R.id.status_tag);
                im_status_tag = viewPos5.findViewById(R.id.im_status_tag);
                imNobleTitle = viewPos5.findViewById(R.id.imNobleTitle);
                imPlayerStatus = viewPos5.findViewById(R.id.imPlayerStatus);
                gamePos.setText("6P");
                initHeadImg(user, avatar, headbg);
                if (user != null) {
                    boolShowPlayerStatus(user.nobleLevel, imPlayerStatus);
                    initShowNobleImg(user.nobleLevel, user.nobleIcon, imNobleTitle);

                }
                break;
            case 6:
                im_left_tips = viewPos6.findViewById(R.id.im_left_tips);
                avatar = viewPos6.findViewById(R.id.avatar);
                headbg = viewPos6.findViewById(R.id.im_headbg);
                gamePos = viewPos6.findViewById(R.id.tv_gamePos);
                statusTag = viewPos6.findViewById(R.id.status_tag);
                im_status_tag = viewPos6.findViewById(R.id.im_status_tag);
                imNobleTitle = viewPos6.findViewById(R.id.imNobleTitle);
                imPlayerStatus = viewPos6.findViewById(R.id.imPlayerStatus);
                gamePos.setText("7P");
                initHeadImg(user, avatar, headbg);
                if (user != null) {
                    boolShowPlayerStatus(user.nobleLevel, imPlayerStatus);
                    initShowNobleImg(user.nobleLevel, user.nobleIcon, imNobleTitle);

                }
                break;
            case 7:
                im_left_tips = viewPos7.findViewById(R.id.im_left_tips);
                avatar = viewPos7.findViewById(R.id.avatar);
                headbg = viewPos7.findViewById(R.id.im_headbg);
                gamePos = viewPos7.findViewById(R.id.tv_gamePos);
                statusTag = viewPos7.findViewById(R.id.status_tag);
                im_status_tag = viewPos7.findViewById(R.id.im_status_tag);
                imNobleTitle = viewPos7.findViewById(R.id.imNobleTitle);
                imPlayerStatus = viewPos7.findViewById(R.id.imPlayerStatus);
                gamePos.setText("8P");
                initHeadImg(user, avatar, headbg);
                if (user != null) {
                    boolShowPlayerStatus(user.nobleLevel, imPlayerStatus);
                    initShowNobleImg(user.nobleLevel, user.nobleIcon, imNobleTitle);
                }
                break;
            case 8:
                im_left_tips = viewPos8.findViewById(R.id.im_left_tips);
                avatar = viewPos8.findViewById(R.id.avatar);
                headbg = viewPos8.findViewById(R.id.im_headbg);
                gamePos = viewPos8.findViewById(R.id.tv_gamePos);
                statusTag = viewPos8.findViewById(R.id.status_tag);
                im_status_tag = viewPos8.findViewById(R.id.im_status_tag);
                imNobleTitle = viewPos8.findViewById(R.id.imNobleTitle);
                imPlayerStatus = viewPos8.findViewById(R.id.imPlayerStatus);
                gamePos.setText("9P");
                initHeadImg(user, avatar, headbg);
                if (user != null) {
                    boolShowPlayerStatus(user.nobleLevel, imPlayerStatus);
                    initShowNobleImg(user.nobleLevel, user.nobleIcon, imNobleTitle);
                }
                break;
            case 9:
                im_left_tips = viewPos9.findViewById(R.id.im_left_tips);
                avatar = viewPos9.findViewById(R.id.avatar);
                headbg = viewPos9.findViewById(R.id.im_headbg);
                gamePos = viewPos9.findViewById(R.id.tv_gamePos);
                statusTag = viewPos9.findViewById(R.id.status_tag);
                im_status_tag = viewPos9.findViewById(R.id.im_status_tag);
                imNobleTitle = viewPos9.findViewById(R.id.imNobleTitle);
                imPlayerStatus = viewPos9.findViewById(R.id.imPlayerStatus);
                gamePos.setText("10P");
                initHeadImg(user, avatar, headbg);
                if (user != null) {
                    boolShowPlayerStatus(user.nobleLevel, imPlayerStatus);
                    initShowNobleImg(user.nobleLevel, user.nobleIcon, imNobleTitle);
                }
                break;
            // Any other pos changes no slot views, but the tag logic and the base call below still
            // run.
            default:

                break;
        }
        // Without liveBean the left tag is not updated at all.
        if (null != liveBean) {
            // Both flags default to 0, so a room with no gameOptions is treated as having neither
            // lucky_room nor double_prize set.
            int luckyRoomTag = 0, doublePropTag = 0;
            if (liveBean.gameOptions != null) {
                luckyRoomTag = liveBean.gameOptions.lucky_room;
                doublePropTag = liveBean.gameOptions.double_prize;
            }
            // Only the value 1 counts for each flag, and the first match wins in this order: auto
            // queue, then lucky room, then double prize. For example, lucky_room = 1 with
            // double_prize = 1 shows the lucky-room tag.
            if (liveBean.getIs_auto_queue() == 1) {
                initImLeft(im_left_tips, true, R.mipmap.im_autoqueue_loading_tips);
            } else if (luckyRoomTag == 1) {
                initImLeft(im_left_tips, true, R.mipmap.im_happy_welfare_tag);
            } else if (doublePropTag == 1) {
                initImLeft(im_left_tips, true, R.mipmap.im_double_prop_tag);
            } else {
                // With no flag set, initImLeft is called with false, still passing the auto-queue
                // image.
                initImLeft(im_left_tips, false, R.mipmap.im_autoqueue_loading_tips);
            }
        }
        // The base implementation runs last with the same arguments, after this slot's views have
        // been filled.
        super.initPosView(pos, user, liveBean);
    }


}
