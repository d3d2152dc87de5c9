package com.calrenix.wawa.activity;

import static com.calrenix.wawa.StandIns.await;
import static com.calrenix.wawa.StandIns.texts;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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
        StandIns.api.account().put("repairman", 1);
    }

    @After
    public void back() {
        synchronized (StandIns.api.store()) {
            StandIns.api.account().put("repairman", 0);
            StandIns.api.store().room("101").put("sale_status", 1);
        }
    }

    @Test
    public void takingARoomOffForRepairTellsItsPlayers() {
        Activity main = StandIns.signIn();
        try (OtherPlayer player = OtherPlayer.join(101)) {
            View home = main.getWindow().getDecorView();
            roomItem(home, "Bunny Claw").findViewById(R.id.rlFixGame).performClick();
            View choose = dialog(main, ChooseTimeForRoomFixDialog.class);
            await(() -> roomItem(choose, "Back in 10 minutes") != null);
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

    /** The window of the dialog fragment of this class, once it shows. */
    private static View dialog(Activity activity, Class<? extends DialogFragment> cls) {
        DialogFragment[] got = new DialogFragment[1];
        await(() -> {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f)) {
                    got[0] = (DialogFragment) f;
                }
            }
            return got[0] != null && got[0].getDialog() != null && got[0].getDialog().isShowing();
        });
        return got[0].getDialog().getWindow().getDecorView();
    }

    private static View roomItem(View v, String name) {
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (texts(rv.getChildAt(i)).contains(name)) {
                    return rv.getChildAt(i);
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View got = roomItem(((ViewGroup) v).getChildAt(i), name);
                if (got != null) {
                    return got;
                }
            }
        }
        return null;
    }
}
