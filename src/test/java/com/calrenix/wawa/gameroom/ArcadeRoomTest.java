package com.calrenix.wawa.gameroom;

import static com.calrenix.wawa.StandIns.await;
import static com.calrenix.wawa.StandIns.dialog;
import static com.calrenix.wawa.StandIns.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.databinding.FragmentPcGameFullScreenBinding;
import com.calrenix.wawa.dialog.GetRewardDialog;
import com.calrenix.wawa.dialog.NewMobaiDialog;
import com.calrenix.wawa.databinding.FruitGameFmLayBinding;
import com.calrenix.wawa.databinding.TtqGameroomFmLayBinding;
import com.calrenix.wawa.gameroom.activity.FruitGameRoomActivity;
import com.calrenix.wawa.gameroom.activity.PCRoomFullScreenActivity;
import com.calrenix.wawa.gameroom.activity.PCSlotGameRoomActivity;
import com.calrenix.wawa.gameroom.activity.TTQGameRoomActivity;
import com.calrenix.wawa.gameroom.dialog.GamePayTypePortDialog;
import com.calrenix.wawa.gameroom.dialog.PcOwnGameListDialog;
import com.calrenix.wawa.gameroom.dialog.PcOwnGameResultDialog;
import com.calrenix.wawa.gameroom.dialog.PcQuitOwnGameDialog;
import com.calrenix.wawa.gameroom.dialog.greatgod.GreatGodPortDialog;
import com.calrenix.wawa.gameroom.dialog.mlbgame.MlbQuitClearingDialog;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The arcade tab's rooms from the home list: the slot, the ticket tower (MLB) and the PC cabinets. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ArcadeRoomTest {
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void signedOut() {
        StandIns.freshInstall();
        // The room status is static: an earlier test's room, left mid-game, would still be playing.
        BaseGameFragment.mStatus = BaseGameFragment.GAME_STATUS_EMPTY;
    }

    @Test
    public void aSlotGameInsertsWhatTheBalanceCoversAndPaysItsScoreOnQuitting() {
        Activity room = enter("Arcade", "Fruit Slot", FruitGameRoomActivity.class);
        FruitGameFmLayBinding b = binding(room);
        int coins = StandIns.api.coin();
        int score = StandIns.api.score();
        start(b.btnMain, "start_game");
        assertEquals(coins, StandIns.api.coin());

        // The second insert puts in as many plays as the balance covers at the room's
        // coin2hard_scale (its price, 2), at most 100.
        JSONObject insert = send(() -> tap(b.btnInsertcoinsGroup), "insert_coins");
        int plays = Math.min(100, coins / 2);
        assertEquals(plays, insert.getJSONObject("params").getIntValue("number"));
        assertEquals(coins - plays * 2, StandIns.api.coin());
        await(() -> texts(room.getWindow().getDecorView()).contains("Coins: " + StandIns.api.coin()));

        assertEquals("bet1", send(() -> touch(b.bet1, MotionEvent.ACTION_DOWN), "control").getJSONObject("params").getString("operation"));
        assertEquals("bet1_r", send(() -> touch(b.bet1, MotionEvent.ACTION_UP), "control").getJSONObject("params").getString("operation"));
        assertEquals("start", send(() -> tap(b.viewGameStart), "control").getJSONObject("params").getString("operation"));

        quit(room, "quit_game");
        await(() -> StandIns.api.score() == score + 20);
        await(() -> b.startPanel.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theSlotRefusesAnInsertTheBalanceCannotPay() {
        int saved = StandIns.api.coin();
        setCoins(61);
        try {
            Activity room = enter("Arcade", "Fruit Slot", FruitGameRoomActivity.class);
            FruitGameFmLayBinding b = binding(room);
            start(b.btnMain, "start_game");
            // 61 coins cover 30 plays at 2 coins each.
            assertEquals(30, send(() -> tap(b.btnInsertcoinsGroup), "insert_coins").getJSONObject("params").getIntValue("number"));
            assertEquals(1, StandIns.api.coin());
            // One coin left covers no play: the machine refuses and the room says why.
            int refusals = refusals();
            pause(1100);  // the insert button takes one tap a second
            send(() -> tap(b.btnInsertcoinsGroup), "insert_coins");
            await(() -> refusals() > refusals);
            await(() -> "Not enough coins".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(1, StandIns.api.coin());
            quit(room, "quit_game");
        } finally {
            setCoins(saved);
        }
    }

    @Test
    public void aTicketTowerShotTakesACoinAndTheTicketsArePaidOnQuitting() {
        Activity room = enter("Arcade", "Ticket Tower", TTQGameRoomActivity.class);
        TtqGameroomFmLayBinding b = binding(room);
        start(b.btnMain, "mlb_start_game");
        int coins = StandIns.api.coin();
        int score = StandIns.api.score();

        // A shot is sent first; the coin goes in once the machine took it.
        assertEquals("shot", send(() -> tap(b.imTtqControl), "mlb_control").getJSONObject("params").getString("operation"));
        await(() -> StandIns.game.received("mlb_insert_coins").size() > 0 && StandIns.api.coin() == coins - 2);
        assertEquals("take", send(() -> tap(b.imTtqWin), "mlb_control").getJSONObject("params").getString("operation"));

        quit(room, "mlb_quit_game");
        // The tickets (the room's reward_score) go to the account and the start button is back.
        await(() -> StandIns.api.score() == score + 25);
        await(() -> b.btnGroup.getVisibility() == View.VISIBLE);

        // The Missions word opens the mission centre with the day's missions.
        Rooms.tapWord(room, "Missions");
        assertTrue(texts(Rooms.dialog("Play one game").getWindow().getDecorView()).contains("Sign in today"));
    }

    @Test
    public void aCabinetTakesOneCoinOrABatchAndQuits() {
        Activity room = enter("Arcade", "Arcade Cabinet", PCRoomFullScreenActivity.class);
        FragmentPcGameFullScreenBinding b = binding(room);
        start(b.btnMain, "pc_start_game");
        assertEquals(View.VISIBLE, b.controlPanel.getVisibility());
        int coins = StandIns.api.coin();
        assertEquals(1, send(() -> tap(b.btnIc1), "pc_insert_coins").getJSONObject("params").getIntValue("number"));
        // The batch is the room's batch_ic_number.
        assertEquals(5, send(() -> tap(b.btnIcBatch), "pc_insert_coins").getJSONObject("params").getIntValue("number"));
        await(() -> StandIns.api.coin() == coins - 6);
        await(() -> texts(room.getWindow().getDecorView()).contains("Coins: " + (coins - 6)));
        quit(room, "pc_quit_game");
        await(() -> b.startPanel.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aCabinetSlotShowsItsGamePageAndTakesCoins() {
        Activity room = enter("Arcade", "Cabinet Slot", PCSlotGameRoomActivity.class);
        FragmentPcGameFullScreenBinding b = binding(room);
        await(() -> b.streamReplaced.getChildCount() > 0 && b.streamReplaced.getChildAt(0) instanceof WebView);
        WebView page = (WebView) b.streamReplaced.getChildAt(0);
        assertEquals(StandIns.api.hostUrl().replace("http://", "https://") + "/pages/pc_slot_109", shadowOf(page).getLastLoadedUrl());
        start(b.btnMain, "pc_start_game");
        int coins = StandIns.api.coin();
        send(() -> tap(b.btnIc1), "pc_insert_coins");
        await(() -> StandIns.api.coin() == coins - 1);
        quit(room, "pc_quit_game");
    }

    @Test
    public void aCabinetLeaseStartsOnItsOrderAndEndsWithItsResult() {
        // A free lease needs no store purchase: its order is settled when it is made.
        JSONObject trial = JSONObject.parseObject("{\"id\": \"9\", \"name\": \"1-minute trial\", \"short_desc\": \"Try the machine\","
                + " \"money\": \"0\", \"usd\": \"0\", \"duration\": \"60\", \"type\": \"1\", \"status\": \"1\", \"coin\": \"10\","
                + " \"give\": \"0\", \"google_product_id\": \"lease_trial\", \"for_target\": \"1\", \"limit\": 0, \"promotion\": \"0\", \"is_first\": \"0\"}");
        synchronized (StandIns.api.store()) {
            StandIns.api.store().arr("lease_items").add(trial);
        }
        try {
            Activity room = enter("Arcade", "Arcade Cabinet", PCRoomFullScreenActivity.class);
            FragmentPcGameFullScreenBinding b = binding(room);
            start(b.btnMain, "pc_start_game");
            int coins = StandIns.api.coin();

            tap(b.llBaoji);
            PcOwnGameListDialog leases = dialog(room, PcOwnGameListDialog.class);
            RecyclerView rows = leases.requireView().findViewById(R.id.lv_owngamelist);
            await(() -> rows.getChildCount() == 2);
            assertEquals("108", StandIns.api.lastParams("Lease.List").get("room_id"));
            assertTrue(texts(rows).contains("10-minute session"));
            // The list shows at the size its code sets, its rules link whole and big enough to tap.
            float density = room.getResources().getDisplayMetrics().density;
            View leaseWindow = leases.getDialog().getWindow().getDecorView();
            assertEquals(290, Math.round(leaseWindow.getWidth() / density));
            assertEquals(360, Math.round(leaseWindow.getHeight() / density));
            TextView rules = leases.requireView().findViewById(R.id.tv_ownrules);
            assertTrue(rules.isShown());
            StandIns.wholeAndTappable(rules);
            tap(rows.getChildAt(1));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(rows.getChildAt(1).findViewById(R.id.im_pc_owngame_select).isSelected());
            tap(leases.requireView().findViewById(R.id.tv_payforOwngame));

            GamePayTypePortDialog pay = dialog(room, GamePayTypePortDialog.class);
            RecyclerView payTypes = pay.getDialog().findViewById(R.id.lv_paytypeitem);
            await(() -> payTypes.getChildCount() > 0);
            assertEquals(290, Math.round(pay.getDialog().getWindow().getDecorView().getWidth() / density));
            int orders = StandIns.api.count("Charge.createOrder");
            tap(payTypes.getChildAt(0));   // Google Pay
            tap(pay.getDialog().findViewById(R.id.tv_paybuynow));
            await(() -> StandIns.api.count("Charge.createOrder") == orders + 1);
            assertEquals("9", StandIns.api.lastParams("Charge.createOrder").get("chargeid"));

            // The lease runs: the lease button gives way to the one that ends it.
            await(() -> b.rlBaojing.getVisibility() == View.VISIBLE && b.llBaoji.getVisibility() == View.GONE);
            tap(b.rlBaojing);
            PcQuitOwnGameDialog end = dialog(room, PcQuitOwnGameDialog.class);
            TextView stay = end.requireView().findViewById(R.id.tv_engowngame_stay);
            assertEquals("End the lease and stay", stay.getText().toString());
            assertEquals(1, send(() -> tap(stay), "lease_quit").getJSONObject("params").getIntValue("keep_online"));

            // What the lease's own coins left over goes back to the account, and the result says so.
            PcOwnGameResultDialog result = dialog(room, PcOwnGameResultDialog.class);
            TextView reward = result.requireView().findViewById(R.id.tv_owngame_reward);
            await(() -> reward.getText().toString().startsWith("10 coins"));
            assertEquals(coins + 10, StandIns.api.coin());
            assertEquals(View.VISIBLE, b.llBaoji.getVisibility());
        } finally {
            synchronized (StandIns.api.store()) {
                StandIns.api.store().arr("lease_items").remove(trial);
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCabinetsMastersPayTheRankRewardOnceAndLikeTheWeeksTopPlayer() {
        Activity room = enter("Arcade", "Arcade Cabinet", PCRoomFullScreenActivity.class);
        FragmentPcGameFullScreenBinding b = binding(room);
        // The room's control row, "Top players" among its buttons, shows while a game runs.
        start(b.btnMain, "pc_start_game");
        tap(b.btnDsGroup);
        View ranks = dialog(room, GreatGodPortDialog.class).getDialog().getWindow().getDecorView();
        ViewPager pages = ranks.findViewById(R.id.vp_ds_main);
        await(() -> shown(pages).findViewById(R.id.tv_mobai) != null && shown(pages).findViewById(R.id.tv_mobai).isShown());
        View prizes = shown(pages);
        TextView claim = prizes.findViewById(R.id.tv_getreward);
        for (String word : List.of("Ranking rewards", "Claim", "Like")) {
            StandIns.wholeAndTappable(StandIns.find(prizes, word));
        }

        // The room's reward for yesterday's prizes ranking is paid once; a second tap is told so.
        int coins = StandIns.api.coin();
        tap(claim);
        await(() -> StandIns.api.coin() == coins + 50);
        assertEquals("108", StandIns.api.lastParams("V4Rank.Reward").get("room_id"));
        tap(dialog(room, GetRewardDialog.class).getDialog().findViewById(R.id.tv_getreward));
        int claims = StandIns.api.count("V4Rank.Reward");
        pause(1100);  // the claim button takes one tap a second
        tap(claim);
        await(() -> "You have already claimed this reward".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(claims, StandIns.api.count("V4Rank.Reward"));

        // On the points ranking the week's top player is liked through the confirm dialog.
        View pointsTab = StandIns.find(ranks.findViewById(R.id.rank_main_tab), "Points");
        while (!pointsTab.isClickable()) {
            pointsTab = (View) pointsTab.getParent();
        }
        tap(pointsTab);
        // The pager slides to the page on its frames; each step here is one.
        await(() -> {
            pages.computeScroll();
            return StandIns.find(shown(pages), "Weekly") != null;
        });
        TextView like = shown(pages).findViewById(R.id.tv_mobai);
        await(() -> like.isShown() && "Like".contentEquals(like.getText()));
        tap(like);
        tap(dialog(room, NewMobaiDialog.class).getDialog().findViewById(R.id.confirm));
        await(() -> "Liked".contentEquals(like.getText()));
        assertEquals("score_week", StandIns.api.lastParams("V4Rank.Like").get("type"));
        assertEquals("108", StandIns.api.lastParams("V4Rank.Like").get("room_id"));
        dialog(room, GreatGodPortDialog.class).dismiss();
        quit(room, "pc_quit_game");
    }

    /** The page of a pager that the user sees. */
    private static View shown(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return pager;
    }

    // ---------------------------------------------------------------- steps

    /** Signs in, opens the tab and the room from the home list; the room has joined its game room. */
    static <T extends Activity> T enter(String tab, String title, Class<T> cls) {
        return Rooms.enter(StandIns.signIn(), tab, title, cls);
    }

    /** The data binding of the room's game fragment. */
    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B binding(Activity room) {
        Fragment game = ((FragmentActivity) room).getSupportFragmentManager().findFragmentById(R.id.grab_replaced);
        return (B) DataBindingUtil.getBinding(game.requireView());
    }

    /** The start button books a turn; the turn comes and the game starts with this method, on the server and in the room. */
    static void start(View startButton, String method) {
        int starts = StandIns.game.pushes("on_game_start").size();
        tap(startButton);
        await(() -> StandIns.game.pushes("on_game_start").size() > starts);
        assertTrue(!StandIns.game.received(method).isEmpty());
        // The room has taken the game's start once its start button has gone.
        await(() -> !startButton.isShown());
    }

    /** Does a step and returns the first request of this method that it sent. */
    static JSONObject send(Runnable step, String method) {
        int before = StandIns.game.received(method).size();
        step.run();
        await(() -> StandIns.game.received(method).size() > before);
        return StandIns.game.received(method).get(before);
    }

    /** Back in a running game asks first; "Quit game" ends it with this method. */
    static void quit(Activity room, String method) {
        room.onBackPressed();
        DialogFragment ask = dialog(room, MlbQuitClearingDialog.class);
        assertTrue(texts(ask.requireView()).contains(room.getString(R.string.GAME_LOCK_TIPS5)));
        TextView quit = ask.requireView().findViewById(R.id.tv_quitgame);
        assertEquals(room.getString(R.string.GAME_QUIT_GAME), quit.getText().toString());
        send(() -> tap(quit), method);
    }

    /** A finger down or up on the middle of the view, given to its window as a user's touch is. */
    static void touch(View v, int action) {
        assertTrue(v + " is not shown", v.isShown());
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        View window = v.getRootView();
        assertTrue(v + " is off the screen", x >= 0 && y >= 0 && x < window.getWidth() && y < window.getHeight());
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        window.dispatchTouchEvent(e);
        e.recycle();
    }

    /** A tap on the view where the user sees it: whatever lies on top of it would take the tap. */
    static void tap(View v) {
        // A window just opened, or a control the game's last message shows, is laid out on its next frame.
        await(() -> v.isShown() && v.getWidth() > 0);
        touch(v, MotionEvent.ACTION_DOWN);
        touch(v, MotionEvent.ACTION_UP);
    }

    static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void setCoins(int coins) {
        synchronized (StandIns.api.store()) {
            StandIns.api.store().account().put("coin", coins);
        }
    }

    private static int refusals() {
        return (int) StandIns.game.sent().stream().filter(m -> m.getIntValue("errcode") != 0).count();
    }

    @After
    public void closeWindows() {
        StandIns.closeWindows();
    }
}
