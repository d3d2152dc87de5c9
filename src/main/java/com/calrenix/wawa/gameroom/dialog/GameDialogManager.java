/*
 * Builds the game-room pop-up dialogs on SYDialog builders: a room search sheet, hot-room lists
 * offered when leaving or after a round settles, quit confirmations, and a timed charge offer with
 * pay buttons. Each static method configures a builder, then wires its views inside the
 * build-child callback, which receives the dialog and its inflated layout. Click handlers dismiss
 * the dialog and then finish the host activity, post EventBus events, call back to the caller, or
 * hand a randomly chosen room to GoGameRoomUtils. Several paths cast the passed Context to
 * BaseGameRoomActivity or AppCompatActivity, so callers must pass such an activity. Three public
 * static flags mark the two settling dialogs and the charge dialog as showing; each is set before
 * its dialog is built and cleared in that dialog's dismiss listener.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.mysearchhistory4room.MySearchList4RoomAdapter;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.bean.LiveRoomBean;
import com.calrenix.wawa.bean.charge.OnAppChargeActivityRespBean;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.event.PayGameEvent;
import com.calrenix.wawa.fragment.searchroom.SearchRoomFragment;
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity;
import com.calrenix.wawa.gameroom.activity.PCRoomFullScreenActivity;
import com.calrenix.wawa.gameroom.fragment.PCGameFragment;
import com.calrenix.wawa.gameroom.fragment.TwoJawGameFragment;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.pay.BasePayUtils;
import com.calrenix.wawa.pay.PayUtils;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.GoGameRoomUtils;
import com.calrenix.wawa.utils.TimeUtils;
import com.lib.baselib.utils.TimerUtils;
import com.welvarex.sydialoglib.SyDialog;
import com.welvarex.sydialoglib.SYDialog;

import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static members, so it is used through the class and keeps no per-instance state; the
 * three boolean flags are the only state shared between calls.
 */
public class GameDialogManager {

    /**
     * True from the moment showPortGameForSettling is called until its dialog's dismiss listener
     * runs; other code can read it to tell whether the portrait settling dialog is up.
     */
    public static boolean goShowPortGameForSettling;
    /**
     * Landscape counterpart of goShowPortGameForSettling: set at the start of
     * showLanGameForSettling and cleared only by that dialog's dismiss listener.
     */
    public static boolean goShowLanGameForSettling;
    /**
     * Set at the start of showMonthCardPayTipsDialog and cleared in that dialog's dismiss
     * listener, so it stays true for the whole time the charge dialog is showing, including while
     * a countdown runs.
     */
    public static boolean isShowingChargeDialogTips;


    /**
     * Shows SearchRoomFragment inside a dialog. In portrait it slides up from the bottom and
     * covers 80% of the screen height. In landscape it slides in at the bottom-right corner, at
     * full height, with a width derived from the screen's height.
     */
    public static void showSearchRoomDialog(Context mContext, boolean isPort) {
        // The builder is kept in a local because the orientation-specific animation, gravity and
        // size are applied after the common settings and before show.
        SYDialog.Builder builder = new SYDialog.Builder(mContext)
                .setDialogView(R.layout.room_search_fm_container_lay)
                .setWindowBackgroundP(0.4f)
                .setCancelable(true)
                .setCancelableOutSide(true)
                .setBuildChildListener(new SyDialog.OnBuildChildViewListener() {
                    @Override
                    public void onBuildChildView(SyDialog dialog, View view, int position) {

                        // A fresh fragment is created on every build of the dialog view, so no
                        // search state carries over from an earlier showing of this dialog.
                        SearchRoomFragment mSearchRoomFragment = new SearchRoomFragment();
                        // Both branches pass the same value as isPort, so the fragment's
                        // orientation always matches the dialog's layout chosen further down.
                        if (isPort) {
                            mSearchRoomFragment.setPort(true);
                        } else {
                            mSearchRoomFragment.setPort(false);
                        }
                        mSearchRoomFragment.setParentDialog(true);
                        // The callback hands over a SyDialog, but the child fragment manager is
                        // reached through the SYDialog type, hence the cast. Hosting the fragment
                        // in the dialog's own child manager means it is removed together with the
                        // dialog rather than left in the activity.
                        FragmentManager childFragmentManager = ((SYDialog) dialog).getChildFragmentManager();
                        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
                        // replace targets the container inside room_search_fm_container_lay, so
                        // that id must exist in the dialog layout or the transaction fails when it
                        // is run.
                        fragmentTransaction.replace(R.id.fl_search_room_root, mSearchRoomFragment);
                        // commitAllowingStateLoss avoids the IllegalStateException a plain commit
                        // throws after the host has saved its state; the cost is that this
                        // transaction may not be restored if the host is recreated.
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                });
        // Portrait: bottom sheet with a bottom-to-top animation, width left at the builder default
        // and height at 80% of the screen.
        if (isPort) {
            builder.setAnimStyle(R.style.bottomToTopAnim)
                    .setGravity(Gravity.BOTTOM)
                    .setScreenHeightP(0.8f);
        } else {
            int screenWidth = ScreenUtils.getScreenWidth();
            int h = ScreenUtils.getScreenHeight();

            // Width ratio is screen height plus 10 dp over screen width. Example: in a 2340 x 1080
            // landscape screen at 3 px per dp, (1080 + 30) / 2340 is about 0.474, so the panel
            // takes a bit under half the width. The cast to float before dividing keeps the
            // fraction from truncating to 0.
            float sWidth = (float) (h + DpUtil.dp2px(10)) / screenWidth;

            // Landscape: the panel is pinned to the bottom-right corner, slides in with
            // leftToRightAnim, and fills the full screen height.
            builder.setAnimStyle(R.style.leftToRightAnim)
                    .setGravity(Gravity.BOTTOM | Gravity.RIGHT)
                    .setScreenWidthP(sWidth)
                    .setScreenHeightP(1f);
        }

        // show runs after both branches so the orientation settings are in place before the dialog
        // is created.
        builder.show();

    }

    /**
     * Landscape hot-room picker. showKeepGameTips selects between two modes: true reports a
     * HOT_ROOM_SHOW event and turns the left button into a quit that also finishes the room
     * activity; false makes the left button only close the dialog. The right button starts a
     * random room from mHotRoomInfoList.
     */
    public static void showHotRoomListLanDialog(Context mContext, boolean showKeepGameTips, List<LiveRoomBean> mHotRoomInfoList) {

        new SYDialog.Builder(mContext)
                .setDialogView(R.layout.lan_game_hot_room_list_dialog_lay)
                .setAnimStyle(R.style.bottomToTopAnim)
                .setWindowBackgroundP(0.4f)
                .setCancelable(true)
                .setCancelableOutSide(true)
                .setBuildChildListener(new SyDialog.OnBuildChildViewListener() {
                    @Override
                    public void onBuildChildView(SyDialog dialog, View view, int position) {

                        // The show event is reported only in the quit mode; the callback body is
                        // empty, so the server's reply does not affect the dialog.
                        if (showKeepGameTips) {
                            HttpUtil.sendAppEventTrigger("HOT_ROOM_SHOW", new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String[] info) {

                                }
                            });
                        }

                        // Item width is taken from the screen height here, while the portrait
                        // variant uses the screen width.
                        int h = ScreenUtils.getScreenHeight();

                        // The adapter receives the list at construction; with recordEvent,
                        // autoStarGame and finishAc all set, tapping a room in this list is
                        // handled inside MySearchList4RoomAdapter with those options.
                        MySearchList4RoomAdapter adapter = new MySearchList4RoomAdapter(mContext, R.layout.my_search_room_list_item_lay, mHotRoomInfoList);
                        adapter.setRecordEvent(true);
                        adapter.setAutoStarGame(true);
                        adapter.setFinishAc(true);
                        // Roughly a third of the height after 35 dp of spacing. Example: height
                        // 1080 px at 3 px per dp gives (1080 - 105) / 3 = 325 px; the division is
                        // integer, so any remainder is dropped.
                        int width = (h - DpUtil.dp2px(35)) / 3;
                        // Logs the density dpi, not the computed width, despite the tag text.
                        Log.d("showHotRoomListLanD", "itemWidth--" + ScreenUtils.getScreenDensityDpi());

                        adapter.setItemWidth(width);

                        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                        RecyclerView mHotRoomRecyclerView = view.findViewById(R.id.lv_hot_rooms);
                        // The recycler uses the horizontal LinearLayoutManager, so rooms scroll
                        // sideways in a single row; the grid manager built above is never attached
                        // to it.
                        mHotRoomRecyclerView.setLayoutManager(linearLayoutManager);
                        mHotRoomRecyclerView.setAdapter(adapter);

                        TextView tv_no_data = view.findViewById(R.id.tv_no_data);

                        TextView bt_left = view.findViewById(R.id.bt_left);
                        // setFlags replaces every paint flag with just these two, giving the left
                        // button an underlined, anti-aliased look; any flag set earlier on this
                        // paint is cleared.
                        bt_left.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        TextView bt_right = view.findViewById(R.id.bt_right);
                        // The left label tells the user what the button will do: the quit text in
                        // quit mode, the stay text otherwise; the click handler below follows the
                        // same flag.
                        if (showKeepGameTips) {
                            bt_left.setText(mContext.getString(R.string.GAME_QUIT_ROOM));
                        } else {
                            bt_left.setText(mContext.getString(R.string.tx_keep_stay_tips));
                        }

                        // A null or empty list hides the recycler and shows the no-data text;
                        // otherwise the list is passed to the adapter again through setDatas.
                        if (mHotRoomInfoList != null && mHotRoomInfoList.size() > 0) {
                            mHotRoomRecyclerView.setVisibility(View.VISIBLE);
                            tv_no_data.setVisibility(View.GONE);
                            adapter.setDatas(mHotRoomInfoList);
                        } else {
                            mHotRoomRecyclerView.setVisibility(View.GONE);
                            tv_no_data.setVisibility(View.VISIBLE);
                        }


                        bt_left.setOnClickListener(new NoMultiClickListener() {
                            @Override
                            public void onNoMultiClick(View view) {
                                // In quit mode the dialog is dismissed before the activity is
                                // finished; the cast means mContext must be a BaseGameRoomActivity
                                // or the click throws ClassCastException.
                                if (showKeepGameTips) {
                                    dialog.dismiss();
                                    ((BaseGameRoomActivity) mContext).finish();
                                } else {
                                    dialog.dismiss();
                                }
                            }
                        });

                        bt_right.setOnClickListener(new NoMultiClickListener() {
                            @Override
                            public void onNoMultiClick(View view) {
                                // Guard needed because Random.nextInt requires a positive bound
                                // and would throw IllegalArgumentException for size 0; with no
                                // rooms the button does nothing.
                                if (mHotRoomInfoList == null || mHotRoomInfoList.size() == 0) {
                                    return;
                                }
                                // Reports the random-start click before navigating; the empty
                                // callback means navigation never waits on the report.
                                HttpUtil.sendAppEventTrigger("RANDOM_START_CLICK", new HttpCallback() {
                                    @Override
                                    public void onSuccess(int code, String msg, String[] info) {
                                    }
                                });

                                int size = mHotRoomInfoList.size();
                                Random random = new Random();

                                // Uniform pick from 0 to size - 1. Example: with 5 rooms, index is
                                // one of 0, 1, 2, 3 or 4.
                                int index = random.nextInt(size);
                                Log.d("showHotRoomListPortD", "" + index);

                                // machine must be non-null for this room, since equals is called
                                // on it below.
                                String machine = mHotRoomInfoList.get(index).getMachine();

                                // For a "ufo" room the static TwoJawGameFragment.mRoomPos is reset
                                // to 0 before navigation starts.
                                if (mHotRoomInfoList.get(index).getMachine().equals("ufo")) {
                                    TwoJawGameFragment.mRoomPos = 0;
                                }

                                // These two GoGameRoomUtils statics are set before either
                                // navigation call, so they apply to whichever route is taken
                                // below.
                                GoGameRoomUtils.isFinishActivity = true;
                                GoGameRoomUtils.mOnlineRoomList = null;
                                // "buyu" rooms go through goBuyuOnlineRoom with numeric ids. Each
                                // id stays 0 when its text is empty; non-empty text must be a
                                // valid int, or parseInt throws NumberFormatException and the
                                // click aborts.
                                if (machine.equals("buyu")) {
                                    int room = 0;
                                    int user = 0;
                                    if (!TextUtils.isEmpty(mHotRoomInfoList.get(index).getId())) {
                                        room = Integer.parseInt(mHotRoomInfoList.get(index).getId());
                                    }
                                    if (!TextUtils.isEmpty(mHotRoomInfoList.get(index).getOnline_room_id())) {
                                        user = Integer.parseInt(mHotRoomInfoList.get(index).getOnline_room_id());
                                    }
                                    GoGameRoomUtils.goBuyuOnlineRoom(mContext, room, user);
                                } else {
                                    // For "pc", "pc_slot" and "gem" machines the static
                                    // autoStarGame flag is raised before checkRoom; other machine
                                    // types leave it as it was.
                                    if (machine.equals("pc") || machine.equals("pc_slot") || machine.equals("gem")) {
                                        GoGameRoomUtils.autoStarGame = true;
                                    }
                                    // All non-"buyu" rooms, including "ufo", are passed whole to
                                    // checkRoom with 1 as its second argument.
                                    GoGameRoomUtils.checkRoom(mHotRoomInfoList.get(index), 1, mContext);
                                }
                            }
                        });
                    }


                })
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * Portrait hot-room picker with the same two modes as showHotRoomListLanDialog. It differs in
     * layout: a 2-column vertical grid, item width from the screen width, a right margin on items,
     * and a close icon that only dismisses.
     */
    public static void showHotRoomListPortDialog(Context mContext, boolean showKeepGameTips, List<LiveRoomBean> mHotRoomInfoList) {

        new SYDialog.Builder(mContext)
                .setDialogView(R.layout.port_game_hot_room_list_dialog_lay)
                .setAnimStyle(R.style.bottomToTopAnim)
                .setWindowBackgroundP(0.4f)
                .setCancelable(true)
                .setCancelableOutSide(true)
                .setOnDismissListener(new SyDialog.OnDismissListener() {
                    // Empty dismiss listener: dismissing this dialog changes no shared state.
                    @Override
                    public void onDismiss(SyDialog dialog) {

                    }
                })
                .setBuildChildListener(new SyDialog.OnBuildChildViewListener() {
                    @Override
                    public void onBuildChildView(SyDialog dialog, View view, int position) {

                        // As in the landscape variant, the show event is reported only when
                        // showKeepGameTips is true, and its reply is ignored.
                        if (showKeepGameTips) {
                            HttpUtil.sendAppEventTrigger("HOT_ROOM_SHOW", new HttpCallback() {
                                @Override
                                public void onSuccess(int code, String msg, String[] info) {
                                }
                            });
                        }

                        int w = ScreenUtils.getScreenWidth();

                        ImageView bt_cancel = view.findViewById(R.id.bt_cancel);
                        // The close icon dismisses without finishing the activity, whatever the
                        // mode.
                        bt_cancel.setOnClickListener(new NoMultiClickListener() {
                            @Override
                            public void onNoMultiClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        MySearchList4RoomAdapter adapter = new MySearchList4RoomAdapter(mContext, R.layout.my_search_room_list_item_lay, mHotRoomInfoList);
                        adapter.setRecordEvent(true);
                        adapter.setAutoStarGame(true);
                        adapter.setFinishAc(true);
                        // Example: width 1080 px at 3 px per dp gives (1080 - 105) / 3 = 325 px
                        // per item, plus a 30 px right margin from the next line.
                        adapter.setItemWidth((w - DpUtil.dp2px(35)) / 3);
                        adapter.setItemRightMargin(DpUtil.dp2px(10));

                        // Two spans per row in a vertical grid; rows grow downward as the list
                        // gets longer.
                        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
                        RecyclerView mHotRoomRecyclerView = view.findViewById(R.id.lv_hot_rooms);
                        mHotRoomRecyclerView.setLayoutManager(mGridLayoutManager);
                        mHotRoomRecyclerView.setAdapter(adapter);


                        TextView tv_no_data = view.findViewById(R.id.tv_no_data);

                        TextView bt_left = view.findViewById(R.id.bt_left);
                        bt_left.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        TextView bt_right = view.findViewById(R.id.bt_right);
                        // Same label rule as the landscape dialog: quit text in quit mode, stay
                        // text otherwise.
                        if (showKeepGameTips) {
                            bt_left.setText(mContext.getString(R.string.GAME_QUIT_ROOM));
                        } else {
                            bt_left.setText(mContext.getString(R.string.tx_keep_stay_tips));
                        }

                        // Null or empty list: the grid is hidden and the no-data text shown; the
                        // right button's guard below then blocks the random start.
                        if (mHotRoomInfoList != null && mHotRoomInfoList.size() > 0) {
                            mHotRoomRecyclerView.setVisibility(View.VISIBLE);
                            tv_no_data.setVisibility(View.GONE);
                            adapter.setDatas(mHotRoomInfoList);
                        } else {
                            mHotRoomRecyclerView.setVisibility(View.GONE);
                            tv_no_data.setVisibility(View.VISIBLE);
                        }


                        bt_left.setOnClickListener(new NoMultiClickListener() {
                            @Override
                            public void onNoMultiClick(View view) {
                                // Quit mode dismisses and finishes the room activity; mContext
                                // must be a BaseGameRoomActivity in that case.
                                if (showKeepGameTips) {
                                    dialog.dismiss();
                                    ((BaseGameRoomActivity) mContext).finish();
                                } else {
                                    dialog.dismiss();
                                }
                            }
                        });

                        bt_right.setOnClickListener(new NoMultiClickListener() {
                            @Override
                            public void onNoMultiClick(View view) {
                                // Required guard: nextInt below throws for a bound of 0.
                                if (mHotRoomInfoList == null || mHotRoomInfoList.size() == 0) {
                                    return;
                                }
                                HttpUtil.sendAppEventTrigger("RANDOM_START_CLICK", new HttpCallback() {
                                    @Override
                                    public void onSuccess(int code, String msg, String[] info) {
                                    }
                                });

                                int size = mHotRoomInfoList.size();
                                Random random = new Random();

                                // Uniform random index into the list; each click may pick a
                                // different room.
                                int index = random.nextInt(size);
                                Log.d("showHotRoomListPortD", "" + index);

                                String machine = mHotRoomInfoList.get(index).getMachine();

                                // "ufo" rooms reset TwoJawGameFragment.mRoomPos to 0, as in the
                                // landscape dialog.
                                if (mHotRoomInfoList.get(index).getMachine().equals("ufo")) {
                                    TwoJawGameFragment.mRoomPos = 0;
                                }

                                GoGameRoomUtils.isFinishActivity = true;
                                GoGameRoomUtils.mOnlineRoomList = null;
                                // "buyu" route: ids parsed from text, defaulting to 0 when empty;
                                // non-numeric text throws from parseInt.
                                if (machine.equals("buyu")) {
                                    int room = 0;
                                    int user = 0;
                                    if (!TextUtils.isEmpty(mHotRoomInfoList.get(index).getId())) {
                                        room = Integer.parseInt(mHotRoomInfoList.get(index).getId());
                                    }
                                    if (!TextUtils.isEmpty(mHotRoomInfoList.get(index).getOnline_room_id())) {
                                        user = Integer.parseInt(mHotRoomInfoList.get(index).getOnline_room_id());
                                    }
                                    GoGameRoomUtils.goBuyuOnlineRoom(mContext, room, user);
                                } else {
                                    // Only these three machine types raise autoStarGame before
                                    // checkRoom.
                                    if (machine.equals("pc") || machine.equals("pc_slot") || machine.equals("gem")) {
                                        GoGameRoomUtils.autoStarGame = true;
                                    }
                                    GoGameRoomUtils.checkRoom(mHotRoomInfoList.get(index), 1, mContext);
                                }
                            }
                        });
                    }


                })
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * Portrait end-of-round dialog that cannot be cancelled by back or outside taps, so only its
     * buttons close it. It shows a 2-column hot-room grid plus an insert-coins button and an exit
     * button. mContext must be a BaseGameRoomActivity, since the build callback casts it
     * unconditionally.
     */
    public static void showPortGameForSettling(Context mContext, List<LiveRoomBean> list) {
        // Flag is raised before the builder runs, so it is already true while the dialog is being
        // created.
        goShowPortGameForSettling = true;
        new SYDialog.Builder(mContext)
                .setDialogView(R.layout.port_game_settling_with_hot_room_dialog_lay)
                .setAnimStyle(R.style.bottomToTopAnim)
                .setWindowBackgroundP(0.4f)
                .setCancelable(false)
                .setCancelableOutSide(false)
                .setOnDismissListener(new SyDialog.OnDismissListener() {
                    @Override
                    public void onDismiss(SyDialog dialog) {
                        // Cleared here so every close path, button or programmatic dismiss, resets
                        // the flag.
                        goShowPortGameForSettling = false;
                    }
                })
                .setBuildChildListener(new SyDialog.OnBuildChildViewListener() {
                    @Override
                    public void onBuildChildView(SyDialog dialog, View view, int position) {
                        Log.d("showPortGameForSettling", "--");
                        int w = ScreenUtils.getScreenWidth();
                        ((BaseGameRoomActivity) mContext).mGameFragment.settlingDialog = (SYDialog) dialog;

                        // Unlike the hot-room list dialogs, autoStarGame is not turned on for this
                        // adapter.
                        MySearchList4RoomAdapter adapter = new MySearchList4RoomAdapter(mContext, R.layout.my_search_room_list_item_lay, list);
                        adapter.setRecordEvent(true);
                        adapter.setFinishAc(true);
                        adapter.setItemWidth((w - DpUtil.dp2px(35)) / 3);
                        adapter.setItemRightMargin(DpUtil.dp2px(10));

                        // Two-span vertical grid, matching the portrait hot-room dialog.
                        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
                        RecyclerView rv_hot_rooms = view.findViewById(R.id.lv_hot_rooms);
                        TextView tv_title = view.findViewById(R.id.tv_title);
                        rv_hot_rooms.setLayoutManager(mGridLayoutManager);
                        rv_hot_rooms.setAdapter(adapter);

                        TextView tv_no_data = view.findViewById(R.id.tv_no_data);

                        TextView bt_exit_room = view.findViewById(R.id.bt_exit_room);
                        TextView bt_insertcoins_forgame = view.findViewById(R.id.bt_insertcoins_forgame);
                        // When the game fragment reports usingWelfareCard, the insert-coins button
                        // is hidden, leaving exit as the only button.
                        if (((BaseGameRoomActivity) mContext).mGameFragment.usingWelfareCard) {
                            bt_insertcoins_forgame.setVisibility(View.GONE);
                        } else {
                            bt_insertcoins_forgame.setVisibility(View.VISIBLE);
                        }
                        bt_exit_room.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        // Null or empty list: grid hidden, no-data text shown.
                        if (list != null && list.size() > 0) {
                            rv_hot_rooms.setVisibility(View.VISIBLE);
                            tv_no_data.setVisibility(View.GONE);
                            adapter.setDatas(list);
                        } else {
                            rv_hot_rooms.setVisibility(View.GONE);
                            tv_no_data.setVisibility(View.VISIBLE);
                        }


                        bt_insertcoins_forgame.setOnClickListener(new NoMultiClickListener() {
                            @Override
                            public void onNoMultiClick(View view) {
                                // pushCoins is reached only when the host is a
                                // PCRoomFullScreenActivity, whose game fragment is cast to
                                // PCGameFragment; in any other room the button just closes the
                                // dialog.
                                if (mContext instanceof PCRoomFullScreenActivity) {
                                    ((PCGameFragment) ((PCRoomFullScreenActivity) mContext).mGameFragment).pushCoins();
                                }
                                // Dismissal comes after pushCoins, so the coin push is issued
                                // while the dialog is still on screen.
                                dialog.dismiss();

                            }
                        });

                        bt_exit_room.setOnClickListener(new NoMultiClickListener() {
                            @Override
                            public void onNoMultiClick(View view) {
                                // Dismiss runs before finish so the dialog is closed while its
                                // host is still alive; the instanceof check makes finish a no-op
                                // for other contexts.
                                dialog.dismiss();
                                if (mContext instanceof BaseGameRoomActivity) {
                                    ((BaseGameRoomActivity) mContext).finish();
                                }
                            }
                        });
                    }
                })
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * Landscape end-of-round dialog, non-cancelable like the portrait one, with a horizontal
     * hot-room row, an exit button on the left and a random-room start on the right. It has no
     * insert-coins button and no welfare-card check; mContext must be a BaseGameRoomActivity
     * because of the cast in the build callback.
     */
    public static void showLanGameForSettling(Context mContext, List<LiveRoomBean> list) {
        // Raised before building and reset only by this dialog's dismiss listener.
        goShowLanGameForSettling = true;

        new SYDialog.Builder(mContext)
                .setDialogView(R.layout.lan_game_settling_with_hot_room_dialog_lay)
                .setAnimStyle(R.style.bottomToTopAnim)
                .setWindowBackgroundP(0.4f)
                .setCancelable(false)
                .setCancelableOutSide(false)
                .setOnDismissListener(new SyDialog.OnDismissListener() {
                    @Override
                    public void onDismiss(SyDialog dialog) {
                        goShowLanGameForSettling = false;
                    }
                })
                .setBuildChildListener(new SyDialog.OnBuildChildViewListener() {
                    @Override
                    public void onBuildChildView(SyDialog dialog, View view, int position) {
                        // Item width comes from the screen height, as in the landscape hot-room
                        // dialog.
                        int h = ScreenUtils.getScreenHeight();

                        ((BaseGameRoomActivity) mContext).mGameFragment.settlingDialog = (SYDialog) dialog;

                        MySearchList4RoomAdapter adapter = new MySearchList4RoomAdapter(mContext, R.layout.my_search_room_list_item_lay, list);
                        adapter.setRecordEvent(true);
                        adapter.setFinishAc(true);
                        // Example: height 1080 px at 3 px per dp gives (1080 - 105) / 3 = 325 px,
                        // integer-divided.
                        adapter.setItemWidth((h - DpUtil.dp2px(35)) / 3);

                        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                        RecyclerView rv_hot_rooms = view.findViewById(R.id.lv_hot_rooms);
                        TextView tv_title = view.findViewById(R.id.tv_title);
                        // Horizontal LinearLayoutManager: one sideways-scrolling row of rooms; the
                        // grid manager above stays unattached.
                        rv_hot_rooms.setLayoutManager(linearLayoutManager);
                        rv_hot_rooms.setAdapter(adapter);

                        TextView tv_no_data = view.findViewById(R.id.tv_no_data);

                        TextView bt_left = view.findViewById(R.id.bt_left);
                        TextView bt_right = view.findViewById(R.id.bt_right);
                        // Replaces all paint flags with underline and anti-alias, so the exit
                        // button is drawn underlined.
                        bt_left.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                        // Null or empty list: row hidden, no-data text shown, and the right button
                        // does nothing.
                        if (list != null && list.size() > 0) {
                            rv_hot_rooms.setVisibility(View.VISIBLE);
                            tv_no_data.setVisibility(View.GONE);
                            adapter.setDatas(list);
                        } else {
                            rv_hot_rooms.setVisibility(View.GONE);
                            tv_no_data.setVisibility(View.VISIBLE);
                        }


                        bt_left.setOnClickListener(new NoMultiClickListener() {
                            @Override
                            public void onNoMultiClick(View view) {
                                // Exit: dismiss first, then finish the room if the host is a
                                // BaseGameRoomActivity.
                                dialog.dismiss();
                                if (mContext instanceof BaseGameRoomActivity) {
                                    ((BaseGameRoomActivity) mContext).finish();
                                }
                            }
                        });

                        bt_right.setOnClickListener(new NoMultiClickListener() {
                            @Override
                            public void onNoMultiClick(View view) {
                                // Needed because nextInt(0) throws; an empty list makes the button
                                // inert.
                                if (list == null || list.size() == 0) {
                                    return;
                                }

                                // Click report is sent without waiting; navigation proceeds at
                                // once.
                                HttpUtil.sendAppEventTrigger("RANDOM_START_CLICK", new HttpCallback() {
                                    @Override
                                    public void onSuccess(int code, String msg, String[] info) {

                                    }
                                });

                                int size = list.size();
                                Random random = new Random();
                                // Uniform pick; with 3 rooms index is 0, 1 or 2.
                                int index = random.nextInt(size);
                                Log.d("showHotRoomListPortD", "" + index);

                                // The picked room's machine must be non-null; equals is called on
                                // it directly.
                                String machine = list.get(index).getMachine();

                                // "ufo" resets TwoJawGameFragment.mRoomPos to 0 before navigation.
                                if (machine.equals("ufo")) {
                                    TwoJawGameFragment.mRoomPos = 0;
                                }

                                // Set before both routes below, so they apply however the room is
                                // entered.
                                GoGameRoomUtils.isFinishActivity = true;
                                GoGameRoomUtils.mOnlineRoomList = null;
                                // "buyu" rooms use parsed ids, 0 when the text is empty;
                                // non-numeric text throws NumberFormatException.
                                if (machine.equals("buyu")) {
                                    int room = 0;
                                    int user = 0;
                                    if (!TextUtils.isEmpty(list.get(index).getId())) {
                                        room = Integer.parseInt(list.get(index).getId());
                                    }
                                    if (!TextUtils.isEmpty(list.get(index).getOnline_room_id())) {
                                        user = Integer.parseInt(list.get(index).getOnline_room_id());
                                    }
                                    GoGameRoomUtils.goBuyuOnlineRoom(mContext, room, user);
                                } else {
                                    // Unlike the hot-room dialogs, this path does not raise
                                    // autoStarGame for "pc", "pc_slot" or "gem" before checkRoom.
                                    GoGameRoomUtils.checkRoom(list.get(index), 1, mContext);
                                }
                            }
                        });
                    }
                }).setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * Callback for the quit dialogs' quit-and-go button; the shown code only ever calls it with
     * true, and only when the caller passed a non-null instance.
     */
    public interface GameDialogCallBack {
        void onQuitGameCb(boolean isQuit);
    }

    /**
     * 显示自定义退出游戏房间dialog
     */
    public static void showQuitGameWithHotRoomLanDialog(Context mContext, List<LiveRoomBean> list, GameDialogCallBack cb) {
        // Cancelable dialog at 95% of the screen height with three exits: keep playing (dismiss
        // only), confirm quit (posts EventC(20)), and quit-and-go (calls cb). It also previews the
        // first room of list.
        new SYDialog.Builder(mContext)
                .setDialogView(R.layout.quit_game_lan_dialog_lay)
                .setAnimStyle(R.style.bottomToTopAnim)
                .setScreenHeightP(0.95f)
                .setGravity(Gravity.CENTER)
                .setWindowBackgroundP(0.4f)
                .setCancelable(true)
                .setCancelableOutSide(true)
                .setBuildChildListener(new SyDialog.OnBuildChildViewListener() {
                    @Override
                    public void onBuildChildView(SyDialog dialog, View view, int position) {
                        // Falls back to an empty message when the config, its appOptions or
                        // buyuQuitTip is missing or empty; each null check comes before the field
                        // it guards is read.
                        String quitMsg = "";
                        if (App.getInstance().getConfigBean() != null && App.getInstance().getConfigBean().appOptions != null) {
                            if (!TextUtils.isEmpty(App.getInstance().getConfigBean().appOptions.buyuQuitTip)) {
                                quitMsg = App.getInstance().getConfigBean().appOptions.buyuQuitTip;
                            }
                        }

                        TextView tv_desc = view.findViewById(R.id.tv_desc);
                        TextView tv_continute_game = view.findViewById(R.id.tv_continute_game);
                        TextView tv_confirm_quitgame = view.findViewById(R.id.tv_confirm_quitgame);
                        ImageView im_room_head = view.findViewById(R.id.im_room_head);
                        TextView tv_hot_room_title = view.findViewById(R.id.tv_hot_room_title);
                        TextView tv_hot_room_desc = view.findViewById(R.id.tv_hot_room_desc);
                        TextView bt_quit_game_and_go = view.findViewById(R.id.bt_quit_game_and_go);

                        tv_desc.setText(quitMsg);

                        tv_continute_game.setOnClickListener(new NoMultiClickListener() {
                            @Override
                            public void onNoMultiClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        // Dismisses first, then posts EventC with code 20 on the default EventBus;
                        // leaving the room is left to whichever subscriber handles that code, not
                        // done here.
                        tv_confirm_quitgame.setOnClickListener(new NoMultiClickListener() {
                            @Override
                            public void onNoMultiClick(View view) {
                                dialog.dismiss();
                                EventBus.getDefault().post(new EventC(20));
                            }
                        });

                        // Only the first room is previewed; with a null or empty list the image
                        // and texts keep whatever the layout defines, while the quit-and-go button
                        // still works.
                        if (list != null && list.size() > 0) {
                            ImgLoader.display(list.get(0).getThumb(), im_room_head, R.mipmap.bg_home_placeholder2);
                            tv_hot_room_title.setText(list.get(0).getTitle());
                            tv_hot_room_desc.setText(list.get(0).getShort_desc());
                        }

                        // Dismisses, then tells the caller the user chose to quit; a null cb makes
                        // this button only close the dialog.
                        bt_quit_game_and_go.setOnClickListener(new NoMultiClickListener() {
                            @Override
                            public void onNoMultiClick(View v) {
                                dialog.dismiss();
                                if (cb != null) {
                                    cb.onQuitGameCb(true);
                                }
                            }
                        });
                    }

                })
                .show();
    }

    /**
     * Portrait quit dialog: keep playing dismisses, quit either posts QUIT_PC_GAME or finishes the
     * room depending on who is playing, and quit-and-go reports to cb. The first room of list is
     * shown as a suggestion.
     */
    public static void showQuitGameWithHotRoomPortDialog(Context mContext, List<LiveRoomBean> list, GameDialogCallBack cb) {
        new SYDialog.Builder(mContext)
                .setDialogView(R.layout.quit_game_port_dialog_lay)
                .setAnimStyle(R.style.bottomToTopAnim)
                .setGravity(Gravity.CENTER)
                .setWindowBackgroundP(0.4f)
                .setCancelable(true)
                .setCancelableOutSide(true)
                .setBuildChildListener(new SyDialog.OnBuildChildViewListener() {
                    @Override
                    public void onBuildChildView(SyDialog dialog, View view, int position) {

                        TextView bottomTipsTv = view.findViewById(R.id.tv_bottom_tips);
                        TextView keepGameTv = view.findViewById(R.id.tv_keepgame);
                        TextView quitGameTv = view.findViewById(R.id.tv_quitgame);
                        ImageView im_room_head = view.findViewById(R.id.im_room_head);
                        TextView tv_hot_room_title = view.findViewById(R.id.tv_hot_room_title);
                        TextView tv_hot_room_desc = view.findViewById(R.id.tv_hot_room_desc);
                        TextView bt_quit_game_and_go = view.findViewById(R.id.bt_quit_game_and_go);

                        // Shows pcQuitTip, or empty text when the config or its appOptions is
                        // null; a null pcQuitTip reaches setText as null, which TextView displays
                        // as empty.
                        bottomTipsTv.setText((App.getInstance().getConfigBean() == null
                                || App.getInstance().getConfigBean().appOptions == null) ? "" :
                                App.getInstance().getConfigBean().appOptions.pcQuitTip);


                        // Keep playing only closes the dialog; nothing else changes.
                        keepGameTv.setOnClickListener(new NoMultiClickListener() {
                            @Override
                            public void onNoMultiClick(View view) {
                                dialog.dismiss();

                            }
                        });

                        quitGameTv.setOnClickListener(new NoMultiClickListener() {
                            @Override
                            public void onNoMultiClick(View view) {
                                // Dismisses first; the room-specific handling below runs only when
                                // the host is a BaseGameRoomActivity, so for any other context the
                                // button just closes the dialog.
                                dialog.dismiss();
                                if (mContext instanceof BaseGameRoomActivity) {
                                    // currentUid is the id of the game fragment's playerBean, or
                                    // empty when there is no player; mine is the logged-in user's
                                    // id, or empty. getUserBean must return non-null here, since
                                    // getId is called on it.
                                    String currentUid;
                                    String mine = "";
                                    if (((BaseGameRoomActivity) mContext).mGameFragment.playerBean != null) {
                                        currentUid = ((BaseGameRoomActivity) mContext).mGameFragment.playerBean.getId();
                                    } else {
                                        currentUid = "";
                                    }
                                    if (!TextUtils.isEmpty(App.getInstance().getUserBean().getId())) {
                                        mine = App.getInstance().getUserBean().getId();
                                    }

                                    // Empty currentUid never matches, so with no current player
                                    // the else branch runs. Example: player "42" and user "42"
                                    // posts the event; player "42" and user "7" finishes the room.
                                    if (TextUtils.isEmpty(currentUid) == false && currentUid.equals(mine)) {//当前玩家是自己时，发送退出房间通知
                                        EventBus.getDefault().post(new EventC(EventC.EventCode.QUIT_PC_GAME));
                                        dialog.dismiss();
                                    } else {
                                        // Another user or nobody is playing, so the room is closed
                                        // at once without any quit event.
                                        dialog.dismiss();
                                        ((BaseGameRoomActivity) mContext).finish();
                                    }
                                }
                            }
                        });


                        // Previews only the first room; a null or empty list leaves the preview
                        // views as laid out.
                        if (list != null && list.size() > 0) {
                            ImgLoader.display(list.get(0).getThumb(), im_room_head, R.mipmap.bg_home_placeholder2);
                            tv_hot_room_title.setText(list.get(0).getTitle());
                            tv_hot_room_desc.setText(list.get(0).getShort_desc());
                        }

                        // Dismisses, then calls cb with true when one was given; which room to
                        // open next is up to the caller.
                        bt_quit_game_and_go.setOnClickListener(new NoMultiClickListener() {
                            @Override
                            public void onNoMultiClick(View v) {
                                dialog.dismiss();
                                if (cb != null) {
                                    cb.onQuitGameCb(true);
                                }
                            }
                        });
                    }
                })
                .show();
    }


    /**
     * Charge offer dialog that cannot be cancelled by back or outside taps. It shows a title,
     * message and countdown from beanForGameRoom's params and closes itself when the countdown
     * ends. Up to two charge rules become buttons; each click either posts a PayGameEvent at once
     * or first fetches the balance and then picks the pay route. mContext must be an
     * AppCompatActivity for the dismiss listener and the pay paths.
     */
    public static void showMonthCardPayTipsDialog(Context mContext, OnAppChargeActivityRespBean beanForGameRoom) {
        // Raised before building; the dismiss listener lowers it whichever way the dialog closes.
        isShowingChargeDialogTips = true;
        // One-element array so the timer created in the build callback can be read and cancelled
        // by the dismiss listener; anonymous classes can only capture effectively final locals,
        // and the array reference stays final while its slot changes.
        TimerUtils[] mRechargeTimeNumdown = {null};
        new SYDialog.Builder(mContext)
                .setDialogView(R.layout.month_card_for_pay_tips_dialog_lay)
                .setAnimStyle(R.style.bottomToTopAnim)
                .setGravity(Gravity.CENTER)
                .setWindowBackgroundP(0.4f)
                .setCancelable(false)
                .setCancelableOutSide(false)
                .setOnDismissListener(new SyDialog.OnDismissListener() {
                    @Override
                    public void onDismiss(SyDialog dialog) {
                        // On every close the shared PayUtils instance is fetched for this activity
                        // and its balanceCallBack is cleared, so no balance callback from this
                        // dialog stays set on it after the dialog is gone.
                        PayUtils payUtils = PayUtils.getInstance((AppCompatActivity) mContext).init((AppCompatActivity) mContext);
                        payUtils.balanceCallBack = null;
                        // Resets the shared flag so the dialog counts as no longer showing.
                        if (isShowingChargeDialogTips) {
                            isShowingChargeDialogTips = false;
                        }
                        // Stops the countdown if one was created; without this a dismissed dialog
                        // would keep receiving ticks and a later onFinish.
                        if (mRechargeTimeNumdown[0] != null) {
                            mRechargeTimeNumdown[0].cancel();
                        }
                    }
                })
                .setBuildChildListener(new SyDialog.OnBuildChildViewListener() {
                    @Override
                    public void onBuildChildView(SyDialog dialog, View view, int position) {

                        TextView tvTwojawgamelockTime = view.findViewById(R.id.tv_twojawgamelock_time);
                        TextView tvGamelockTips = view.findViewById(R.id.tv_gamelock_tips);
                        TextView cancelWindow = view.findViewById(R.id.tv_cancelwindow);
                        TextView tvTwojawdialogMsg = view.findViewById(R.id.tv_twojawdialogMsg);
                        TextView tvGamelock2Start = view.findViewById(R.id.tv_gamelock2start);
                        TextView tvLeaveroom = view.findViewById(R.id.tv_leaveroom);

                        // Without params or a bean no title, message, countdown or pay buttons are
                        // set up; the cancel control is then the only way to close the dialog.
                        if (beanForGameRoom != null && beanForGameRoom.getParams() != null) {
                            tvGamelockTips.setText(beanForGameRoom.getParams().getTitle());
                            tvTwojawdialogMsg.setText(beanForGameRoom.getParams().getContent());

                            // remaining_time becomes the timer's total length in milliseconds with
                            // a 1000 ms step. Example: 90 gives 90000 ms, ticking once per second
                            // until about 90 seconds pass.
                            int reshTime = beanForGameRoom.getParams().getRemaining_time();
                            mRechargeTimeNumdown[0] = new TimerUtils(reshTime * 1000, 1000L);
                            mRechargeTimeNumdown[0].setTimeCountDownListener(new TimerUtils.TimeCountDownListener() {
                                @Override
                                public void onResh(int time) {
                                    // Each tick's value is formatted by
                                    // TimeUtils.second2TimeFormat and shown in the countdown text.
                                    String timeFormat = TimeUtils.second2TimeFormat(time);
                                    tvTwojawgamelockTime.setText(timeFormat);
                                }

                                @Override
                                public void onFinish() {
                                    // When time runs out the dialog dismisses itself, which also
                                    // runs the dismiss listener and its cleanup.
                                    dialog.dismiss();
                                }
                            });

                            // With a null charge_rules list no pay handlers are attached and the
                            // button labels keep their layout text.
                            if (beanForGameRoom.getParams().getCharge_rules() != null) {
                                // Rule count is read once here and captured by both click
                                // listeners; the switch below uses it to decide which buttons get
                                // labels and handlers.
                                int chargeBtListSize = beanForGameRoom.getParams().getCharge_rules().size();

                                // Pays with the first charge rule, index 0.
                                NoMultiClickListener firstChargeClick = new NoMultiClickListener() {
                                    @Override
                                    public void onNoMultiClick(View v) {
                                        if (chargeBtListSize > 0) {
                                            // ChargeBean carries the rule's title, product id and
                                            // rule id; the id is turned into a String by
                                            // concatenating with an empty string.
                                            ChargeBean chargeB = new ChargeBean();
                                            chargeB.setName(beanForGameRoom.getParams().getCharge_rules().get(0).getTitle());
                                            chargeB.setGoogle_product_id(beanForGameRoom.getParams().getCharge_rules().get(0).getProduct_id());
                                            chargeB.setId(beanForGameRoom.getParams().getCharge_rules().get(0).getCharge_rule_id() + "");
                                            // When the app channel name contains this substring,
                                            // the balance lookup is skipped: PayGameEvent code 5
                                            // is posted straight away and the dialog closes.
                                            if (App.getInstance().getAppChannel().contains("google")) {
                                                EventBus.getDefault().post(new PayGameEvent(5, chargeB));
                                                dialog.dismiss();
                                                return;
                                            }

                                            PayUtils payUtils = PayUtils.getInstance((AppCompatActivity) mContext).init((AppCompatActivity) mContext);

                                            // Otherwise the balance is fetched first; the pay
                                            // route is chosen only inside onBalanceSuccessCb, from
                                            // BasePayUtils.paySelectOption as it stands at that
                                            // moment.
                                            payUtils.getBalanceForCallBack(true, new BasePayUtils.BalanceCallBack() {
                                                @Override
                                                public void onBalanceSuccessCb() {
                                                    if (BasePayUtils.paySelectOption != null && BasePayUtils.paySelectOption.list != null) {
                                                        int listSize = BasePayUtils.paySelectOption.list.size();
                                                        // Exactly one allowed pay type: its id is mapped to
                                                        // a PayGameEvent code and posted. Example: id 9
                                                        // posts event 6 and id 12 posts 17; an id not listed
                                                        // here posts nothing, yet the dialog still closes
                                                        // below.
                                                        if (listSize == 1) {
                                                            int PayTypeId = BasePayUtils.paySelectOption.list.get(0);
                                                            switch (PayTypeId) {
                                                                case 1:
                                                                    EventBus.getDefault().post(new PayGameEvent(3, chargeB));
                                                                    break;
                                                                case 2:
                                                                    EventBus.getDefault().post(new PayGameEvent(4, chargeB));
                                                                    break;
                                                                case 4:
                                                                    EventBus.getDefault().post(new PayGameEvent(5, chargeB));
                                                                    break;
                                                                case 9:
                                                                    EventBus.getDefault().post(new PayGameEvent(6, chargeB));
                                                                    break;
                                                                case 10:
                                                                    EventBus.getDefault().post(new PayGameEvent(7, chargeB));
                                                                    break;
                                                                case 11:
                                                                    EventBus.getDefault().post(new PayGameEvent(8, chargeB));
                                                                    break;
                                                                case 12:
                                                                    EventBus.getDefault().post(new PayGameEvent(17, chargeB));
                                                                    break;
                                                                case 13:
                                                                    EventBus.getDefault().post(new PayGameEvent(16, chargeB));
                                                                    break;
                                                                case 15:
                                                                    EventBus.getDefault().post(new PayGameEvent(18, chargeB));
                                                                    break;
                                                                case 16:
                                                                    EventBus.getDefault().post(new PayGameEvent(19, chargeB));
                                                                    break;
                                                            }
                                                        } else if (listSize > 1) {
                                                            PayUtils payUtils = PayUtils.getInstance((AppCompatActivity) mContext).init((AppCompatActivity) mContext);
                                                            payUtils.showPayTypeWindow(((AppCompatActivity) mContext).getSupportFragmentManager(), 1, chargeB);
                                                        }
                                                    }
                                                    // Dismissal happens only inside the callback, so the
                                                    // dialog stays open until onBalanceSuccessCb runs,
                                                    // even when no option list is available.
                                                    dialog.dismiss();
                                                }
                                            });

                                        }

                                    }
                                };

                                // Despite its name this listener pays with the second charge rule,
                                // index 1, following exactly the same channel check and balance
                                // flow as firstChargeClick.
                                NoMultiClickListener leaveRoomClick = new NoMultiClickListener() {
                                    @Override
                                    public void onNoMultiClick(View v) {
                                        // Needs at least two rules; with fewer, the click does
                                        // nothing.
                                        if (chargeBtListSize >= 2) {
                                            ChargeBean chargeB = new ChargeBean();
                                            chargeB.setName(beanForGameRoom.getParams().getCharge_rules().get(1).getTitle());
                                            chargeB.setGoogle_product_id(beanForGameRoom.getParams().getCharge_rules().get(1).getProduct_id());
                                            chargeB.setId(beanForGameRoom.getParams().getCharge_rules().get(1).getCharge_rule_id() + "");
                                            if (App.getInstance().getAppChannel().contains("google")) {
                                                // Matching channel: posts PayGameEvent code 5 for
                                                // the second rule and closes without fetching the
                                                // balance.
                                                EventBus.getDefault().post(new PayGameEvent(5, chargeB));
                                                dialog.dismiss();
                                                return;
                                            }

                                            PayUtils payUtils = PayUtils.getInstance((AppCompatActivity) mContext).init((AppCompatActivity) mContext);

                                            // Balance is fetched first; the route is picked from
                                            // paySelectOption once the callback runs.
                                            payUtils.getBalanceForCallBack(true, new BasePayUtils.BalanceCallBack() {
                                                @Override
                                                public void onBalanceSuccessCb() {
                                                    if (BasePayUtils.paySelectOption != null && BasePayUtils.paySelectOption.list != null) {
                                                        int listSize = BasePayUtils.paySelectOption.list.size();
                                                        // Single pay type mapped to its event code with the
                                                        // same table as the first button; unmatched ids post
                                                        // nothing.
                                                        if (listSize == 1) {
                                                            int PayTypeId = BasePayUtils.paySelectOption.list.get(0);
                                                            switch (PayTypeId) {
                                                                case 1:
                                                                    EventBus.getDefault().post(new PayGameEvent(3, chargeB));
                                                                    break;
                                                                case 2:
                                                                    EventBus.getDefault().post(new PayGameEvent(4, chargeB));
                                                                    break;
                                                                case 4:
                                                                    EventBus.getDefault().post(new PayGameEvent(5, chargeB));
                                                                    break;
                                                                case 9:
                                                                    EventBus.getDefault().post(new PayGameEvent(6, chargeB));
                                                                    break;
                                                                case 10:
                                                                    EventBus.getDefault().post(new PayGameEvent(7, chargeB));
                                                                    break;
                                                                case 11:
                                                                    EventBus.getDefault().post(new PayGameEvent(8, chargeB));
                                                                    break;
                                                                case 12:
                                                                    EventBus.getDefault().post(new PayGameEvent(17, chargeB));
                                                                    break;
                                                                case 13:
                                                                    EventBus.getDefault().post(new PayGameEvent(16, chargeB));
                                                                    break;
                                                                case 15:
                                                                    EventBus.getDefault().post(new PayGameEvent(18, chargeB));
                                                                    break;
                                                                case 16:
                                                                    EventBus.getDefault().post(new PayGameEvent(19, chargeB));
                                                                    break;
                                                            }
                                                        } else if (listSize > 1) {
                                                            PayUtils payUtils = PayUtils.getInstance((AppCompatActivity) mContext).init((AppCompatActivity) mContext);
                                                            payUtils.showPayTypeWindow(((AppCompatActivity) mContext).getSupportFragmentManager(), 1, chargeB);
                                                        }
                                                    }
                                                    // Closes the dialog once the balance callback has
                                                    // handled the route.
                                                    dialog.dismiss();
                                                }
                                            });


                                        }

                                    }
                                };


                                // Button setup by rule count: 0 blanks both labels with no
                                // handlers; 1 labels and wires only the first button; 2 labels and
                                // wires both. With 3 or more rules no branch matches, so the
                                // labels keep their layout text and neither button gets a handler.
                                if (chargeBtListSize == 0) {

                                    tvGamelock2Start.setText("");
                                    tvLeaveroom.setText("");

                                } else if (chargeBtListSize == 1) {
                                    tvGamelock2Start.setText(beanForGameRoom.getParams().getCharge_rules().get(0).getTitle());
                                    tvGamelock2Start.setOnClickListener(firstChargeClick);
                                    tvLeaveroom.setText("");

                                } else if (chargeBtListSize == 2) {
                                    tvGamelock2Start.setText(beanForGameRoom.getParams().getCharge_rules().get(0).getTitle());
                                    tvLeaveroom.setText(beanForGameRoom.getParams().getCharge_rules().get(1).getTitle());
                                    tvGamelock2Start.setOnClickListener(firstChargeClick);
                                    tvLeaveroom.setOnClickListener(leaveRoomClick);

                                }

                            }

                        }

                        // Closes the dialog; the dismiss listener then cancels the timer and
                        // clears the flag and balance callback.
                        cancelWindow.setOnClickListener(new NoMultiClickListener() {
                            @Override
                            public void onNoMultiClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        // 没有活动参数时不创建倒计时
                        if (mRechargeTimeNumdown[0] != null) {
                            // Started only after its tick and finish listener is attached and
                            // every view is wired, so the first tick already has its text view and
                            // a finish can dismiss a fully built dialog.
                            mRechargeTimeNumdown[0].start();
                        }
                    }
                })
                .show();

    }

}
