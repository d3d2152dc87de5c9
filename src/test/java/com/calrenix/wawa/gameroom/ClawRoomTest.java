package com.calrenix.wawa.gameroom;

import static com.calrenix.wawa.StandIns.await;
import static com.calrenix.wawa.StandIns.texts;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.gameroom.activity.WawaThreeJawRoomActivity;
import com.calrenix.wawa.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A claw game from the home list: tap the room, queue (coins go in), grab, see the result. */
@RunWith(RobolectricTestRunner.class)
public class ClawRoomTest {
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void signedOut() {
        StandIns.freshInstall();
    }

    @Test
    public void aClawGameChargesTheRoomPriceAndShowsTheCatch() {
        Activity main = StandIns.signIn();
        // The host can't load DaniuLive's native SmartPlayer: pick the other player, as Settings offers.
        SharedPreferencesUtil.getInstance().saveVideoPlayer(true);
        int joins = StandIns.game.received("join_room").size();
        int starts = StandIns.game.pushes("on_game_start").size();
        int controls = StandIns.game.received("control").size();
        roomItem(main.getWindow().getDecorView(), "Bunny Claw").performClick();
        Activity room = StandIns.open(main, WawaThreeJawRoomActivity.class);
        await(() -> StandIns.game.received("join_room").size() > joins);

        int coins = StandIns.api.coin();
        int prizes = StandIns.api.prizes().size();
        room.findViewById(R.id.btn_main).performClick();
        await(() -> StandIns.game.pushes("on_game_start").size() > starts);
        assertEquals(coins - 20, StandIns.api.coin());

        StandIns.game.setNextCatch(true);
        room.findViewById(R.id.im_threejaw_go).performClick();
        String caught = room.getString(R.string.GAME_GRAB_SUCCESS);
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains(caught);
        });
        assertEquals(prizes + 1, StandIns.api.prizes().size());
        assertEquals("g", StandIns.game.received("control").get(controls).getJSONObject("params").getString("operation"));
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
