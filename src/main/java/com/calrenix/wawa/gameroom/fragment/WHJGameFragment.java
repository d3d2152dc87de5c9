/*
 * Binds the game-room layout to its view model and turns game callbacks into view changes.
 * initData wires the chat, prize list, control panel, one avatar per entry of mRoomList, the menu,
 * user list, danmu and effect views, then registers as gamePlayerManager's listener and connects.
 * The card and queue callbacks parse a JSON payload, hop to the main thread and set view-model
 * visibility fields; the observers set up in initViewObservable turn those fields into view
 * changes. Card events start or stop the double-prize, welfare and challenge countdowns, and
 * game-lock events create, update and dismiss the shared gameLockLansDialog field.
 */
package com.calrenix.wawa.gameroom.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.UserAdapter;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.bean.game.OnGameCardData;
import com.calrenix.wawa.bean.game.OnGameCardStatus;
import com.calrenix.wawa.bean.game.OnRoomWatchLimitBean;
import com.calrenix.wawa.custom.buyu.PlayerAvatar;
import com.calrenix.wawa.databinding.FragmentWhjGameBinding;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity;
import com.calrenix.wawa.gameroom.dialog.GameLansTipsBaseDialog;
import com.calrenix.wawa.gameroom.dialog.GameLockLansDialog;
import com.calrenix.wawa.gameroom.viewmodel.WHJGameFragmentViewModel;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.danmu.presenter.DanmuManager;
import com.calrenix.wawa.utils.danmu.presenter.DanmuPrizeManager;
import com.calrenix.wawa.utils.gifplayer.GifPlayerWithVoiceManager;
import com.pridatra.wawajisdk.source.control.message.GameLockCountDownRespBean;
import com.pridatra.wawajisdk.source.control.message.GameLockEndRespBean;
import com.pridatra.wawajisdk.source.control.message.GameLockStartRespBean;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fills in the base fragment's hooks for this layout; fields such as mRoomList, mLiveBean,
 * mPlayerAvatarList, gameHandler and the countdown values are not declared here, so they come from
 * the base class and are shared by the handlers below.
 */
public class WHJGameFragment extends BasePandaBuyuGameFragment<FragmentWhjGameBinding, WHJGameFragmentViewModel> {

    private static final String TAG = "WHJGameFragment";
    /**
     * Holds the lock dialog currently shown, if any. The showGameLockDialog observer and
     * onGameLockCountDowned create it, a countdown event reuses it while it is still added, and
     * onGameLockEnd and onGameStartQueueSuccess reset it to null.
     */
    public GameLockLansDialog gameLockLansDialog;

    @Override
    protected List<PlayerAvatar> getPlayerAvatarList() {
        // Hands the base class the same list that initData and refreshRoomList fill, so
        // refreshPlayerInfo indexes the avatars built here.
        return mPlayerAvatarList;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_whj_game;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Both views are assigned before super.initData() runs, so any base setup that reads
        // chatView or rlChat already sees this layout's views.
        chatView = binding.chatList;
        rlChat = binding.rlChat2;
        super.initData();
        // The double-prize list gets a vertical layout and the adapter that onGameCardData later
        // fills with prize_list.
        binding.lvDoublePrize.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.lvDoublePrize.setAdapter(scoreDoubleListAdapter);

        binding.controlPanelContainer.addView(roomControlPanel);

        // The button resources depend on the room's online number; setRoomBind repeats this call
        // when the room changes.
        viewModel.setBtnRes(mLiveBean.getOnlineNo());

        // Builds one avatar per room entry. Positions are 1-based, so the third entry gets
        // position 3 and its click calls changeRoomPosition(3). refreshRoomList rebuilds the row
        // the same way.
        if (mRoomList != null && mRoomList.size() > 0) {
            for (int i = 0; i < mRoomList.size(); i++) {
                PlayerAvatar playerAvatar = new PlayerAvatar(getActivity());
                playerAvatar.setPosition(i + 1);

                // finalI copies the loop index because the anonymous listener can only capture an
                // effectively final variable.
                final int finalI = i;
                playerAvatar.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View v) {
                        //切换房间
                        changeRoomPosition(finalI + 1);
                    }
                });

                binding.llAvatars.addView(playerAvatar);
                mPlayerAvatarList.add(playerAvatar);
            }
        }

        mMenuPanel = binding.menuPanel;
        mMenuPanel.setListener(menuPanelListener);
        //初始化用户列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mUserRecyclerView = binding.userList;
        mUserRecyclerView.setLayoutManager(linearLayoutManager);
        mUserAdapter = initUserAdapter();
        mUserRecyclerView.setAdapter(mUserAdapter);

        // Both danmu managers are singletons set to the same speed with no animation, each bound
        // to its own container. Clicks on prize danmu are routed to this fragment.
        DanmuManager.getInstance()
                .setIsDanmuAnim(false)
                .setSPEED(5800)
                .initDanmuView(requireActivity(), binding.rlDanmucontainer);


        DanmuPrizeManager.getInstance()
                .setIsDanmuAnim(false)
                .setSPEED(5800)
                .initDanmuView(requireActivity(), binding.rlPrizeDanmuContainer)
                .setDanmuOnClick(this);

        GifPlayerWithVoiceManager.INSTANCE.initContext(requireActivity()).initGifView(binding.imEffect).setIsShowEffect(false);

        // The listener is registered before gameConnect() so that callbacks raised by the
        // connection already reach this fragment's overrides.
        gamePlayerManager.setManagerListener(this);

        gameConnect();
    }


    @Override
    protected UserAdapter initUserAdapter() {
        return new UserAdapter(getActivity(), 5);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Rebuilds the countdown line whenever doubleCountDowns changes: a value of "30s" shows as
        // the tips text, a space, then "30s".
        viewModel.doubleCountDowns.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.tvDoubleRewardTimeTips.setText(getString(R.string.tx_scores_doubling_tips) + " " + String.valueOf(viewModel.doubleCountDowns.get()));
            }
        });

        viewModel.doubleRewardUsing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // doubleRewardUsing holds a View visibility constant. The detail shows only while
                // it is VISIBLE and the pop-up is expanded, so it stays in step with the toggle.
                binding.llDoublePrizeDetailInfo.setVisibility(viewModel.doubleRewardUsing.get() == View.VISIBLE && showDoublePrizePopView ? View.VISIBLE : View.GONE);
            }
        });

        // Picks the menu visibility mask. The two arrays differ only in the twelfth entry, which
        // is 1 while the charge gif is visible and 0 otherwise; the third entry is 0 in both.
        viewModel.chargeGifVisibility.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.chargeGifVisibility.get() == View.VISIBLE) {
                    mMenuPanel.setShowsItem(new int[]{1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1});
                } else {
                    mMenuPanel.setShowsItem(new int[]{1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0});
                }
            }
        });


        ((BaseGameRoomActivity) getActivity()).mRoomWatchLimitRespBean.observe(this, new Observer<OnRoomWatchLimitBean>() {
            @Override
            public void onChanged(@Nullable OnRoomWatchLimitBean onRoomWatchLimitBean) {
                // Only a non-null watch-limit bean shows the tip. Its text depends on whether
                // mStatus is queueing at the moment the value arrives.
                if (null != onRoomWatchLimitBean) {
                    viewModel.queueCountdownTipsVisibility.set(View.VISIBLE);
                    if (mStatus == GAME_STATUS_QUEUEING) {
                        binding.tvQueueTips.setText(getString(R.string.tx_queue_tips));
                    } else {
                        binding.tvQueueTips.setText(getString(R.string.tx_online_watch_tips));
                    }
                }
            }
        });

        // Each emission builds a fresh type-0 lock dialog from the list JSON. The live bean id
        // must parse as an int, or Integer.parseInt throws before anything is shown.
        viewModel.showGameLockDialog.observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(@Nullable JSONObject params) {
                gameLockLansDialog = new GameLockLansDialog();
                gameLockLansDialog.setGamelockArr(params);
                gameLockLansDialog.setCancelable(true);
                gameLockLansDialog.showDialogType = 0;
                gameLockLansDialog.roomId = Integer.parseInt(mLiveBean.getId());
                gameLockLansDialog.gameplayManager = gamePlayerManager;
                if (!gameLockLansDialog.isAdded()) {
                    try {
                        gameLockLansDialog.show(mFragmentManager, "GameLockDialog");
                    } catch (IllegalStateException ignore) {
                        // showing failed because the state is already saved; ignored
                    }
                }
            }
        });
    }

    @Override
    protected void lockGame() {
        // Only requests the lock list. The dialog itself is built in the showGameLockDialog
        // observer above, not here.
        viewModel.getGameLockList("buyu");
    }

    @Override
    public void pkGameExit() {

    }

    /**
     * Static entry point that flips the double-prize pop-up on the given fragment; the card start
     * and end handlers call it with WHJGameFragment.this from inside their runnables.
     */
    static void toggleDoublePrizePopWindow(WHJGameFragment whjGameFragment) {
        whjGameFragment.showDoublePrizePopWindow();
    }

    /**
     * Flips showDoublePrizePopView, then sets the detail panel and the expand or collapse icon to
     * match the new value. Unlike the doubleRewardUsing observer, this shows the detail without
     * checking whether a double-prize card is in use.
     */
    private void showDoublePrizePopWindow() {
        showDoublePrizePopView = !showDoublePrizePopView;
        if (!showDoublePrizePopView) {
            binding.llDoublePrizeDetailInfo.setVisibility(View.GONE);
            binding.imDoublePrizeExpanseTag.setImageResource(R.mipmap.im_double_prize_expand_tag);
        } else {
            binding.llDoublePrizeDetailInfo.setVisibility(View.VISIBLE);
            binding.imDoublePrizeExpanseTag.setImageResource(R.mipmap.im_double_prize_collapse_tag);
        }
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for every click. Only the ids below get extra handling here;
        // any other id falls through with no further effect.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.im_double_prize_info_tag: {
                showDoublePrizeRuleInfo();
            }
            break;
            case R.id.imKeyBoardTag:
                openChatWindow();
                break;
            case R.id.btn_chat_switch://聊天开关
                // isChatShow and isNobleShow are base fields. Each button calls the show or the
                // hide variant, whichever is opposite to the current flag.
                if (isChatShow) {
                    hideChatV2();
                } else {
                    showChatV2();
                }
                break;
            case R.id.rlShowNobleTag://显示贵族情况
                L.d(TAG, "rlShowNobleTag--" + isNobleShow);
                if (isNobleShow) {
                    hideNobleDialog();
                } else {
                    showNobleDialog();
                }
                break;
            case R.id.rl_double_prize_expanse_tag: {
                showDoublePrizePopWindow();
            }
            break;
        }
    }

    @Override
    public void showSmartAutoQueue() {
        super.showSmartAutoQueue();
        // Shows the smart-queue row with its tips text and the auto-queue image. onAutoQueueStart
        // sets the same image again, and onMachineInMaintenance swaps it for the fixing image.
        viewModel.smartQueueVisibility.set(View.VISIBLE);
        viewModel.extraMainBtnContent.set(getString(R.string.tx_smart_queue_tips));
        binding.btnSmartqueueMain.setImageResource(R.mipmap.im_port_autoqueue_bg);
    }

    @Override
    public void onGameCardData(JSONObject params) {
        // The base handler runs before the attach check, so it still runs when the fragment is
        // detached; only the view updates below are skipped. isFmAttach is checked before
        // getActivity() because getActivity() returns null once the fragment is detached.
        super.onGameCardData(params);
        if (!isFmAttach()) return;
        // Views must be touched on the main thread, so all parsing and UI work is posted there.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != params) {
                    LogUtils.d(TAG, "onGameCardData--" + params.toString());
                    // The payload sits as a JSON string under the "params" key. A missing, null or
                    // blank value skips everything, and so does a parse that yields null.
                    if (params.containsKey("params")) {
                        String paramsStr = params.getString("params");
                        if (null != paramsStr && !paramsStr.isBlank()) {
                            OnGameCardData onGameCardData = JSON.parseObject(paramsStr, OnGameCardData.class);
                            if (null != onGameCardData) {
                                // card_type 11, 13 and 15 all take the double-prize path, 12 the
                                // welfare path and 14 the challenge path; any other type changes
                                // nothing. The three checks are separate ifs, but because the
                                // values are distinct, a card matches at most one of them.
                                boolean isWelfareCard = onGameCardData.card_type == 12;
                                boolean isChallengeKingCard = onGameCardData.card_type == 14;
                                boolean isDoublePrizeCard = (onGameCardData.card_type == 15)
                                        || (onGameCardData.card_type == 11)
                                        || (onGameCardData.card_type == 13);
                                if (isDoublePrizeCard) {
                                    //双倍奖励卡
                                    viewModel.doubleRewardUsing.set(View.VISIBLE);
                                    binding.imDoubleTag.setImageResource(R.mipmap.im_double_prize_tag);
                                    // The plain template is used when earn_scores is zero or
                                    // negative and is replaced by the other one when earn_scores >
                                    // 0. The first occurrence of the score in the text gets the
                                    // highlight: for 120, indexOf finds "120" and the span covers
                                    // those 3 characters.
                                    String earnTips = String.format(getString(R.string.tx_earn_total_points_arcade_noadded_tips), String.valueOf(onGameCardData.earn_scores));
                                    if (onGameCardData.earn_scores > 0) {
                                        earnTips = String.format(getString(R.string.tx_earn_total_points_arcade_tips), String.valueOf(onGameCardData.earn_scores));

                                    }
                                    SpannableString spannableString = new SpannableString(earnTips);
                                    int startIndex = earnTips.indexOf(String.valueOf(onGameCardData.earn_scores));
                                    int endIndex = startIndex + String.valueOf(onGameCardData.earn_scores).length();
                                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#B1FFC1")), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    binding.tvTotalDoublePrizeTips.setText(spannableString);
                                    // A null or empty prize_list shows the no-data text instead of
                                    // the list; the adapter receives prize_list either way.
                                    if (null != onGameCardData.prize_list && onGameCardData.prize_list.size() > 0) {
                                        binding.lvDoublePrize.setVisibility(View.VISIBLE);
                                        binding.tvNoData.setVisibility(View.GONE);
                                    } else {
                                        binding.lvDoublePrize.setVisibility(View.GONE);
                                        binding.tvNoData.setVisibility(View.VISIBLE);
                                    }
                                    scoreDoubleListAdapter.setData(onGameCardData.prize_list);
                                    // An is_prize value of 1 shows the rewarding indicator; any
                                    // other value hides it.
                                    if (onGameCardData.is_prize == 1) {
                                        viewModel.doubleRewarding.set(View.VISIBLE);
                                    } else {
                                        viewModel.doubleRewarding.set(View.GONE);
                                    }
                                    // The countdown field is shared with startDoubleCountDown. A
                                    // countdown of 30 shows as "30s" and starts ticking, while 0
                                    // or less only shows the value.
                                    doubleCountDown = onGameCardData.countdown;
                                    viewModel.doubleCountDowns.set(doubleCountDown + "s");
                                    if (doubleCountDown > 0) {
                                        startDoubleCountDown();
                                    }
                                }
                                // Welfare and challenge cards follow the same pattern, each with
                                // its own countdown field, visibility flag and start method; the
                                // challenge text also carries the challenging-tips prefix.
                                if (isWelfareCard) {
                                    welfareCountDown = onGameCardData.countdown;
                                    viewModel.welfareRewardUsing.set(View.VISIBLE);
                                    viewModel.welfareCountDowns.set(welfareCountDown + "s");
                                    if (welfareCountDown > 0) {
                                        startWelfareCountDown();
                                    }
                                }
                                if (isChallengeKingCard) {
                                    challengeKingTimeLeft = onGameCardData.countdown;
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
            }
        });
    }

    @Override
    public void onGameCardStart(JSONObject params) {
        // Marks the matching card as in use. The double-prize path also colors the countdown line
        // and toggles the pop-up through toggleDoublePrizePopWindow.
        super.onGameCardStart(params);
        if (!isFmAttach()) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != params) {
                    LogUtils.d(TAG, "onGameCardStart--" + params.toString());
                    if (params.containsKey("params")) {
                        String paramsStr = params.getString("params");
                        if (null != paramsStr && !paramsStr.isBlank()) {
                            OnGameCardStatus onGameCardStatus = JSON.parseObject(paramsStr, OnGameCardStatus.class);
                            boolean isWelfareCard = onGameCardStatus.card_type == 12;
                            boolean isChallengeKingCard = onGameCardStatus.card_type == 14;
                            boolean isDoublePrizeCard = (onGameCardStatus.card_type == 11)
                                    || (onGameCardStatus.card_type == 13)
                                    || (onGameCardStatus.card_type == 15);
                            if (isDoublePrizeCard) {
                                viewModel.doubleRewardUsing.set(View.VISIBLE);
                                binding.tvDoubleRewardTimeTips.setTextColor(Color.parseColor("#B1FFC1"));
                                binding.imDoubleTag.setImageResource(R.mipmap.im_double_prize_tag);
                                toggleDoublePrizePopWindow(WHJGameFragment.this);
                            } else if (isWelfareCard) {
                                // usingWelfareCard is set only here, when a welfare card starts.
                                usingWelfareCard = true;
                                viewModel.welfareRewardUsing.set(View.VISIBLE);
                            } else if (isChallengeKingCard) {
                                viewModel.challengeKingUsing.set(View.VISIBLE);
                            }
                            // The countdown line is cleared for every card type, including types
                            // that match no branch. Later changes to doubleCountDowns refill it
                            // through the observer in initViewObservable.
                            binding.tvDoubleRewardTimeTips.setText("");
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onGameCardEnd(JSONObject params) {
        // Undoes what the start and data handlers set up, according to the type of the card that
        // is ending.
        super.onGameCardEnd(params);
        if (!isFmAttach()) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != params) {
                    LogUtils.d(TAG, "onGameCardEnd--" + params.toString());
                    if (params.containsKey("params")) {
                        String paramsStr = params.getString("params");
                        if (null != paramsStr && !paramsStr.isBlank()) {
                            OnGameCardStatus onGameCardStatus = JSON.parseObject(paramsStr, OnGameCardStatus.class);
                            switch (onGameCardStatus.card_type) {
                                case 11:
                                case 13:
                                case 15: {
                                    // The pop-up is toggled only when it is open, because toggling
                                    // a closed one would open it. Removing doubleCountDownTask
                                    // from gameHandler stops further ticks before the rows are
                                    // hidden.
                                    if (showDoublePrizePopView) {
                                        toggleDoublePrizePopWindow(WHJGameFragment.this);
                                    }
                                    gameHandler.removeCallbacks(doubleCountDownTask);
                                    viewModel.doubleRewarding.set(View.GONE);
                                    viewModel.doubleRewardUsing.set(View.GONE);
                                }
                                break;
                                case 12: {
                                    // A welfare card removes its own countdown task before hiding
                                    // its row.
                                    gameHandler.removeCallbacks(welfareCountDownTask);
                                    viewModel.welfareRewardUsing.set(View.GONE);
                                }
                                break;
                                case 14: {
                                    viewModel.challengeKingUsing.set(View.GONE);
                                }
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onMachineInMaintenance(JSONObject params) {
        // Here the attach check comes before the base handler, so the base handler is skipped as
        // well when the fragment is detached, unlike in onGameCardData.
        if (!isFmAttach()) return;
        super.onMachineInMaintenance(params);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.btnSmartqueueMain.setImageResource(R.mipmap.im_port_fixing_mainbt_bg);
            }
        });
    }

    @Override
    public void onAutoQueueStart(JSONObject params) {
        if (!isFmAttach()) return;
        super.onAutoQueueStart(params);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // onAutoQueueStartBean is a base field; when it is null, no dialog is shown and
                // the button image is left unchanged.
                if (onAutoQueueStartBean == null) {
                    return;
                }
                // A tips dialog tracked by the GameLansTipsBaseDialog companion is dismissed
                // first, so the new queue tip does not stack on an earlier one.
                // dismissAllowingStateLoss works even after the state has been saved.
                if (GameLansTipsBaseDialog.Companion.isActivity() && GameLansTipsBaseDialog.Companion.getGameLansTipsBaseDialog() != null) {
                    GameLansTipsBaseDialog.Companion.getGameLansTipsBaseDialog().dismissAllowingStateLoss();
                }

                GameLansTipsBaseDialog gameLansTipsBaseDialog = new GameLansTipsBaseDialog();
                gameLansTipsBaseDialog.setDialogType(GameLansTipsBaseDialog.Companion.getDIALOG_TYPE_QUEGAME_TIPS());
                gameLansTipsBaseDialog.setOnAutoQueueStartBean(onAutoQueueStartBean);
                if (!gameLansTipsBaseDialog.isAdded()) {
                    // This dialog is shown through the child fragment manager under its own tag,
                    // whereas the lock dialog uses mFragmentManager.
                    gameLansTipsBaseDialog.show(getChildFragmentManager(), "GameLansTipsBaseDialog2");
                }
                binding.btnSmartqueueMain.setImageResource(R.mipmap.im_port_autoqueue_bg);
            }
        });
    }

    @Override
    public void onPreStartGame(JSONObject params) {
        if (!isFmAttach()) return;
        super.onPreStartGame(params);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same dismiss-then-show flow as onAutoQueueStart, using the pre-start dialog type
                // and bean; nothing happens when onPreStartGameBean is null.
                if (onPreStartGameBean != null) {
                    if (GameLansTipsBaseDialog.Companion.isActivity() && GameLansTipsBaseDialog.Companion.getGameLansTipsBaseDialog() != null) {
                        GameLansTipsBaseDialog.Companion.getGameLansTipsBaseDialog().dismissAllowingStateLoss();
                    }

                    GameLansTipsBaseDialog gameLansTipsBaseDialog = new GameLansTipsBaseDialog();
                    gameLansTipsBaseDialog.setDialogType(GameLansTipsBaseDialog.Companion.getDIALOG_TYPE_QUEGAME_START_TIPS());
                    gameLansTipsBaseDialog.setOnPreStartGameBean(onPreStartGameBean);
                    if (!gameLansTipsBaseDialog.isAdded()) {
                        gameLansTipsBaseDialog.show(getChildFragmentManager(), "GameLansTipsBaseDialog1");
                    }
                }
            }
        });
    }

    /**
     * EventBus delivers this on the main thread; only the BUYUGAMEBTSTYLE code has any effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuYuGameBtStyleChange(EventC eventC) {
        if (eventC.code == EventC.EventCode.BUYUGAMEBTSTYLE) {
            // Clearing the container before adding roomControlPanel keeps a single panel in it. If
            // the panel is the same instance as before, clearing also detaches it first, because
            // addView throws for a child that already has a parent.
            initGameControlPanel();
            binding.controlPanelContainer.removeAllViews();
            binding.controlPanelContainer.addView(roomControlPanel);
        }
    }

    @Override
    public void onGameLockStart(GameLockStartRespBean gameLockStartRespBean) {
        // Only sets the lock flag; no dialog is opened here.
        viewModel.isGameLock.set(true);
    }

    @Override
    public void onGameLockCountDowned(GameLockCountDownRespBean gameLockCountDownRespBean) {
        if (!isFmAttach()) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // isAdded is checked again on the main thread because the fragment may detach
                // before the runnable runs. Events for another room, or with time_left of 0 or
                // less, are ignored. Both the live bean id and the app uid must parse as ints.
                if (isAdded() && gameLockCountDownRespBean.params.room_id == Integer.parseInt(mLiveBean.getId())) {
                    if (gameLockCountDownRespBean.params.time_left > 0) {
                        // The lock owner gets dialog type 1 and other viewers get type 2; apart
                        // from that, the two branches are the same. A new dialog is created only
                        // when none exists or the old one is no longer added.
                        if (gameLockCountDownRespBean.params.user_id == Integer.parseInt(App.getInstance().getUid())) {
                            if (gameLockLansDialog == null || (gameLockLansDialog != null && !gameLockLansDialog.isAdded())) {
                                gameLockLansDialog = new GameLockLansDialog();
                                gameLockLansDialog.gameLockCountDownRespBean = gameLockCountDownRespBean;
                                gameLockLansDialog.showDialogType = 1;
                                gameLockLansDialog.roomId = Integer.parseInt(mLiveBean.getId());
                                gameLockLansDialog.gameplayManager = gamePlayerManager;
                                try {
                                    gameLockLansDialog.show(mFragmentManager, "GameLockDialog");
                                } catch (IllegalStateException ignore) {
                                    // showing failed because the state is already saved; ignored
                                }
                            }
                            // Called on both a new and a reused dialog, so each countdown event
                            // updates the time on screen, for example 15 and then 14.
                            gameLockLansDialog.onGameLockTimeLeft(gameLockCountDownRespBean.params.time_left);
                        } else {
                            if (gameLockLansDialog == null || (gameLockLansDialog != null && !gameLockLansDialog.isAdded())) {
                                gameLockLansDialog = new GameLockLansDialog();
                                gameLockLansDialog.gameLockCountDownRespBean = gameLockCountDownRespBean;
                                gameLockLansDialog.showDialogType = 2;
                                gameLockLansDialog.roomId = Integer.parseInt(mLiveBean.getId());
                                gameLockLansDialog.gameplayManager = gamePlayerManager;
                                try {
                                    gameLockLansDialog.show(mFragmentManager, "GameLockDialog");
                                } catch (IllegalStateException ignore) {
                                    // showing failed because the state is already saved; ignored
                                }
                            }
                            gameLockLansDialog.onGameLockTimeLeft(gameLockCountDownRespBean.params.time_left);
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onGameLockEnd(GameLockEndRespBean gameLockEndRespBean) {
        if (!isFmAttach()) return;
        // The flag is set before the hop to the main thread. The dialog is then dismissed and the
        // field cleared, so the next countdown creates a fresh dialog.
        viewModel.isGameLock.set(false);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (gameLockLansDialog != null) {
                    gameLockLansDialog.dismissAllowingStateLoss();
                    gameLockLansDialog = null;
                }
            }
        });

    }

    @Override
    protected void refreshPlayerInfo() {
        // Values come from the current user bean. Without one, the avatar still gets a UserBean
        // with a null id and null image values.
        String headurl = null;
        String titlelevel = null;
        String userId = null;
        if (App.getInstance().getUserBean() != null) {
            headurl = App.getInstance().getUserBean().getAvatar_thumb();
            titlelevel = App.getInstance().getUserBean().honorTitleId;
            userId = App.getInstance().getUserBean().getId();
        }
        // Avatar positions are 1-based and the list is 0-based: finalPlayerPos 3 maps to index 2,
        // and with only two avatars that index is greater than size - 1, so the update is skipped.
        int gecpos = finalPlayerPos - 1;
        if (gecpos <= getPlayerAvatarList().size() - 1) {
            UserBean userBean = new UserBean();
            userBean.setId(userId);
            getPlayerAvatarList().get(gecpos).setPlayerBean(userBean);
            getPlayerAvatarList().get(gecpos).setAvatarImgSrc(headurl, titlelevel);
        }

        if (App.getInstance().getUserBean() != null) {
            // nobleLevel stays -1 when the user has no noble data. The name and level are set only
            // when a user bean exists.
            int nobleLevel = -1;
            if (App.getInstance().getUserBean().noble != null) {
                nobleLevel = App.getInstance().getUserBean().noble.nobleLevel;
            }

            String username = App.getInstance().getUserBean().getUser_nicename();
            if (gecpos <= getPlayerAvatarList().size() - 1) {
                getPlayerAvatarList().get(gecpos).setPlayerData(nobleLevel, username);
            }
        }
    }

    @Override
    protected void refreshRoomList() {
        // Rebuilds the avatar row from scratch. Old views and list entries are cleared before the
        // new ones are added, so avatars are not duplicated. A null or empty mRoomList leaves the
        // old row in place.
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
                        //切换房间
                        changeRoomPosition(finalI + 1);
                    }
                });

                binding.llAvatars.addView(playerAvatar);
                mPlayerAvatarList.add(playerAvatar);
            }
        }
    }

    @Override
    protected void setRoomBind(LiveBean liveBean) {
        // After the base class binds the new room, the button resources are refreshed from that
        // room's online number.
        super.setRoomBind(liveBean);
        viewModel.setBtnRes(liveBean.getOnlineNo());
    }

    @Override
    protected void onGameStartQueueSuccess() {
        // Once queueing succeeds, any lock dialog still on screen is closed and the field is
        // cleared.
        super.onGameStartQueueSuccess();
        if (gameLockLansDialog != null && gameLockLansDialog.isAdded()) {
            gameLockLansDialog.dismissAllowingStateLoss();
            gameLockLansDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers again on every resume, so this fragment gets the manager's callbacks again
        // even if the listener was changed while it was paused.
        gamePlayerManager.setManagerListener(this);
    }

}
