package com.calrenix.wawa.gameroom;

import static com.calrenix.wawa.StandIns.await;
import static com.calrenix.wawa.StandIns.texts;
import static com.calrenix.wawa.gameroom.Rooms.dialog;
import static com.calrenix.wawa.gameroom.Rooms.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.OtherPlayer;
import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.gameroom.dialog.GamePayTypePortDialog;
import com.calrenix.wawa.gameroom.dialog.twojawdialog.TwoJawGameSetDialog;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** The three-claw room's dialogs: problem reports, the queue behind another player, top-up and points, the settings, the lock. */
@RunWith(RobolectricTestRunner.class)
public class ClawRoomDialogsTest {
    /** Bunny Claw, the home list's first claw room. */
    private static final int ROOM = 101;

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void signedOut() {
        StandIns.freshInstall();
        BaseGameFragment.mStatus = BaseGameFragment.GAME_STATUS_EMPTY;
    }

    @After
    public void leave() {
        Rooms.leave();
        StandIns.closeWindows();
    }

    @Test
    public void reportAProblemSendsBothChosenFaults() {
        Activity room = Rooms.claw();
        int reports = StandIns.api.count("Live.FeedbackAdd");
        Rooms.tap(room.findViewById(R.id.im_threejaw_fix));
        Dialog report = dialog("Claw did not grab");
        tap(report, "Claw did not grab");
        tap(report, "Video is stuck");
        tap(report, "OK");
        await(() -> StandIns.api.count("Live.FeedbackAdd") > reports && "Submitted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(String.valueOf(ROOM), StandIns.api.lastParams("Live.FeedbackAdd").get("room_id"));
        assertEquals("3,1", StandIns.api.lastParams("Live.FeedbackAdd").get("id"));
    }

    @Test
    public void queueBehindAnotherPlayerThenPlayOnMyTurn() {
        try (OtherPlayer other = OtherPlayer.join(ROOM)) {
            other.send("start_queue");
            other.send("insert_coins");
            Activity room = Rooms.claw();
            int coins = StandIns.api.coin();
            // The start button's word, laid over it, takes the user's tap through to it.
            Rooms.tapWord(room, "Start");
            // Waiting in line, the room offers its other claw rooms.
            Dialog queue = dialog("Stay");
            assertTrue(texts(queue.getWindow().getDecorView()).contains("Lucky Claw"));
            assertEquals(BaseGameFragment.GAME_STATUS_QUEUEING, BaseGameFragment.mStatus);
            // The server tells the place and the wait each second; the dialog shows both.
            await(() -> ((TextView) queue.findViewById(R.id.tv_time_left_tips)).length() > 0
                    && ((TextView) queue.findViewById(R.id.tv_title_tips)).length() > 0);
            tap(queue, "Stay");
            assertFalse(queue.isShowing());
            // In line, the same button leaves the queue, and its word says so.
            assertNotNull(Rooms.find(room.getWindow().getDecorView(), "Cancel queue"));
            // The other player's game ends: the turn is mine and my game starts.
            int starts = StandIns.game.pushes("on_game_start").size();
            other.send("control", "operation", "g");
            await(() -> StandIns.game.pushes("on_game_start").size() > starts
                    && BaseGameFragment.mStatus == BaseGameFragment.GAME_STATUS_PLAYING);
            assertEquals(10001, StandIns.game.pushes("on_game_start").get(starts).getJSONObject("params").getIntValue("user_id"));
            assertEquals(coins - 20, StandIns.api.coin());
        }
    }

    @Test
    public void topUpWithALowBalanceAndTurnPointsIntoCoins() {
        Activity room = Rooms.claw();
        // With coins enough for a game, the top-up button offers nothing.
        int tips = StandIns.api.count("User.GetGameChargeTip");
        Rooms.tap(room.findViewById(R.id.im_threejawpay));
        await(() -> StandIns.api.count("User.GetGameChargeTip") > tips);
        // Its answer (nothing to show) comes back a moment later.
        long answered = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() > answered);
        assertNull(Rooms.showing("Point exchange"));
        int coins = StandIns.api.coin();
        int score = StandIns.api.score();
        StandIns.api.store().spend(Store.COIN, coins - 10, "test: a low balance");
        try {
            // A game costs 20, more than the 10 left: the room offers the top-up.
            Rooms.tap(room.findViewById(R.id.im_threejawpay));
            Dialog topUp = dialog("Point exchange");
            assertTrue(texts(topUp.getWindow().getDecorView()).contains("600 coins"));
            // The coin and diamond tabs say what they hold; a tap on the word is the tab's.
            tap(topUp, "Diamonds");
            await(() -> Rooms.find(topUp.getWindow().getDecorView(), "60 diamonds") != null);
            tap(topUp, "Coins");
            await(() -> Rooms.find(topUp.getWindow().getDecorView(), "600 coins") != null);
            orderThroughPayNow(room, topUp, "600 coins", "2");
            // The order closes the top-up; the button opens it again.
            await(() -> !topUp.isShowing());
            Rooms.tap(room.findViewById(R.id.im_threejawpay));
            Dialog pay = dialog("Point exchange");
            tap(pay, "Point exchange");
            await(() -> texts(pay.getWindow().getDecorView()).toString().contains("10 points = 1 coin"));
            EditText amount = (EditText) Rooms.find(pay.getWindow().getDecorView(), String.valueOf(score / 10));
            // More coins than the points cover: the server refuses and nothing changes hands.
            amount.setText(String.valueOf(score / 10 + 1));
            tap(pay, "Exchange now");
            await(() -> "Not enough points".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(score, StandIns.api.score());
            amount.setText(String.valueOf(score / 10));
            tap(pay, "Exchange now");
            await(() -> StandIns.api.score() == score % 10 && StandIns.api.coin() == 10 + score / 10);
            assertEquals(String.valueOf(score / 10), StandIns.api.lastParams("User.Score2Coins").get("coins"));
        } finally {
            StandIns.api.store().add("coin", coins - StandIns.api.coin(), "test: balance back");
            StandIns.api.store().add("score", score - StandIns.api.score(), "test: points back");
        }
    }

    /** Picks a charge item of the top-up; the pay choice shows at the size its code sets, and its "Pay now" orders the item (unpaid). */
    private static void orderThroughPayNow(Activity room, Dialog pay, String item, String chargeId) {
        int orders = StandIns.api.count("Charge.createOrder");
        tap(StandIns.clickable(Rooms.find(pay.getWindow().getDecorView(), item)));
        GamePayTypePortDialog type = StandIns.dialog(room, GamePayTypePortDialog.class);
        View window = type.getDialog().getWindow().getDecorView();
        await(() -> window.getWidth() > 0 && ((ViewGroup) type.getDialog().findViewById(R.id.lv_paytypeitem)).getChildCount() > 0);
        assertEquals(290, dp(window.getWidth()));
        assertEquals(400, dp(window.getHeight()));
        assertTrue(texts(window).contains(item));
        TextView payNow = type.getDialog().findViewById(R.id.tv_paybuynow);
        assertTrue(payNow.isShown());
        StandIns.wholeAndTappable(payNow);
        ArcadeRoomTest.tap(payNow);
        await(() -> StandIns.api.count("Charge.createOrder") == orders + 1);
        assertEquals(chargeId, StandIns.api.lastParams("Charge.createOrder").get("chargeid"));
        assertFalse(type.getDialog() != null && type.getDialog().isShowing());
    }

    @Test
    public void theSettingsControlsTabTurnsTheBackupVideoPlayerOn() {
        Activity room = Rooms.claw();
        assertFalse(SharedPreferencesUtil.getInstance().readVideoPlayer());
        Rooms.tap(room.findViewById(R.id.im_threejawset));
        TwoJawGameSetDialog settings = StandIns.dialog(room, TwoJawGameSetDialog.class);
        View window = settings.getDialog().getWindow().getDecorView();
        await(() -> window.getWidth() > 0);
        assertTrue(dp(window.getWidth()) >= 290);
        // The Controls tab lies inside the window and opens its page.
        TextView controls = Rooms.find(window, "Controls");
        assertTrue(inside(controls, window));
        ArcadeRoomTest.tap(controls);
        ViewPager pages = settings.getDialog().findViewById(R.id.audioandvideo_pager);
        // The page slides in as frames are drawn (the pager's scroll runs on each frame).
        await(() -> {
            pages.computeScroll();
            return pages.getCurrentItem() == 1 && pages.getScrollX() == pages.getWidth();
        });
        View player = (View) Rooms.find(window, "Backup video player").getParent();
        View playerSwitch = ((ViewGroup) player).getChildAt(2);
        await(() -> playerSwitch.isShown() && inside(playerSwitch, window));
        ArcadeRoomTest.tap(playerSwitch);
        await(() -> texts(player).contains("On"));
        // The confirm button, under the pages, keeps the choice.
        TextView confirm = Rooms.find(window, room.getString(R.string.confirm));
        assertEquals(R.id.bt_video_set, confirm.getId());
        assertTrue(inside(confirm, window));
        StandIns.wholeAndTappable(confirm);
        ArcadeRoomTest.tap(confirm);
        await(() -> !settings.isAdded());
        assertTrue(SharedPreferencesUtil.getInstance().readVideoPlayer());
    }

    private static int dp(int px) {
        return Math.round(px / RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density);
    }

    /** The view is shown whole within the window. */
    private static boolean inside(View v, View window) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return v.isShown() && v.getWidth() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= window.getWidth() && at[1] + v.getHeight() <= window.getHeight();
    }

    @Test
    public void aMachineLockedByAnotherPlayerTellsTheWatcher() {
        try (OtherPlayer other = OtherPlayer.join(ROOM)) {
            Activity room = Rooms.claw();
            assertTrue(!other.send("room_lock", "lock_item_id", 1, "duration", 60).containsKey("errcode"));
            Dialog locked = dialog("Player Top Grabber is playing on this machine. Try another room?");
            // The lock's countdown ticks on the watcher's dialog.
            await(() -> texts(locked.getWindow().getDecorView()).stream().anyMatch(t -> t.matches("\\d+s")));
            tap(locked, "Other rooms");
            assertTrue(room.isFinishing());
            other.send("room_unlock");
        }
    }
}
