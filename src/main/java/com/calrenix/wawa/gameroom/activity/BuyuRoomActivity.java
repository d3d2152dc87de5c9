/*
 * Fishing-game room that, after the base setup, picks a game fragment by the LiveBean's buyu
 * machineModel. "nsd" and "wsy" get PandaBuyuGameFragment and "whj" gets WHJGameFragment. The
 * fragment receives the intent extras and is placed in R.id.grab_replaced.
 */
package com.calrenix.wawa.gameroom.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.ActivityBuyuRoomBinding;
import com.calrenix.wawa.gameroom.fragment.PandaBuyuGameFragment;
import com.calrenix.wawa.gameroom.fragment.WHJGameFragment;
import com.calrenix.wawa.gameroom.viewmodel.GameRoomActivityViewModel;

public class BuyuRoomActivity extends BaseBuyuRoomActivity<ActivityBuyuRoomBinding, GameRoomActivityViewModel> {


    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();

        String machineModel = mLiveBean.getBuyu().machineModel;
        switch (machineModel) {
            case "nsd":
            case "wsy":
                this.mGameFragment = new PandaBuyuGameFragment();
                break;
            case "whj":
                this.mGameFragment = new WHJGameFragment();
                break;
            default:
                // With an unknown model, mGameFragment stays null and no fragment is added, so the
                // base class's null-checked forwards do nothing.
                return;
        }


        this.mGameFragment.setArguments(bundle);
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.grab_replaced, this.mGameFragment);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void destroy() {

    }


}
