/*
 * Abstract game-room activity that takes its LiveBean from the launching intent, sets the
 * orientation from that bean's Buyu section, and gives the base class a MediaPlayer for the
 * "buyu_1" asset. Back presses go through the game fragment: a running game is exited there,
 * otherwise queue-tip or hot-room dialogs are shown after an asynchronous fetch, or the activity
 * finishes.
 */
package com.calrenix.wawa.gameroom.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calrenix.wawa.App;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.databinding.ActivityBuyuRoomBinding;
import com.calrenix.wawa.gameroom.dialog.GameDialogManager;
import com.calrenix.wawa.gameroom.fragment.BaseBuyuGameFragment;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.gameroom.viewmodel.GameRoomActivityViewModel;
import com.calrenix.wawa.utils.ResourceUtil;
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager;

import java.util.List;

public abstract class BaseBuyuRoomActivity<V extends ActivityBuyuRoomBinding, VM extends GameRoomActivityViewModel> extends BaseGameRoomActivity<V, VM> {

    @Override
    protected int getOrientation() {
        return mOrientation;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // A missing "LIVE_DATA" parcelable leaves mLiveBean null, and the next line then throws.
        mLiveBean = getIntent().getExtras().getParcelable("LIVE_DATA");

        LiveBean.Buyu buyu = mLiveBean.getBuyu();
        // Only an explicit orientation of 1 gives 1; no Buyu section or any other value gives 0.
        if (buyu != null && buyu.orientation == 1) {
            mOrientation = 1;
        } else {
            mOrientation = 0;
        }
        return R.layout.activity_buyu_room;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected MediaPlayer initPlayer() {
        // Null comes back when the asset is unknown, and MediaPlayer.create also yields null if
        // the file cannot be prepared.
        ResourceUtil.MediaAsset mediaAsset = ResourceUtil.getInstance().getMediaAsset("buyu_1");
        if (mediaAsset == null) {
            return null;
        }
        return MediaPlayer.create(this, Uri.parse(mediaAsset.localFilepath));
    }




    @Override
    public void onBackPressed() {

        // During play, back exits the game, not the room; the last branch assumes the fragment is
        // a BaseBuyuGameFragment.
        if (mGameFragment != null && mGameFragment.isPlaying()) {
            if (mGameFragment.getIsownGame()) {
                mGameFragment.ownGameExit();
            } else if (BaseGameFragment.isPkGameNow) {
                mGameFragment.pkGameExit();
            } else {
                ((BaseBuyuGameFragment) mGameFragment).preQuitGame(false);
            }
            return;
        }

        // The "jixiu" channel and users with repairman set to 1 close immediately, without any
        // dialog.
        if (App.getInstance().getAppChannel().equalsIgnoreCase("jixiu") || App.getInstance().getUserBean().repairman == 1) {
            finish();
            return;
        }

        if (BaseGameFragment.GAME_STATUS_QUEUEING == BaseGameFragment.mStatus) {
            mGameFragment.getHotRoomList(-1, new BaseGameFragment.GetHotRoomListCb() {
                @Override
                public void hotRoomListCb() {
                    //排队耍的时间
                    int playGameTs = mGameFragment.mStopQueueTs - mGameFragment.mStartQueueTs - mGameFragment.queueTimeAdd;
                    if (playGameTs <= 0) {
                        finish();
                        return;
                    }
                    mGameFragment.hasShowQueueing = false;
                    mGameFragment.showGameQueueTipsDialog(playGameTs, mGameFragment.mQueuePosition);
                }
            });
        } else {
            // Outside queueing, a non-empty hot-room list is offered in a dialog; an empty or null
            // list finishes.
            mGameFragment.getHotRoomList(1, new BaseGameFragment.GetHotRoomListCb() {
                @Override
                public void hotRoomListCb() {
                    List hotRoomList = mGameFragment.hotRoomList;
                    if (hotRoomList != null && hotRoomList.size() > 0) {
                        //关闭游戏退出
                        GameDialogManager.showHotRoomListLanDialog(BaseBuyuRoomActivity.this, true, mGameFragment.hotRoomList);
                    } else {
                        finish();
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set first so the flag is already true when the base onCreate runs.
        fullScreen = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected String[] malfunctionTitleList() {
        return null;
    }


    @Override
    protected void onPause() {
        super.onPause();
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(BaseBuyuRoomActivity.this, "page_game_buyu");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Begin here and end in onPause use the same page name, pairing each visible span.
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(BaseBuyuRoomActivity.this, "page_game_buyu");
    }
}
