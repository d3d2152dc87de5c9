/*
 * Builds and runs the game room screen: it lays out the seat avatars, chat, menu panel, scrolling
 * messages, effect view and control panel, then connects through gamePlayerManager with itself as
 * listener. Callbacks from that manager (queue tips, game cards, game lock, maintenance) first
 * check that the fragment is attached, then move to the UI thread and update either viewModel
 * observable fields or binding views directly. Observers registered in initViewObservable turn
 * those viewModel fields into visibility, text and clickability changes. Shared state includes
 * gameLockLansDialog, showDoublePrizePopView and the countdown fields inherited from the base
 * class, so the card and lock handlers must keep them consistent.
 */
package com.calrenix.wawa.gameroom.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.bean.game.OnGameCardData;
import com.calrenix.wawa.bean.game.OnGameCardStatus;
import com.calrenix.wawa.bean.game.OnRoomWatchLimitBean;
import com.calrenix.wawa.custom.buyu.PlayerAvatar;
import com.calrenix.wawa.databinding.FragmentBuyuGameBinding;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity;
import com.calrenix.wawa.gameroom.dialog.GameLansTipsBaseDialog;
import com.calrenix.wawa.gameroom.dialog.GameLockLansDialog;
import com.calrenix.wawa.gameroom.viewmodel.BuyuGameFragmentViewModel;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.danmu.presenter.DanmuManager;
import com.calrenix.wawa.utils.danmu.presenter.DanmuPrizeManager;
import com.calrenix.wawa.utils.gifplayer.GifPlayerWithVoiceManager;
import com.pridatra.wawajisdk.source.control.message.GameLockCountDownRespBean;
import com.pridatra.wawajisdk.source.control.message.GameLockEndRespBean;
import com.pridatra.wawajisdk.source.control.message.GameLockStartRespBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * PandaBuyuGameFragment
 * 捕鱼游戏房间界面
 */
public class PandaBuyuGameFragment extends BasePandaBuyuGameFragment<FragmentBuyuGameBinding, BuyuGameFragmentViewModel> {

    private static final String TAG = "PandaBuyuGameFragment";
    /**
     * Single lock dialog reference shared by the lock-list observer, the lock countdown and end
     * handlers and onGameStartQueueSuccess; when it is null or no longer added, the next countdown
     * builds a fresh dialog instead of reusing it.
     */
    public GameLockLansDialog gameLockLansDialog;

    /**
     * Despite calling showDoublePrizePopWindow, this flips the panel state, so two calls in a row
     * close it again; the card start and end runnables reach it through this static helper.
     */
    static void toggleDoublePrizePopWindow(PandaBuyuGameFragment pandaBuyuGameFragment) {
        pandaBuyuGameFragment.showDoublePrizePopWindow();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_buyu_game;
    }

    /**
     * chatView and rlChat must point at this layout's views before super.initData runs, because
     * the base setup executes with whatever those fields hold at that moment.
     */
    @Override
    public void initData() {
        //在调用super任何方法之前先赋值一下
        chatView = binding.chatList;
        rlChat = binding.rlChat2;
        super.initData();
        //滚轴分值列表
        binding.lvDoublePrize.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty here and is filled later by onGameCardData with the card's
        // prize list.
        binding.lvDoublePrize.setAdapter(scoreDoubleListAdapter);
        // The control panel is added once here; onBuYuGameBtStyleChange later replaces it with a
        // rebuilt one.
        binding.controlPanelContainer.addView(roomControlPanel);
        //初始化数据
        if (mRoomList != null && mRoomList.size() > 0) {
            // One avatar per room entry with 1-based positions: index 0 becomes position 1, and
            // clicking it calls changeRoomPosition(1); finalI is a final copy so the anonymous
            // listener can capture the loop index.
            for (int i = 0; i < mRoomList.size(); i++) {
                PlayerAvatar playerAvatar = new PlayerAvatar(getActivity());
                playerAvatar.setPosition(i + 1);
                final int finalI = i;
                playerAvatar.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View v) {
                        changeRoomPosition(finalI + 1);
                    }
                });
                binding.llAvatars.addView(playerAvatar);
                // mPlayerAvatarList stays index-aligned with the seat positions (index i holds
                // position i + 1), which refreshPlayerInfo relies on when it subtracts 1 from
                // finalPlayerPos.
                mPlayerAvatarList.add(playerAvatar);
            }
        }

        //初始化菜单面板
        mMenuPanel = binding.menuPanel;
        mMenuPanel.setListener(menuPanelListener);
        //初始化用户列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mUserRecyclerView = binding.userList;
        mUserRecyclerView.setLayoutManager(layoutManager);
        mUserAdapter = initUserAdapter();
        mUserRecyclerView.setAdapter(mUserAdapter);
        //初始化弹幕
        DanmuManager.getInstance()
                .setIsDanmuAnim(false)
                .setSPEED(5800)
                .initDanmuView(requireActivity(), binding.rlDanmucontainer);
        // Both message managers are given the same speed with animation turned off; the prize
        // manager also routes taps back to this fragment.
        DanmuPrizeManager.getInstance()
                .setIsDanmuAnim(false)
                .setSPEED(5800)
                .initDanmuView(requireActivity(), binding.rlPrizeDanmuContainer)
                .setDanmuOnClick(this);

        GifPlayerWithVoiceManager.INSTANCE.initContext(requireActivity())
                .initGifView(binding.imEffect)
                .setIsShowEffect(false);
        //游戏连接
        gamePlayerManager.setManagerListener(this);
        gameConnect();

        //根据房间配置显示自动游戏和积分按钮
        if (mLiveBean != null && mLiveBean.gameOptions != null) {
            if (mLiveBean.gameOptions.auto_play == 1) {
                binding.btAutoPlay.setVisibility(View.VISIBLE);
            } else {
                binding.btAutoPlay.setVisibility(View.GONE);
            }

            if (mLiveBean.gameOptions.game_goods == 1) {
                binding.btGetPointsTag.setVisibility(View.VISIBLE);
            } else {
                binding.btGetPointsTag.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.doubleCountDowns.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Rebuilds the tip text on every countdown change, for example tips text plus "
                // 12s" when the field holds "12s".
                binding.tvDoubleRewardTimeTips.setText(getString(R.string.tx_scores_doubling_tips) + " " + viewModel.doubleCountDowns.get());
            }
        });
        viewModel.doubleRewardUsing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The detail panel needs both conditions, an active double-reward card and the
                // user having expanded it, so a card start alone does not open it unless the
                // toggle flag is already set.
                binding.llDoublePrizeDetailInfo.setVisibility(viewModel.doubleRewardUsing.get() == View.VISIBLE && PandaBuyuGameFragment.this.showDoublePrizePopView ? View.VISIBLE : View.GONE);
            }
        });
        viewModel.chargeGifVisibility.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The two twelve-slot arrays differ only in the last slot, which is shown only
                // while chargeGifVisibility is VISIBLE; the third slot is hidden in both cases.
                if (viewModel.chargeGifVisibility.get() == View.VISIBLE) {
                    mMenuPanel.setShowsItem(new int[]{1, 1, 0
                            , 1, 1, 1
                            , 1, 1, 1
                            , 1, 1, 1});
                } else {
                    mMenuPanel.setShowsItem(new int[]{1, 1, 0
                            , 1, 1, 1
                            , 1, 1, 1
                            , 1, 1, 0});
                }
            }
        });
        ((BaseGameRoomActivity) getActivity()).mRoomWatchLimitRespBean.observe(this, new Observer<OnRoomWatchLimitBean>() {
            @Override
            public void onChanged(@Nullable OnRoomWatchLimitBean onRoomWatchLimitBean) {
                // Any non-null watch-limit bean makes the tips visible, and the text depends on
                // whether this user is currently queueing or only watching.
                if (onRoomWatchLimitBean != null) {
                    viewModel.queueCountdownTipsVisibility.set(View.VISIBLE);
                    if (mStatus == GAME_STATUS_QUEUEING) {
                        binding.tvQueueTips.setText(getString(R.string.tx_queue_tips));
                    } else {
                        binding.tvQueueTips.setText(getString(R.string.tx_online_watch_tips));
                    }
                }
            }
        });
        viewModel.curAutoPlayCoins.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.curAutoPlayCoins.get() > 0) {
                    binding.gameAutoPlayTips.setVisibility(View.VISIBLE);
                    // Coins are scaled and truncated to int, for example 10 coins at scale 2.5
                    // show 25, while 3 coins at scale 0.5 give 1.5 and show 1; missing gameOptions
                    // means a scale of 1.
                    float coin2hardScale = (mLiveBean.gameOptions == null) ? 1.0f : mLiveBean.gameOptions.coin2hardScale;
                    binding.tvAutoPlayCoinsTips.setText(String.format(getString(R.string.tx_autoic_inserting_tips), (int) (viewModel.curAutoPlayCoins.get() * coin2hardScale) + ""));
                } else {
                    binding.gameAutoPlayTips.setVisibility(View.GONE);
                }
            }
        });
        viewModel.isAutoPlay.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mMenuPanel != null){
                    mMenuPanel.setAutoPlay(viewModel.isAutoPlay.get());
                }
                // Auto play turns the push-coin, auto-fire and fire buttons into disabled images
                // and blocks clicks; the fire image variant depends on isQuickFire.
                if (viewModel.isAutoPlay.get()) {
                    //如果是自动游戏，则游戏控制按钮都不可点击
                    binding.btPushCoin.setImageResource(R.mipmap.im_langame_insertcoin_disable_bg);
                    viewModel.autoFireSetImgRes.set(R.mipmap.im_langame_autofire_disable_bg);
                    if (isQuickFire) {
                        viewModel.quickFireStyleMainImgRes.set(R.mipmap.im_buyu_game_quick_style_fire_disable_bg);
                    } else {
                        viewModel.quickFireStyleMainImgRes.set(R.mipmap.im_buyugame_fire_disable_bg);
                    }
                    binding.btPushCoin.setClickable(false);
                    binding.btAutofireSet.setClickable(false);
                    binding.btBuyugamePowerfulFire.setClickable(false);
                    binding.btBuyugamePowerfulFire.setEnabled(false);
                    binding.btAutoPlay.setSelected(true);
                } else {
                    // Leaving auto play restores the normal images for the current fire style and
                    // makes all three buttons clickable again.
                    if (isQuickFire) {
                        viewModel.quickFireStyleMainImgRes.set(R.drawable.buyugame_powerful_bg);
                    } else {
                        viewModel.quickFireStyleMainImgRes.set(R.drawable.buyu_fire_normalstyle_bg);
                    }
                    binding.btPushCoin.setImageResource(R.drawable.buyugame_pushcoin_bg);
                    viewModel.autoFireSetImgRes.set(R.mipmap.im_buyu_game_autofire_close);
                    binding.btPushCoin.setClickable(true);
                    binding.btAutofireSet.setClickable(true);
                    binding.btBuyugamePowerfulFire.setEnabled(true);
                    binding.btBuyugamePowerfulFire.setClickable(true);
                    binding.btAutoPlay.setSelected(false);
                }
            }
        });

        //显示游戏锁弹窗
        viewModel.showGameLockDialog.observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(@Nullable JSONObject jsonObject) {
                // Every emission builds a new dialog with the lock list and the numeric room id
                // parsed from mLiveBean, which replaces any earlier reference held in
                // gameLockLansDialog.
                gameLockLansDialog = new GameLockLansDialog();
                gameLockLansDialog.setCancelable(true);
                gameLockLansDialog.setGamelockArr(jsonObject);
                gameLockLansDialog.showDialogType = 0;
                gameLockLansDialog.roomId = Integer.parseInt(mLiveBean.getId());
                gameLockLansDialog.gameplayManager = gamePlayerManager;
                if (!gameLockLansDialog.isAdded()) {
                    // An IllegalStateException from show is caught and dropped, so no dialog
                    // appears and nothing else is affected.
                    try {
                        gameLockLansDialog.show(mFragmentManager, "GameLockDialog");
                    } catch (IllegalStateException e) {
                    }
                }
            }
        });
    }


    @Override
    protected void lockGame() {
        // Asks the view model for the lock list under the "buyu" key; the result comes back
        // through the showGameLockDialog observer.
        viewModel.getGameLockList("buyu");
    }

    /**
     * 是否在自动排队匹配中
     */
    @Override
    public void onAutoQueueStart(JSONObject jsonObject) {
        // Returns before calling super when detached; the later UI work is posted through
        // runOnUiThread so views are touched on the main thread whichever thread delivered the
        // callback.
        if (!isFmAttach()) {
            return;
        }
        super.onAutoQueueStart(jsonObject);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Without a stored auto-queue bean nothing is shown and the button image stays
                // unchanged.
                if (onAutoQueueStartBean == null) {
                    return;
                }
                GameLansTipsBaseDialog gameLansTipsBaseDialog;
                // Any tips dialog tracked by the companion is dismissed first, so the new queue
                // tips dialog does not stack on top of an older one.
                if (GameLansTipsBaseDialog.Companion.isActivity()) {
                    if (GameLansTipsBaseDialog.Companion.getGameLansTipsBaseDialog() != null) {
                        GameLansTipsBaseDialog.Companion.getGameLansTipsBaseDialog().dismissAllowingStateLoss();
                    }
                }
                //匹配队列中显示弹出
                (gameLansTipsBaseDialog = new GameLansTipsBaseDialog()).setDialogType(GameLansTipsBaseDialog.Companion.getDIALOG_TYPE_QUEGAME_TIPS());
                gameLansTipsBaseDialog.setOnAutoQueueStartBean(onAutoQueueStartBean);
                if (!gameLansTipsBaseDialog.isAdded()) {
                    gameLansTipsBaseDialog.show(getChildFragmentManager(), "GameLansTipsBaseDialog2");
                }
                // The main button switches to the auto-queue image after the dialog is requested.
                binding.btnSmartqueueMain.setImageResource(R.mipmap.im_port_autoqueue_bg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuYuGameBtStyleChange(EventC eventC) {
        // Only BUYUGAMEBTSTYLE events are handled: the panel is rebuilt first, then the container
        // is emptied and the new panel added, so the container ends up holding just one panel.
        if (eventC.code == EventC.EventCode.BUYUGAMEBTSTYLE) {
            initGameControlPanel();
            binding.controlPanelContainer.removeAllViews();
            this.binding.controlPanelContainer.addView(this.roomControlPanel);
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own ids first; ids not listed here are left to it alone.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_chat_switch:
                if (isChatShow) {
                    this.hideChatV2();
                } else {
                    this.showChatV2();
                }
                break;
            case R.id.rlShowNobleTag:
                if (isNobleShow) {
                    hideNobleDialog();
                } else {
                    showNobleDialog();
                }
                break;
            case R.id.imKeyBoardTag:
                openChatWindow();
                break;
            case R.id.rl_double_prize_expanse_tag:
                // Toggles the double-prize detail panel open or closed.
                this.showDoublePrizePopWindow();
                break;
            case R.id.im_double_prize_info_tag:
                showDoublePrizeRuleInfo();
                break;
        }
    }

    @Override
    public void onGameCardData(JSONObject jsonObject) {
        super.onGameCardData(jsonObject);
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (jsonObject != null) {
                        LogUtils.d(TAG, "onGameCardData--" + jsonObject.toString());
                        if (jsonObject.containsKey("params")) {
                            String infoContent = jsonObject.getString("params");
                            if (infoContent == null || infoContent.isBlank()) return;
                            OnGameCardData gameCardData = JSON.parseObject(infoContent, OnGameCardData.class);
                            if (gameCardData != null) {
                                // Card types map to three UI areas: 11, 13 and 15 drive the
                                // double-reward panel, 12 the welfare countdown, 14 the
                                // challenge-king countdown; other types change nothing.
                                boolean isDoubleReward = gameCardData.card_type == 12;
                                boolean isKingCard = gameCardData.card_type == 14;
                                //积分翻倍类卡片的点数UI显示
                                if (gameCardData.card_type == 15
                                        || gameCardData.card_type == 11
                                        || gameCardData.card_type == 13
                                ) {
                                    viewModel.doubleRewardUsing.set(View.VISIBLE);
                                    binding.imDoubleTag.setImageResource(R.mipmap.im_double_prize_tag);
                                    TextView tvTotalDoublePrizeTips = binding.tvTotalDoublePrizeTips;
                                    String sourceString = String.format(getString(R.string.tx_earn_total_points_arcade_noadded_tips), String.valueOf(gameCardData.earn_scores));
                                    // A positive earn_scores uses the "added" template; zero or a
                                    // negative value keeps the "noadded" one.
                                    if (gameCardData.earn_scores > 0) {
                                        sourceString = String.format(getString(R.string.tx_earn_total_points_arcade_tips), String.valueOf(gameCardData.earn_scores));
                                    }
                                    SpannableString spannableString = new SpannableString(sourceString);
                                    // The colour span covers the first place where the score
                                    // digits occur in the formatted text, for example a score of
                                    // 30 colours the two characters starting at the first "30".
                                    int spanStart = sourceString.indexOf(String.valueOf(gameCardData.earn_scores));
                                    int spanEend = spanStart + String.valueOf(gameCardData.earn_scores).length();
                                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#B1FFC1")), spanStart, spanEend, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tvTotalDoublePrizeTips.setText(spannableString);

                                    // A null or empty prize list hides the list and shows the
                                    // no-data text; the adapter is still handed the same list
                                    // either way.
                                    if (gameCardData.prize_list != null && gameCardData.prize_list.size() > 0) {
                                        binding.lvDoublePrize.setVisibility(View.VISIBLE);
                                        binding.tvNoData.setVisibility(View.GONE);
                                    } else {
                                        binding.lvDoublePrize.setVisibility(View.GONE);
                                        binding.tvNoData.setVisibility(View.VISIBLE);
                                    }
                                    scoreDoubleListAdapter.setData(gameCardData.prize_list);
                                    // is_prize equal to 1 shows the rewarding indicator, and any
                                    // other value hides it.
                                    if (gameCardData.is_prize == 1) {
                                        viewModel.doubleRewarding.set(View.VISIBLE);
                                    } else {
                                        viewModel.doubleRewarding.set(View.GONE);
                                    }
                                    // The countdown is always shown as "Ns", but the timer task
                                    // starts only for a positive value, so a countdown of 0 just
                                    // displays "0s".
                                    doubleCountDown = gameCardData.countdown;
                                    viewModel.doubleCountDowns.set(doubleCountDown + "s");
                                    if (doubleCountDown > 0) {
                                        startDoubleCountDown();
                                    }
                                }
                                if (isDoubleReward) {
                                    // Type 12 shares the card's countdown field but keeps its own
                                    // welfare counter and task.
                                    welfareCountDown = gameCardData.countdown;
                                    viewModel.welfareRewardUsing.set(View.VISIBLE);
                                    viewModel.welfareCountDowns.set(welfareCountDown + "s");
                                    if (welfareCountDown > 0) {
                                        startWelfareCountDown();
                                    }
                                }
                                if (isKingCard) {
                                    // Type 14 shows the challenge text with the remaining seconds
                                    // and starts its timer only when that value is positive.
                                    challengeKingTimeLeft = gameCardData.countdown;
                                    viewModel.challengeKingUsing.set(View.VISIBLE);
                                    viewModel.challengeKingCountDowns.set(getString(R.string.tx_challenging_king_tips) + " " + challengeKingTimeLeft + "s");
                                    if (challengeKingTimeLeft > 0) {
                                        startChallengeKingCountDown();
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onGameCardStart(JSONObject jsonObject) {
        super.onGameCardStart(jsonObject);
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (jsonObject != null) {
                        LogUtils.d(TAG, "onGameCardStart--" + jsonObject.toString());
                        if (jsonObject.containsKey("params")) {
                            String infoContent = jsonObject.getString("params");
                            if (infoContent == null || infoContent.isBlank()) return;
                            OnGameCardStatus gameCardStatus = JSON.parseObject(infoContent, OnGameCardStatus.class);
                            switch (gameCardStatus.card_type) {
                                //积分翻倍类卡片开启
                                case 11:
                                case 13:
                                case 15:
                                    viewModel.doubleRewardUsing.set(View.VISIBLE);
                                    binding.tvDoubleRewardTimeTips.setTextColor(Color.parseColor("#B1FFC1"));
                                    binding.imDoubleTag.setImageResource(R.mipmap.im_double_prize_tag);
                                    // This toggles rather than forces open, so if the panel was
                                    // already expanded a new double-reward card start collapses
                                    // it.
                                    toggleDoublePrizePopWindow(PandaBuyuGameFragment.this);
                                    break;
                                case 12://福利卡开启
                                    // usingWelfareCard is set here when a welfare card starts,
                                    // alongside showing the welfare indicator.
                                    usingWelfareCard = true;
                                    viewModel.welfareRewardUsing.set(View.VISIBLE);
                                    break;
                                case 14://挑战王者卡开启
                                    viewModel.challengeKingUsing.set(View.VISIBLE);
                                    break;
                                default:
                                    break;
                            }
                            binding.tvDoubleRewardTimeTips.setText("");
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onGameCardEnd(JSONObject jsonObject) {
        super.onGameCardEnd(jsonObject);
        if (isFmAttach()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (jsonObject != null) {
                        LogUtils.d(TAG, "onGameCardEnd--" + jsonObject.toString());
                        if (jsonObject.containsKey("params")) {
                            String infoContent = jsonObject.getString("params");
                            if (infoContent == null || infoContent.isBlank()) return;
                            OnGameCardStatus gameCardStatus = JSON.parseObject(infoContent, OnGameCardStatus.class);
                            switch (gameCardStatus.card_type) {
                                case 12://福利卡结束
                                    gameHandler.removeCallbacks(welfareCountDownTask);
                                    viewModel.welfareRewardUsing.set(View.GONE);
                                    break;
                                case 14://挑战王者卡结束
                                    // The challenge-king end only hides its indicator; no
                                    // countdown task is removed for it here.
                                    viewModel.challengeKingUsing.set(View.GONE);
                                    break;
                                //积分翻倍类卡片结束
                                case 11:
                                case 13:
                                case 15:
                                    // The toggle runs only when the panel is open, so it always
                                    // ends in the collapsed state.
                                    if (PandaBuyuGameFragment.this.showDoublePrizePopView) {
                                        toggleDoublePrizePopWindow(PandaBuyuGameFragment.this);
                                    }
                                    gameHandler.removeCallbacks(doubleCountDownTask);
                                    viewModel.doubleRewarding.set(View.GONE);
                                    viewModel.doubleRewardUsing.set(View.GONE);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onGameLockCountDowned(GameLockCountDownRespBean bean) {
        if (!isFmAttach()) {
            return;
        }
        viewModel.isGameLock.set(true);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    if (bean.params.room_id != Integer.parseInt(mLiveBean.getId())) {
                        return;
                    }
                    if (bean.params.time_left > 0) {
                        // The current user (user_id matching the app uid) gets dialog type 1, and
                        // anyone else gets type 2; otherwise both branches build the dialog the
                        // same way.
                        if (bean.params.user_id == Integer.parseInt(App.getInstance().getUid())) {
                            // This amounts to "null or not added": a dialog still on screen is
                            // reused and only its remaining time is updated.
                            if (gameLockLansDialog == null || (gameLockLansDialog != null && !gameLockLansDialog.isAdded())) {
                                gameLockLansDialog = new GameLockLansDialog();
                                gameLockLansDialog.gameLockCountDownRespBean = bean;
                                gameLockLansDialog.showDialogType = 1;
                                gameLockLansDialog.roomId = Integer.parseInt(mLiveBean.getId());
                                gameLockLansDialog.gameplayManager = gamePlayerManager;
                                try {
                                    gameLockLansDialog.show(mFragmentManager, "GameLockDialog");
                                } catch (IllegalStateException e) {
                                }
                            }
                            // The remaining time is pushed on every countdown tick, whether the
                            // dialog was just created or reused.
                            gameLockLansDialog.onGameLockTimeLeft(bean.params.time_left);
                        } else {
                            if (gameLockLansDialog == null || (gameLockLansDialog != null && !gameLockLansDialog.isAdded())) {
                                gameLockLansDialog = new GameLockLansDialog();
                                gameLockLansDialog.gameLockCountDownRespBean = bean;
                                gameLockLansDialog.showDialogType = 2;
                                gameLockLansDialog.roomId = Integer.parseInt(mLiveBean.getId());
                                gameLockLansDialog.gameplayManager = gamePlayerManager;
                                try {
                                    gameLockLansDialog.show(mFragmentManager, "GameLockDialog");
                                } catch (IllegalStateException e) {
                                }
                            }
                            gameLockLansDialog.onGameLockTimeLeft(bean.params.time_left);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onGameLockEnd(GameLockEndRespBean bean) {
        if (!isFmAttach()) {
            return;
        }
        // The lock flag is cleared right away; the dialog is dismissed on the UI thread and the
        // reference dropped so the next countdown creates a new one.
        viewModel.isGameLock.set(false);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (gameLockLansDialog != null) {
                    if (gameLockLansDialog.isAdded()) {
                        gameLockLansDialog.dismissAllowingStateLoss();
                    }
                    gameLockLansDialog = null;
                }
            }
        });
    }

    @Override
    public void onGameLockStart(GameLockStartRespBean bean) {
        // Lock start only raises the flag; the dialog appears with the first countdown event.
        viewModel.isGameLock.set(true);
    }

    @Override
    protected void refreshRoomList() {
        if (mRoomList != null && mRoomList.size() > 0) {
            binding.llAvatars.removeAllViews();
            mPlayerAvatarList.clear();
            for (int i = 0; i < mRoomList.size(); i++) {
                PlayerAvatar playerAvatar = new PlayerAvatar(getActivity());
                playerAvatar.setPosition(i + 1);
                final int finalI = i;
                playerAvatar.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View v) {
                        changeRoomPosition(finalI + 1);
                    }
                });
                binding.llAvatars.addView(playerAvatar);
                mPlayerAvatarList.add(playerAvatar);
            }
        }
    }

    @Override
    public void pkGameExit() {

    }

    @Override
    public void onMachineInMaintenance(JSONObject jsonObject) {
        if (!isFmAttach()) {
            return;
        }
        super.onMachineInMaintenance(jsonObject);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.btnSmartqueueMain.setImageResource(R.mipmap.im_port_fixing_mainbt_bg);
            }
        });

    }

    /**
     * 排队即将开始游戏时的提示
     */
    @Override
    public void onPreStartGame(JSONObject jsonObject) {
        // Works like onAutoQueueStart but shows the queue-start tips type under a different tag
        // and leaves the main button image as it is.
        if (!isFmAttach()) {
            return;
        }
        super.onPreStartGame(jsonObject);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (onPreStartGameBean == null) {
                    return;
                }
                GameLansTipsBaseDialog gameLansTipsBaseDialog;
                if (GameLansTipsBaseDialog.Companion.isActivity()) {
                    if (GameLansTipsBaseDialog.Companion.getGameLansTipsBaseDialog() != null) {
                        GameLansTipsBaseDialog.Companion.getGameLansTipsBaseDialog().dismissAllowingStateLoss();
                    }
                }
                //匹配队列中显示弹出
                (gameLansTipsBaseDialog = new GameLansTipsBaseDialog()).setDialogType(GameLansTipsBaseDialog.Companion.getDIALOG_TYPE_QUEGAME_START_TIPS());
                gameLansTipsBaseDialog.setOnPreStartGameBean(onPreStartGameBean);
                if (!gameLansTipsBaseDialog.isAdded()) {
                    gameLansTipsBaseDialog.show(getChildFragmentManager(), "GameLansTipsBaseDialog1");
                }
            }
        });
    }

    /**
     * 显示智能队列按钮
     */
    @Override
    public void showSmartAutoQueue() {
        // Shows the smart-queue button with its label and the auto-queue image.
        super.showSmartAutoQueue();
        viewModel.smartQueueVisibility.set(View.VISIBLE);
        viewModel.extraMainBtnContent.set(getString(R.string.tx_smart_queue_tips));
        binding.btnSmartqueueMain.setImageResource(R.mipmap.im_port_autoqueue_bg);
    }

    @Override
    protected void onGameStartQueueSuccess() {
        // Once queueing succeeds, any showing lock dialog is dismissed and the reference cleared.
        super.onGameStartQueueSuccess();
        if (gameLockLansDialog != null && gameLockLansDialog.isAdded()) {
            gameLockLansDialog.dismissAllowingStateLoss();
            gameLockLansDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this fragment as the manager listener again on every resume, in addition to
        // the registration in initData.
        gamePlayerManager.setManagerListener(this);
    }

    private void showDoublePrizePopWindow() {
        // Flips the expanded flag and sets visibility and arrow icon to match; the
        // doubleRewardUsing observer also reads this flag.
        this.showDoublePrizePopView = !this.showDoublePrizePopView;
        if (this.showDoublePrizePopView) {
            binding.llDoublePrizeDetailInfo.setVisibility(View.VISIBLE);
            binding.imDoublePrizeExpanseTag.setImageResource(R.mipmap.im_double_prize_collapse_tag);
        } else {
            binding.llDoublePrizeDetailInfo.setVisibility(View.GONE);
            binding.imDoublePrizeExpanseTag.setImageResource(R.mipmap.im_double_prize_expand_tag);
        }
    }

    @Override
    protected void refreshPlayerInfo() {
        // With no logged-in user, avatar, title and id stay null and are still applied to the seat
        // avatar.
        String avatar = null;
        String honorTitleId = null;
        String userId = null;
        if (App.getInstance().getUserBean() != null) {
            avatar = App.getInstance().getUserBean().getAvatar_thumb();
            honorTitleId = App.getInstance().getUserBean().honorTitleId;
            userId = App.getInstance().getUserBean().getId();
        }
        // finalPlayerPos is 1-based, for example seat 3 updates index 2, and only when the list
        // holds at least three avatars.
        int pos = finalPlayerPos - 1;
        if (pos <= getPlayerAvatarList().size() - 1) {
            UserBean userBean = new UserBean();
            userBean.setId(userId);
            getPlayerAvatarList().get(pos).setPlayerBean(userBean);
            getPlayerAvatarList().get(pos).setAvatarImgSrc(avatar, honorTitleId);
        }
        if (App.getInstance().getUserBean() != null) {
            // The noble grade stays -1 when the user has no noble data, and it is passed on
            // together with the nickname.
            int noble_grade = -1;
            if (App.getInstance().getUserBean().noble != null) {
                noble_grade = App.getInstance().getUserBean().noble.nobleLevel;
            }
            if (pos <= getPlayerAvatarList().size() - 1) {
                getPlayerAvatarList().get(finalPlayerPos - 1).setPlayerData(noble_grade, App.getInstance().getUserBean().getUser_nicename());
            }
        }
    }
}
