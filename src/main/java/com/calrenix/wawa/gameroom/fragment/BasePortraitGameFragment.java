/*
 * Portrait game-room screen logic that opens the room's dialogs (auto-play setup, charge, card
 * collection, audio/video settings, missions, queue and maintenance tips) and drives chat,
 * live-content, countdown and date display through the view model's observable fields. Auto-play
 * and card collection first ask the server through HttpUtil.checkFunction and open their dialogs
 * only on an allowed result code. The queue, pre-start and maintenance callbacks return early when
 * the fragment is detached, let the superclass run, then on the UI thread swap any showing tips
 * dialog for a new one. initData stores the child fragment manager that the auto-play and charge
 * dialogs are shown through, so it must run before those methods.
 */
package com.calrenix.wawa.gameroom.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.commen.Commen;
import com.calrenix.wawa.dialog.fixerdialog.RoomFixingTipsDialog;
import com.calrenix.wawa.dialog.queuegametellegen.QueGameStartTipsDialog;
import com.calrenix.wawa.dialog.queuegametellegen.QueGameTipsDialog;
import com.calrenix.wawa.fragment.WaWaReadyFragment;
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity;
import com.calrenix.wawa.gameroom.dialog.AudioAndVidowSetDialogFragment;
import com.calrenix.wawa.gameroom.dialog.GamePayPortDialog;
import com.calrenix.wawa.gameroom.dialog.PCAutoICPanelFragment;
import com.calrenix.wawa.gameroom.dialog.getgamecard.GetGameCardPortDialog;
import com.calrenix.wawa.gameroom.dialog.mission.MissionPortDialog;
import com.calrenix.wawa.gameroom.viewmodel.PortraitGameRoomFragmentViewModel;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.CacelCallBack;
import com.calrenix.wawa.mvvm.dialog.MVVMDialogFragment;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.IconUtil;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.danmu.presenter.LiveAnimPresenter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class BasePortraitGameFragment<V extends ViewDataBinding, VM extends PortraitGameRoomFragmentViewModel> extends BaseGameFragment<V,VM> {
    private final static String TAG = "BasePortraitGameFm";


    public MVVMDialogFragment mDialogFragment;
    public AudioAndVidowSetDialogFragment audioAndVidowSetDialogFragment = null;
    protected WaWaReadyFragment mWaWaReadyFragment;
    protected MVVMDialogFragment mAutoPlayDialog;
    protected PCAutoICPanelFragment mAutoIcPanelDialog;
    protected LiveAnimPresenter mLiveAnimPresenter;

    /**
     * Hard-unit amount that every auto-play start includes, added to the coins chosen in the
     * panel; multiplied by the coin scale it gives the coin figure shown in the low-balance toast.
     */
    public int minHardCoins=10;



    @Override
    public void initData() {
        super.initData();
        // Set after super.initData so this value replaces whatever the superclass set.
        payTypeDialogType = 1;
        // showAutoPlaySetDialog and showChargeDialog show through this manager, so it is null
        // until initData has run.
        mFragmentManager = getChildFragmentManager();
    }

    /***自动弹币******/
    public void checkCanShowAutoPlay() {
        // An empty room id is sent when there is no LiveBean or it has no id; result code 0 opens
        // the auto-play panel, any other code only toasts the server message if there is one, and
        // a loading dialog is shown while the request runs.
        HttpUtil.checkFunction("auto_play", mLiveBean == null || TextUtils.isEmpty(mLiveBean.getId()) ? "" : mLiveBean.getId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    showAutoPlaySetDialog();
                } else if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(getActivity());
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }

    @Override
    protected void openAutoPlayDialog() {

    }

    protected void enableGameControl(boolean enable) {
        viewModel.gameControl.set(enable);
    }

    protected FragmentManager mFragmentManager;

    public void showAutoPlaySetDialog() {
        // Opening the panel always ends an auto-play session that is already running.
        if (viewModel.isAutoPlay.get()) {
            stopAutoPlay();
        }
        float coin2hardScale ;

        int mycoin;
            // Without a LiveBean or game options the scale falls back to 1, so balances are used
            // unconverted.
            coin2hardScale = ((mLiveBean == null || mLiveBean.gameOptions == null) ? 1 : mLiveBean.gameOptions.coin2hardScale);

        // Balance in hard units: own games convert Commen.OWNGAMECOINS, PK games use pkGameCoins
        // as is, others convert the user's coins with truncation, e.g. 250 coins at scale 2.5
        // gives 100; a scale of zero or less yields 0.
        if(viewModel.isOwnGamed.get()) {
         int coins = coin2hardScale <= 0 ? 0 : ((int) (Commen.OWNGAMECOINS / coin2hardScale));
          mycoin=coins;
        }
        else if(isPkGameNow){
            mycoin=pkGameCoins;
        }else{
            int coins = coin2hardScale <= 0 ? 0 : ((int) (App.getInstance().getUserBean().getCoin() / coin2hardScale));
            mycoin=coins;
        }

        // Minimum shown to the user in coins, e.g. 10 hard units at scale 2.5 gives 25.
        int minIcCoins=(int)(minHardCoins*coin2hardScale);
        if (!viewModel.isOwnGamed.get()) {
            // Own games skip this check; otherwise a zero balance, or a balance below minHardCoins
            // while auto insert is off, shows the toast and charge tip and returns without opening
            // the panel.
            if (mycoin == 0 || (!(viewModel.isAutoIc.get())&&mycoin < minHardCoins)) {
                ToastUtil.show(String.format(getString(R.string.GAME_PC_LT_AUTO_IC_MAX), minIcCoins, App.getInstance().getConfigBean().getName_coin()));
                showChargeTip();
                return;
            }
        }
        // The panel is created once and reused, so every setting below is written again on each
        // call.
        if (mAutoIcPanelDialog == null) mAutoIcPanelDialog = new PCAutoICPanelFragment();
        String gameMachine = mLiveBean != null ? mLiveBean.getMachine() : "";
        mAutoIcPanelDialog.gameMachine = gameMachine;
        mAutoIcPanelDialog.speedType = 1;

        mAutoIcPanelDialog.setListener(new PCAutoICPanelFragment.Listener() {
            @Override
            public void onDismiss(boolean startPlay,int icCoins,int autoTimes) {
                L.d(TAG, "onDismiss--"+autoTimes);
                if (startPlay) {
                    // The stored total presets the panel next time it opens; the panel's autoTimes
                    // is passed on plus one, and only machines of type "gold" also pass the
                    // panel's autoMode.
                    viewModel.curAutoPlayCoins.set(minHardCoins + icCoins);

                    if("gold".equals(mLiveBean !=null?mLiveBean.getMachine():"")){
                        int autoMode=mAutoIcPanelDialog!=null?mAutoIcPanelDialog.autoMode:0;
                        startAutoPlayForGoldGame(1,autoTimes+1,minHardCoins+icCoins,autoMode);
                    }else{
                        startAutoPlayForPortGame(1,autoTimes+1,minHardCoins+icCoins);
                    }
                } else {
                    if (viewModel.isAutoPlay.get()) {
                        stopAutoPlay();
                    }
                }


            }
        });
        // The most that can be inserted is the balance left after the fixed amount, e.g. 100 minus
        // 10 gives 90.
        mAutoIcPanelDialog.setMaxIcTotal(mycoin - minHardCoins);

        int icTotal_=0;
        // Preset from the last started session, e.g. a previous total of 30 presets 20.
        if (viewModel.curAutoPlayCoins.get() > minHardCoins) {
            icTotal_ = viewModel.curAutoPlayCoins.get() - minHardCoins;
        }
        // A balance of 11 to 199 overrides that preset with everything above the fixed amount and
        // hides the choice of coins, e.g. 50 presets 40; other balances keep the choice visible.
        if (mycoin>minHardCoins&&mycoin < 200) {
            icTotal_ = mycoin - minHardCoins;
            mAutoIcPanelDialog.showChooseInsertCoins = false;
        } else {
            mAutoIcPanelDialog.showChooseInsertCoins = true;
        }
        Log.d(TAG,"setIcTotal--"+icTotal_);
        mAutoIcPanelDialog. minIcCoins=minIcCoins;
        mAutoIcPanelDialog. scaleTime =coin2hardScale;
        mAutoIcPanelDialog.setIcTotal(icTotal_);


        // Auto insert is switched off each time the panel opens.
        mAutoIcPanelDialog.switchAutoIc(false);

        // The wrapper dialog is built once around the panel and shown only when not already added;
        // an IllegalStateException from show, such as after the state was saved, is swallowed,
        // leaving the panel unshown.
        if (mAutoPlayDialog == null) {
            mAutoPlayDialog = MVVMDialogFragment.buildDialog(mAutoIcPanelDialog);
        }

        if (!mAutoPlayDialog.isAdded()) {
            try {
                mAutoPlayDialog.show(mFragmentManager, "PCSettingPanelDialog");
            } catch (IllegalStateException e) {
            }
        }
    }


    /**
     * 给出投币提示框
     *
     * @param msg 提示
     */
    @Override
    public void showChargeDialog(String msg) {
        // The pay dialog is created once and kept in the inherited gamePayDialog field; its
        // own-game flag is refreshed on every call before showing.
        if (gamePayDialog == null) {
            gamePayDialog = new GamePayPortDialog();
        }
        ((GamePayPortDialog) gamePayDialog).isOwnGame = viewModel.isOwnGamed.get();
        if (!gamePayDialog.isAdded()) {
            try {
                gamePayDialog.show(mFragmentManager, "GamePortDialog");
            } catch (IllegalStateException e) {
                // Can not perform this action after onSaveInstanceState
            }
        }

    }



    /***自动弹币******/


    /***获取积分******/

    /**
     * 获取积分dialog
     *
     */
    public void showGetPointsDialog() {
        // Any positive code only toasts the server message; zero or below opens the card dialog,
        // reusing one already attached under the same tag.
        HttpUtil.checkFunction("card_collection", mLiveBean == null || TextUtils.isEmpty(mLiveBean.getId()) ? "" : mLiveBean.getId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code > 0) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                    }
                } else {
                    GetGameCardPortDialog fragment = (GetGameCardPortDialog) getChildFragmentManager().findFragmentByTag("GetGameCardPortDialog");
                    if (fragment == null) {
                        fragment = new GetGameCardPortDialog();
                    }
                    // Machine and room id are set only when a LiveBean exists.
                    if(mLiveBean !=null) {
                        fragment.setGameMachine(mLiveBean.getMachine());
                        fragment.setRoomId(mLiveBean.getId());
                    }
                    if (!fragment.isAdded()) fragment.show(getChildFragmentManager(), "GetGameCardPortDialog");
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(getActivity());
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }

    /***获取积分******/

    /**自动排队开始提示**/
    @Override
    public void onAutoQueueStart(JSONObject jsonObject) {
        // super.onAutoQueueStart runs before the posted runnable, which reads onAutoQueueStartBean
        // and shows nothing when it is null.
        if(!isFmAttach())
            return;
        super.onAutoQueueStart(jsonObject);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(onAutoQueueStartBean!=null) {
                    // A tips dialog still showing is dismissed first, allowing state loss, so at
                    // most one stays on screen.
                    if(QueGameTipsDialog.Companion.isActivity()&&QueGameTipsDialog.Companion.getQueGameTipsDialog() != null){
                        QueGameTipsDialog.Companion.getQueGameTipsDialog().dismissAllowingStateLoss();
                    }
                    QueGameTipsDialog queGameTipsDialog = new QueGameTipsDialog();
                    queGameTipsDialog.setOnAutoQueueStartBean(onAutoQueueStartBean);
                    if(!queGameTipsDialog.isAdded()) queGameTipsDialog.show(getChildFragmentManager(),"QueGameTipsDialog");
                }
            }
        });
    }

    /**自动排队开始提示**/


    @Override
    public void setBtnQueueCount(int waitingCount, int autoPlayCount, boolean isQueue) {
        // Only adds a log line after the superclass behaviour.
        super.setBtnQueueCount(waitingCount, autoPlayCount, isQueue);
        L.d(TAG, "---setBtnQueueCount---"+waitingCount+"mStatus:"+mStatus);
    }

    @Override
    public void setBtnBeforeQueueCount(int waitingCount) {
        // Replaces the superclass behaviour with a log line only.
        L.d(TAG, "---setBtnBeforeQueueCount--");

    }


    //设置清晰度
    public synchronized void setTvQuality(int quality) {
        // quality indexes three parallel arrays, so it must be a valid index in all of them or an
        // ArrayIndexOutOfBoundsException is thrown.
        viewModel.tvQualityColorRes.set(PortraitGameRoomFragmentViewModel.QualityColorList[quality]);//背景颜色
        viewModel.tvQualityColor.set(getResources().getColor(PortraitGameRoomFragmentViewModel.QualityTextColorList[quality]));//文字颜色
        viewModel.tvQualityText.set(QualityTextList[quality]);//文字
    }


    /*******视频这种dialog弹框******/
    /**
     * 打开视频 音频设置dialog fragment
     *
     * @param curTab
     */
    @Override
    public void showSetDialog(int curTab) {

        // Built only on first use: the host activity must be a BaseGameRoomActivity for the cast,
        // and the LiveBean placed in the arguments under "videoSetData" is the one present at that
        // time.
        if (audioAndVidowSetDialogFragment == null) {
            audioAndVidowSetDialogFragment = new AudioAndVidowSetDialogFragment();
            int gameSetTab = ((BaseGameRoomActivity) getActivity()).gameSetDialogType;
            audioAndVidowSetDialogFragment.setGameSetDialogType(gameSetTab);
            audioAndVidowSetDialogFragment.setCacelCallBack(new CacelCallBack() {

                @Override
                public void cancel() {
                    // Cancel from inside the settings content closes the wrapping dialog.
                    if (mDialogFragment != null && mDialogFragment.isAdded()) {
                        mDialogFragment.dismissAllowingStateLoss();
                    }
                }
            });

            Bundle bundle = new Bundle();
            bundle.putParcelable("videoSetData", mLiveBean);
            audioAndVidowSetDialogFragment.setArguments(bundle);
        }

        // The tab is updated on every call, even when the dialog is reused.
        audioAndVidowSetDialogFragment.curTab = curTab;

        if (mDialogFragment == null) {
            mDialogFragment = MVVMDialogFragment.buildDialog(audioAndVidowSetDialogFragment);
        }

        if (!mDialogFragment.isAdded()) {
            mDialogFragment.show(getChildFragmentManager(), "AudioAndVidowSetDialogFragment");
        }
    }

    /****任务********/
    protected void showMissionDialog() {
        // A new mission dialog is created on each call.
        MissionPortDialog missionPortDialog = new MissionPortDialog();
        if (!missionPortDialog.isAdded())
            missionPortDialog.show(getChildFragmentManager(), "MissionPortDialog");
    }




    /**图文直播开关相关***/

    /**
     * 切换聊天区展示
     */
    protected void switchChatShow() {
        // INVISIBLE keeps the list's layout space; showing the list again also clears the
        // unread-message flag.
        if (viewModel.chatListVisibility.get() == View.VISIBLE) {
            viewModel.chatListVisibility.set(View.INVISIBLE);

            viewModel.chatSwitchImgRes.set(R.mipmap.icon_white_arrow_top);
            viewModel.switchChat.set(getString(R.string.SWITCH_CHAT_TEXT_TIPS));


        } else {
            viewModel.hasMsg.set(false);
            viewModel.chatListVisibility.set(View.VISIBLE);


            viewModel.chatSwitchImgRes.set(R.mipmap.icon_white_arrow_bottom);
            viewModel.switchChat.set(getString(R.string.SWITCH_CHAT_TEXT_TIPS1));
        }
    }

    /**
     * 切换图文直播显示
     */
    protected void switchContentShow() {
        // The link view on mLiveGameController is hidden and shown together with the live content.
        if (viewModel.liveContentVisibility.get() == View.VISIBLE) {
            viewModel.liveContentVisibility.set(View.INVISIBLE);


            mLiveGameController.hideLinkView();
        } else {
            viewModel.liveContentVisibility.set(View.VISIBLE);

            mLiveGameController.showLinkView();
        }
    }
    /**图文直播开关相关***/



    protected void setDateView() {
        // Runs only when the config enables gameDate; any earlier subscription is disposed first
        // so repeated calls keep a single timer.
        if (App.getInstance().getConfigBean().appOptions.functionList.gameDate) {
            if (mDateViewDisposable!=null)
                mDateViewDisposable.dispose();
            // refresh the shown date once a minute
            mDateViewDisposable = Observable.interval(0, 1, TimeUnit.MINUTES)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // Local date, for example "2024/03/05" style year/month/day.
                        DateFormat df = new SimpleDateFormat("yyyy/MM/dd");
                        Calendar calendar = Calendar.getInstance();
                        viewModel.gameDate.set(df.format(calendar.getTime()));
                        viewModel.gameDateVisibility.set(View.VISIBLE);
                    });
        }
    }

    @Override
    protected void togglePanel(boolean visible) {
        super.togglePanel(visible);
        // The countdown image follows the control panel's visibility.
        viewModel.countdownImgVisibility.set(visible?View.VISIBLE:View.INVISIBLE);
    }




    /**
     * 游戏倒计时发生改变
     *
     * @param second
     */
    @Override
    protected void onGameCountDownChange(int second) {
        // Countdown changes are ignored unless a game is playing.
        if (mStatus == GAME_STATUS_PLAYING) {
            if (second == 0) {
                viewModel.countdownImgVisibility.set(View.INVISIBLE);
                // At zero only normal games quit; own and PK games keep running.
                if (!viewModel.isOwnGamed.get() && !isPkGameNow) {
                    onQuitGame();
                }
            } else {
                viewModel.countdownImgRes.set(IconUtil.getCountDownDrawable(second));
                // The text is capped at 9999, e.g. 12000 seconds shows "9999s".
                viewModel.countdownText.set((second > 9999 ? 9999 : second) + "s");
                viewModel.countdownImgVisibility.set(View.VISIBLE);
            }
        }

    }

    @Override
    protected void onGameStartQueueSuccess() {
        // Only logs; nothing else happens on queue success here.
        L.d(TAG,"---onGameStartQueueSuccess---");

    }

    @Override
    public void onPreStartGame(JSONObject jsonObject) {
        // Same pattern as onAutoQueueStart: return when detached, superclass first, then a single
        // pre-start tips dialog on the UI thread when onPreStartGameBean is set.
        if(!isFmAttach())
            return;
        super.onPreStartGame(jsonObject);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(onPreStartGameBean!=null){
                    if(QueGameStartTipsDialog.Companion.isActivity()&&QueGameStartTipsDialog.Companion.getQueGameStartTipsDialog() != null){
                        QueGameStartTipsDialog.Companion.getQueGameStartTipsDialog().dismissAllowingStateLoss();
                    }
                    QueGameStartTipsDialog queGameStartTipsDialog = new QueGameStartTipsDialog();
                    queGameStartTipsDialog.setOnPreStartGameBean(onPreStartGameBean);
                    if (!queGameStartTipsDialog.isAdded())
                        queGameStartTipsDialog.show(getChildFragmentManager(), "QueGameStartTipsDialog");
                }
            }
        });

    }

    @Override
    public void onMachineInMaintenance(JSONObject jsonObject) {
        // Same pattern for maintenance notices; the dialog is told whether a game is playing.
        if(!isFmAttach())
            return;
        super.onMachineInMaintenance(jsonObject);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(onMachineInMaintenanceBean != null){
                    if(RoomFixingTipsDialog.Companion.isActivity()&&RoomFixingTipsDialog.Companion.getRoomFixingTipsDialog() != null){
                        RoomFixingTipsDialog.Companion.getRoomFixingTipsDialog().dismissAllowingStateLoss();
                    }
                    RoomFixingTipsDialog roomFixingTipsDialog = new RoomFixingTipsDialog();
                    roomFixingTipsDialog.setPlayingGame(isPlaying());
                    roomFixingTipsDialog.setOnMachineInMaintenanceBean(onMachineInMaintenanceBean);
                    roomFixingTipsDialog.setCallback(new RoomFixingTipsDialog.CallBack() {
                        @Override
                        public void goChoosePropCard() {
                            // Choosing a prop card opens the VIP dialog with argument 2.
                            showVipDialog(2);
                        }
                    });
                    if (!roomFixingTipsDialog.isAdded())
                        roomFixingTipsDialog.show(getChildFragmentManager(), "RoomFixingTipsDialog");
                }
            }
        });

    }



}
