/*
 * Builds a game room whose gameplay lives in a BaseGameFragment returned by createGameFragment,
 * which subclasses override to swap the game while keeping this screen's title and back-press
 * logic. After initData attaches that fragment, the activity reads the fragment's public state
 * (isPlaying, playerBean, queue timestamps, hotRoomList) to decide how a back press ends. It can
 * finish outright, hand the exit to the fragment, or first show a quit, queue or hot-room dialog.
 * The three Messenger registrations made in initViewObservable rewrite the shared view-model
 * fields pkTitleName, isShowWcGameTitle and iconPkVisible from wcStatus and wcName. initPkTitle
 * can add a suffix to the title from a network list lookup.
 */
package com.calrenix.wawa.gameroom.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.PkGameActivity;
import com.calrenix.wawa.bean.LiveRoomBean;
import com.calrenix.wawa.bean.PkGameCpListBean;
import com.calrenix.wawa.databinding.ActivityLiveRoomFullScreenBinding;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.gameroom.dialog.GameDialogManager;
import com.calrenix.wawa.gameroom.dialog.PkPayforGameDialog;
import com.calrenix.wawa.gameroom.dialog.mlbgame.MlbQuitClearingDialog;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.gameroom.fragment.PCGameFragment;
import com.calrenix.wawa.gameroom.fragment.TwoJawGameFragment;
import com.calrenix.wawa.gameroom.viewmodel.GameRoomActivityViewModel;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.GoGameRoomUtils;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ResourceUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;

/**
 * Full-screen room for the "pc" machine. The game UI lives in a fragment placed into
 * grab_replaced, and the PK title pill is driven by Messenger keys.
 */
public class PCRoomFullScreenActivity extends BaseGameRoomActivity<ActivityLiveRoomFullScreenBinding, GameRoomActivityViewModel> {
    private static final String TAG = "PCRoomFullScreenActivity";

    /**
     * Public alias of the inherited viewModel, assigned in initData and null before that runs.
     */
    public GameRoomActivityViewModel gameRoomActivityViewModel;
    /**
     * Created lazily by showQuitGameDialog and then reused, so repeated back presses share one
     * dialog instance.
     */
    private MlbQuitClearingDialog mlbQuitClearingDialog;


    /**
     * Shared by the title pill and the PK icon and branched on view id; both paths set
     * isToGreatList and open PkGameActivity with DIALOG_STYLE true, but only the title pill passes
     * the current wcId.
     */
    private NoMultiClickListener clickListener = new NoMultiClickListener() {
        @Override
        public void onNoMultiClick(View view) {
            int id = view.getId();
            if (id != R.id.im_pkgame) {
                if (id == R.id.ll_pktitle) {
                    isToGreatList = true;
                    Intent intent = new Intent();
                    intent.putExtra("wcId", viewModel.wcId.get());
                    intent.putExtra("DIALOG_STYLE", true);
                    intent.setClass(PCRoomFullScreenActivity.this, PkGameActivity.class);
                    PCRoomFullScreenActivity.this.startActivity(intent);
                }
            } else {
                // PK icon path: the same launch as the title pill, only without a wcId extra.
                isToGreatList = true;
                Intent intent = new Intent();
                intent.putExtra("DIALOG_STYLE", true);
                intent.setClass(PCRoomFullScreenActivity.this, PkGameActivity.class);
                PCRoomFullScreenActivity.this.startActivity(intent);
            }

        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        mOrientation = 1;
        return R.layout.activity_live_room_full_screen;
    }

    @Override
    public void initData() {
        // Runs first because the lines below read the inherited mLiveBean and viewModel fields.
        super.initData();
        binding.tvRoomTitle.requestFocus();
        gameRoomActivityViewModel = viewModel;
        // Type 2 identifies this room to the inherited game-settings dialog;
        // PCSlotGameRoomActivity overwrites it with 9 after this method returns.
        gameSetDialogType = 2;
        Bundle bundle = getIntent().getExtras();
        // The PK icon is only touched when is_wc is 1: it is hidden while the title pill is
        // showing and shown otherwise. For any other is_wc value, iconPkVisible keeps whatever it
        // already held.
        if (mLiveBean.gameOptions.is_wc == 1) {
            if (viewModel.isShowWcGameTitle.get()) {
                viewModel.iconPkVisible.set(View.GONE);
            } else {
                viewModel.iconPkVisible.set(View.VISIBLE);
            }
        }

        // createGameFragment is the override point: this class returns a PCGameFragment and the
        // slot subclass a PCSlotGameFragment, each carrying the intent extras.
        // commitAllowingStateLoss lets the replace go through even after the activity's state has
        // been saved.
        mGameFragment = createGameFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        //开启事务
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.grab_replaced, mGameFragment);
        //提交事务
        fragmentTransaction.commitAllowingStateLoss();

        // Attached after the fragment transaction; both views share clickListener, which tells
        // them apart by id.
        this.binding.llPktitle.setOnClickListener(clickListener);
        this.binding.imPkgame.setOnClickListener(clickListener);

    }

    /**
     * Only queries when wcStatus is 2, asking for the "pc" list of the current wcId and reading
     * the first entry alone. If that entry exists and its wcToyrecordStatus is not 4, the title
     * becomes wcName followed by tx_bmed_tips. A non-zero code toasts the server message, and an
     * empty info array or list leaves the title unchanged.
     */
    public void initPkTitle() {
        if (viewModel.wcStatus.get() == 2) {
            HttpUtil.getWCList(-1, "pc",viewModel.wcId.get(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // info[0] is only read when the array has an element, so an empty response is
                    // logged without indexing into it.
                    L.d(TAG, "getWCList--" + code + msg + (info.length > 0 ? info[0] : ""));
                    if (code == 0) {
                        if (info.length > 0) {
                            JSONObject obj = JSON.parseObject(info[0]);
                            JSONArray arr = obj.getJSONArray("list");
                            // A missing "list" key passes null to parseArray; the next line treats
                            // a null or empty result as having no entry.
                            List<PkGameCpListBean> list = JSON.parseArray(arr == null ? null : arr.toJSONString(), PkGameCpListBean.class);
                            PkGameCpListBean bean = (list == null || list.isEmpty()) ? null : list.get(0);
                            if (bean != null && bean.wcToyrecordStatus != 4) {
                                viewModel.pkTitleName.set(viewModel.wcName.get() + PCRoomFullScreenActivity.this.getString(R.string.tx_bmed_tips));
                            }

                        }
                    } else {
                        ToastUtil.show(msg);
                    }
                }
            });
        }
    }

    @Override
    protected MediaPlayer initPlayer() {
        // Uses the "pc_1" media asset and returns null when ResourceUtil has none;
        // MediaPlayer.create also returns null if it cannot prepare the file.
        ResourceUtil.MediaAsset asset = ResourceUtil.getInstance().getMediaAsset("pc_1");
        if (asset == null) {
            return null;
        }
        return MediaPlayer.create(this, Uri.parse(asset.localFilepath));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // SHOWWCTITLE hides the PK icon while the title pill shows. Otherwise it shows the icon,
        // but only for is_wc rooms, and leaves it unchanged for any other is_wc value. Unlike the
        // two handlers below, it does not post to the UI thread.
        Messenger.getDefault().register(this, "SHOWWCTITLE", new BindingAction() {
            @Override
            public void call() {
                if (viewModel.isShowWcGameTitle.get()) {
                    viewModel.iconPkVisible.set(View.GONE);
                } else {
                    if (mLiveBean.gameOptions.is_wc == 1) {
                        viewModel.iconPkVisible.set(View.VISIBLE);
                    }
                }
            }
        });
        // WCNAMES rebuilds the title on the UI thread from wcStatus: 2 appends a space and
        // tx_pkbm_tips, 3 appends a space and tx_pkingtips. Any other status clears the text and
        // sets isShowWcGameTitle false.
        Messenger.getDefault().register(this, "WCNAMES", new BindingAction() {
            @Override
            public void call() {
                PCRoomFullScreenActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (viewModel.wcStatus.get()) {
                            case 2:
                                viewModel.pkTitleName.set(viewModel.wcName.get() + " " + PCRoomFullScreenActivity.this.getString(R.string.tx_pkbm_tips));
                                viewModel.isShowWcGameTitle.set(true);
                                break;
                            case 3:
                                viewModel.pkTitleName.set(viewModel.wcName.get() + " " + PCRoomFullScreenActivity.this.getString(R.string.tx_pkingtips));
                                viewModel.isShowWcGameTitle.set(true);
                                break;
                            default:
                                viewModel.pkTitleName.set("");
                                viewModel.isShowWcGameTitle.set(false);
                                break;
                        }
                    }
                });

            }
        });
        // WCSTATUS makes the same title update as WCNAMES and also repaints the pill. Statuses 2
        // and 3 each get their own colour on a background with a 12dp corner radius; for other
        // statuses the previous background is left in place.
        Messenger.getDefault().register(this, "WCSTATUS", new BindingAction() {
            @Override
            public void call() {
                PCRoomFullScreenActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A new drawable is built per message, so the two status colours never
                        // share one mutable instance.
                        GradientDrawable myGrad = new GradientDrawable();
                        myGrad.setCornerRadius(DpUtil.dp2px(12));
                        switch (viewModel.wcStatus.get()) {
                            case 2:
                                myGrad.setColor(Color.parseColor("#089FFF"));
                                binding.llPktitle.setBackground(myGrad);
                                viewModel.pkTitleName.set(viewModel.wcName.get() + " " + PCRoomFullScreenActivity.this.getString(R.string.tx_pkbm_tips));
                                viewModel.isShowWcGameTitle.set(true);
                                break;
                            case 3:
                                myGrad.setColor(Color.parseColor("#FF7608"));
                                binding.llPktitle.setBackground(myGrad);
                                viewModel.pkTitleName.set(viewModel.wcName.get() + " " + PCRoomFullScreenActivity.this.getString(R.string.tx_pkingtips));
                                viewModel.isShowWcGameTitle.set(true);
                                break;
                            default:
                                viewModel.pkTitleName.set("");
                                viewModel.isShowWcGameTitle.set(false);
                                break;
                        }
                    }
                });

            }
        });

        viewModel.onClick.observe(this, new Observer<View>() {
            @Override
            public void onChanged(View view) {
                view.getId();
            }
        });

    }

    @Override
    protected String[] malfunctionTitleList() {
        // Malfunction titles come from the app config under the machine key "pc"; the slot
        // subclass uses "pc_slot" instead.
        return App.getInstance().getConfigBean().getMalfunctionTitle("pc");
    }


    @Override
    public void onBackPressed() {
        // In every branch, the "jixiu" app channel or a user with repairman == 1 finishes at once.
        // Otherwise, during play: an own game calls ownGameExit, a PK game calls pkGameExit, and
        // any other game fetches hot rooms and shows the quit dialog. When not playing, a queued
        // user gets the queue-tips dialog with the remaining time, and anyone else sees the
        // hot-room list or the activity finishes.
        if (mGameFragment != null && mGameFragment.isPlaying()) {
            if (mGameFragment.getIsownGame()) {
                if (App.getInstance().getAppChannel().equalsIgnoreCase("jixiu") || App.getInstance().getUserBean().repairman == 1) {
                    finish();
                } else {
                    mGameFragment.ownGameExit();
                }
            } else if (BaseGameFragment.isPkGameNow) {
                if (App.getInstance().getAppChannel().equalsIgnoreCase("jixiu") || App.getInstance().getUserBean().repairman == 1) {
                    finish();
                } else {
                    mGameFragment.pkGameExit();
                }
            } else {
                if (App.getInstance().getAppChannel().equalsIgnoreCase("jixiu") || App.getInstance().getUserBean().repairman == 1) {
                    finish();
                } else {
                    //游戏中点击返回
                    mGameFragment.getHotRoomList(1, null);
                    showQuitGameDialog();
                }
            }

        } else {
            if (App.getInstance().getAppChannel().equalsIgnoreCase("jixiu") || App.getInstance().getUserBean().repairman == 1) {
                finish();
            } else {
                if (BaseGameFragment.mStatus == BaseGameFragment.GAME_STATUS_QUEUEING) {
                    mGameFragment.getHotRoomList(-1, new BaseGameFragment.GetHotRoomListCb() {
                        @Override
                        public void hotRoomListCb() {
                            // Remaining wait is stop minus start minus queueTimeAdd, e.g. 120 -
                            // 100 - 5 = 15 opens the tips dialog with 15 and the queue position,
                            // while a result of 0 or less finishes.
                            int diffTime = mGameFragment.mStopQueueTs - mGameFragment.mStartQueueTs - mGameFragment.queueTimeAdd;
                            if (diffTime <= 0) {
                                finish();
                            } else {
                                mGameFragment.hasShowQueueing = false;
                                mGameFragment.showGameQueueTipsDialog(diffTime, mGameFragment.mQueuePosition);
                            }
                        }
                    });
                } else {
                    // Called with 1, unlike -1 in the queueing branch; once the list is fetched, a
                    // null or empty hotRoomList finishes the activity instead of opening the
                    // dialog.
                    mGameFragment.getHotRoomList(1, new BaseGameFragment.GetHotRoomListCb() {
                        @Override
                        public void hotRoomListCb() {
                            List<LiveRoomBean> hotRoomList = mGameFragment.hotRoomList;
                            if (hotRoomList != null && hotRoomList.size() > 0) {
                                GameDialogManager.showHotRoomListPortDialog(PCRoomFullScreenActivity.this, true, mGameFragment.hotRoomList);
                            } else {
                                finish();
                            }
                        }
                    });
                }

            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking begins here and ends in onPause under the same "page_game_pc" name, so the
        // two strings must stay identical.
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageBegin(this, "page_game_pc");
    }

    @Override
    protected void onPause() {
        super.onPause();
        //talkingdata 页面结束
        TalkingDataEventManager.INSTANCE.recordTalkingDataPageEnd(this,"page_game_pc");
    }

    /**
     * Compares the fragment's current player id with the logged-in user's id, both defaulting to
     * empty. An empty player id never matches, so with no player the activity finishes. On a match
     * it calls quitGameDirectory through a PCGameFragment cast of mGameFragment.
     */
    private void quitGameFromRoom() {
        String mPlayerId = "";
        if (mGameFragment.playerBean != null) {
            mPlayerId = mGameFragment.playerBean.getId();
        }
        String getUserId = "";
        if (!TextUtils.isEmpty(App.getInstance().getUserBean().getId())) {
            getUserId = App.getInstance().getUserBean().getId();
        }
        //当前玩家是自己时直接结束游戏，否则退出房间
        if (!TextUtils.isEmpty(mPlayerId) && mPlayerId.equals(getUserId)) {
            ((PCGameFragment) mGameFragment).quitGameDirectory();
        } else {
            finish();
        }

    }


    /**
     * Kept across calls so showPayForPkGame reuses one dialog instance.
     */
    private PkPayforGameDialog pkPayforGameDialog = null;

    /**
     * Refreshes wcId on every call, but only shows the dialog when it is not already added, so
     * repeated calls do not stack copies under the same tag.
     */
    private void showPayForPkGame() {
        if (pkPayforGameDialog == null) {
            pkPayforGameDialog = new PkPayforGameDialog();
        }
        pkPayforGameDialog.wcId = viewModel.wcId.get();
        if (!pkPayforGameDialog.isAdded()) {
            pkPayforGameDialog.show(getSupportFragmentManager(), "PkPayforGameDialog");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPkJoined(EventC event) {
        if (event.code == 57) {
            int result = (Integer) event.data;
            viewModel.wcId.get();
        }
    }

    /* 设置用户贵族标识 */
    public void setPlayerNobleIcon(String nobleIconUrl) {
        // A null or empty url hides the badge; otherwise the view is made visible and the image is
        // loaded through ImgLoader.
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


    /**
     * Called from initData; each call builds a new fragment carrying the current intent extras as
     * arguments.
     */
    protected BaseGameFragment createGameFragment() {
        PCGameFragment fragment = new PCGameFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    /**
     * Marks the shared dialog as a quit prompt and passes the room's machine before showing it;
     * the isAdded check keeps a second call from showing it twice.
     */
    private void showQuitGameDialog() {
        if (mlbQuitClearingDialog == null) {
            mlbQuitClearingDialog = new MlbQuitClearingDialog();
        }
        mlbQuitClearingDialog.isQuit = true;
        mlbQuitClearingDialog.gameMachine = mLiveBean.getMachine();
        if (!mlbQuitClearingDialog.isAdded()) {
            mlbQuitClearingDialog.show(getSupportFragmentManager(), "mlbQuitClearingDialog");
        }
    }

    /**
     * Only the first hot room is considered, and get(0) is read unconditionally, so the list must
     * be non-empty. If that room is the current one, a toast says so. Otherwise the hot-list task
     * is removed, the game is quit, GoGameRoomUtils flags are set, and checkRoom is called with 0
     * for "buyu" machines or 1 for others.
     */
    private void showQuitGameWithHotRoomDialog(final List<LiveRoomBean> hotRoomList) {
        GameDialogManager.showQuitGameWithHotRoomPortDialog(this, hotRoomList,
                new GameDialogManager.GameDialogCallBack() {
                    @Override
                    public void onQuitGameCb(boolean isQuitGame) {
                        if (isQuitGame) {
                            if (mLiveBean.getId().equals(hotRoomList.get(0).getId())) {
                                ToastUtil.show(getString(R.string.tx_you_are_in_hot_room_tips));
                            } else {
                                mGameFragment.click4GoHotRoom = true;
                                mGameFragment.removeHotListTask();
                                quitRoomGame(PCRoomFullScreenActivity.this);
                                // A "ufo" target also resets the static
                                // TwoJawGameFragment.mRoomPos to 0 before navigation.
                                if (hotRoomList.get(0).getMachine().equals("ufo")) {
                                    TwoJawGameFragment.mRoomPos = 0;
                                }
                                GoGameRoomUtils.derectedGo = true;
                                GoGameRoomUtils.isFinishActivity = true;
                                GoGameRoomUtils.mOnlineRoomList = null;
                                if (hotRoomList.get(0).getMachine().equals("buyu")) {
                                    GoGameRoomUtils.checkRoom(hotRoomList.get(0), 0, PCRoomFullScreenActivity.this);
                                } else {
                                    GoGameRoomUtils.checkRoom(hotRoomList.get(0), 1, PCRoomFullScreenActivity.this);
                                }
                            }

                        }

                    }
                });
    }

    /**
     * Static route to quitGameFromRoom, used from the hot-room dialog callback.
     */
    static void quitRoomGame(PCRoomFullScreenActivity activity) {
        activity.quitGameFromRoom();
    }
}
