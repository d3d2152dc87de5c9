/*
 * Settings panel fragment, bound through data binding to GameOperationFmVM, whose observable
 * switches hold auto-fire, the backup video player and three danmu flags. initData registers on
 * the EventBus, adapts the styling and the auto-fire row to gameSetDialogType, and loads a stored
 * auto-fire value for types 6 and 7. When a MEDIASETPORT event arrives, operationSet persists the
 * switches, posts the auto-fire state, copies the danmu flags into static fields on
 * BaseGameFragment and signals a video player change. onDestroyView unregisters, pairing with the
 * registration in initData.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.GameOperationFmLayBinding;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.event.game.BackupVideoPlayerEvent;
import com.calrenix.wawa.gameroom.dialog.viewmodel.GameOperationFmVM;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.calrenix.wawa.utils.WordUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameOperationFragment extends MVVMBaseFragment<GameOperationFmLayBinding, GameOperationFmVM> {
    /**
     * Chooses the styling and which settings apply, and must be set before initData runs. The
     * default 0 shows the auto-fire row with the drawable background but loads no stored auto-fire
     * value.
     */
    public int gameSetDialogType = 0;
    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        // Types 1 and 3 use the special typeface on every switch label and drop the background;
        // all other types get the framed drawable background.
        if(gameSetDialogType == 1 || gameSetDialogType == 3){
            binding.tvAutofireTitleTips.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
            binding.tvAutofireSwitchTips.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
            binding.tvPrizedanmuTitleTips.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
            binding.tvPrizedanmuSwitchTips.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
            binding.tvPlayerdanmuTitle.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
            binding.tvPlayerdanmuSwitchTips.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
            binding.tvEffectdanmuTitle.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
            binding.tvEffectdanmuSwitchTips.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
            binding.tvBackupVideoplayerTitle.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
            binding.tvBackupVideoplayerSwitchTips.setTypeface(WordUtil.getTwoJawTypeFace(getActivity()));
            binding.llGameOperationRoot.setBackground(null);
        } else {
            binding.llGameOperationRoot.setBackgroundResource(R.drawable.pay_dialog_select_bg);
        }

        // Auto-fire is hidden for types 1 to 5 and 9, so it stays visible for 0, 6, 7, 8 and any
        // other value.
        if(gameSetDialogType == 1 || gameSetDialogType == 2 || gameSetDialogType == 3|| gameSetDialogType == 4 || gameSetDialogType == 5 || gameSetDialogType == 9){
            binding.llAutofireset.setVisibility(View.GONE);
        } else {
            binding.llAutofireset.setVisibility(View.VISIBLE);
        }

        // Only types 6 and 7 have stored auto-fire values, each under its own key; other types
        // keep the view model's initial isAutoFire.
        switch(gameSetDialogType){
            case 6:
                viewModel.isAutoFire.set(SharedPreferencesUtil.getInstance().getBooleanValue("BAKING_AUTO_FIRE"));
                break;
            case 7:
                viewModel.isAutoFire.set(SharedPreferencesUtil.getInstance().getBooleanValue("COINSGOLD_AUTO_FIRE"));
                break;
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.game_operation_fm_lay;
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the base teardown stops events from reaching this fragment once its
        // view is going away.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Saves the operation settings and applies the danmu switches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void operationSet(EventC event) {
        // Other event codes are ignored. The save runs on the main thread whenever MEDIASETPORT is
        // posted while the fragment is registered.
        if (event.code == EventC.EventCode.MEDIASETPORT) {
            switch(gameSetDialogType){
                case 6:
                    SharedPreferencesUtil.getInstance().saveBooleanValue("BAKING_AUTO_FIRE", viewModel.isAutoFire.get());
                    break;
                case 7:
                    SharedPreferencesUtil.getInstance().saveBooleanValue("COINSGOLD_AUTO_FIRE", viewModel.isAutoFire.get());
                    break;
            }

            // The backup video player and danmu switches are saved for every dialog type, unlike
            // auto-fire.
            SharedPreferencesUtil.getInstance().saveVideoPlayer(viewModel.isBackupVideoPlayerOn.get());
            SharedPreferencesUtil.getInstance().saveBooleanValue("GAME_EFFECT_DANMU_OPEN", viewModel.isEffectDanmuOpen.get());
            SharedPreferencesUtil.getInstance().saveBooleanValue("GAME_PRIZE_DANMU_OPEN", viewModel.isPrizeDanmuOpen.get());
            SharedPreferencesUtil.getInstance().saveBooleanValue("GAME_PLAYER_DANMU_OPEN", viewModel.isPlayerDanmuOpen.get());

            // Posted for every type, including those where the auto-fire row is hidden and
            // isAutoFire was never loaded.
            EventBus.getDefault().post(new EventC<>(EventC.EventCode.GAME_OPERATION_AUTO_FIRE_SET, viewModel.isAutoFire.get()));
            // These static fields are shared by game fragments, so readers of BaseGameFragment see
            // the new flags as soon as this handler has run.
            BaseGameFragment.isPrizeDanmuOpen = viewModel.isPrizeDanmuOpen.get();
            BaseGameFragment.isPlayerDanmuOpen = viewModel.isPlayerDanmuOpen.get();
            BaseGameFragment.isEffectDanmuOpen = viewModel.isEffectDanmuOpen.get();
            // Fires only when the switch differs from backupVideoPlayerChange. For example,
            // backupVideoPlayerChange false with the switch now true posts the event, while both
            // being true posts nothing.
            if(viewModel.backupVideoPlayerChange != viewModel.isBackupVideoPlayerOn.get()){
                EventBus.getDefault().post(new BackupVideoPlayerEvent());
            }
            L.d("GameOperationFragment--","isPrizeDanmuOpen--"+BaseGameFragment.isPrizeDanmuOpen+"isPlayerDanmuOpen--"+BaseGameFragment.isPlayerDanmuOpen);
        }
    }
}
