/*
 * Drives the home screen's claw tab to check which screen each Live.checkLive answer leads to when
 * a room card is tapped. Each test starts from a fresh install with the static game status set to
 * empty, signs in, and closes windows afterward. The two busy-room tests use an OtherPlayer that
 * holds room 112 by queueing and inserting coins, so the tapped room is taken. Two tests edit the
 * API store's shared room list under its lock and restore it in finally blocks, so later tests
 * find the same rooms. The helpers clawTab, room and dialog wait for views and dialog fragments
 * instead of expecting them at once.
 */
package com.calrenix.wawa.gameroom;

import static com.calrenix.wawa.StandIns.await;
import static com.calrenix.wawa.StandIns.clickable;
import static com.calrenix.wawa.StandIns.find;
import static com.calrenix.wawa.StandIns.roomItem;
import static com.calrenix.wawa.StandIns.texts;
import static com.calrenix.wawa.gameroom.Rooms.scrollDown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.OtherPlayer;
import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.gameroom.activity.EmptyGameRoomActivity;
import com.calrenix.wawa.gameroom.activity.WawaThreeJawRoomActivity;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Entering a room from the home list: Live.checkLive's answers and where each one leads. */
@RunWith(RobolectricTestRunner.class)
public class EnterRoomTest {
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void signedOut() {
        StandIns.freshInstall();
        // mStatus is static, so a room an earlier test left mid-game would otherwise still count
        // as playing here.
        BaseGameFragment.mStatus = BaseGameFragment.GAME_STATUS_EMPTY;
    }

    @Test
    public void aBusyRoomOffersOtherClawRoomsAndOneOfThemOpens() {
        Activity main = StandIns.signIn();
        // Another player takes Kitty Claw, whose watchers need noble level 1.
        try (OtherPlayer other = OtherPlayer.join(112)) {
            // The first argument is the failure message, the start_queue reply as JSON;
            // insert_coins must succeed, or Kitty Claw would not be busy when tapped.
            assertTrue(other.send("start_queue").toJSONString(), !other.send("insert_coins").containsKey("errcode"));
            room(clawTab(main), "Kitty Claw").performClick();
            DialogFragment offer = dialog(main, "GameQueueTipsDialog");
            // Here 51018 brings up the queue tip dialog, which lists other rooms of the same
            // machine type, fetched with machine wawaji, and leaves out the busy room.
            assertEquals(51018, StandIns.api.lastCall("Live.checkLive").code);
            assertEquals("wawaji", StandIns.api.lastParams("Room.HotRoomList").get("machine"));
            View dialog = offer.requireView();
            assertTrue(texts(dialog).contains("Top Grabber is playing; watching needs noble level 1"));
            assertTrue(texts(dialog).contains("Lucky Claw"));
            assertTrue(!texts(dialog).contains("Kitty Claw"));

            // Counting join_room messages before the tap lets the wait below see only the join
            // this tap causes.
            int joins = StandIns.game.received("join_room").size();
            roomItem(dialog, "Bunny Claw").performClick();
            Activity room = StandIns.open(main, WawaThreeJawRoomActivity.class);
            await(() -> StandIns.game.received("join_room").size() > joins);
            // Tapping an offered room runs checkLive again, this time for room 101, which answers
            // 0 and opens the three-jaw claw room.
            assertEquals("101", StandIns.api.lastParams("Live.checkLive").get("liveuid"));
            assertEquals(0, StandIns.api.lastCall("Live.checkLive").code);
            assertTrue(texts(room.getWindow().getDecorView()).contains("Bunny Claw"));
        }
    }

    @Test
    public void aBusyRoomWithNoOtherRoomOfItsKindClosesTheOfferOnARandomStart() {
        Activity main = StandIns.signIn();
        View home = clawTab(main);
        // Kitty Claw is then the only claw room left, so the offer has no room to start at random.
        JSONObject bunny = StandIns.api.store().room("101");
        JSONObject lucky = StandIns.api.store().room("113");
        synchronized (StandIns.api.store()) {
            StandIns.api.store().arr("rooms").removeAll(List.of(bunny, lucky));
        }
        try (OtherPlayer other = OtherPlayer.join(112)) {
            assertTrue(!other.send("start_queue").containsKey("errcode"));
            assertTrue(!other.send("insert_coins").containsKey("errcode"));
            room(home, "Kitty Claw").performClick();
            DialogFragment offer = dialog(main, "GameQueueTipsDialog");
            // bt_right is the random-start button; with no other claw room to start, the offer
            // just closes.
            offer.requireView().findViewById(R.id.bt_right).performClick();
            await(() -> !offer.isAdded());
        } finally {
            synchronized (StandIns.api.store()) {
                // Bunny goes back at the front and Lucky at the end, so later tests find both
                // rooms again.
                StandIns.api.store().arr("rooms").add(0, bunny);
                StandIns.api.store().arr("rooms").add(lucky);
            }
        }
    }

    @Test
    public void aWelfareRoomOffersItsCardAndAnUnknownMachineOpensThePlainRoom() {
        // A machine type this version does not know still opens a room screen.
        JSONObject odd = new JSONObject(true);
        odd.put("id", "190");
        odd.put("machine", "hologram");
        odd.put("title", "Hologram Booth");
        odd.put("cid", 1);
        odd.put("price", 5);
        odd.put("gametime", "30");
        synchronized (StandIns.api.store()) {
            StandIns.api.store().arr("rooms").add(odd);
        }
        try {
            Activity main = StandIns.signIn();
            View home = clawTab(main);
            room(home, "Lucky Claw").performClick();
            DialogFragment offer = dialog(main, "PropCardTipsDialog");
            // Here 51017 brings up the prop card dialog, whose cards come from GameCard.List with
            // function 12.
            assertEquals(51017, StandIns.api.lastCall("Live.checkLive").code);
            assertEquals("12", StandIns.api.lastParams("GameCard.List").get("function"));
            assertTrue(texts(offer.requireView()).contains("Welfare Ticket"));
            assertTrue(texts(offer.requireView()).contains(main.getString(R.string.tx_how_to_get_tips)));
            // The offer is at least the house's 290 dp wide, so its two buttons have room.
            assertTrue(offer.getDialog().getWindow().getDecorView().getWidth() / main.getResources().getDisplayMetrics().density >= 290);
            offer.dismiss();

            // The list's double-tap guard reads the wall clock: a second tap on a room card waits a second.
            ArcadeRoomTest.pause(1100);
            room(home, "Hologram Booth").performClick();
            StandIns.open(main, EmptyGameRoomActivity.class);
            // The plain room asks Room.Info for the room's id, 190.
            assertEquals("190", StandIns.api.lastParams("Room.Info").get("room_ids"));
        } finally {
            synchronized (StandIns.api.store()) {
                StandIns.api.store().arr("rooms").remove(odd);
            }
        }
    }

    /** The home screen's claw tab, with the claw rooms listed. */
    private static View clawTab(Activity main) {
        View home = main.getWindow().getDecorView();
        clickable(find(home, "Claw")).performClick();
        await(() -> roomItem(home, "Bunny Claw") != null);
        return home;
    }

    /** The room's card in the home list, scrolled into view. */
    private static View room(View home, String name) {
        // Each pass either finds the card or scrolls once more; the wait also ends whenever
        // scrollDown returns true.
        await(() -> roomItem(home, name) != null || scrollDown(home));
        return roomItem(home, name);
    }

    private static DialogFragment dialog(Activity activity, String tag) {
        DialogFragment[] got = new DialogFragment[1];
        // The lambda stores its find in a one-element array, because a lambda can only capture
        // effectively final locals. Waiting for the view too means callers' requireView calls do
        // not throw.
        StandIns.await(() -> (got[0] = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(tag)) != null && got[0].getView() != null);
        return got[0];
    }

    @After
    public void closeWindows() {
        StandIns.closeWindows();
    }
}
