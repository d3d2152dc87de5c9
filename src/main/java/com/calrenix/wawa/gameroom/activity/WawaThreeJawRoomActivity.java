/*
 * Runs the three-jaw claw machine room. It picks its layout, sets the inherited orientation to 1
 * and mounts a WawaThreeJawGameFragment with the launching intent's extras. It supplies the
 * ringtone and "wawaji" malfunction-title hooks. While a game is in progress, back shows the
 * shared two-jaw leave-room dialog in style 1 instead of leaving. Page begin and end events follow
 * resume and pause.
 */
package com.calrenix.wawa.gameroom.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;

import com.calrenix.wawa.App;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.ActivityWawaThreejawRoomBinding;
import com.calrenix.wawa.gameroom.dialog.twojawdialog.TwoJawChooseRoomDialog;
import com.calrenix.wawa.gameroom.fragment.WawaThreeJawGameFragment;
import com.calrenix.wawa.gameroom.viewmodel.GameRoomActivityViewModel;
import com.calrenix.wawa.utils.ResourceUtil;
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager;

/**
 * 三抓
 */
public class WawaThreeJawRoomActivity extends BaseGameRoomActivity<ActivityWawaThreejawRoomBinding, GameRoomActivityViewModel> {

    protected TwoJawChooseRoomDialog twoJawChooseRoomDialog = null;

    @Override
    public void destroy() {

    }

    @Override
    public int initContentView(Bundle savedInstanceState){
        // Set here because this method picks the layout, so the orientation value is in place by
        // the time the content view is built.
        mOrientation = 1;
        return R.layout.activity_wawa_threejaw_room;
    }

    @Override
    public int initVariableId(){
        return BR.viewModel;
    }

    @Override
    public void initData(){
        // Cleared before super.initData() so the inherited setup already sees it as false.
        // gameSetDialogType is then set after that call.
        isNeedInitKeyBord = false;
        super.initData();
        gameSetDialogType = 1;
        Bundle bundle = getIntent().getExtras();
        mGameFragment = new WawaThreeJawGameFragment();
        mGameFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_wawagameroom, mGameFragment).commitAllowingStateLoss();
    }

    @Override
    protected MediaPlayer initPlayer(){
        ResourceUtil.MediaAsset ringtone = ResourceUtil.getInstance().getMediaAsset("wawaji_1");
        if (null == ringtone) {
            return null;
        }
        return MediaPlayer.create(this, Uri.parse(ringtone.localFilepath));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected String[] malfunctionTitleList() {
        return App.getInstance().getConfigBean().getMalfunctionTitle("wawaji");
    }

    @Override
    public void onBackPressed() {
        if (null != mGameFragment && mGameFragment.isPlaying()) {
            if (null == twoJawChooseRoomDialog) {
                twoJawChooseRoomDialog = new TwoJawChooseRoomDialog();
            }
            twoJawChooseRoomDialog.isLeaveRoom = true;
            twoJawChooseRoomDialog.mGameFragment = mGameFragment;
            // The same dialog class as the two-jaw room, told through dialogStyle 1 to use its
            // alternate style.
            twoJawChooseRoomDialog.dialogStyle = 1;
            if (!twoJawChooseRoomDialog.isAdded()) {
                // show is skipped while the dialog is already added, so repeated back presses
                // reuse the one on screen.
                twoJawChooseRoomDialog.show(getSupportFragmentManager(), "TwoJawChooseRoomDialog");
            }
            return;
        }
        if (mHandlingBackViaCallback) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
    }

    @Override
    protected void onPause(){
        super.onPause();
        // Paired with the begin event in onResume so each visible period of the page is recorded
        // once.
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(this, "page_game_wawa");
    }

    @Override
    protected void onResume(){
        super.onResume();
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(this, "page_game_wawa");
    }
}
