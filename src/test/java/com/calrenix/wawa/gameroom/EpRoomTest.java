/*
 * Follows the robot room opened from the home screen's More tab: the game starts and charges the
 * room's price, a fire command brings back an event, and back quits the game. A second test checks
 * that nothing starts when coins are short. Tests take the sizes of the game socket's received and
 * pushed message logs before an action, then wait for them to grow, so messages from earlier tests
 * do not count. commands() pulls each djiep_sdk_command's command string, in the order received.
 * Each test starts from a fresh install with the static game status set to empty, and closes
 * windows afterward.
 */
package com.calrenix.wawa.gameroom;

import static com.calrenix.wawa.StandIns.await;
import static com.calrenix.wawa.StandIns.clickable;
import static com.calrenix.wawa.StandIns.find;
import static com.calrenix.wawa.StandIns.roomItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.gameroom.activity.EpGameActivity;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/** The DJI-EP robot room from the home list: the game starts, the robot fires, the player quits. */
@RunWith(RobolectricTestRunner.class)
public class EpRoomTest {
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void signedOut() {
        StandIns.freshInstall();
        BaseGameFragment.mStatus = BaseGameFragment.GAME_STATUS_EMPTY;
    }

    private static List<String> commands() {
        // Maps each received message to params.command, keeping the socket's order, so indexes
        // taken before an action point at the commands that come after it.
        return StandIns.game.received("djiep_sdk_command").stream()
                .map(m -> m.getJSONObject("params").getString("command")).collect(Collectors.toList());
    }

    @Test
    public void aRobotGameStartsFiresAndQuits() {
        Activity main = StandIns.signIn();
        int starts = StandIns.game.received("djiep_start_game").size();
        int quits = StandIns.game.received("djiep_quit_game").size();
        int results = StandIns.game.pushes("djiep_on_game_result").size();
        int coins = StandIns.api.coin();
        Activity room = enter(main);

        // Joined, queued, ready: the game starts at the room's price and the robot is put in gimbal-lead mode.
        await(() -> StandIns.game.received("djiep_start_game").size() > starts);
        // The room's price of 30 coins is charged once the game starts.
        assertEquals(coins - 30, StandIns.api.coin());
        await(() -> commands().contains("robot mode gimbal_lead;"));

        View fire = room.findViewById(R.id.fire_button);
        assertEquals("Fire", ((TextView) fire).getText().toString());
        // Because commands() only grows by appending, sent is the index the fire command will
        // take.
        int sent = commands().size();
        fire.performClick();
        await(() -> commands().size() > sent);
        assertEquals("blaster fire;", commands().get(sent));
        // The robot's answer is an event whose message is "ok " followed by the command.
        await(() -> StandIns.game.pushes("djiep_on_event").stream()
                .anyMatch(p -> "ok blaster fire;".equals(p.getJSONObject("params").getString("message"))));

        // Back, as the system delivers it to the screen's back dispatcher.
        ((ComponentActivity) room).getOnBackPressedDispatcher().onBackPressed();
        // Quitting must both send djiep_quit_game and bring back a game result push before the
        // room finishes.
        await(() -> StandIns.game.received("djiep_quit_game").size() > quits);
        await(() -> StandIns.game.pushes("djiep_on_game_result").size() > results);
        assertTrue(room.isFinishing());
    }

    @Test
    public void withoutTheCoinsTheRobotNeitherStartsNorFires() {
        Activity main = StandIns.signIn();
        int coins = StandIns.api.coin();
        // 10 coins is below the room's price of 30; the finally block puts the old balance back
        // for later tests.
        StandIns.api.account().put("coin", 10);
        try {
            int queues = StandIns.game.received("start_queue").size();
            int starts = StandIns.game.received("djiep_start_game").size();
            int events = StandIns.game.pushes("djiep_on_event").size();
            Activity room = enter(main);
            // The queue refuses a player without the room's price: no game starts and nothing is charged.
            await(() -> StandIns.game.received("start_queue").size() > queues);
            int sent = commands().size();
            room.findViewById(R.id.fire_button).performClick();
            // The fire tap still sends a command, but no start or event follows and the balance
            // stays at 10.
            await(() -> commands().size() > sent);
            assertEquals(starts, StandIns.game.received("djiep_start_game").size());
            assertEquals(events, StandIns.game.pushes("djiep_on_event").size());
            assertEquals(10, StandIns.api.coin());
        } finally {
            StandIns.api.account().put("coin", coins);
        }
    }

    private static Activity enter(Activity main) {
        View home = main.getWindow().getDecorView();
        // The robot room is listed under More, not the claw tab.
        clickable(find(home, "More")).performClick();
        await(() -> roomItem(home, "Robot Arena") != null);
        roomItem(home, "Robot Arena").performClick();
        // Waits for the EpGameActivity started from main and returns it.
        return StandIns.open(main, EpGameActivity.class);
    }

    @After
    public void closeWindows() {
        StandIns.closeWindows();
    }
}
