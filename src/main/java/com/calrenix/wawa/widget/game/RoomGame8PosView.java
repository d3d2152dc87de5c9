/*
 * Draws an eight-seat game room panel in which each seat is a LinearLayout from
 * game_room_pos_8_lay. The base class calls initView from its constructor, and initView looks up
 * the eight seats. It gives every seat a click handler that reports the seat's 0-based index, and
 * stores the seats in viewPosList in index order. initPosView fills one seat from a player and a
 * room: the label, the avatar, the noble icons and one corner tag chosen from the room options. It
 * then calls the base method, which plays the arrow animation on that same seat.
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

public class RoomGame8PosView extends RoomGamePosView {
    /**
     * The eight seat roots, assigned by initView while the superclass constructor is still
     * running; they have no initializers, so Java leaves those values in place afterwards, and
     * adding "= null" here would clear them once the superclass constructor returns.
     */
    private LinearLayout viewPos0;
    private LinearLayout viewPos1;
    private LinearLayout viewPos2;
    private LinearLayout viewPos3;
    private LinearLayout viewPos4;
    private LinearLayout viewPos5;
    private LinearLayout viewPos6;
    private LinearLayout viewPos7;

    public RoomGame8PosView(Context context) {
        super(context);
    }

    public RoomGame8PosView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomGame8PosView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain pos_0 to pos_7, and each of them must hold the avatar,
        // im_headbg, tv_gamePos, imNobleTitle, imPlayerStatus and im_left_tips children looked up
        // below.
        return R.layout.game_room_pos_8_lay;
    }


    /**
     * Fills the seat at pos (0 to 7); userBean may be null for an empty seat and liveBean may be
     * null, in which case the corner tag is left as it was.
     */
    @Override
    public void initPosView(int pos, LiveBean.UserPlayerBean userBean, LiveBean liveBean) {
        ImageView imLeft = null;

        ImageView headImg = null, headBg = null;
        TextView posName = null;
        RelativeLayout statusTag = null;
        ImageView imStatusTag = null;
        ImageView imNobleTitle = null;
        ImageView imPlayerStatus = null;
        // Only 0 to 7 match a case; any other value leaves every view reference null, so no label
        // or avatar is set, the tag step does nothing because initImLeft ignores a null view, and
        // the base skips the animation for pos 8 and above.
        switch (pos) {
            case 0:
                imLeft = viewPos0.findViewById(R.id.im_left_tips);

                headImg = viewPos0.findViewById(R.id.avatar);
                headBg = viewPos0.findViewById(R.id.im_headbg);
                posName = viewPos0.findViewById(R.id.tv_gamePos);

                statusTag = viewPos0.findViewById(R.id.status_tag);
                imStatusTag = viewPos0.findViewById(R.id.im_status_tag);
                imNobleTitle = viewPos0.findViewById(R.id.imNobleTitle);
                imPlayerStatus = viewPos0.findViewById(R.id.imPlayerStatus);

                // The label is the 1-based seat number, so pos 0 shows "1P" and pos 7 shows "8P".
                posName.setText("1P");
                // Called before the null check because initHeadImg also handles an empty seat, by
                // resetting the avatar to its full 62dp size.
                initHeadImg(userBean, headImg, headBg);
                if (userBean != null) {
                    // The order matters: boolShowPlayerStatus can set canNWatch, which
                    // initShowNobleImg reads on the next line to decide whether to show the noble
                    // icon.
                    boolShowPlayerStatus(userBean.nobleLevel, imPlayerStatus);
                    initShowNobleImg(userBean.nobleLevel, userBean.nobleIcon, imNobleTitle);
                }

                break;
            case 1:
                imLeft = viewPos1.findViewById(R.id.im_left_tips);
                headImg = viewPos1.findViewById(R.id.avatar);
                headBg = viewPos1.findViewById(R.id.im_headbg);
                posName = viewPos1.findViewById(R.id.tv_gamePos);
                statusTag = viewPos1.findViewById(R.id.status_tag);
                imStatusTag = viewPos1.findViewById(R.id.im_status_tag);
                imNobleTitle = viewPos1.findViewById(R.id.imNobleTitle);
                imPlayerStatus = viewPos1.findViewById(R.id.imPlayerStatus);
                posName.setText("2P");

                initHeadImg(userBean, headImg, headBg);
                if (userBean != null) {
                    boolShowPlayerStatus(userBean.nobleLevel, imPlayerStatus);
                    initShowNobleImg(userBean.nobleLevel, userBean.nobleIcon, imNobleTitle);
                }
                break;
            case 2:
                imLeft = viewPos2.findViewById(R.id.im_left_tips);
                headImg = viewPos2.findViewById(R.id.avatar);
                headBg = viewPos2.findViewById(R.id.im_headbg);
                posName = viewPos2.findViewById(R.id.tv_gamePos);
                statusTag = viewPos2.findViewById(R.id.status_tag);
                imStatusTag = viewPos2.findViewById(R.id.im_status_tag);
                imNobleTitle = viewPos2.findViewById(R.id.imNobleTitle);
                imPlayerStatus = viewPos2.findViewById(R.id.imPlayerStatus);
                posName.setText("3P");

                initHeadImg(userBean, headImg, headBg);

                if (userBean != null) {
                    boolShowPlayerStatus(userBean.nobleLevel, imPlayerStatus);
                    initShowNobleImg(userBean.nobleLevel, userBean.nobleIcon, imNobleTitle);
                }
                break;
            case 3:
                imLeft = viewPos3.findViewById(R.id.im_left_tips);
                headImg = viewPos3.findViewById(R.id.avatar);
                headBg = viewPos3.findViewById(R.id.im_headbg);
                posName = viewPos3.findViewById(R.id.tv_gamePos);
                statusTag = viewPos3.findViewById(R.id.status_tag);
                imStatusTag = viewPos3.findViewById(R.id.im_status_tag);
                imNobleTitle = viewPos3.findViewById(R.id.imNobleTitle);
                imPlayerStatus = viewPos3.findViewById(R.id.imPlayerStatus);
                posName.setText("4P");

                initHeadImg(userBean, headImg, headBg);
                if (userBean != null) {
                    boolShowPlayerStatus(userBean.nobleLevel, imPlayerStatus);
                    initShowNobleImg(userBean.nobleLevel, userBean.nobleIcon, imNobleTitle);
                }
                break;
            case 4:
                imLeft = viewPos4.findViewById(R.id.im_left_tips);
                headImg = viewPos4.findViewById(R.id.avatar);
                headBg = viewPos4.findViewById(R.id.im_headbg);
                posName = viewPos4.findViewById(R.id.tv_gamePos);
                statusTag = viewPos4.findViewById(R.id.status_tag);
                imStatusTag = viewPos4.findViewById(R.id.im_status_tag);
                imNobleTitle = viewPos4.findViewById(R.id.imNobleTitle);
                imPlayerStatus = viewPos4.findViewById(R.id.imPlayerStatus);
                posName.setText("5P");
                initHeadImg(userBean, headImg, headBg);
                if (userBean != null) {
                    boolShowPlayerStatus(userBean.nobleLevel, imPlayerStatus);
                    initShowNobleImg(userBean.nobleLevel, userBean.nobleIcon, imNobleTitle);
                }
                break;
            case 5:
                imLeft = viewPos5.findViewById(R.id.im_left_tips);
                headImg = viewPos5.findViewById(R.id.avatar);
                headBg = viewPos5.findViewById(R.id.im_headbg);
                posName = viewPos5.findViewById(R.id.tv_gamePos);
                statusTag = viewPos5.findViewById(R.id.status_tag);
                imStatusTag = viewPos5.findViewById(R.id.im_status_tag);
                imNobleTitle = viewPos5.findViewById(R.id.imNobleTitle);
                imPlayerStatus = viewPos5.findViewById(R.id.imPlayerStatus);
                posName.setText("6P");
                initHeadImg(userBean, headImg, headBg);
                if (userBean != null) {
                    boolShowPlayerStatus(userBean.nobleLevel, imPlayerStatus);
                    initShowNobleImg(userBean.nobleLevel, userBean.nobleIcon, imNobleTitle);
                }
                break;

            case 6:
                imLeft = viewPos6.findViewById(R.id.im_left_tips);
                headImg = viewPos6.findViewById(R.id.avatar);
                headBg = viewPos6.findViewById(R.id.im_headbg);
                posName = viewPos6.findViewById(R.id.tv_gamePos);
                statusTag = viewPos6.findViewById(R.id.status_tag);
                imStatusTag = viewPos6.findViewById(R.id.im_status_tag);
                imNobleTitle = viewPos6.findViewById(R.id.imNobleTitle);
                imPlayerStatus = viewPos6.findViewById(R.id.imPlayerStatus);
                posName.setText("7P");
                initHeadImg(userBean, headImg, headBg);
                if (userBean != null) {
                    boolShowPlayerStatus(userBean.nobleLevel, imPlayerStatus);
                    initShowNobleImg(userBean.nobleLevel, userBean.nobleIcon, imNobleTitle);
                }
                break;
            case 7:
                imLeft = viewPos7.findViewById(R.id.im_left_tips);
                headImg = viewPos7.findViewById(R.id.avatar);
                headBg = viewPos7.findViewById(R.id.im_headbg);
                posName = viewPos7.findViewById(R.id.tv_gamePos);
                statusTag = viewPos7.findViewById(R.id.status_tag);
                imStatusTag = viewPos7.findViewById(R.id.im_status_tag);
                imNobleTitle = viewPos7.findViewById(R.id.imNobleTitle);
                imPlayerStatus = viewPos7.findViewById(R.id.imPlayerStatus);
                posName.setText("8P");
                initHeadImg(userBean, headImg, headBg);
                if (userBean != null) {
                    boolShowPlayerStatus(userBean.nobleLevel, imPlayerStatus);
                    initShowNobleImg(userBean.nobleLevel, userBean.nobleIcon, imNobleTitle);
                }
                break;
        }

        // Only one corner tag is shown, in this order of precedence: auto queue, then lucky room,
        // then double prize; for example, is_auto_queue 1 with lucky_room 1 shows the auto-queue
        // icon, and all three at 0 hide the tag.
        if (liveBean != null) {
            int happy_welfare = 0;
            int double_prop = 0;
            LiveBean.GameOptions gameOptions = liveBean.gameOptions;
            // When a room has no gameOptions, both flags stay 0, so only the auto-queue check can
            // show a tag.
            if (gameOptions != null) {
                happy_welfare = gameOptions.lucky_room;
                double_prop = gameOptions.double_prize;
            }
            if (liveBean.getIs_auto_queue() == 1) {
                initImLeft(imLeft, true, R.mipmap.im_autoqueue_loading_tips);
            } else {
                if (happy_welfare == 1) {
                    initImLeft(imLeft, true, R.mipmap.im_happy_welfare_tag);
                } else {
                    if (double_prop == 1) {
                        initImLeft(imLeft, true, R.mipmap.im_double_prop_tag);
                    } else {
                        // The resource is still passed when hiding, because initImLeft sets the
                        // image before it changes visibility.
                        initImLeft(imLeft, false, R.mipmap.im_autoqueue_loading_tips);
                    }
                }
            }
        }


        // Called last so the arrow animation starts on viewPosList.get(pos), which is the same
        // seat just filled.
        super.initPosView(pos, userBean, liveBean);
    }


    @Override
    protected void initView() {
        // posRootView is this view itself, with the layout inflated into it, and viewPosList
        // already exists at this point because the base constructor creates it before calling
        // initView.
        viewPos0 = posRootView.findViewById(R.id.pos_0);
        viewPos1 = posRootView.findViewById(R.id.pos_1);
        viewPos2 = posRootView.findViewById(R.id.pos_2);
        viewPos3 = posRootView.findViewById(R.id.pos_3);
        viewPos4 = posRootView.findViewById(R.id.pos_4);
        viewPos5 = posRootView.findViewById(R.id.pos_5);

        viewPos6 = posRootView.findViewById(R.id.pos_6);
        viewPos7 = posRootView.findViewById(R.id.pos_7);
        // Each handler passes its own fixed seat index, matching the pos values that initPosView
        // takes.
        viewPos0.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                // Clicks that arrive before setmListener has been called are dropped.
                if (mListener != null)
                    mListener.click(0);
            }
        });
        viewPos1.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (mListener != null)
                    mListener.click(1);
            }
        });
        viewPos2.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (mListener != null)
                    mListener.click(2);
            }
        });
        viewPos3.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (mListener != null)
                    mListener.click(3);
            }
        });
        viewPos4.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (mListener != null)
                    mListener.click(4);
            }
        });
        viewPos5.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (mListener != null)
                    mListener.click(5);
            }
        });
        viewPos6.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (mListener != null)
                    mListener.click(6);
            }
        });

        viewPos7.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (mListener != null)
                    mListener.click(7);
            }
        });
        //添加进去
        viewPosList.add(0, viewPos0);
        // The list index must equal the seat number, because the base initPosView picks the view
        // to animate by pos.
        viewPosList.add(1, viewPos1);
        viewPosList.add(2, viewPos2);
        viewPosList.add(3, viewPos3);
        viewPosList.add(4, viewPos4);
        viewPosList.add(5, viewPos5);

        viewPosList.add(6, viewPos6);
        viewPosList.add(7, viewPos7);
    }

}
