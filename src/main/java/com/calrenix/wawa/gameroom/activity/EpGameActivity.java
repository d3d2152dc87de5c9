/*
 * Runs a game room screen on top of the shared game room base class. initData reads the LiveBean
 * from the launching intent and mounts an EpGameFragment that receives the same extras bundle.
 * destroy hands teardown to that fragment, and initPlayer builds a sound player from a local media
 * asset.
 */
package com.calrenix.wawa.gameroom.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.BarUtils;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.gameroom.fragment.EpGameFragment;
import com.calrenix.wawa.gameroom.viewmodel.EpGameActivityModel;
import com.calrenix.wawa.utils.ResourceUtil;

import com.calrenix.wawa.databinding.EpGameActivityLayBinding;

public class EpGameActivity extends BaseGameRoomActivity<EpGameActivityLayBinding, EpGameActivityModel> {

    /** 横竖屏 */
    protected int mOrientation = 0;

    @Override public void destroy() {
        // isDestroyed turns repeat calls into no-ops, so this path calls the fragment's onDestroy
        // at most once.
        if (isDestroyed) return;
        mGameFragment.onDestroy();
        isDestroyed = true;
    }

    @Override protected String[] malfunctionTitleList() {
        return null;
    }

    @Override protected int getOrientation() {
        return mOrientation;
    }

    @Override public void initData() {
        super.initData();
        BarUtils.setStatusBarVisibility(this, false);
        Bundle arguments = getIntent().getExtras();
        mLiveBean = (LiveBean) arguments.getParcelable("LIVE_DATA");
        mGameFragment = new EpGameFragment();
        // The fragment gets the whole extras bundle, so it sees LIVE_DATA and every other extra
        // the activity was started with.
        mGameFragment.setArguments(arguments);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_ep_container, mGameFragment);
        // commitAllowingStateLoss does not throw if the activity state is already saved, but in
        // that case the transaction can be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override protected MediaPlayer initPlayer() {
        ResourceUtil.MediaAsset asset = ResourceUtil.getInstance().getMediaAsset("wawaji_1");
        // A missing asset yields no player rather than an error.
        if (asset == null) return null;
        return MediaPlayer.create(this, Uri.parse(asset.localFilepath));
    }

    @Override public int initContentView(Bundle savedInstanceState) {
        return R.layout.ep_game_activity_lay;
    }

    @Override public int initVariableId() {
        return BR.viewModel;
    }
}
