/*
 * A singleton that scrolls one MainNotesBean at a time across a parent ViewGroup. Beans queue in
 * danmuList, where index 0 is the one shown and index 1 the one waiting. danMuWork, polled every
 * 100 ms by DanmuTimer.startTimer, takes index 0. It filters the bean by message type and by the
 * BaseGameFragment switches, inflates a row, and either starts show() at once or first fetches and
 * plays a voice clip. show() slides the row from the right screen edge to just past the left edge.
 * On animation end the head is dropped and the busy flag is cleared, either at once or after
 * prizeDanmuTime. initDanmuView must run before danMuWork. destroy bumps danmuGeneration so that
 * stale download callbacks and delayed runnables do nothing.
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

public class DanmuPrizeManager {


    private static final String TAG="DanmuPrizeManager";
    /**
     * Eager singleton, so every caller shares the same parent, queue and busy flag.
     */
    private static final DanmuPrizeManager danmuManager = new DanmuPrizeManager();

    private ViewGroup mParent;
    private View      mView;
    private int       mWidth; // view宽度
    /**
     * Set from ScreenUtils.getScreenWidth() in initDanmuView; it is the animation's start X.
     */
    private int       mStartX; // 起始X坐标,为屏幕宽度

    private static final int MARGIN_TOP = DpUtil.dp2px(0);
    private float SPEED = 0.2F;
    /**
     * Animation length in ms, set by setSPEED and read by show() each time a row starts.
     */
    public  int duration=0; // 动画运动时间
    private static final int SPACE      = DpUtil.dp2px(20);

    private DanmuOnClick   danmuOnClick;
    private DanmuAnimFinish danmuAnimFinish;

    public MainNotesBean curBean;
    private Context  mContext;
    /**
     * Busy flag. It becomes true when danMuWork accepts a bean. It is cleared at animation end,
     * after the prizeDanmuTime delay, on download failure, or by initDanmuView/setIsDanmuAnim.
     * While it is true, danMuWork returns at once and addDanmuList only touches index 1.
     */
    private boolean  isDanmuAnim=false;
    /**
     * Incremented only by destroy. Async callbacks capture it and return if it has changed since
     * they were scheduled.
     */
    private int      danmuGeneration=0;
    private int      playerDanmuTime=0; //玩家房间弹幕间隔时间
    private int      prizeDanmuTime=0; //公告房间弹幕时间间隔

    private ValueAnimator      valueAnimator    = null;
    /**
     * addDanmuList keeps this at one or two entries: the current bean, plus at most one pending
     * bean.
     */
    private List<MainNotesBean> danmuList=new ArrayList<>(); //消息队列

    public interface DanmuOnClick{
        void onDanmuClick();
    }

    public interface DanmuAnimFinish{
        void animDone();
    }

    private DanmuPrizeManager() {
        isDanmuAnim=false;
    }

    public static DanmuPrizeManager getInstance() {
        return danmuManager;
    }

    /**
     * While busy, the new bean takes slot 1, so only the latest waiting bean survives. An
     * exception is that a pending bean from the current user is never displaced by someone else's.
     * Example: showing A with [A,B], where B is another user's; C from the current user replaces
     * B. If B were the current user's and C not, C is dropped. While idle, the list is reset to
     * just the new bean.
     */
    public DanmuPrizeManager addDanmuList(MainNotesBean bean){
        int userId=bean.userId;
        // An empty user id maps to 0, so a bean with userId 0 then counts as the current user's.
        int myId=!TextUtils.isEmpty( App.getInstance().getUserBean().getId())?
                Integer.parseInt(App.getInstance().getUserBean().getId()):0;
        if (isDanmuAnim){
            if (danmuList!=null && danmuList.size()==2){
                int mark=danmuList.get(1).userId;
                if (userId==myId){ //自己的消息优先
                    danmuList.remove(1);
                    danmuList.add(1,bean);
                    return this;
                }
                if (mark==myId) return this;
                    danmuList.remove(1);
                    danmuList.add(1,bean);
            }else if (danmuList!=null&& danmuList.size()==1){
                    // A size of 0 while busy falls through both branches, and the bean is not
                    // queued.
                    danmuList.add(1,bean);
            }
            return this;
        }else {
            danmuList.clear();
            danmuList.add(0,bean);
            return this;
        }
    }//addDanmuList

    public DanmuPrizeManager danMuWork(){
        if (isDanmuAnim) return this;
        if (danmuList!=null&&danmuList.size()>0){
            curBean=danmuList.get(0);
        }else return this;
        if (curBean==null)return this;

            // Unless forceDisplay is 1, types 1 and 7 are held back while the game status is
            // PLAYING and isPlayerDanmuOpen is false, and type 5 is held back while
            // isPrizeDanmuOpen is false. The bean stays at index 0 with the flag still false, so
            // each later tick re-checks it.
            if (curBean.forceDisplay != 1) {
                if (curBean.msgList != null && curBean.msgList.size()>0
                        && ((curBean.msgList.get(0).type == 1 || curBean.msgList.get(0).type == 7)
                        && (BaseGameFragment.mStatus == BaseGameFragment.GAME_STATUS_PLAYING && !BaseGameFragment.isPlayerDanmuOpen))) {
                    return this;
                }

                if (curBean.msgList != null && curBean.msgList.size()>0
                        && (curBean.msgList.get(0).type == 5
                        && (!BaseGameFragment.isPrizeDanmuOpen))) {
                    return this;
                }
            }

        // Marked busy before inflating or downloading, so the next timer tick cannot start a
        // second row while a voice clip is still loading.
        isDanmuAnim=true;

        String notes = null;
        String mp3Url="";
        int voiceTime =0;
        int userLevel = 0;
        String isActivity="";

        if (curBean.msgList!=null&&curBean.msgList.size()>0
                &&curBean.msgList.get(0).body!=null
                && !TextUtils.isEmpty(curBean.msgList.get(0).body.text)) {
            notes=curBean.msgList.get(0).body.text;
        }

        if (curBean.msgList!=null&&curBean.msgList.size()>0
                &&curBean.msgList.get(0).body!=null
                && !TextUtils.isEmpty(curBean.msgList.get(0).body.mp3Url)) {
            mp3Url=curBean.msgList.get(0).body.mp3Url;
            voiceTime=curBean.msgList.get(0).body.duration;
        }

        userLevel=curBean.nobleLevel;
        String user_icon=curBean.userAvatar;
        isActivity=curBean.honorary_title_icon;
        String user_level_icon=curBean.nobleIcon;

        // mContext comes from initDanmuView and is null after destroy.
        mView = LayoutInflater.from(mContext).inflate(R.layout.game_danmu_lay, null);
        RoundedImageView im_head=mView.findViewById(R.id.im_head);
        ImageView imLevel=mView.findViewById(R.id.imLevel);
        TextView tv_notes=mView.findViewById(R.id.tv_notes);
        ImageView im_headBg=mView.findViewById(R.id.im_headBg);

        imLevel.setVisibility(View.VISIBLE);
        ImgLoader.display(user_level_icon,imLevel);
        GradientDrawable drawable=new GradientDrawable();
        // Radii run in pairs as top-left, top-right, bottom-right, bottom-left. That gives square
        // left corners and 15 dp rounded right corners.
        drawable.setCornerRadii(new float[]{0,0,DpUtil.dp2px(15),DpUtil.dp2px(15),
                DpUtil.dp2px(15),DpUtil.dp2px(15),0,0});
        // This translucent black is kept for nobleLevel values outside 2–7; levels 2–7 overwrite
        // it below.
        drawable.setColor(Color.parseColor("#66000000"));
        switch (userLevel){
            case 2:
                drawable.setColor(Color.parseColor("#677BD0"));
                break;
            case 3:
                drawable.setColor(Color.parseColor("#D9AB68"));
                break;
            case 4:
                drawable.setColor(Color.parseColor("#FC8C39"));
                break;
            case 5:
                drawable.setColor(Color.parseColor("#66B5FF"));
                break;
            case 6:
                drawable.setColor(Color.parseColor("#6E2ACF"));
                break;
            case 7:
                drawable.setColor(Color.parseColor("#961CC1"));
                break;
            default:
                break;
        }
        tv_notes.setBackground(drawable);


        if (!TextUtils.isEmpty(notes))
        tv_notes.setText(notes);
        if (!TextUtils.isEmpty(user_icon))
            ImgLoader.display(user_icon,im_head);
        if (!TextUtils.isEmpty(isActivity))
            ImgLoader.display(isActivity,im_headBg);

        // With no mp3Url the row scrolls immediately. Otherwise playVoice calls show() only once
        // the file is available, so sound and scroll start together.
        if (TextUtils.isEmpty(mp3Url)){
            show(0);
        }else {
                playVoice(mp3Url,voiceTime);
        }
        return this;
    }



    /**
     * destroy clears the queue and cancels the running animator. Cancelling still fires
     * mAdapter.onAnimationEnd while mParent is not yet null. After destroy, initDanmuView must be
     * called again, because the parent and context are nulled.
     */
    public DanmuPrizeManager destroy(){
        danmuGeneration++;
        if (danmuList!=null)
            danmuList.clear();
        if (valueAnimator!=null) {
            valueAnimator.cancel();
            valueAnimator.removeAllUpdateListeners();
        }
        if (mParent!=null)
        mParent.removeAllViewsInLayout();
        mParent=null;
        mView=null;
        mContext=null;
        return this;
    }

    public boolean getIsDanmuAnim(){
        return isDanmuAnim;
    }

    /**
     * initDanmuView resets the busy flag, so a fresh parent starts idle.
     */
    public DanmuPrizeManager initDanmuView(Context context, ViewGroup viewGroup){
        isDanmuAnim=false;
        mContext=context;
        mParent=viewGroup;
        mStartX = ScreenUtils.getScreenWidth();
        return this;
    }


    //播放声音
    public DanmuPrizeManager playVoice(String url, int mp3time){
        Log.d(TAG,"playVoice");
        DownloadUtils downloadUtils=DownloadUtils.INSTANCE;
        File file=downloadUtils.hasCache(mContext,url);
        if (file!=null){
            playVoiceWithDanmu(file,mp3time);
        }else {
            final int generation=danmuGeneration;
            downloadUtils.downLoadFile(url,new DownloadUtils.Callback() {
                @Override
                public void downLoadSuccess() {
                    if (generation!=danmuGeneration) return;

                    // After a successful download the file is looked up in the cache again, rather
                    // than taken from the callback.
                    File file=downloadUtils.hasCache(mContext,url);
                    playVoiceWithDanmu(file,mp3time);
                }

                @Override
                public void downLoadFail() {
                    if (generation!=danmuGeneration) return;
                    // On failure, any cached file for the URL is deleted and the head bean is
                    // dropped without being shown. Clearing the flag lets the next tick move to
                    // the following bean.
                    File file=downloadUtils.hasCache(mContext,url);
                    if (file!=null){
                        file.delete();
                    }
                    if (danmuList!=null&&danmuList.size()>0)
                        danmuList.remove(0);
                    isDanmuAnim=false;
                }

                @Override
                public void downLoadProgress(double progress) {
                }

            });
        }
        return this;
    }

    public DanmuPrizeManager playVoiceWithDanmu(File file, int mp3Time) {
        Log.d(TAG,"playVoiceWithDanmu");
        // The scroll starts before playback, under the fixed player key "danmuVoice".
        show(0);
        MediaPlayerUtil.INSTANCE.playWithFile("danmuVoice",file);
        return this;
    }


    public DanmuPrizeManager setDanmuAnimFinish(DanmuAnimFinish danmuAnimFinish) {
        this.danmuAnimFinish = danmuAnimFinish;
        return this;
    }

    public DanmuPrizeManager setDanmuOnClick(DanmuOnClick danmuOnClick) {
        this.danmuOnClick = danmuOnClick;
        return this;
    }

    public DanmuPrizeManager setIsDanmuAnim(boolean danmuAnim) {
        isDanmuAnim = danmuAnim;
        return this;
    }

    public DanmuPrizeManager setPlayerDanmuTime(int playerDanmuTime) {
        this.playerDanmuTime = playerDanmuTime;
        return this;
    }

    public DanmuPrizeManager setPrizeDanmuTime(int prizeDanmuTime) {
        this.prizeDanmuTime = prizeDanmuTime;
        return this;
    }

    /**
     * 设置动画速度 ms
     */
    public DanmuPrizeManager setSPEED(int speed){
        duration=speed;
        return this;
    }

    /**
     * id picks the vertical lane as Y = MARGIN_TOP + id * SPACE; for example, id 1 gives 20 dp.
     * The row is measured UNSPECIFIED to get its natural width before layout. X then runs from the
     * screen width to -width, so it starts fully off the right and ends fully off the left.
     * Example: a 1080 px screen and a 400 px row animate X from 1080 to -400, 1480 px linear over
     * duration.
     */
    public DanmuPrizeManager show(int id) {
        mView.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                if (danmuOnClick != null) {
                    danmuOnClick.onDanmuClick();
                }
            }
        });

        mParent.addView(mView);

        mView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mWidth = mView.getMeasuredWidth();
        Log.d(TAG,"show--" + mStartX+mWidth);
        mView.setY(MARGIN_TOP + id * SPACE);

        valueAnimator = ValueAnimator.ofFloat(mStartX, -mWidth);
        valueAnimator.addUpdateListener(mUpdateListener);

        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.addListener(mAdapter);
        valueAnimator.start();

        return this;
    }

    /**
     * The listener reads the mView field, which always points at the row most recently inflated by
     * danMuWork.
     */
    private ValueAnimator.AnimatorUpdateListener mUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float slide = (float) animation.getAnimatedValue();
            mView.setX(slide);
        }
    };

    /**
     * Shared end listener for every row's animator; it chains to the next bean.
     */
    private AnimatorListenerAdapter mAdapter = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // This removes every child of the parent, not only this row.
            mParent.removeAllViewsInLayout();

                if (danmuAnimFinish!=null)
                danmuAnimFinish.animDone();

            try{
                if (danmuList!=null&&danmuList.size()>0)
                    danmuList.remove(0);
            }catch (Exception e){
                e.printStackTrace();
            }

            // The next bean is released at once if it is the current user's or has instantMessage
            // 1. Otherwise it waits prizeDanmuTime ms on DanmuTimer's main-thread handler, and
            // DanmuTimer.destroy also removes that delayed runnable.
            if (danmuList!=null&&danmuList.size()>0) {
                int mark=danmuList.get(0).userId;
                int isVip=danmuList.get(0).instantMessage; //是否是提示信息
                int myId=!TextUtils.isEmpty( App.getInstance().getUserBean().getId())?
                        Integer.parseInt(App.getInstance().getUserBean().getId()):0;
                if (mark==myId||isVip==1){
                    isDanmuAnim=false;
                }else {
                    final int generation=danmuGeneration;
                    DanmuTimer.INSTANCE.getDanmuHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (generation!=danmuGeneration) return;
                            isDanmuAnim=false;
                        }
                    },prizeDanmuTime);
                }
            }else {
                // With nothing left in the queue, the manager simply goes idle.
                isDanmuAnim=false;
            }
        }
    };



}
