/*
 * Walks the PK screen for one signed-in account in a single test, because later steps rely on
 * state left by earlier ones. The rank tab comes first: scores, Like on the top row, and a
 * one-time reward claim. The screen is then reopened from the main menu, where the reward must
 * show as already taken and is not requested a second time. The test ends on the My PK and
 * championship tabs, where entering a competition creates an order. The tab helper finds a tab by
 * its title text and climbs to the nearest clickable ancestor to tap it.
 */
package com.calrenix.wawa.activity;

import static com.calrenix.wawa.StandIns.await;
import static com.calrenix.wawa.StandIns.find;
import static com.calrenix.wawa.StandIns.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.dialog.GetRewardDialog;
import com.calrenix.wawa.dialog.NewMobaiDialog;
import com.calrenix.wawa.gameroom.dialog.GamePayTypePortDialog;
import com.calrenix.wawa.gameroom.dialog.PkPayforGameDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** PK from the home menu: the global rank's top player is liked and its reward claimed once, a competition is entered with an order (unpaid), records are listed. */
@RunWith(RobolectricTestRunner.class)
public class PkTest {
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void signedOut() {
        StandIns.freshInstall();
    }

    @Test
    public void aCompetitionIsEnteredItsRecordsListedTheTopPlayerLikedAndTheRankRewardClaimedOnce() {
        // signIn returns the main activity, from whose menu PK is opened again later.
        Activity main = StandIns.signIn();
        FragmentActivity pk = StandIns.openMenuEntry(main, "PK", PkGameActivity.class);
        View screen = pk.getWindow().getDecorView();
        // The rank tab: yesterday's PK score and its reward, claimed once.
        await(() -> texts(screen).contains("Previous PK score: 250"));
        // The ranking's rows lie on the screen under the account's own row, the top player's Like button with them.
        RecyclerView ranking = pk.findViewById(R.id.lv_pkgame_rank);
        // Waits for both player names, since the rows fill in only after the ranking data arrives.
        await(() -> texts(ranking).containsAll(List.of("Top Grabber", "Lucky Player")));
        // Each row shows its player's PK score, the highest first.
        TextView top = ranking.getChildAt(0).findViewById(R.id.tv_rank_points), second = ranking.getChildAt(1).findViewById(R.id.tv_rank_points);
        // Both scores are joined into one string so a failure shows both, for example 320 250.
        assertEquals("320 250", top.getText() + " " + second.getText());
        StandIns.whole(top);
        StandIns.whole(second);
        TextView like = ranking.getChildAt(0).findViewById(R.id.tv_mobai);
        // getLocationInWindow writes x into at[0] and y into at[1]. The Like button must start
        // below the window top, end within the screen's height, be at least as wide as its
        // measured text, and have a height.
        int[] at = new int[2];
        like.getLocationInWindow(at);
        assertTrue("Like at " + at[1] + " of " + screen.getHeight(), at[1] > 0 && at[1] + like.getHeight() <= screen.getHeight()
                && like.getWidth() >= like.getPaint().measureText(like.getText().toString()) && like.getHeight() > 0);
        assertEquals(pk.getString(R.string.my_mobai), like.getText().toString());
        // Tapping Like opens NewMobaiDialog; only its confirm button sends WcGlobalRank.Like,
        // after which a row shows has_mobai.
        like.performClick();
        StandIns.dialog(pk, NewMobaiDialog.class).getDialog().findViewById(R.id.confirm).performClick();
        await(() -> find(ranking, pk.getString(R.string.has_mobai)) != null);
        assertEquals("pc", StandIns.api.lastParams("WcGlobalRank.Like").get("machine"));
        // Coins are read before claiming, so the wait expects exactly 50 more; for example, 1000
        // must become 1050.
        int coins = StandIns.api.coin();
        TextView claim = pk.findViewById(R.id.tv_getPkReward);
        assertEquals(pk.getString(R.string.reward_tips), claim.getText().toString());
        claim.performClick();
        await(() -> StandIns.api.coin() == coins + 50);
        assertEquals("2", StandIns.api.lastParams("WcGlobalRank.Reward").get("wc_global_rank_id"));   // the account's rank row
        View reward = StandIns.dialog(pk, GetRewardDialog.class).getDialog().getWindow().getDecorView();
        // The reward dialog's text must mention the 50 coins, and its full text becomes the
        // failure message.
        assertTrue(texts(reward).toString(), texts(reward).toString().contains("50"));
        // The first screen is closed and PK is opened again from main, so a fresh screen has to
        // show the claimed state.
        pk.finish();
        FragmentActivity again = StandIns.openMenuEntry(main, "PK", PkGameActivity.class);
        TextView claimed = again.findViewById(R.id.tv_getPkReward);
        await(() -> pk.getString(R.string.has_get_reward_2).contentEquals(claimed.getText()));
        // Still exactly one reward call: the reopened screen shows has_get_reward_2 without
        // claiming again.
        assertEquals(1, StandIns.api.count("WcGlobalRank.Reward"));

        // "My PK" lists the account's entries.
        tab(again, R.string.tx_mypk_tips);
        await(() -> texts(again.getWindow().getDecorView()).contains(again.getString(R.string.tx_pk_ended_tips)));
        assertTrue(texts(again.getWindow().getDecorView()).contains("Arcade Cabinet"));
        // The records request names the machine as pc, like the Like request above.
        assertEquals("pc", StandIns.api.lastParams("User.WcToyrecord").get("machine"));

        // The championship tab: today's competition is open for entries.
        tab(again, R.string.tx_cp_tips);
        View join = again.findViewById(R.id.tv_pkgame_join);
        await(() -> join.isShown() && pk.getString(R.string.tx_pk_bmtips).contentEquals(((TextView) join).getText()));
        // Opening the championship tab fetches the records of competition 2, the same wc_id used
        // by the entry dialog and the order below.
        assertEquals("2", StandIns.api.lastParams("WC.Toyrecord").get("wc_id"));
        join.performClick();
        PkPayforGameDialog entry = StandIns.dialog(again, PkPayforGameDialog.class);
        View entryView = entry.getDialog().getWindow().getDecorView();
        await(() -> texts(entryView).contains("PK entry with 300 game coins"));
        assertEquals("2", StandIns.api.lastParams("WC.ChargeRuleList").get("wc_id"));
        entryView.findViewById(R.id.tv_payforPkgame).performClick();
        GamePayTypePortDialog pay = StandIns.dialog(again, GamePayTypePortDialog.class);
        RecyclerView rows = pay.getDialog().findViewById(R.id.lv_paytypeitem);
        await(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();   // Google Pay
        pay.getDialog().findViewById(R.id.tv_paybuynow).performClick();
        // Waiting on the wc_id as well as the count means only an order for competition 2 ends the
        // wait.
        await(() -> StandIns.api.count("Charge.createOrder") > 0 && "2".equals(StandIns.api.lastParams("Charge.createOrder").get("wc_id")));
        assertEquals("21", StandIns.api.lastParams("Charge.createOrder").get("chargeid"));
        // Play Billing is unavailable on the host: the entry's order stays unpaid.
        JSONArray orders = StandIns.api.store().arr("charge_orders");
        // The newest order is the last element of charge_orders.
        assertEquals(0, orders.getJSONObject(orders.size() - 1).getIntValue("status"));
    }

    /**
     * The title's own text view need not be clickable, so the walk climbs parents up to the first
     * clickable one, which takes the tap.
     */
    private static void tab(Activity activity, int title) {
        View tab = find(activity.getWindow().getDecorView(), activity.getString(title));
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
    }

    @After
    public void closeWindows() {
        // Runs after the test so no window is left open.
        StandIns.closeWindows();
    }
}
