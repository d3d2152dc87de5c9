/*
 * Checks that a signed-in account flagged as repairman can take room 101 off for repair from the
 * room's card on the home list, by picking a reason in the time dialog and confirming. A second
 * player joins the room first, so the test can see the on_machine_in_maintenance push it receives
 * alongside the Repairman.FixRoom parameters the API got. The setup sets the flag before sign-in.
 * The teardown clears the flag and puts the room's sale_status back to 1 for later tests.
 */
package com.calrenix.wawa.activity;

import static com.calrenix.wawa.StandIns.await;
import static com.calrenix.wawa.StandIns.roomItem;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.OtherPlayer;
import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.dialog.fixerdialog.ChooseTimeForRoomFixDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A repairman takes a room off for repair from the home list; the players in that room are told. */
@RunWith(RobolectricTestRunner.class)
public class RepairmanTest {
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void repairman() {
        StandIns.freshInstall();
        // The flag is put on the account before signIn below, so the account the app loads already
        // carries it.
        StandIns.api.account().put("repairman", 1);
    }

    @After
    public void back() {
        // Both resets are made while holding the store's lock, so any code that also locks the
        // store sees them together.
        synchronized (StandIns.api.store()) {
            StandIns.api.account().put("repairman", 0);
            // Resets room 101's sale_status to 1, whatever the repair left in it.
            StandIns.api.store().room("101").put("sale_status", 1);
        }
        StandIns.closeWindows();
    }

    @Test
    public void takingARoomOffForRepairTellsItsPlayers() {
        Activity main = StandIns.signIn();
        // The second player stays in room 101 for the try block and is closed when the block ends,
        // even on a failed assertion.
        try (OtherPlayer player = OtherPlayer.join(101)) {
            View home = main.getWindow().getDecorView();
            roomItem(home, "Bunny Claw").findViewById(R.id.rlFixGame).performClick();
            View choose = StandIns.dialog(main, ChooseTimeForRoomFixDialog.class).getDialog().getWindow().getDecorView();
            await(() -> roomItem(choose, "Back in 10 minutes") != null);
            // The dialog's width in dp is its pixel width divided by density: for example, 870 px
            // at density 3.0 rounds to 290.
            assertEquals(290, Math.round(choose.getWidth() / main.getResources().getDisplayMetrics().density));
            roomItem(choose, "Back in 10 minutes").performClick();
            choose.findViewById(R.id.bt_confirm).performClick();

            await(() -> !player.pushes("on_machine_in_maintenance").isEmpty());
            assertEquals("2", StandIns.api.lastParams("Repairman.FixRoom").get("status"));
            assertEquals("1", StandIns.api.lastParams("Repairman.FixRoom").get("maintenance_notification_id"));
            JSONObject notice = player.pushes("on_machine_in_maintenance").get(0).getJSONObject("params");
            assertEquals(101, notice.getIntValue("room_id"));
            assertEquals("Back in 10 minutes", notice.getString("title"));
            // The list comes again with the room marked as being repaired.
            await(() -> roomItem(home, "Bunny Claw").findViewById(R.id.tvFixgame).getVisibility() == View.VISIBLE);
        }
    }
}
