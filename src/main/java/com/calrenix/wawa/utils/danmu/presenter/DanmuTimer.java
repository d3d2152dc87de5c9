/*
 * Owns a static queue of MainNotesBean and one main-thread Handler, and runs polling loops that
 * start display managers when they are idle. startTimer re-posts itself every 100 ms. On each tick
 * it asks DanmuManager and DanmuPrizeManager to work if not busy, and GifPlayerWithVoiceManager to
 * play if no effect is showing. goDanmu runs a separate 500 ms loop that reacts only to queued
 * entries whose chatroom is "room". addDanmuBeans appends to danmuNotes and sets isFirst when no
 * entry of the same group is already queued. The groups are types 1/5/7 for plain rows and type 6
 * for effects. destroy clears the queue and removes every pending callback on the handler, which
 * stops the loops.
 */
package com.calrenix.wawa.utils.danmu.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.calrenix.wawa.bean.MainNotesBean;
import com.calrenix.wawa.utils.gifplayer.GifPlayerWithVoiceManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * 弹幕、炫丽弹幕管理类
 *
 */
public final class DanmuTimer {

    public static final DanmuTimer INSTANCE;

    /**
     * Only stored, through setTimeEffectDuration.
     */
    private static int timeEffectDuration ;
    private static final int DANMU_TYPE_DANMU;

    private static final int DANMU_TYPE_EFECT;

    /**
     * Static and replaceable through setDanmuNotes. getDanmuNotes returns the live list, so
     * callers' edits change the queue directly.
     */
    @NotNull
    private static List<MainNotesBean> danmuNotes;

    /**
     * Bound to the main looper, so every posted runnable, including DanmuPrizeManager's delayed
     * unlock, runs on the UI thread.
     */
    @NotNull
    private static final Handler danmuHandler;

    @NotNull
    private static final String TAG;

    private DanmuTimer() {
    }

    @NotNull
    public final DanmuTimer addDanmuBeans(@NotNull MainNotesBean bean) {
        Log.d(TAG,"addDanmuBeans");
        int messageType = bean.msgList != null && bean.msgList.size() > 0?
                bean.msgList.get(0).type:0;
        // 统计队列中普通弹幕与特效弹幕的数量
        if (DanmuTimer.danmuNotes != null && danmuNotes.size() > 0) {
            int messageDanmuCount = 0;
            int messageEffectCount = 0;
            int size = danmuNotes.size();

            for (int index = 0; index < size; ++index) {
                MainNotesBean itemBean = danmuNotes.get(index);
                int type = itemBean.msgList != null && itemBean.msgList.size() > 0 ?
                        itemBean.msgList.get(0).type : 0;
                switch(type) {
                    case 1:
                    case 5:
                    case 7:
                        ++messageDanmuCount;
                        break;
                    case 6:
                        ++messageEffectCount;
                }
            }
            Log.d(TAG,"addDanmuBeans--" + messageDanmuCount + " " + messageEffectCount);
            switch(messageType) {
                case 1:
                case 5:
                case 7:
                    if (messageDanmuCount > 0) {
                        bean.isFirst = false;
                        danmuNotes.add(bean);
                    } else {
                        bean.isFirst = true;
                        danmuNotes.add(bean);
                    }

                    return this;
                case 6:
                    if (messageEffectCount > 0) {
                        bean.isFirst = false;
                        danmuNotes.add(bean);
                    } else {
                        bean.isFirst = true;
                        danmuNotes.add(bean);
                    }

                    return this;
            }
            danmuNotes.add(bean);
            return this;
        } else {
            // With an empty queue, beans of either group are marked first, and other types are
            // left as they are.
            switch(messageType) {
                case 1:
                case 5:
                case 7:
                    bean.isFirst = true;
                    break;
                case 6:
                    bean.isFirst = true;
            }

            danmuNotes.add(bean);
            return this;
        }
    }

    @NotNull
    public final DanmuTimer addDanmuFirstBeans(@NotNull MainNotesBean bean) {
        bean.isFirst = true;
        danmuNotes.add(0,bean);
        return this;
    }

    @NotNull
    public final DanmuTimer destroy() {
        danmuNotes.clear();
        if (danmuHandler != null) {
            danmuHandler.removeCallbacksAndMessages(null);
        }

        return this;
    }

    public final int getDANMU_TYPE_DANMU() {
        return DANMU_TYPE_DANMU;
    }

    public final int getDANMU_TYPE_EFECT() {
        return DANMU_TYPE_EFECT;
    }

    @NotNull
    public final Handler getDanmuHandler() {
        return danmuHandler;
    }

    @NotNull
    public final List<MainNotesBean> getDanmuNotes() {
        return danmuNotes;
    }

    @NotNull
    public final String getTAG() {
        return TAG;
    }

    @NotNull
    public final DanmuTimer goDanmu() {
        danmuHandler.postDelayed(new Runnable() {
            public void run() {
                if (DanmuTimer.INSTANCE.getDanmuNotes() != null && DanmuTimer.INSTANCE.getDanmuNotes().size() > 0) {
                    Log.d(DanmuTimer.INSTANCE.getTAG(), "goDanmu--");
                    int i = 0;

                    for (int size = DanmuTimer.INSTANCE.getDanmuNotes().size(); i < size; ++i) {
                        MainNotesBean itemBean = DanmuTimer.INSTANCE.getDanmuNotes().get(i);
                        String chatroom = itemBean.chatroom;
                        int messageType = itemBean.msgList != null && itemBean.msgList.size() > 0 ? itemBean.msgList.get(0).type : 0;
                        String message = itemBean.msgList != null && itemBean.msgList.size() > 0 && itemBean.msgList.get(0).body != null ? itemBean.msgList.get(0).body.mp3Url : null;
                        // StringsKt.equals with true compares ignoring case, so "Room" also
                        // matches.
                        if (!TextUtils.isEmpty(chatroom) && StringsKt.equals(chatroom, "room", true)) {
                            switch(messageType) {
                                case 1:
                                case 5:
                                case 7:
                                    Log.d(DanmuTimer.INSTANCE.getTAG(), "BROADCAST_MSG_TYPE_ROOM_DANMU");
                                    // A call is made for each matching entry, but the busy check
                                    // lets at most one start per pass. danMuWork reads its own
                                    // queue, not itemBean.
                                    if (!DanmuManager.getInstance().getIsDanmuAnim()) {
                                        Log.d(DanmuTimer.INSTANCE.getTAG(), "BROADCAST_MSG_TYPE_ROOM_DANMU2");
                                        DanmuManager.getInstance().danMuWork();
                                    }
                                    break;
                                case 6:
                                    GifPlayerWithVoiceManager manager = GifPlayerWithVoiceManager.INSTANCE;
                                    if (!manager.getIsShowEffect()) {
                                        manager.playGifWithVoice();
                                    }
                            }
                        }
                    }
                }

                DanmuTimer.INSTANCE.getDanmuHandler().postDelayed(this, 500L);
            }
        }, 500L);



        return this;
    }

    @NotNull
    public final DanmuTimer removeFirst(@NotNull MainNotesBean bean) {
        Log.d(TAG,"removeFirst");
        danmuNotes.remove(bean);
        return this;
    }

    public final void setDanmuNotes(@NotNull List<MainNotesBean> notesBeans) {
        danmuNotes = notesBeans;
    }

    @NotNull
    public final DanmuTimer setTimeEffectDuration(int time) {
        DanmuTimer.timeEffectDuration = time;
        return this;
    }

    @NotNull
    public final DanmuTimer startTimer() {
       //开始播放
        danmuHandler.postDelayed(new Runnable() {
            public void run() {
                if (!DanmuManager.getInstance().getIsDanmuAnim()) {
                    DanmuManager.getInstance().danMuWork();
                }

                if (!DanmuPrizeManager.getInstance().getIsDanmuAnim()) {
                    DanmuPrizeManager.getInstance().danMuWork();
                }

                GifPlayerWithVoiceManager manager = GifPlayerWithVoiceManager.INSTANCE;
                if (!manager.getIsShowEffect()) {
                    manager.playGifWithVoice();
                }

                DanmuTimer.INSTANCE.getDanmuHandler().postDelayed(this, 100L);
            }
        }, 100L);
        return this;
    }

    static {
        // Every static field is assigned here. The type constants 1 and 2 are exposed only through
        // their getters.
        INSTANCE = new DanmuTimer();
        DANMU_TYPE_DANMU = 1;
        DANMU_TYPE_EFECT = 2;
        danmuNotes = new ArrayList<>();
        danmuHandler = new Handler(Looper.getMainLooper());
        TAG = "DanmuTimer";
    }
}
