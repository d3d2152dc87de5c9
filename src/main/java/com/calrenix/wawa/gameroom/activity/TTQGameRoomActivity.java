/*
 * Hosts the TTQ game the same way as the PC room: initData places a TTQGameRoomFragment, built
 * with the intent extras, into grab_replaced. The activity itself handles only the settings type,
 * sound, malfunction titles, page tracking, the noble badge and back presses. While the fragment
 * reports a game in progress, back opens the quit-clearing dialog instead of leaving. Otherwise it
 * either finishes or falls through to the default back behavior, depending on the inherited
 * mHandlingBackViaCallback flag.
 */
package com.calrenix.wawa.gameroom.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calrenix.wawa.App;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.TtqGameActivityLayBinding;
import com.calrenix.wawa.gameroom.dialog.mlbgame.MlbQuitClearingDialog;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.gameroom.fragment.TTQGameRoomFragment;
import com.calrenix.wawa.gameroom.viewmodel.TTQGameViewModel;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ResourceUtil;
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager;

public class TTQGameRoomActivity extends BaseGameRoomActivity<TtqGameActivityLayBinding,TTQGameViewModel> {

    private static final String TAG = "TTQGameRoomActivity";

    /**
     * Created lazily on the first in-game back press and reused afterwards.
     */
    private MlbQuitClearingDialog mlbQuitClearingDialog;



    @Override
    public int initContentView(Bundle savedInstanceState) {
        L.d(TAG,"initContentView--");
        mOrientation = 1;
        return R.layout.ttq_game_activity_lay;
    }

    @Override
    public void initData() {
        super.initData();
        // Type 4 identifies this room to the inherited game-settings dialog.
        gameSetDialogType = 4;
        Bundle bundle = getIntent().getExtras();
        mGameFragment = new TTQGameRoomFragment();
        mGameFragment.setArguments(bundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        //开启事务
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.grab_replaced, mGameFragment);
        //提交事务
        fragmentTransaction.commitAllowingStateLoss();


    }

    @Override
    protected MediaPlayer initPlayer() {
        // Shares the "pc_1" sound asset with the PC rooms and returns null when that asset is
        // missing.
        ResourceUtil.MediaAsset asset = ResourceUtil.getInstance().getMediaAsset("pc_1");
        if (asset==null){
            return null;
        }
        return MediaPlayer.create(this, Uri.parse(asset.localFilepath));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    @Override
    protected String[] malfunctionTitleList() {
        // Malfunction titles are read under the "mlb" key.
        return App.getInstance().getConfigBean().getMalfunctionTitle("mlb");
    }


    @Override
    public void onBackPressed() {
        // isQuit and the machine name are set on every press before showing; the isAdded check
        // keeps a second press from showing a duplicate dialog.
        if (mGameFragment != null && mGameFragment.isPlaying()) {
            if (mlbQuitClearingDialog == null) {
                mlbQuitClearingDialog = new MlbQuitClearingDialog();
            }
            mlbQuitClearingDialog.isQuit = true;
            mlbQuitClearingDialog.gameMachine = mLiveBean.getMachine();
            if (!mlbQuitClearingDialog.isAdded()) {
                mlbQuitClearingDialog.show(getSupportFragmentManager(), "mlbQuitClearingDialog");
            }
        } else {
            // When the inherited flag is set, the activity finishes directly; otherwise the
            // default back behavior runs.
            if (mHandlingBackViaCallback) {
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Tracked as "page_game_mlb", begun here and ended in onPause under the same name.
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(this, "page_game_mlb");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(this, "page_game_mlb");
    }



    /* 设置用户贵族标识*/
    public void setPlayerNobleIcon(String nobleIconUrl) {
        // A null or empty url hides the badge; otherwise it is shown and loaded through ImgLoader.
        if (TextUtils.isEmpty(nobleIconUrl)) {
            binding.imNobleTitle.setVisibility(View.GONE);
        } else {
            binding.imNobleTitle.setVisibility(View.VISIBLE);
            ImgLoader.display(nobleIconUrl, binding.imNobleTitle);
        }
    }


    @Override
    public void destroy() {

    }

}
