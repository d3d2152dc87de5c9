package com.calrenix.wawa.gameroom;

import static com.calrenix.wawa.StandIns.await;
import static com.calrenix.wawa.StandIns.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.databinding.Coins2gameFragmentLayBinding;
import com.calrenix.wawa.databinding.CoinsgameFragmentLayBinding;
import com.calrenix.wawa.gameroom.activity.CoinsGameRoomActivity;
import com.calrenix.wawa.gameroom.activity.CoinsGoldGameRoomActivity;
import com.calrenix.wawa.gameroom.activity.WawaThreeJawRoomActivity;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Game rooms from the home list: a claw game (coins in, grab, catch) and the coin pushers (coins in). */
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

    @Test
    public void aClawGameChargesTheRoomPriceAndShowsTheCatch() {
        Activity main = StandIns.signIn();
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

    @Test
    public void candyPusherChargesTheCoinsPutIn() {
        play("Candy Pusher", CoinsGameRoomActivity.class);
    }

    @Test
    public void goldPusherChargesTheCoinsPutIn() {
        play("Gold Pusher", CoinsGoldGameRoomActivity.class);
    }

    private void play(String title, Class<? extends Activity> cls) {
        Activity main = StandIns.signIn();
        View home = main.getWindow().getDecorView();
        clickable(find(home, "Pushers")).performClick();
        await(() -> roomItem(home, title) != null);
        int joins = StandIns.game.received("join_room").size();
        int starts = StandIns.game.pushes("on_game_start").size();
        roomItem(home, title).performClick();
        Activity room = StandIns.open(main, cls);
        await(() -> StandIns.game.received("join_room").size() > joins);

        ViewDataBinding b = DataBindingUtil.getBinding(((FragmentActivity) room)
                .getSupportFragmentManager().findFragmentById(R.id.grab_replaced).requireView());
        boolean gold = b instanceof Coins2gameFragmentLayBinding;
        View start = gold ? ((Coins2gameFragmentLayBinding) b).btnMain : ((CoinsgameFragmentLayBinding) b).btnMain;
        View insert = gold ? ((Coins2gameFragmentLayBinding) b).btnIc1 : ((CoinsgameFragmentLayBinding) b).btnIc1;

        start.performClick();
        await(() -> StandIns.game.pushes("on_game_start").size() > starts);

        int coins = StandIns.api.coin();
        int inserts = StandIns.game.pushes("on_insert_coins").size();
        insert.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(texts(chooser.getWindow().getDecorView()).contains("30"));
        chooser.findViewById(R.id.ll_coin_tips1).performClick();
        await(() -> StandIns.game.pushes("on_insert_coins").size() > inserts);
        // 30 coins at the room's price of 1 each.
        assertEquals(30, StandIns.game.received("insert_coins").get(StandIns.game.received("insert_coins").size() - 1)
                .getJSONObject("params").getIntValue("number"));
        assertEquals(coins - 30, StandIns.api.coin());
        await(() -> texts(room.getWindow().getDecorView()).contains("Coins: " + (coins - 30)));
    }

    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView got = find(((ViewGroup) v).getChildAt(i), text);
                if (got != null) {
                    return got;
                }
            }
        }
        return null;
    }

    /** The tab strip listens on the tab, not on its title. */
    private static View clickable(View v) {
        while (v != null && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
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
