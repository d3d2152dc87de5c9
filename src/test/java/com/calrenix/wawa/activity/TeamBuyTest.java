/*
 * Starts a team buy from the home menu of a signed-in user and follows it through the confirm and
 * pay dialogs to the GroupCharge.CreateGroupOrder request. The order is then checked in the API
 * store, where it stays unpaid with the coin balance unchanged. Next the team buy page is
 * reopened, the invite button leads to the result page with the team code, and sharing sends one
 * User.Share request. The servers start once and each test begins from a fresh install. After each
 * test the user's teams and memberships are removed from the shared store.
 */
package com.calrenix.wawa.activity;

import static com.calrenix.wawa.StandIns.await;
import static com.calrenix.wawa.StandIns.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.activity.teambuy.TeamBuyMainActivity;
import com.calrenix.wawa.activity.teambuy.TeamBuyResultActivity;
import com.calrenix.wawa.dialog.groupbuy.GroupBuyPayConfirmDialog;
import com.calrenix.wawa.gameroom.dialog.GamePayTypePortDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Team buy from the home menu: a team is started with its order, which stays unpaid, and shared from its result page. */
@RunWith(RobolectricTestRunner.class)
public class TeamBuyTest {
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    /**
     * No sign-in happens here; the test signs in itself and keeps the returned activity to open
     * menu entries from.
     */
    @Before
    public void signedOut() {
        StandIns.freshInstall();
    }

    @After
    public void leaveTheTeam() {
        // The store is edited inside its own monitor, so these edits do not interleave with other
        // code that locks the same store.
        synchronized (StandIns.api.store()) {
            JSONArray groups = StandIns.api.store().obj("group_charge").getJSONArray("groups");
            // Teams the user leads are dropped whole, and the user's uid is then taken out of
            // every remaining team's member list.
            groups.removeIf(g -> StandIns.api.store().uid().equals(((JSONObject) g).getString("user_id")));
            for (Object g : groups) {
                ((JSONObject) g).getJSONArray("members").remove(StandIns.api.store().uid());
            }
        }
        StandIns.closeWindows();
    }

    @Test
    public void aTeamIsStartedWithAnUnpaidOrderAndShared() {
        Activity main = StandIns.signIn();
        TeamBuyMainActivity team = StandIns.openMenuEntry(main, "Team buy", TeamBuyMainActivity.class);
        // The offer's text appearing shows the team buy data has loaded.
        await(() -> texts(team.getWindow().getDecorView()).contains("Team buy: 3 friends, 300 coins each"));

        int coins = StandIns.api.coin();
        team.findViewById(R.id.bt_create_team_buy).performClick();
        View confirm = StandIns.dialog(team, GroupBuyPayConfirmDialog.class).requireView();
        confirm.findViewById(R.id.bt_confirm).performClick();
        GamePayTypePortDialog pay = StandIns.dialog(team, GamePayTypePortDialog.class);
        RecyclerView rows = pay.getDialog().findViewById(R.id.lv_paytypeitem);
        await(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();   // Google Pay
        pay.getDialog().findViewById(R.id.tv_paybuynow).performClick();
        // Waits until at least one CreateGroupOrder request is recorded before reading its
        // parameters.
        await(() -> StandIns.api.count("GroupCharge.CreateGroupOrder") > 0);
        assertEquals("31", StandIns.api.lastParams("GroupCharge.CreateGroupOrder").get("chargeid"));
        assertFalse(StandIns.api.lastParams("GroupCharge.CreateGroupOrder").containsKey("code"));
        // Play Billing is unavailable on the host: the order stays unpaid and no coins come.
        JSONArray orders = StandIns.api.store().arr("charge_orders");
        JSONObject order = orders.getJSONObject(orders.size() - 1);
        assertEquals(0, order.getIntValue("status"));
        assertEquals(coins, StandIns.api.coin());

        // Back on the team buy page, the new team offers to invite friends.
        team.finish();
        TeamBuyMainActivity again = StandIns.openMenuEntry(main, "Team buy", TeamBuyMainActivity.class);
        TextView invite = again.findViewById(R.id.bt_create_and_join_team_buy);
        String inviteText = again.getString(R.string.tx_create_group_buy_success_and_invitefriends_tips);
        await(() -> inviteText.contentEquals(invite.getText()));
        invite.performClick();
        TeamBuyResultActivity result = StandIns.open(again, TeamBuyResultActivity.class);
        // The code must appear both alone and inside the share message.
        await(() -> texts(result.getWindow().getDecorView()).contains(order.getString("group_code")));
        await(() -> texts(result.getWindow().getDecorView()).contains("Join my team with code " + order.getString("group_code")));
        // Counted before the tap, so the wait below sees exactly one new User.Share request.
        int shares = StandIns.api.count("User.Share");
        result.findViewById(R.id.bt_share).performClick();
        await(() -> StandIns.api.count("User.Share") == shares + 1);
    }
}
