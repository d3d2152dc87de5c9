/*
 * Shows one barrage message at a time as a view sliding from the right screen edge to past the
 * left edge, with an optional voice clip. addDanmuList queues messages, keeping at most a current
 * and a waiting entry; danMuWork takes the head, builds its view and either animates it at once or
 * first fetches its mp3 through playVoice. The isDanmuAnim flag gates this: it is set when a
 * display starts and cleared by the animation end handler, a failed download or destroy.
 * initDanmuView must run before danMuWork, since inflating and adding the view use the stored
 * context and parent.
 */
package com.calrenix.wawa.utils.danmu.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.MainNotesBean;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DownloadUtils;
import com.calrenix.wawa.utils.DpUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.gallania.baselib.utils.mediaplayer.MediaPlayerUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DanmuManager {
    private float SPEED = 0.2F;
    /**
     * Animation length in milliseconds passed to the animator in show, set through setSPEED.
     */
    public int duration = 0;
    /**
     * True while a message is being shown or held back; while true, addDanmuList only fills the
     * waiting slot and danMuWork does nothing.
     */
    private boolean isDanmuAnim = false;
    private final static String TAG = "DanmuManager";
    private final static DanmuManager danmuManager = new DanmuManager();
    private static final int MARGIN_TOP = DpUtil.dp2px(0);
    /**
     * With show(0) the view's y is MARGIN_TOP + SPACE * 0 = 0; each higher num would move it down
     * another 20dp.
     */
    private static final int SPACE = DpUtil.dp2px(20);          // 每条消息的距离
    private int mWidth;
    /**
     * Screen width from initDanmuView, the x at which each view starts, just off the right edge.
     */
    private int mStartX;
    private Context mContext;
    private ViewGroup mParent;
    private View mView;
    private ValueAnimator valueAnimator = null;
    /**
     * Index 0 is the message shown or about to be shown, index 1 the one waiting behind it.
     */
    private List<MainNotesBean> danmuList = new ArrayList<>();
    private DanmuAnimFinish danmuAnimFinish;
    private DanmuOnClick danmuOnClick;
    /**
     * Milliseconds the end handler waits before clearing isDanmuAnim when the next message is
     * neither the user's own nor instant.
     */
    private int playerDanmuTime = 0;
    private int prizeDanmuTime = 0;
    private DanmuManager() {
        isDanmuAnim = false;
    }

    public static DanmuManager getInstance() {
        return danmuManager;
    }

    /**
     * While busy, a new message takes the waiting slot unless that slot already holds the user's
     * own message and the new one is not; for example with myId 42 and slot 1 from user 42, a
     * message from user 7 is dropped but one from user 42 replaces it. If the list holds only the
     * current message the new one is appended, and if it is empty the message is dropped. When
     * idle the list is reset to the new message alone.
     */
    public DanmuManager addDanmuList(MainNotesBean mainNotesBean) {
        int userId = mainNotesBean.userId;
        int myId = 0;
        // The user's id is parsed as an int, so a non-numeric id throws NumberFormatException; an
        // empty id leaves myId at 0.
        if (!TextUtils.isEmpty(App.getInstance().getUserBean().getId())) {
            myId = Integer.parseInt(App.getInstance().getUserBean().getId());
        }
        if (isDanmuAnim) {  //正在执行动画
            if (danmuList != null && danmuList.size() == 2) {   //更新弹幕
                int userId2 = danmuList.get(1).userId;
                if (userId == myId) {  //如果是自己的，直接剔除当前弹幕
                    danmuList.remove(1);
                    danmuList.add(1, mainNotesBean);
                } else if (userId2 != myId) {
                    danmuList.remove(1);
                    danmuList.add(1, mainNotesBean);
                }
            } else if (danmuList != null && danmuList.size() == 1) {
                danmuList.add(1, mainNotesBean);
            }
            return this;
        }
        danmuList.clear();
        danmuList.add(0, mainNotesBean);
        return this;
    }

    public MainNotesBean curBean;

    public DanmuManager danMuWork() {
        // Returning early from the filters below leaves the message at the head and isDanmuAnim
        // false, so a later call tries it again.
        if (!isDanmuAnim && danmuList != null && danmuList.size() > 0) {
            curBean = danmuList.get(0);   //获取第0条弹幕信息
            if (curBean != null) {
                // forceDisplay 1 skips both filters: type 1 or 7 messages are held while a game is
                // playing unless player barrages are on, and type 5 messages are held unless prize
                // barrages are on.
                if (curBean.forceDisplay != 1) {  // 增加强制展示字段, 1强制展示
                    if (curBean.msgList != null && curBean.msgList.size() > 0) {
                        if (curBean.msgList.get(0).type == 1 || curBean.msgList.get(0).type == 7) {   //这里是游戏弹幕状态不进行显示，除非强制显示
                            if (BaseGameFragment.mStatus == BaseGameFragment.GAME_STATUS_PLAYING && !BaseGameFragment.isPlayerDanmuOpen) {
                                return this;
                            }
                        } else if (curBean.msgList.get(0).type == 5) {    //这里是抽奖播报状态不进行显示，除非强制显示
                            if (!BaseGameFragment.isPrizeDanmuOpen) {
                                return this;
                            }
                        }
                    }
                }
                // Set before building the view so any danMuWork or addDanmuList call during
                // loading or animation sees the manager as busy.
                isDanmuAnim = true;
                String danmuText = null;
                String imusicUrl = "";
                // This local shadows the duration field: it holds the clip length from the message
                // body, while the field still sets the animation length.
                int duration = 0;
                if (curBean.msgList != null && curBean.msgList.size() > 0 && curBean.msgList.get(0).body != null && !TextUtils.isEmpty(curBean.msgList.get(0).body.text)) {
                    danmuText = curBean.msgList.get(0).body.text;
                }
                if (curBean.msgList != null && curBean.msgList.size() > 0 && curBean.msgList.get(0).body != null && !TextUtils.isEmpty(curBean.msgList.get(0).body.mp3Url)) {
                    imusicUrl = curBean.msgList.get(0).body.mp3Url;
                    duration = curBean.msgList.get(0).body.duration;
                }
                String headUrl = curBean.userAvatar;
                String frameUrl = curBean.honorary_title_icon;
                int noblelevel = curBean.nobleLevel;
                String nobleIcon = curBean.nobleIcon;
                // Inflated without a parent and added to mParent only in show; a failed download
                // never adds it.
                mView = LayoutInflater.from(mContext).inflate(R.layout.game_danmu_lay, null);
                RoundedImageView im_head = mView.findViewById(R.id.im_head);
                ImageView imLevel = mView.findViewById(R.id.imLevel);
                TextView tv_notes = mView.findViewById(R.id.tv_notes);
                ImageView im_headBg = mView.findViewById(R.id.im_headBg);
                imLevel.setVisibility(View.VISIBLE);
                ImgLoader.display(nobleIcon, imLevel);
                GradientDrawable gradientDrawable = new GradientDrawable();
                // Eight radii as x/y pairs for top-left, top-right, bottom-right and bottom-left,
                // so the left corners stay square and the right ones round by 15dp.
                gradientDrawable.setCornerRadii(new float[]{0.0f, 0.0f, DpUtil.dp2px(15), DpUtil.dp2px(15), DpUtil.dp2px(15), DpUtil.dp2px(15), 0.0f, 0.0f});
                gradientDrawable.setColor(Color.parseColor("#66000000"));
                // Noble levels 2 to 7 each replace the translucent black default; any other level
                // keeps it.
                switch (noblelevel) {
                    case 2:
                        gradientDrawable.setColor(Color.parseColor("#677BD0"));
                        break;
                    case 3:
                        gradientDrawable.setColor(Color.parseColor("#D9AB68"));
                        break;
                    case 4:
                        gradientDrawable.setColor(Color.parseColor("#FC8C39"));
                        break;
                    case 5:
                        gradientDrawable.setColor(Color.parseColor("#66B5FF"));
                        break;
                    case 6:
                        gradientDrawable.setColor(Color.parseColor("#6E2ACF"));
                        break;
                    case 7:
                        gradientDrawable.setColor(Color.parseColor("#961CC1"));
                        break;
                    default:
                }
                tv_notes.setBackground(gradientDrawable); //弹幕颜色
                if (!TextUtils.isEmpty(danmuText)) {  //弹幕文字
                    tv_notes.setText(danmuText);
                }
                if (!TextUtils.isEmpty(headUrl)) {  //头像
                    ImgLoader.display(headUrl, im_head);
                }
                if (!TextUtils.isEmpty(frameUrl)) {  //头像框
                    ImgLoader.display(frameUrl, im_headBg);
                }
                // Without a clip the slide starts now; with one, playVoice starts it together with
                // the sound, possibly after a download.
                if (TextUtils.isEmpty(imusicUrl)) {
                    show(0);
                } else {
                    playVoice(imusicUrl, duration);
                }
            }
        }
        return this;
    }

    private ValueAnimator.AnimatorUpdateListener mUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float p = (float) animation.getAnimatedValue();
            // Moves the view to the animated x on each frame.
            mView.setX(p);
        }
    };

    private AnimatorListenerAdapter mAdapter = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // Clears the barrage container; removeAllViewsInLayout does not request a new layout
            // pass.
            mParent.removeAllViewsInLayout();
            if (danmuAnimFinish != null) {
                // animDone runs before the head is removed and before isDanmuAnim is cleared, so a
                // danMuWork call made directly from it returns without showing anything.
                danmuAnimFinish.animDone();
            }
            try {
                if (danmuList != null && danmuList.size() > 0) {  // 弹幕播完进行移除
                    danmuList.remove(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (danmuList != null && danmuList.size() > 0) {
                int userId = danmuList.get(0).userId;
                int instantMessage = danmuList.get(0).instantMessage;
                int myId = 0;
                if (!TextUtils.isEmpty(App.getInstance().getUserBean().getId())) {
                    myId = Integer.parseInt(App.getInstance().getUserBean().getId());
                }
                // The user's own messages and instant ones (instantMessage 1) are released at
                // once; others wait playerDanmuTime ms, so 3000 gives a three-second gap. Clearing
                // the flag does not start the next message; danMuWork must be called again.
                if (myId == userId || instantMessage == 1) {
                    isDanmuAnim = false;
                } else {
                    DanmuTimer.INSTANCE.getDanmuHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isDanmuAnim = false;
                        }
                    }, playerDanmuTime);
                }
            } else {
                isDanmuAnim = false;
            }
        }
    };

    /**
     * 弹幕初始化
     */
    public DanmuManager initDanmuView(Context context, ViewGroup viewGroup) {
        // Resets the busy flag and stores the context used for inflating and the container the
        // views are added to.
        isDanmuAnim = false;
        this.mContext = context;
        this.mParent = viewGroup;
        mStartX = ScreenUtils.getScreenWidth();
        return this;
    }

    public DanmuManager setDanmuAnimFinish(DanmuAnimFinish danmuAnimFinish) {
        this.danmuAnimFinish = danmuAnimFinish;
        return this;
    }

    public DanmuManager setDanmuOnClick(DanmuOnClick danmuOnClick) {
        this.danmuOnClick = danmuOnClick;
        return this;
    }

    /**
     * 设置弹幕动画
     */
    public DanmuManager setIsDanmuAnim(boolean isDanmuAnim) {
        // Lets callers hold or release the gate that danMuWork and addDanmuList check.
        this.isDanmuAnim = isDanmuAnim;
        return this;
    }

    public DanmuManager setPlayerDanmuTime(int playerDanmuTime) {
        Log.d(TAG, "setPlayerDanmuTime" + playerDanmuTime);
        this.playerDanmuTime = playerDanmuTime;
        return this;
    }

    public DanmuManager setPrizeDanmuTime(int prizeDanmuTime) {
        this.prizeDanmuTime = prizeDanmuTime;
        return this;
    }

    /**
     * 设置弹幕速度
     */
    public DanmuManager setSPEED(int duration) {
        // Sets the animation length in milliseconds rather than a speed: larger values make the
        // slide slower.
        this.duration = duration;
        return this;
    }

    public boolean getIsDanmuAnim() {
        return isDanmuAnim;
    }

    public DanmuManager destroy() {
        // The list is emptied before cancel because cancelling a running animator fires
        // onAnimationEnd, which then finds no next message and clears isDanmuAnim; mParent is
        // nulled only afterwards so that handler can still clear it.
        if (danmuList != null) {
            danmuList.clear();
        }
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator.removeAllUpdateListeners();
        }
        if (mParent != null) {
            mParent.removeAllViewsInLayout();
        }
        mView = null;
        mParent = null;
        mContext = null;
        return this;
    }

    /**
     * 弹幕列第几条显示
     */
    public DanmuManager show(int num) {
        // Each click on the barrage is forwarded to the callback set with setDanmuOnClick, if any.
        mView.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (danmuOnClick != null) {
                    danmuOnClick.onDanmuClick();
                }
            }
        });
        mParent.addView(mView);
        mView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);  // 通知View组件确定自己的大小
        mWidth = mView.getMeasuredWidth();      // getWidth() 必须在onLayout()执行结束后才有值,因此在代码里面不能通过View.getWidth()获得初始宽度
        Log.d(TAG, "show--" + mStartX + mWidth);
        mView.setY(MARGIN_TOP + (SPACE) * num);
        // 平移动画，从横坐标mStartX移动到-mWidth
        valueAnimator = ValueAnimator.ofFloat(mStartX, -mWidth);
        valueAnimator.addUpdateListener(mUpdateListener);   // 添加update监听
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(duration);    // 持续时间
        valueAnimator.addListener(mAdapter);    // 监听播放完后，移除View
        valueAnimator.start();                  // 启动动画 ，开始执行弹幕动画
        return this;
    }

    public DanmuManager playVoice(String imusicUrl, int duration) {
        Log.d(TAG, "playVoice");
        DownloadUtils downloadUtils = DownloadUtils.INSTANCE;
        // A cached clip plays at once; otherwise it is downloaded and the cache is checked again
        // on success.
        File file = downloadUtils.hasCache(mContext, imusicUrl);
        if (file != null) {
            playVoiceWithDanmu(file, duration);
        } else {
            downloadUtils.downLoadFile(imusicUrl, new DownloadUtils.Callback() {
                    @Override
                    public void downLoadSuccess() {
                        // If destroy ran during the download there is no view or container left,
                        // so only the gate is released.
                        if (mView == null || mParent == null) {
                            isDanmuAnim = false;
                            return;
                        }
                        File file = DownloadUtils.INSTANCE.hasCache(mContext, imusicUrl);
                        playVoiceWithDanmu(file, duration);
                    }

                    @Override
                    public void downLoadFail() {
                        Log.d(TAG, "downLoadFail--");
                        if (mView == null || mParent == null) {
                            isDanmuAnim = false;
                            return;
                        }
                        // On failure any cached file for the URL is deleted, the head message is
                        // dropped without being shown, and the gate is released.
                        File file = DownloadUtils.INSTANCE.hasCache(mContext, imusicUrl);
                        if(file!=null){
                            file.delete();
                        }
                        if (danmuList != null && danmuList.size() > 0) {
                            danmuList.remove(0);
                        }
                        isDanmuAnim = false;
                    }

                     @Override
                     public void downLoadProgress(double progress) {
                         // 下载进度;
                     }
                     });
        }
        return this;
    }

    public DanmuManager playVoiceWithDanmu(File file, int time) {
        Log.d(TAG, "playVoiceWithDanmu");
        // The slide and the clip start together; the clip is played under the key danmuVoice.
        show(0);
        MediaPlayerUtil.INSTANCE.playWithFile("danmuVoice", file);
        return this;
    }

    public interface DanmuOnClick {
        public void onDanmuClick();
    }

    public interface DanmuAnimFinish {
        public void animDone();
    }
}
