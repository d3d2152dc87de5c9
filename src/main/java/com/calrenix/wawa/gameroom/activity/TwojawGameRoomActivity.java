/*
 * Runs the two-jaw claw machine room. It picks the layout and binding variable, then mounts a
 * TwoJawGameFragment built from the launching intent's extras. It also supplies the inherited room
 * hooks for orientation, ringtone and malfunction titles. While that fragment reports a game in
 * progress, back opens a leave-room dialog instead of closing. Page begin and end events follow
 * resume and pause.
 */
package com.calrenix.wawa.gameroom.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calrenix.wawa.App;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.TwojawGameroomLayBinding;
import com.calrenix.wawa.gameroom.dialog.twojawdialog.TwoJawChooseRoomDialog;
import com.calrenix.wawa.gameroom.fragment.TwoJawGameFragment;
import com.calrenix.wawa.gameroom.viewmodel.GameRoomActivityViewModel;
import com.calrenix.wawa.utils.ResourceUtil;
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager;

/**
 * TwojawGameRoomActivity 娃娃机游戏房间(2抓爪)
 */
public class TwojawGameRoomActivity extends BaseGameRoomActivity<TwojawGameroomLayBinding, GameRoomActivityViewModel>{

    /**
     * Returned by getOrientation; initContentView resets it to 0 each time the layout is chosen.
     */
    protected int mOrientation = 0;
    protected TwoJawChooseRoomDialog twoJawChooseRoomDialog = null;

    @Override
    protected int getOrientation(){
        return mOrientation;
    }

    @Override
    public void destroy(){

    }

    @Override
    public int initContentView(Bundle savedInstanceState){
        mOrientation = 0;
        return R.layout.twojaw_gameroom_lay;
    }

    @Override
    public int initVariableId(){
        return BR.viewModel;
    }

    @Override
    public void initData(){
        // Set before super.initData() so the flag is already false while the inherited setup runs.
        isNeedInitKeyBord = false;
        super.initData();
        // Assigned after super.initData(), so 3 replaces any value the inherited setup leaves.
        gameSetDialogType = 3;
        Bundle bundle = getIntent().getExtras();
        mGameFragment = new TwoJawGameFragment();
        mGameFragment.setArguments(bundle);
        // commitAllowingStateLoss does not throw if the activity state was already saved, at the
        // cost that this replacement may not be restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.twojaw_activity_lay, mGameFragment).commitAllowingStateLoss();
    }

    @Override
    protected MediaPlayer initPlayer(){
        // Null when the asset lookup finds nothing, and MediaPlayer.create also returns null when
        // it cannot prepare the file.
        ResourceUtil.MediaAsset ringtone = ResourceUtil.getInstance().getMediaAsset("wawaji_1");
        if (null == ringtone) {
            return null;
        }
        return MediaPlayer.create(this, Uri.parse(ringtone.localFilepath));
    }

    @Override
    protected String[] malfunctionTitleList() {
        return App.getInstance().getConfigBean().getMalfunctionTitle("ufo");
    }

    @Override
    public void onBackPressed() {
        if (null != mGameFragment && mGameFragment.isPlaying()) {
            // The dialog is created once and reused, and its fields are set on every press so it
            // points at the current fragment. The isAdded check stops a repeated press from
            // showing it a second time.
            if (null == twoJawChooseRoomDialog) {
                twoJawChooseRoomDialog = new TwoJawChooseRoomDialog();
            }
            twoJawChooseRoomDialog.isLeaveRoom = true;
            twoJawChooseRoomDialog.mGameFragment = mGameFragment;
            if (!twoJawChooseRoomDialog.isAdded()) {
                twoJawChooseRoomDialog.show(getSupportFragmentManager(), "TwoJawChooseRoomDialog");
            }
            return;
        }
        if (mHandlingBackViaCallback) {
            // When back is being handled through a callback, the activity is finished directly
            // instead of going through the default back handling.
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        fullScreen = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(this,"page_game_ufo");
    }

    @Override
    protected void onResume() {
        super.onResume();

        TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(this,"page_game_ufo");
    }
}
