package com.calrenix.wawa.gameroom;

import static com.calrenix.wawa.StandIns.await;
import static com.calrenix.wawa.StandIns.clickable;
import static com.calrenix.wawa.StandIns.find;
import static com.calrenix.wawa.StandIns.texts;
import static com.calrenix.wawa.gameroom.Rooms.enter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.databinding.Coins2gameFragmentLayBinding;
import com.calrenix.wawa.databinding.CoinsgameFragmentLayBinding;
import com.calrenix.wawa.gameroom.activity.CoinsGameRoomActivity;
import com.calrenix.wawa.gameroom.activity.CoinsGoldGameRoomActivity;
import com.calrenix.wawa.gameroom.activity.GemGameRoomActivity;
import com.calrenix.wawa.gameroom.activity.TwojawGameRoomActivity;
import com.calrenix.wawa.gameroom.activity.WawaThreeJawRoomActivity;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import stubserver.Store;

/**
 * Game rooms from the home list: claw games (a catch, a miss, leaving mid-game, the detail pages),
 * the coin pushers (coins in, fire and moves) and the gem pusher (coins in, a move, leaving).
 */
@RunWith(RobolectricTestRunner.class)
public class GameRoomTest {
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

    @After
    public void leftTheSocket() {
        // The socket client outlives a test; a game it still plays would keep the machine busy.
        Rooms.leave();
        StandIns.closeWindows();
    }

    @Test
    public void aClawGameChargesTheRoomPriceAndShowsTheCatch() {
        Activity main = StandIns.signIn();
        Activity room = enter(main, null, "Bunny Claw", WawaThreeJawRoomActivity.class);

        int coins = StandIns.api.coin();
        int prizes = StandIns.api.prizes().size();
        int controls = StandIns.game.received("control").size();
        start(room.findViewById(R.id.btn_main));
        assertEquals(coins - 20, StandIns.api.coin());

        StandIns.game.setNextCatch(true);
        room.findViewById(R.id.im_threejaw_go).performClick();
        dialogShowing(room.getString(R.string.GAME_GRAB_SUCCESS));
        assertEquals(prizes + 1, StandIns.api.prizes().size());
        assertEquals("g", StandIns.game.received("control").get(controls).getJSONObject("params").getString("operation"));
    }

    @Test
    public void aMissedClawGameKeepsNoPrizeAndLeavingTheNextGameMidWayQuitsIt() {
        Activity main = StandIns.signIn();
        Activity room = enter(main, null, "Bunny Claw", WawaThreeJawRoomActivity.class);

        int prizes = StandIns.api.prizes().size();
        start(room.findViewById(R.id.btn_main));
        long tapped = System.currentTimeMillis();
        StandIns.game.setNextCatch(false);
        room.findViewById(R.id.im_threejaw_go).performClick();
        dialogShowing(room.getString(R.string.GAME_GRAB_FAILED)).findViewById(R.id.tv_cancelwindow).performClick();
        assertEquals(prizes, StandIns.api.prizes().size());

        // The start button takes one tap a second.
        await(() -> System.currentTimeMillis() - tapped > 1100);
        start(room.findViewById(R.id.btn_main));
        int quits = StandIns.game.received("quit_game").size();
        room.findViewById(R.id.im_threejaw_back).performClick();
        Dialog leave = dialogShowing("Leave");
        assertTrue(shown(leave.getWindow().getDecorView()).contains("Stay"));
        leave.findViewById(R.id.tv_leaveroom).performClick();
        await(() -> StandIns.game.received("quit_game").size() > quits);
        assertTrue(room.isFinishing());
    }

    @Test
    public void withTooFewCoinsAClawGameDoesNotStartAndTopUpOffersToHoldTheMachine() {
        Activity main = StandIns.signIn();
        Activity room = enter(main, null, "Bunny Claw", WawaThreeJawRoomActivity.class);
        int coins = StandIns.api.coin();
        int diamonds = StandIns.api.diamond();
        StandIns.api.store().add("coin", 5 - coins, "test: below the room's price of 20");
        try {
            int queues = StandIns.game.received("start_queue").size();
            room.findViewById(R.id.btn_main).performClick();
            await(() -> "Not enough coins".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(queues, StandIns.game.received("start_queue").size());

            room.findViewById(R.id.im_threejawpay).performClick();
            Dialog noCoins = dialogShowing(room.getString(R.string.NO_CHARGE_TIPS));
            List<String> seen = shown(noCoins.getWindow().getDecorView());
            assertTrue(seen.contains(room.getString(R.string.NOCOINSTIPS, "180s")));
            assertTrue(seen.contains("Leave") && seen.contains(room.getString(R.string.tx_go_charge_bt_tips)));
            noCoins.findViewById(R.id.tv_leaveroom).performClick();
            await(() -> !noCoins.isShowing());

            // Topping up holds the machine: a lock of the offered 3 minutes, for its 12 diamonds.
            int locks = StandIns.game.received("room_lock").size();
            StandIns.aSecondLater();   // the button takes one tap a second
            Rooms.tap(room.findViewById(R.id.im_threejawpay));
            Rooms.tap(dialogShowing(room.getString(R.string.NO_CHARGE_TIPS)).findViewById(R.id.tv_go2payAndLock));
            await(() -> StandIns.game.received("room_lock").size() > locks);
            assertEquals(180, StandIns.game.received("room_lock").get(locks).getJSONObject("params").getIntValue("duration"));
            assertEquals(diamonds - 12, StandIns.api.diamond());
            // Still short of coins, the holder's start is refused; the lock goes on and its dialog comes back.
            int queued = StandIns.game.received("start_queue").size();
            ShadowToast.reset();
            Rooms.tap(dialogShowing("Welcome back!").findViewById(R.id.tv_gamelock2start));
            await(() -> StandIns.game.received("start_queue").size() > queued && ShadowToast.showedToast("Not enough coins"));
            Dialog held = dialogShowing("Welcome back!");
            // Topped up, the holder's start takes the machine and ends the lock: its dialog stays away from the game.
            StandIns.api.store().add("coin", 95, "test: topped up");
            int ends = StandIns.game.pushes("on_lock_end").size();
            start(held.findViewById(R.id.tv_gamelock2start));
            await(() -> StandIns.game.pushes("on_lock_end").size() > ends);
            int ticks = StandIns.game.pushes("on_lock_countdown").size();
            StandIns.aSecondLater();
            StandIns.aSecondLater();
            assertEquals(ticks, StandIns.game.pushes("on_lock_countdown").size());
            assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && shown(d.getWindow().getDecorView()).contains("Welcome back!")));
            assertEquals(BaseGameFragment.GAME_STATUS_PLAYING, BaseGameFragment.mStatus);
        } finally {
            StandIns.api.store().add("coin", coins - StandIns.api.coin(), "test: back");
            StandIns.api.store().add("diamond", diamonds - StandIns.api.diamond(), "test: back");
        }
    }

    @Test
    public void theClawDetailShowsThePrizePageTheTopCatchersAndTheRecentCatches() {
        // An earlier catch in this room.
        Store store = StandIns.api.store();
        JSONObject bunny = store.room("101");
        store.finishRecord(store.startRecord(bunny, 20), bunny, true, 0);
        Activity main = StandIns.signIn();
        Activity room = enter(main, null, "Bunny Claw", WawaThreeJawRoomActivity.class);

        room.findViewById(R.id.im_detail).performClick();
        Dialog detail = dialogShowing(room.getString(R.string.wawa_da_ren));
        ViewGroup pages = detail.findViewById(R.id.pager_wawadetail);
        // Top catchers and catch records each list the player; neither shows its empty or failed word.
        await(() -> page(pages, room.getString(R.string.wawa_da_ren)).contains("Lucky Player")
                && page(pages, room.getString(R.string.wawa_grab_record)).contains("Lucky Player"));
        List<String> seen = shown(pages);
        assertTrue(!seen.contains(room.getString(R.string.no_data)) && !seen.contains("Loading failed"));
        assertEquals("101", StandIns.api.lastParams("Live.getMasterList").get("liveuid"));
        assertEquals("101", StandIns.api.lastParams("Live.getLatelyList").get("liveuid"));
        WebView prizePage = first(pages, WebView.class);
        assertTrue(shadowOf(prizePage).getLastLoadedUrl().endsWith("/roomid/101"));

        detail.findViewById(R.id.im_cancelwindow).performClick();
        await(() -> !detail.isShowing());
    }

    @Test
    public void aUfoGameMovesRightThenUpAndReleasingUpEndsItWithTheCatch() {
        Activity main = StandIns.signIn();
        Activity room = enter(main, null, "UFO Catcher", TwojawGameRoomActivity.class);
        // A first visit explains the two moves.
        clickable(find(dialogShowing(room.getString(R.string.tx_ok_tips)).getWindow().getDecorView(), room.getString(R.string.tx_ok_tips))).performClick();

        int coins = StandIns.api.coin();
        int prizes = StandIns.api.prizes().size();
        start(room.findViewById(R.id.bt_playgame));
        assertEquals(coins - 15, StandIns.api.coin());

        // Right first; its release hands over to up, whose release drops the claw.
        View right = room.findViewById(R.id.im_twojaw_gameright);
        View up = room.findViewById(R.id.im_twojaw_gameup);
        assertTrue(right.isEnabled() && !up.isEnabled());
        int sent = StandIns.game.received().size();
        StandIns.game.setNextCatch(true);
        press(right);
        await(up::isEnabled);
        assertTrue(!right.isEnabled());
        press(up);
        await(() -> operations(sent).equals(List.of("r", "rr", "u", "ur")));
        dialogShowing(room.getString(R.string.GAME_GRAB_SUCCESS)).findViewById(R.id.tv_cancelwindow).performClick();
        assertEquals(prizes + 1, StandIns.api.prizes().size());

        // Back, no longer playing, leaves the room.
        room.findViewById(R.id.im_back).performClick();
        await(room::isFinishing);
    }

    @Test
    public void candyPusherChargesTheCoinsPutInAndFires() {
        play("Candy Pusher", CoinsGameRoomActivity.class);
    }

    @Test
    public void candyPusherFireHeldFiresOnItsOwnUntilLetGo() {
        Activity room = enter(StandIns.signIn(), "Pushers", "Candy Pusher", CoinsGameRoomActivity.class);
        CoinsgameFragmentLayBinding b = DataBindingUtil.getBinding(((FragmentActivity) room)
                .getSupportFragmentManager().findFragmentById(R.id.grab_replaced).requireView());
        start(b.btnMain);
        // Held past half a second, fire goes on by itself; letting go stops it.
        long now = SystemClock.uptimeMillis();
        b.btnGamefire.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        await(() -> b.getViewModel().isAutoPlay.get());
        b.btnGamefire.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 1, 1, 0));
        await(() -> !b.getViewModel().isAutoPlay.get());
    }

    @Test
    public void goldPusherChargesTheCoinsPutInFiresAndMoves() {
        play("Gold Pusher", CoinsGoldGameRoomActivity.class);
    }

    @Test
    public void aGemGameTakesCoinsMovesAndEndsWhenTheRoomIsLeft() {
        Activity main = StandIns.signIn();
        Activity room = enter(main, "Pushers", "Gem Pusher", GemGameRoomActivity.class);

        start(room.findViewById(R.id.btn_start_game));
        int coins = StandIns.api.coin();
        insertThirty(room.findViewById(R.id.btn_game_insert), coins);

        int sent = StandIns.game.received().size();
        press(room.findViewById(R.id.btn_game_go));
        await(() -> operations(sent).equals(List.of("start", "start_r")));

        int quits = StandIns.game.received("quit_game").size();
        int results = StandIns.game.pushes("on_game_result").size();
        room.onBackPressed();
        Dialog ask = dialogShowing(room.getString(R.string.GAME_LOCK_TIPS5));
        // The house dialog width, where "Stay" and "Leave room" read whole.
        assertEquals(290, ask.getWindow().getDecorView().getWidth() / room.getResources().getDisplayMetrics().density, 0.5);
        ask.findViewById(R.id.tv_confirm_quitgame).performClick();
        await(() -> StandIns.game.received("quit_game").size() > quits
                && StandIns.game.pushes("on_game_result").size() > results);
        await(() -> BaseGameFragment.mStatus == BaseGameFragment.GAME_STATUS_EMPTY
                && room.findViewById(R.id.btn_start_game).isShown());
    }

    private void play(String title, Class<? extends Activity> cls) {
        Activity main = StandIns.signIn();
        Activity room = enter(main, "Pushers", title, cls);

        ViewDataBinding b = DataBindingUtil.getBinding(((FragmentActivity) room)
                .getSupportFragmentManager().findFragmentById(R.id.grab_replaced).requireView());
        boolean gold = b instanceof Coins2gameFragmentLayBinding;
        View start = gold ? ((Coins2gameFragmentLayBinding) b).btnMain : ((CoinsgameFragmentLayBinding) b).btnMain;
        View insert = gold ? ((Coins2gameFragmentLayBinding) b).btnIc1 : ((CoinsgameFragmentLayBinding) b).btnIc1;
        start(start);

        int coins = StandIns.api.coin();
        insertThirty(insert, coins);
        await(() -> texts(room.getWindow().getDecorView()).contains("Coins: " + (coins - 30)));

        // A short press on fire sends one shot; the gold pusher's arrows move its shooter while held.
        int sent = StandIns.game.received().size();
        press(room.findViewById(R.id.btn_gamefire));
        if (gold) {
            press(room.findViewById(R.id.btn_gold_left));
            press(room.findViewById(R.id.btn_gold_right));
        }
        List<String> expected = gold ? List.of("fire", "fire_r", "left", "left_r", "right", "right_r") : List.of("fire", "fire_r");
        await(() -> operations(sent).equals(expected));

        // Leaving with coins still in the machine: the room shows what they won while they are
        // counted down for a few seconds, then the result pays it.
        int score = StandIns.api.score();
        int reward = StandIns.api.store().room(gold ? "104" : "103").getIntValue("reward_score");
        int quits = StandIns.game.received("quit_game").size();
        int results = StandIns.game.pushes("on_game_result").size();
        room.onBackPressed();
        if (!gold) {
            // Asked to leave, the player stays: nothing is sent and the game goes on.
            Rooms.tap(dialogShowing(room.getString(R.string.GAME_LOCK_TIPS5)).findViewById(R.id.tv_keepgame));
            assertEquals(quits, StandIns.game.received("quit_game").size());
            assertEquals(BaseGameFragment.GAME_STATUS_PLAYING, BaseGameFragment.mStatus);
            room.onBackPressed();
        }
        Rooms.tap(dialogShowing(room.getString(R.string.GAME_LOCK_TIPS5)).findViewById(R.id.tv_quitgame));
        Dialog counting = dialogShowing(COUNTING + "3s");
        await(() -> texts(room.getWindow().getDecorView()).contains("Won: " + reward + " points"));
        if (gold) {
            // While counting, the player taps Continue: the next second's count leaves the coin
            // choice in front, and once 30 more coins are in the count is gone and the game goes on.
            int ticks = StandIns.game.pushes("on_clearing").size();
            Rooms.tap(counting.findViewById(R.id.bt_keepgame_room));
            await(() -> StandIns.game.pushes("on_clearing").size() > ticks);
            long handled = System.currentTimeMillis() + 300;
            await(() -> countShown() || System.currentTimeMillis() > handled);
            assertFalse(countShown());
            insertThirty(null, coins - 30);
            assertFalse(countShown());
            assertEquals(BaseGameFragment.GAME_STATUS_PLAYING, BaseGameFragment.mStatus);
            int shots = StandIns.game.received().size();
            press(room.findViewById(R.id.btn_gamefire));
            await(() -> operations(shots).equals(List.of("fire", "fire_r")));
            // Left again, Continue and no pick: the result comes when the count runs out.
            room.onBackPressed();
            Rooms.tap(dialogShowing(room.getString(R.string.GAME_LOCK_TIPS5)).findViewById(R.id.tv_quitgame));
            Rooms.tap(dialogShowing(COUNTING + "3s").findViewById(R.id.bt_keepgame_room));
            dialogShowing("30");
        } else {
            await(() -> shown(counting.getWindow().getDecorView()).contains(COUNTING + "1s"));
        }
        assertEquals(results, StandIns.game.pushes("on_game_result").size());
        assertTrue(StandIns.game.received("quit_game").size() >= quits + (gold ? 2 : 1));
        await(() -> !countShown() && BaseGameFragment.mStatus == BaseGameFragment.GAME_STATUS_EMPTY);
        List<JSONObject> got = StandIns.game.pushes("on_game_result");
        assertEquals(results + 1, got.size());
        assertEquals(reward, got.get(results).getJSONObject("params").getIntValue("scores"));
        assertEquals(score + reward, StandIns.api.score());
        assertTrue(texts(room.getWindow().getDecorView()).contains("Coins: " + StandIns.api.coin()));
        // The coin choice left open goes with the game.
        assertEquals(null, Rooms.showing("30 points"));
    }

    /** Whether a dialog shows the settlement's count. */
    private static boolean countShown() {
        return dialogWith(t -> t.startsWith(COUNTING)) != null;
    }

    /** The clearing tip (the config's ticket_on_clearing) before its seconds. */
    private static final String COUNTING = "Counting the coins left in the machine: ";

    /** Taps start and waits until the game has started, on the server and in the room. */
    private static void start(View button) {
        int starts = StandIns.game.pushes("on_game_start").size();
        button.performClick();
        await(() -> StandIns.game.pushes("on_game_start").size() > starts
                && BaseGameFragment.mStatus == BaseGameFragment.GAME_STATUS_PLAYING);
    }

    /** Taps the insert button (null: its choice is already opening) and picks 30 coins: at the room's price of 1 each, 30 are charged. */
    private static void insertThirty(View insert, int coins) {
        int inserts = StandIns.game.pushes("on_insert_coins").size();
        if (insert != null) {
            insert.performClick();
        }
        Dialog choose = dialogShowing("30");
        assertChoicesReadable(choose);
        choose.findViewById(R.id.ll_coin_tips1).performClick();
        await(() -> StandIns.game.pushes("on_insert_coins").size() > inserts);
        List<JSONObject> got = StandIns.game.received("insert_coins");
        assertEquals(30, got.get(got.size() - 1).getJSONObject("params").getIntValue("number"));
        assertEquals(coins - 30, StandIns.api.coin());
    }

    /** The insert-coin choices are wide enough to tap and show their amounts whole, on one line. */
    static void assertChoicesReadable(Dialog choose) {
        float density = choose.getContext().getResources().getDisplayMetrics().density;
        View window = choose.getWindow().getDecorView();
        await(() -> window.getWidth() > 0);
        assertTrue(window.getWidth() / density >= 290);
        for (int id : new int[] {R.id.ll_coin_tips1, R.id.ll_coin_tips2, R.id.ll_coin_tips3}) {
            ViewGroup choice = choose.findViewById(id);
            assertTrue(choice.getWidth() / density >= 72 && choice.getHeight() / density >= 40);
            for (int i = 0; i < choice.getChildCount(); i++) {
                StandIns.whole((TextView) choice.getChildAt(i));
            }
        }
    }

    /** Presses and releases a hold-to-move button. */
    private static void press(View v) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        StandIns.await(() -> true);
        v.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        StandIns.await(() -> true);
    }

    /** The control operations the socket got after the first {@code from} messages. */
    private static List<String> operations(int from) {
        List<String> out = new ArrayList<>();
        List<JSONObject> all = StandIns.game.received();
        for (JSONObject m : all.subList(from, all.size())) {
            if ("control".equals(m.getString("method"))) {
                out.add(m.getJSONObject("params").getString("operation"));
            }
        }
        return out;
    }

    /** Waits for a showing dialog (the newest such) that shows the text. */
    private static Dialog dialogShowing(String text) {
        Dialog[] got = new Dialog[1];
        await(() -> (got[0] = dialogWith(text::equals)) != null);
        return got[0];
    }

    /** The newest showing dialog with a shown text that passes the test, or null. */
    private static Dialog dialogWith(Predicate<String> text) {
        List<Dialog> all = ShadowDialog.getShownDialogs();
        for (int i = all.size() - 1; i >= 0; i--) {
            Dialog d = all.get(i);
            if (d.isShowing() && shown(d.getWindow().getDecorView()).stream().anyMatch(text)) {
                return d;
            }
        }
        return null;
    }

    /** The texts a user can see: text views that are shown. */
    private static List<String> shown(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(shown(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** The texts shown on the detail page with the given title. */
    private static List<String> page(ViewGroup pages, String title) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            List<String> texts = shown(pages.getChildAt(i));
            if (texts.contains(title)) {
                return texts;
            }
        }
        return new ArrayList<>();
    }

    private static <T> T first(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T got = first(((ViewGroup) v).getChildAt(i), type);
                if (got != null) {
                    return got;
                }
            }
        }
        return null;
    }
}
