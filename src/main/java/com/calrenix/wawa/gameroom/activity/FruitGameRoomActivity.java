/*
 * Game-room activity for the slot game. It places a FruitGameFragment, carrying the intent extras,
 * in grab_replaced and uses the "slot" malfunction titles. It records page begin and end analytics
 * in onResume and onPause. While a game is playing, the back button shows a quit dialog instead of
 * leaving. initPlayer supplies a MediaPlayer built from the local "pc_1" asset.
 */
package com.calrenix.wawa.gameroom.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.calrenix.wawa.App;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.FruitGameroomActivityLayBinding;
import com.calrenix.wawa.gameroom.dialog.mlbgame.MlbQuitClearingDialog;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.gameroom.fragment.FruitGameFragment;
import com.calrenix.wawa.gameroom.viewmodel.FruitGameViewModel;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.utils.ResourceUtil;
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager;

public class FruitGameRoomActivity extends BaseGameRoomActivity<FruitGameroomActivityLayBinding, FruitGameViewModel> {

    private MlbQuitClearingDialog quitClearingDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        mOrientation = 1;
        return R.layout.fruit_gameroom_activity_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        gameSetDialogType = 5;
        Bundle bundle = getIntent().getExtras();
        mGameFragment = new FruitGameFragment();
        mGameFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.grab_replaced, mGameFragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected String[] malfunctionTitleList() {
        return App.getInstance().getConfigBean().getMalfunctionTitle("slot");
    }

    @Override
    public void destroy() {

    }


    @Override
    protected void onPause() {
        super.onPause();
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(this, "page_game_slot");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(this, "page_game_slot");
    }

    @Override
    public void onBackPressed() {
        // The local copy shadows the inherited field so the null check and the isPlaying call read
        // the same reference.
        BaseGameFragment mGameFragment = this.mGameFragment;
        if (mGameFragment != null && mGameFragment.isPlaying()) {
            // The dialog is created once and reused, and it is reset to quit mode with the current
            // machine before each showing.
            if (quitClearingDialog == null)
                quitClearingDialog = new MlbQuitClearingDialog();
            quitClearingDialog.isQuit = true;
            // Relies on mLiveBean being set by the time a game is playing.
            quitClearingDialog.gameMachine = mLiveBean.getMachine();
            // Skips showing when the dialog is already attached, so repeated back presses do not
            // stack copies.
            if (!quitClearingDialog.isAdded())
                quitClearingDialog.show(getSupportFragmentManager(), "mlbQuitClearingDialog");
        } else if (mHandlingBackViaCallback) {
            super.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected MediaPlayer initPlayer() {
        ResourceUtil.MediaAsset mediaAsset = ResourceUtil.getInstance().getMediaAsset("pc_1");
        // Returns null when ResourceUtil has no asset registered as "pc_1".
        if (mediaAsset == null) {
            return null;
        }
        // MediaPlayer.create itself returns null if the player cannot be prepared from that file.
        return MediaPlayer.create(this, Uri.parse(mediaAsset.localFilepath));
    }

    public void setPlayerNobleIcon(String imgUrl) {
        // A null or empty URL hides the noble title image; otherwise the image is shown and loaded
        // into it.
        if (TextUtils.isEmpty(imgUrl)) {
            binding.imNobleTitle.setVisibility(View.GONE);
        } else {
            binding.imNobleTitle.setVisibility(View.VISIBLE);
            ImgLoader.display(imgUrl, binding.imNobleTitle);
        }
    }
}
