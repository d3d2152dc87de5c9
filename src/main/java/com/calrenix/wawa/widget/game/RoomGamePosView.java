/*
 * Base view for the seat panels of a game room. The constructor inflates the subclass layout into
 * this view, creates viewPosList and then calls initView, so the subclass setup runs before the
 * subclass constructor body. Subclasses fill each seat with the helpers here for the avatar, the
 * corner tag, the player status icon and the noble icon, then call initPosView to animate the
 * chosen seat. canNWatch carries state from boolShowPlayerStatus to initShowNobleImg, so those two
 * must run in that order.
 */
package com.calrenix.wawa.widget.game;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.bean.LiveRoomBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.utils.DpUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class RoomGamePosView extends RelativeLayout {

    protected OnItemClickListner mListener;
    protected View posRootView;
    protected List<LinearLayout> viewPosList;

    /**
     * A value of 0 turns the not-watch icon off in boolShowPlayerStatus; it is read only when a
     * seat is filled, so set it before filling seats.
     */
    public int minNobleLevel;//最低观看的贵族等级

    /**
     * When true, boolShowPlayerStatus shows the lock icon on every seat it fills, whatever the
     * noble checks decided.
     */
    public boolean playerLock = false;

    public RoomGamePosView(Context context) {
        super(context);
        init(context);
    }

    public RoomGamePosView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RoomGamePosView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    private void init(Context context) {
        // Passing this as the root attaches the layout to this view, and View.inflate then returns
        // this view.
        posRootView = View.inflate(context, getLayoutId(), this);

        // Must be created before initView, because subclasses add their seats to it there.
        viewPosList = new ArrayList<>();
        initView();
    }

    protected abstract int getLayoutId();


    protected abstract void initView();

    /**
     * Set to true by boolShowPlayerStatus when the not-watch icon is shown; initShowNobleImg shows
     * a noble icon only when it is true.
     */
    private boolean canNWatch = false;


    /**
     * Shows the not-watch icon unless minNobleLevel is 0 or the current app user's noble level is
     * strictly above it; for example, with minNobleLevel 3, a user at level 3 sees the icon and a
     * user at level 4 does not; a user with no noble data also sees it.
     */
    protected void boolShowPlayerStatus(int nobleLevel, ImageView imPlayerStatus) {
        if (minNobleLevel == 0) {
            imPlayerStatus.setVisibility(View.GONE);
        } else {
            if (App.getInstance().getUserBean().noble != null &&
                    App.getInstance().getUserBean().noble.nobleLevel > minNobleLevel) {
                imPlayerStatus.setVisibility(View.GONE);
            } else {
                canNWatch = true;
                imPlayerStatus.setVisibility(View.VISIBLE);
                imPlayerStatus.setImageResource(R.mipmap.im_notwatch);
            }
        }


        // Checked last so the lock icon replaces whatever the noble check chose.
        if (playerLock) {
            imPlayerStatus.setVisibility(View.VISIBLE);
            imPlayerStatus.setImageResource(R.mipmap.im_player_lock);
        }
    }


    /**
     * 播放当前位置的箭头动画
     *
     * @param pos
     */

    public void initPosView(int pos, LiveBean.UserPlayerBean userBean, LiveBean liveBean) {
        // The animation is loaded from resources on every call.
        AnimationSet animation = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.buyu_anim_player_arrow);
        // Positions past the registered seats get no animation.
        if (pos < viewPosList.size()) {
            View posView = viewPosList.get(pos);
            posView.startAnimation(animation);
        }
    }


    /**
     * 显示头像
     *
     * @param playerBean
     * @param headImg
     * @param headBg
     */
    protected void initHeadImg(LiveBean.UserPlayerBean playerBean, ImageView headImg, ImageView headBg) {
        // A player with a honorary title icon gets a 46dp avatar raised 14dp, with the icon loaded
        // into headBg; any other player, or an empty seat, gets a 62dp avatar with no margin.
        if (playerBean != null) {
            ImgLoader.display(playerBean.avatar_thumb, headImg);
            LiveRoomBean.HonoraryTitle honoraryTitle = playerBean.honorary_title;
            if (honoraryTitle != null && !TextUtils.isEmpty(honoraryTitle.icon)) {
                // The cast requires the avatar's parent in the layout to be a FrameLayout.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) headImg.getLayoutParams();
                layoutParams.width = DpUtil.dp2px(46);
                layoutParams.height = DpUtil.dp2px(46);
                layoutParams.bottomMargin = DpUtil.dp2px(14);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                headImg.setLayoutParams(layoutParams);

                ImgLoader.display(playerBean.honorary_title.icon, headBg);
            } else {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) headImg.getLayoutParams();
                layoutParams.width = DpUtil.dp2px(62);
                layoutParams.height = DpUtil.dp2px(62);
                layoutParams.bottomMargin = DpUtil.dp2px(0);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                headImg.setLayoutParams(layoutParams);
            }
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) headImg.getLayoutParams();
            layoutParams.width = DpUtil.dp2px(62);
            layoutParams.height = DpUtil.dp2px(62);
            layoutParams.bottomMargin = DpUtil.dp2px(0);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            headImg.setLayoutParams(layoutParams);
        }
    }

    /**
     * Does nothing for a null view; otherwise it sets the image first and then shows or hides the
     * view.
     */
    public void initImLeft(ImageView imLeft, boolean show, int res) {
        if (imLeft != null) {
            imLeft.setImageResource(res);
            if (show) {
                imLeft.setVisibility(View.VISIBLE);
            } else {
                imLeft.setVisibility(View.GONE);
            }
        }
    }


    public void setmListener(OnItemClickListner mListener) {
        this.mListener = mListener;
    }

    /**
     * Receives the 0-based index of the seat that was clicked.
     */
    public interface OnItemClickListner {
        void click(int pos);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * An empty icon URL hides the icon; for a non-empty one, the icon is loaded and shown only
     * when canNWatch is true and nobleLevel is not 1, and in any other case the visibility is left
     * as it was.
     */
    protected void initShowNobleImg(int nobleLevel, String nobleIcon, ImageView imNobleTitle) {
        if (TextUtils.isEmpty(nobleIcon)) {
            imNobleTitle.setVisibility(View.GONE);
        } else {
            if (canNWatch && nobleLevel != 1) {
                imNobleTitle.setVisibility(View.VISIBLE);
                ImgLoader.display(nobleIcon, imNobleTitle);
            }
        }
    }

}
