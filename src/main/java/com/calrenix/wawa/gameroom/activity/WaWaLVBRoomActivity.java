/*
 * Runs the single-camera claw machine room. It fills a scrolling layout with two fragments: the
 * game view and an info view. Both fragments get the same launching intent extras. The inherited
 * room hooks are supplied for the ringtone player and the "wawaji" malfunction titles.
 */
package com.calrenix.wawa.gameroom.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.ActivityLiveRoomBinding;
import com.calrenix.wawa.fragment.WaWaInfoFragment;
import com.calrenix.wawa.gameroom.fragment.WawaGameFragment;
import com.calrenix.wawa.gameroom.viewmodel.GameRoomActivityViewModel;
import com.calrenix.wawa.utils.ResourceUtil;

/**
 * 仅使用一个摄像头的娃娃机游戏房间界面
 */
public class WaWaLVBRoomActivity extends BaseGameRoomActivity<ActivityLiveRoomBinding, GameRoomActivityViewModel> {

    /**
     * Overrides without calling super, so the inherited implementation does not run for this
     * activity.
     */
    @Override
    public void initViewObservable() {
    }

    @Override
    public void initData(){
        super.initData();
        gameSetDialogType = 1;
        mRoot = findViewById(R.id.rootLayout);
        mScrollView = findViewById(R.id.scrollView);
        // The listener's return value decides whether the ScrollView sees the touch. True consumes
        // it and blocks scrolling, so viewModel.mIsCanScroll must hold true while scrolling should
        // be disabled.
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //return true 不可滚动, false可以
                return viewModel.mIsCanScroll;
            }
        });
        Bundle bundle = getIntent().getExtras();
        mGameFragment = new WawaGameFragment();
        mGameFragment.setArguments(bundle);
        mWaInfoFragment = new WaWaInfoFragment();
        mWaInfoFragment.setArguments(bundle);
        // Both containers are replaced in one transaction, so the game and info fragments are
        // added together. commitAllowingStateLoss avoids an exception if state was already saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.grab_replaced, mGameFragment)
                .replace(R.id.info_replaced, mWaInfoFragment)
                .commitAllowingStateLoss();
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
    protected String[] malfunctionTitleList() {
        return App.getInstance().getConfigBean().getMalfunctionTitle("wawaji");
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
    }

    @Override
    public void destroy(){

    }

    @Override
    public int initContentView(Bundle savedInstanceState){
        return R.layout.activity_live_room;
    }

    @Override
    public int initVariableId(){
        return BR.viewModel;
    }

}
