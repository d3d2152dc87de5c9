package com.calrenix.wawa.gameroom;

import static com.calrenix.wawa.StandIns.await;
import static com.calrenix.wawa.StandIns.dialog;
import static com.calrenix.wawa.StandIns.texts;
import static com.calrenix.wawa.gameroom.ArcadeRoomTest.binding;

import static com.calrenix.wawa.gameroom.ArcadeRoomTest.send;
import static com.calrenix.wawa.gameroom.ArcadeRoomTest.start;
import static com.calrenix.wawa.gameroom.ArcadeRoomTest.tap;
import static com.calrenix.wawa.gameroom.ArcadeRoomTest.touch;
import static com.calrenix.wawa.gameroom.Rooms.tapRoom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.databinding.FragmentWhjGameBinding;
import com.calrenix.wawa.gameroom.activity.BuyuRoomActivity;
import com.calrenix.wawa.gameroom.activity.BuyuRoomOnlineActivity;
import com.calrenix.wawa.gameroom.dialog.BuyuGameBoomRecordDialog;
import com.calrenix.wawa.gameroom.dialog.ChooseInsertCoinDialog;
import com.calrenix.wawa.gameroom.dialog.GameLockLansQuitAccountDialog;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

/** Fishing from the home list: a seat in the seat picker, the fishing room, firing and quitting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FishingRoomTest {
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
    public void framesRunAgain() {
        ShadowChoreographer.setPaused(false);
        StandIns.closeWindows();
    }

    @Test
    public void aSeatOpensItsFishingRoomWhereTheGunFiresAndTheGameQuits() {
        Activity main = StandIns.signIn();
        // The seat picker's arrows bob for ever; with frames run on demand the host's main looper
        // can go idle between steps.
        ShadowChoreographer.setPaused(true);
        tapRoom(main, "More", "Ocean Hunter");
        BuyuRoomOnlineActivity picker = StandIns.open(main, BuyuRoomOnlineActivity.class);
        // The seats come with the room's info (six of them) and are filled from the online rooms.
        await(() -> picker.findViewById(R.id.pos_0) != null && texts(picker.findViewById(R.id.pos_0)).contains("1P"));
        View seat = picker.findViewById(R.id.pos_0);
        assertTrue(seat.isShown() && picker.findViewById(R.id.pos_5) != null);
        assertEquals("110", StandIns.api.lastParams("Live.GetOnlineRoomList").get("online_room_id"));

        int joins = StandIns.game.received("join_room").size();
        tap(seat);
        BuyuRoomActivity room = StandIns.open(picker, BuyuRoomActivity.class);
        await(() -> StandIns.game.received("join_room").size() > joins);
        assertEquals(110, StandIns.game.received("join_room").get(joins).getJSONObject("params").getIntValue("room_id"));
        FragmentWhjGameBinding b = binding(room);
        int score = StandIns.api.score();

        start(b.btnStartGame, "buyu_start_game");
        await(() -> b.controlPanel.getVisibility() == View.VISIBLE);
        assertEquals("fire", send(() -> touch(b.btnFire, MotionEvent.ACTION_DOWN), "buyu_control").getJSONObject("params").getString("operation"));
        assertEquals("fire_r", send(() -> touch(b.btnFire, MotionEvent.ACTION_UP), "buyu_control").getJSONObject("params").getString("operation"));
        // The room's control_panel 1 is the four-button pad.
        View left = b.controlPanelContainer.findViewById(R.id.btn_left);
        assertEquals("l", send(() -> touch(left, MotionEvent.ACTION_DOWN), "buyu_control").getJSONObject("params").getString("operation"));
        assertEquals("lr", send(() -> touch(left, MotionEvent.ACTION_UP), "buyu_control").getJSONObject("params").getString("operation"));

        // Coins go in and the game ends through the side menu.
        tap(b.menuPanel.findViewById(R.id.btn_menu_arrow));
        await(() -> b.menuPanel.isShow() && b.menuPanel.findViewById(R.id.btn_quitgame).isClickable() && onScreen(b.menuPanel.findViewById(R.id.btn_ic)));
        // The menu's big wins list the fishing rooms' (type 7); the player's own is claimed once.
        tap(b.menuPanel.findViewById(R.id.im_boomgame));
        BuyuGameBoomRecordDialog wins = dialog(room, BuyuGameBoomRecordDialog.class);
        ViewGroup rows = wins.getDialog().findViewById(R.id.lv_boomrecord);
        await(() -> rows.getChildCount() == 1 && texts(rows).containsAll(List.of("Lucky Player", "300", "Claim")));
        assertEquals("7", StandIns.api.lastParams("RoomPrizeLog.List").get("type"));
        int rewards = StandIns.api.count("RoomPrizeLog.Reward");
        tap(rows.getChildAt(0).findViewById(R.id.tv_getreward));
        await(() -> texts(rows).contains("Claimed"));
        assertEquals(rewards + 1, StandIns.api.count("RoomPrizeLog.Reward"));
        tap(wins.getDialog().findViewById(R.id.im_langameop_cancel));
        int coins = StandIns.api.coin();
        tap(b.menuPanel.findViewById(R.id.btn_ic));
        ChooseInsertCoinDialog choose = dialog(room, ChooseInsertCoinDialog.class);
        GameRoomTest.assertChoicesReadable(choose.getDialog());
        assertEquals(30, send(() -> tap(choose.requireView().findViewById(R.id.ll_coin_tips1)), "buyu_insert_coins")
                .getJSONObject("params").getIntValue("number"));
        await(() -> StandIns.api.coin() == coins - 30);
        send(() -> tap(b.menuPanel.findViewById(R.id.btn_quitgame)), "pre_quit_game");
        GameLockLansQuitAccountDialog ask = dialog(room, GameLockLansQuitAccountDialog.class);
        send(() -> tap(ask.requireView().findViewById(R.id.tv_confirm_quitgame)), "buyu_quit_game");
        // The room's reward_score for a game with coins in goes to the account; the start button is back.
        await(() -> StandIns.api.score() == score + 35);
        await(() -> b.btnGroup.getVisibility() == View.VISIBLE && b.btnGroup.isShown());
    }

    /** The menu slides in: its items are on the screen once it has been laid out where it ends. */
    private static boolean onScreen(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[0] >= 0 && at[1] >= 0;
    }
}
