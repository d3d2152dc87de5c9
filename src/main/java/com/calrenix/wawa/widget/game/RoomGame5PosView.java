/*
 * Shows five player seats in a game room and reports taps on them, following the same pattern as
 * the four-seat view with one extra seat. initView finds the five seat containers under the
 * inherited posRootView and makes each report its own index to mListener. It also appends the
 * containers to viewPosList. initPosView fills a single seat from a player bean, sets the shared
 * corner badge from room flags, and then calls the base class's initPosView with the same
 * arguments. The seat fields are set only by initView, so it has to run before any initPosView
 * call.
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

public class RoomGame5PosView extends RoomGamePosView {


    /**
     * Layout resource for the five-seat variant, which differs from the four-seat layout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.room_pos_5_lay;
    }

    /**
     * Seat containers for indices 0 to 4; each stays null until initView assigns it.
     */
    private LinearLayout viewPos0, viewPos1, viewPos2, viewPos3, viewPos4;

    /**
     * Updates one seat picked by fromPosId. The label is one-based: 0 maps to "1P" and 4 maps to
     * "5P". initHeadImg always gets the bean, even a null one, while the status and noble icons
     * change only when a player is present. An empty seat therefore keeps its old status and noble
     * images. Any fromPosId other than 0 to 4 matches no case, so nothing in the seats changes and
     * imLeftTips reaches initImLeft as null.
     */
    public void initPosView(int fromPosId, LiveBean.UserPlayerBean userPlayerBean, LiveBean liveBean) {
        ImageView headBg;
        RelativeLayout statusTagLayout;
        ImageView statusTagImage,playerStatus;
        TextView gamePosText;
        ImageView avatar;
        ImageView nobleTitle;
        ImageView imLeftTips = null;
        switch (fromPosId) {
            case 0:
                imLeftTips = (ImageView) viewPos0.findViewById(R.id.im_left_tips);
                avatar = (ImageView) viewPos0.findViewById(R.id.avatar);
                headBg = (ImageView) viewPos0.findViewById(R.id.im_headbg);
                gamePosText = (TextView) viewPos0.findViewById(R.id.tv_gamePos);
                statusTagLayout = (RelativeLayout) viewPos0.findViewById(R.id.status_tag);
                statusTagImage = (ImageView) viewPos0.findViewById(R.id.im_status_tag);
                nobleTitle = (ImageView) viewPos0.findViewById(R.id.imNobleTitle);
                playerStatus = (ImageView) viewPos0.findViewById(R.id.imPlayerStatus);


                gamePosText.setText("1P");
                // The avatar and head background are set before the null check, so this runs for
                // empty seats too.
                initHeadImg(userPlayerBean,avatar,headBg);
                if (userPlayerBean != null) {
                    boolShowPlayerStatus(userPlayerBean.nobleLevel, playerStatus);
                    initShowNobleImg(userPlayerBean.nobleLevel, userPlayerBean.nobleIcon, nobleTitle);
                }
                break;
            case 1:
                imLeftTips = (ImageView) viewPos1.findViewById(R.id.im_left_tips);
                avatar = (ImageView) viewPos1.findViewById(R.id.avatar);
                headBg = (ImageView) viewPos1.findViewById(R.id.im_headbg);
                gamePosText = (TextView) viewPos1.findViewById(R.id.tv_gamePos);
                statusTagLayout = (RelativeLayout) viewPos1.findViewById(R.id.status_tag);
                statusTagImage = (ImageView) viewPos1.findViewById(R.id.im_status_tag);
                nobleTitle = (ImageView) viewPos1.findViewById(R.id.imNobleTitle);
                playerStatus = (ImageView) viewPos1.findViewById(R.id.imPlayerStatus);
                gamePosText.setText("2P");
                initHeadImg(userPlayerBean,avatar,headBg);
                if (userPlayerBean != null) {
                    boolShowPlayerStatus(userPlayerBean.nobleLevel, playerStatus);
                    initShowNobleImg(userPlayerBean.nobleLevel, userPlayerBean.nobleIcon, nobleTitle);
                }
                break;
            case 2:
                imLeftTips = (ImageView) viewPos2.findViewById(R.id.im_left_tips);
                avatar = (ImageView) viewPos2.findViewById(R.id.avatar);
                headBg = (ImageView) viewPos2.findViewById(R.id.im_headbg);
                gamePosText = (TextView) viewPos2.findViewById(R.id.tv_gamePos);
                statusTagLayout = (RelativeLayout) viewPos2.findViewById(R.id.status_tag);
                statusTagImage = (ImageView) viewPos2.findViewById(R.id.im_status_tag);
                // The order of lookups inside a case has no effect, since each findViewById
                // searches independently under the same seat container.
                playerStatus = (ImageView) viewPos2.findViewById(R.id.imPlayerStatus);
                nobleTitle = (ImageView) viewPos2.findViewById(R.id.imNobleTitle);
                gamePosText.setText("3P");
                initHeadImg(userPlayerBean, avatar, headBg);
                if (userPlayerBean != null) {
                    boolShowPlayerStatus(userPlayerBean.nobleLevel, playerStatus);
                    initShowNobleImg(userPlayerBean.nobleLevel, userPlayerBean.nobleIcon, nobleTitle);
                }
                break;
            case 3:
                imLeftTips = (ImageView) viewPos3.findViewById(R.id.im_left_tips);
                avatar = (ImageView) viewPos3.findViewById(R.id.avatar);
                headBg = (ImageView) viewPos3.findViewById(R.id.im_headbg);
                gamePosText = (TextView) viewPos3.findViewById(R.id.tv_gamePos);
                statusTagLayout = (RelativeLayout) viewPos3.findViewById(R.id.status_tag);
                statusTagImage = (ImageView) viewPos3.findViewById(R.id.im_status_tag);
                nobleTitle = (ImageView) viewPos3.findViewById(R.id.imNobleTitle);
                playerStatus = (ImageView) viewPos3.findViewById(R.id.imPlayerStatus);
                gamePosText.setText("4P");
                initHeadImg(userPlayerBean, avatar, headBg);
                if (userPlayerBean != null) {
                    boolShowPlayerStatus(userPlayerBean.nobleLevel, playerStatus);
                    initShowNobleImg(userPlayerBean.nobleLevel, userPlayerBean.nobleIcon, nobleTitle);
                }
                break;
            case 4:
                imLeftTips = (ImageView) viewPos4.findViewById(R.id.im_left_tips);
                avatar = (ImageView) viewPos4.findViewById(R.id.avatar);
                headBg = (ImageView) viewPos4.findViewById(R.id.im_headbg);
                gamePosText = (TextView) viewPos4.findViewById(R.id.tv_gamePos);
                statusTagLayout = (RelativeLayout) viewPos4.findViewById(R.id.status_tag);
                statusTagImage = (ImageView) viewPos4.findViewById(R.id.im_status_tag);
                nobleTitle = (ImageView) viewPos4.findViewById(R.id.imNobleTitle);
                playerStatus = (ImageView) viewPos4.findViewById(R.id.imPlayerStatus);
                gamePosText.setText("5P");
                initHeadImg(userPlayerBean, avatar, headBg);
                if (userPlayerBean != null) {
                    boolShowPlayerStatus(userPlayerBean.nobleLevel, playerStatus);
                    initShowNobleImg(userPlayerBean.nobleLevel, userPlayerBean.nobleIcon, nobleTitle);
                }
                break;
        }
        // A null liveBean skips the badge update entirely, leaving the corner image as it was.
        if (liveBean != null) {

            int happyfate=0;
            int lucky_room=0;


            // Missing gameOptions leaves both flags at 0, so only is_auto_queue can still select a
            // shown badge.
            if (liveBean.gameOptions!=null) {
                lucky_room=  liveBean.gameOptions.lucky_room;
                happyfate= liveBean.gameOptions.double_prize;
            }


            //检测玩家状态
            if (liveBean.getIs_auto_queue()==1){
                // The first matching flag wins in the order auto-queue, lucky room, double prize.
                // For example, is_auto_queue 1 with lucky_room 1 shows the auto-queue image, not
                // the welfare tag.
                initImLeft(imLeftTips,true,R.mipmap.im_autoqueue_loading_tips);
            }else if (lucky_room==1){
                initImLeft(imLeftTips,true,R.mipmap.im_happy_welfare_tag);
            }else if (happyfate==1){
                initImLeft(imLeftTips,true,R.mipmap.im_double_prop_tag);
            }else {
                // Only the exact value 1 counts as set; with every flag at any other value,
                // initImLeft receives false.
                initImLeft(imLeftTips,false,R.mipmap.im_autoqueue_loading_tips);
            }

        }
        // The base class's initPosView runs last, after the subclass has filled this seat, with
        // the same three arguments.
        super.initPosView(fromPosId, userPlayerBean, liveBean);

    }



    @Override
    protected void initView() {

        // Lookups go through posRootView, which must be non-null by the time initView runs.
        viewPos0 = (LinearLayout) posRootView.findViewById(R.id.pos_0);
        viewPos1 = (LinearLayout) posRootView.findViewById(R.id.pos_1);
        viewPos2 = (LinearLayout) posRootView.findViewById(R.id.pos_2);
        viewPos3 = (LinearLayout) posRootView.findViewById(R.id.pos_3);
        viewPos4 = (LinearLayout) posRootView.findViewById(R.id.pos_4);


        // The index passed to mListener.click matches the seat's fromPosId case; a tap is ignored
        // while no listener is set.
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

        // The fifth seat reports index 4, the only index this view adds beyond the four-seat
        // version.
        viewPos4.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (mListener != null) {
                    mListener.click(4);
                }
            }
        });

        // Indexed adds need the list size to be at least the index, so the five calls must stay in
        // order. Starting from an empty list, seat n sits at index n; existing entries would be
        // pushed behind these five.
        viewPosList.add(0, viewPos0);
        viewPosList.add(1, viewPos1);
        viewPosList.add(2, viewPos2);
        viewPosList.add(3, viewPos3);
        viewPosList.add(4, viewPos4);

    }

    /**
     * The constructors only delegate to the base class.
     */
    public RoomGame5PosView(Context context) {
        super(context);
    }

    public RoomGame5PosView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomGame5PosView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
