package com.calrenix.wawa.activity;

import static com.calrenix.wawa.StandIns.await;
import static com.calrenix.wawa.StandIns.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.activity.main.MainActivity;
import com.calrenix.wawa.activity.membercenter.MemberCenterInfoActivity;
import com.calrenix.wawa.activity.missioncenter.MissionCenterActivity;
import com.calrenix.wawa.activity.noblenew.NobleNewCenterActivity;
import com.calrenix.wawa.adapter.UserMineSetAdapter;
import com.calrenix.wawa.bean.UserFunctionBean;
import com.calrenix.wawa.dialog.GetRewardDialog;
import com.calrenix.wawa.dialog.NewMobaiDialog;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.calrenix.wawa.fragment.WaWaReceivedFragmment;
import com.gallania.wawaandroid_ep.activity.message.MessageCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.Store;

/**
 * The "me" tab: addresses, prizes, missions, the member and noble centres, the arena rank, feedback
 * and its reply, the message centre and logout, against the stand-in API.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    /**
     * The signed-in main screen set by meTab; openMenu and the tests that tap the header views
     * read it, so it must be set before any test body runs.
     */
    private MainActivity main;

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void meTab() {
        StandIns.freshInstall();
        main = StandIns.signIn();
        main.findViewById(R.id.btn_me).performClick();
        // Waits for the menu list to exist and lay out at least one row, because openMenu reads
        // the adapter's list and row() needs a laid-out holder.
        await(() -> main.findViewById(R.id.lv_mineset) != null
                && ((RecyclerView) main.findViewById(R.id.lv_mineset)).getChildCount() > 0);
    }

    @Test
    public void feedbackIsHeldByTheServer() {
        Activity feedback = openMenu("Feedback", FeedBackActivity.class);
        RecyclerView types = feedback.findViewById(R.id.lv_feedback);
        await(() -> types.getAdapter() != null && types.getChildCount() > 0);
        // Position 1 of the type list is chosen; the "Payment problem" title asserted below
        // depends on that position.
        row(types, 1).performClick();
        ((EditText) feedback.findViewById(R.id.et_feedbackcontent)).setText("The claw is stuck");
        assertEquals(List.of("Add photo"), texts(feedback.findViewById(R.id.rl_addphoto)));   // the optional picture's box says what it is for
        int before = StandIns.api.feedback().size();
        feedback.findViewById(R.id.tv_commitfeedback).performClick();
        await(() -> StandIns.api.feedback().size() == before + 1);
        assertEquals("The claw is stuck", StandIns.api.feedback().getJSONObject(0).getString("content"));
        assertEquals("Payment problem", StandIns.api.feedback().getJSONObject(0).getString("title"));
        await(() -> "Thank you for your feedback".equals(ShadowToast.getTextOfLatestToast()));

        // The ticket opens from the list below the form; the user replies in its thread.
        RecyclerView records = feedback.findViewById(R.id.lv_feedback_record);
        await(() -> records.getChildCount() > 0);
        row(records, 0).performClick();
        Activity thread = StandIns.open(feedback, FeedbackDetailActivity.class);
        await(() -> texts(thread.getWindow().getDecorView()).contains("The claw is stuck"));
        thread.findViewById(R.id.tv_commitfeedback).performClick();   // nothing written yet
        await(() -> "Please write something".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) thread.findViewById(R.id.et_feedbackcontent)).setText("Still stuck today");
        // Comes between two taps on the same commit button, which these tests elsewhere treat as
        // counted once when they fall within a second of each other.
        StandIns.aSecondLater();
        thread.findViewById(R.id.tv_commitfeedback).performClick();
        await(() -> "Still stuck today".equals(StandIns.api.lastParams("Feedback.AddComment").get("content")));
        // The sent reply clears the box and comes back in the thread.
        RecyclerView replies = thread.findViewById(R.id.lv_feedback_detail);
        await(() -> texts(replies).contains("Still stuck today"));
    }

    @Test
    public void twoAddressesAreAddedOneIsEditedAndTheSecondDeleted() {
        Activity list = openMenu("Addresses", Addr_ListActivity.class);
        // The new addresses are then read at index before and before + 1, so the test relies on
        // the server appending each saved address to the end of its list.
        int before = StandIns.api.addresses().size();
        addAddress(list, "Ann Lee", "1 Main Street");
        JSONObject first = StandIns.api.addresses().getJSONObject(before);
        assertEquals("Ann Lee", first.getString("consignee"));
        // The district comes from the region picker, where addAddress takes the first item at
        // every level.
        assertEquals("Dongcheng District", first.getString("county_text"));
        addAddress(list, "Bo Chen", "2 Side Street");
        assertEquals(before + 2, StandIns.api.addresses().size());

        // Manage mode shows each row's edit and delete buttons; the waits below check isShown
        // because the rows may still be re-laid out.
        list.findViewById(R.id.tv_title_right).performClick();   // manage
        RecyclerView rows = list.findViewById(R.id.lv_addrlist);
        await(() -> addressRow(rows, "Ann Lee").findViewById(R.id.tv_edit).isShown());
        addressRow(rows, "Ann Lee").findViewById(R.id.tv_edit).performClick();
        // The intent the list started carries what the edit screen needs, which is why the detail
        // field below is already filled with the saved street.
        Intent toEdit = StandIns.next(list);
        Activity edit = Robolectric.buildActivity(AddrEditActivity.class, toEdit).setup().get();
        assertEquals("1 Main Street", ((EditText) edit.findViewById(R.id.et_addrdetail)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_addrdetail)).setText("");
        edit.findViewById(R.id.tv_saveaddr).performClick();
        // The empty street is refused with a toast before any request; the save count is taken
        // only afterwards.
        await(() -> "详细地址不能为空".equals(ShadowToast.getTextOfLatestToast()));   // the street is required
        ((EditText) edit.findViewById(R.id.et_addrdetail)).setText("3 New Road");
        // Counting after the refused attempt makes the +1 below prove that exactly one save went
        // out for the valid edit.
        int saves = StandIns.api.count("UserAddress.Save");
        edit.findViewById(R.id.tv_saveaddr).performClick();
        await(() -> StandIns.api.count("UserAddress.Save") == saves + 1);
        // The same user_address_id is sent, so the save updates the first address in place instead
        // of adding a third one.
        assertEquals(first.getString("user_address_id"), StandIns.api.lastParams("UserAddress.Save").get("user_address_id"));
        assertEquals("3 New Road", StandIns.api.addresses().getJSONObject(before).getString("address_detail"));
        assertEquals("Dongcheng District", StandIns.api.addresses().getJSONObject(before).getString("county_text"));
        // The list and edit screens are built separately, so the edit screen's result is handed to
        // the list by hand; the list then shows the new street.
        shadowOf(list).receiveResult(toEdit, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        await(() -> texts(list.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("3 New Road")));

        list.findViewById(R.id.tv_title_right).performClick();
        await(() -> addressRow(rows, "Bo Chen").findViewById(R.id.tv_delete).isShown());
        addressRow(rows, "Bo Chen").findViewById(R.id.tv_delete).performClick();
        // Deleting the second address leaves one more than before, and the first address stays at
        // index before, as the next assertion checks.
        await(() -> StandIns.api.addresses().size() == before + 1);
        assertEquals("Ann Lee", StandIns.api.addresses().getJSONObject(before).getString("consignee"));
        await(() -> addressRow(rows, "Bo Chen") == null);
    }

    /** From the address list: the add button, the form with the region picker, back to the list. */
    private static void addAddress(Activity list, String name, String street) {
        // A local count separate from the test's own, so each call waits for exactly its own
        // address to be saved.
        int before = StandIns.api.addresses().size();
        list.findViewById(R.id.tv_add_addr).performClick();
        Intent toEdit = StandIns.next(list);
        Activity edit = Robolectric.buildActivity(AddrEditActivity.class, toEdit).setup().get();
        ((EditText) edit.findViewById(R.id.et_addruser)).setText(name);
        ((EditText) edit.findViewById(R.id.et_addrcontact)).setText("13900000000");
        ((EditText) edit.findViewById(R.id.et_addrdetail)).setText(street);
        edit.findViewById(R.id.tv_chooseaddr).performClick();
        // The province, city and county pickers come as three dialogs in turn, each shown after a
        // pick in the previous one.
        Dialog last = null;
        for (int level = 0; level < 3; level++) {   // province, city, county
            // Copied into a local because the lambda needs an effectively final value, while last
            // changes on each pass.
            Dialog previous = last;
            // getLatestDialog keeps returning the previous picker until the next one opens, so the
            // wait also requires a different dialog from the last one handled.
            await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
            last = ShadowDialog.getLatestDialog();
            // Always the first item, so every address gets the same region.
            shadowOf(((AlertDialog) last).getListView()).performItemClick(0);
        }
        edit.findViewById(R.id.tv_saveaddr).performClick();
        await(() -> StandIns.api.addresses().size() == before + 1);
        // Returns the edit screen's result to the list by hand, as in the edit step of the test
        // above.
        shadowOf(list).receiveResult(toEdit, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        await(() -> texts(list.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(street)));
    }

    /** The shown row of the address with that name, or null. */
    private static View addressRow(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View r = rows.getChildAt(i);
            // The trailing space after the name keeps a name from matching a longer name that
            // begins with it; hidden rows are skipped, and null comes back once the address is
            // gone.
            if (r.isShown() && ((TextView) r.findViewById(R.id.tv_contact)).getText().toString().startsWith(name + " ")) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void aKeptPrizeIsExchangedForCoins() {
        // A kept prize that exchanges for coins only (a caught prize may also go for diamonds).
        JSONObject prize = (JSONObject) StandIns.api.prizes().stream()
                .filter(p -> ((JSONObject) p).getIntValue("diamond_exchange") == 0).findFirst().get();
        int kept = StandIns.api.prizes().size();
        int coins = StandIns.api.coin();
        FragmentActivity prizes = (FragmentActivity) openMenu("My prizes", WaWaActivity.class);
        RecyclerView rows = prizes.findViewById(R.id.recyclerView);
        checkCoinRow(rows, prize.getString("name"));
        exchangeChecked(prizes);
        await(() -> StandIns.api.prizes().size() == kept - 1);
        // The coins grow by exactly that prize's coin_exchange value.
        assertEquals(coins + prize.getIntValue("coin_exchange"), StandIns.api.coin());
    }

    @Test
    public void aCaughtPrizeGoesForDiamondsBesideAPrizeForCoinsOnly() {
        // Two prizes caught: the last (first in the list) goes for diamonds, the other for coins only.
        Store store = StandIns.api.store();
        // The altered clone is passed as the room for the first record, so this catch gets a
        // diamond value of 0 and can only go for coins.
        JSONObject coinsOnly = store.room("112").clone();
        coinsOnly.put("prize_diamond_exchange", 0);
        // finishRecord with true records the game started just before as a catch; room 101's
        // record is finished second, which puts it at the top of the list.
        store.finishRecord(store.startRecord(coinsOnly, 0), coinsOnly, true, 0);
        store.finishRecord(store.startRecord(store.room("101"), 0), store.room("101"), true, 0);
        int kept = StandIns.api.prizes().size();
        int diamonds = StandIns.api.diamond();
        FragmentActivity prizes = (FragmentActivity) openMenu("My prizes", WaWaActivity.class);
        RecyclerView rows = prizes.findViewById(R.id.recyclerView);
        await(() -> rows.getChildCount() > 0);
        // Ticks the top row directly: the room 101 prize, which can go for diamonds.
        rows.getChildAt(0).findViewById(R.id.btn_check).performClick();
        checkCoinRow(rows, coinsOnly.getString("prize_name"));
        exchangeChecked(prizes);
        // Each list goes in its own request, the diamond one with the one id alone.
        await(() -> StandIns.api.prizes().size() == kept - 2);
        // Only the diamond total is checked here; the coins-only prize's effect is shown by the
        // list shrinking by two.
        assertEquals(diamonds + store.room("101").getIntValue("prize_diamond_exchange"), StandIns.api.diamond());
    }

    @Test
    public void aSentPrizeIsConfirmedReceivedOnItsOrderPage() throws InterruptedException {
        // The postage web page ships a kept prize, and the back office sends it.
        JSONObject prize = StandIns.api.prizes().getJSONObject(0);
        // shipPrizes needs an address id, and anAddress supplies one even for an account that has
        // none.
        int address = anAddress();
        String order = StandIns.api.shipPrizes(prize.getString("id"), address).getJSONObject(0).getString("id");
        // The order is marked sent on the server side before the prize screen opens.
        StandIns.api.sendOrder(order);

        FragmentActivity prizes = (FragmentActivity) openMenu("My prizes", WaWaActivity.class);
        // The Shipped tab's page must show the prize by name before the test moves on to the
        // Received tab.
        tab(prizes, "Shipped");
        await(() -> texts(prizes.findViewById(R.id.wawa_viewpager)).contains(prize.getString("name")));
        tab(prizes, "Received");
        View[] row = new View[1];
        // The one-element array lets the lambda hand the found row out of the wait.
        await(() -> (row[0] = orderRow(prizes, prize.getString("name"))) != null);
        Thread.sleep(1100);   // the rows ignore a tap within a second of wall time after the menu's
        row[0].performClick();
        Activity detail = StandIns.open(prizes, OrderDetailActivity.class);
        await(() -> texts(detail.getWindow().getDecorView()).contains(prize.getString("name")));
        List<String> shown = texts(detail.getWindow().getDecorView());
        // The detail screen shows the order's status, the carrier and a tracking number made of
        // "EX" and the order id.
        assertTrue(shown.containsAll(List.of("Shipped", "Express", "EX" + order)));
        View confirm = detail.findViewById(R.id.tv_getgoods);
        assertTrue(confirm.isShown());
        confirm.performClick();
        await(() -> detail.getString(R.string.tx_getgoods_success_tips).equals(ShadowToast.getTextOfLatestToast()));
        // Confirming receipt moves the order's status on the server to "3".
        assertEquals("3", StandIns.api.orders().stream().map(o -> (JSONObject) o)
                .filter(o -> order.equals(o.getString("id"))).findFirst().get().getString("status"));
        // Confirming again is refused: the order is no longer on its way.
        confirm.performClick();
        await(() -> "This order has not been sent yet".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFinishedMissionsRewardIsClaimed() {
        int coins = StandIns.api.coin();
        Activity missions = openMenu("Missions", MissionCenterActivity.class);
        View[] claim = new View[1];
        // Waits until the check-in mission's row is laid out and keeps its status view, which is
        // the claim button.
        await(() -> (claim[0] = claimButton(missions.findViewById(R.id.lv_dayly), "Sign in today")) != null);
        // The button's text before the claim is kept so the last wait can see it change.
        String label = ((TextView) claim[0]).getText().toString();
        // The finished mission reads (1/1); the check-in strip names each checked-in day's coins.
        assertTrue(texts(missions.getWindow().getDecorView()).containsAll(List.of("(1/1)", "10 coins", "20 coins")));
        claim[0].performClick();
        // The check-in mission's reward is 10 coins.
        await(() -> StandIns.api.coin() == coins + 10);
        // The list is fetched again: the row now shows the reward as claimed.
        await(() -> !label.equals(((TextView) claimButton(missions.findViewById(R.id.lv_dayly), "Sign in today")).getText().toString()));
    }

    @Test
    public void theMemberCentreShowsTheLevelItsMissionsAndTheMembershipPage() {
        main.findViewById(R.id.tv_level_name).performClick();
        Activity centre = StandIns.open(main, MemberCenterInfoActivity.class);
        // The centre shows the progress line, the mission groups and mission names only after its
        // data loads, so the whole set is awaited.
        await(() -> texts(centre.getWindow().getDecorView())
                .containsAll(List.of("380 more to upgrade to VIP 2", "Top up to earn energy", "Beginner", "Win a prize")));
        centre.findViewById(R.id.tv_check_member_desc).performClick();
        Activity about = StandIns.open(centre, MemberAboutActivity.class);
        await(() -> texts(about.getWindow().getDecorView()).containsAll(List.of("Current level: VIP 1", "24.00%", "VIP 2")));
        // The back button finishes the member centre, as isFinishing confirms.
        centre.findViewById(R.id.im_back).performClick();
        assertTrue(centre.isFinishing());
    }

    @Test
    public void theNobleCentreListsTheCardsThePrivilegesAndTheRanks() {
        main.findViewById(R.id.tv_noble_title).performClick();
        Activity noble = StandIns.open(main, NobleNewCenterActivity.class);
        ViewPager pages = noble.findViewById(R.id.noble_vp);
        // My items: the account's cards, their log and the ones used.
        await(() -> texts(noble.getWindow().getDecorView())
                .containsAll(List.of("100 points to Knight", "Double Prize", "Noble gift", "Bunny Claw")));
        noble.findViewById(R.id.bt_privilege_tips).performClick();
        // The tips buttons move the pager at once, so its page is read straight after each tap
        // without a wait.
        assertEquals(1, pages.getCurrentItem());
        noble.findViewById(R.id.bt_props_tips).performClick();
        assertEquals(2, pages.getCurrentItem());
        // Each rank's page lists its cards and privileges from the rank's details.
        await(() -> texts(noble.getWindow().getDecorView()).containsAll(List.of("Knight", "Baron", "Duke", "Welfare Ticket", "Name colour")));
        noble.findViewById(R.id.im_title_back).performClick();
        assertTrue(noble.isFinishing());
    }

    @Test
    public void theNobleCentreOutlivesARotation() {
        main.findViewById(R.id.tv_noble_title).performClick();
        // The controller is kept, rather than just the activity, because the test needs recreate
        // on it.
        ActivityController<NobleNewCenterActivity> noble = Robolectric.buildActivity(NobleNewCenterActivity.class, StandIns.next(main)).setup();
        await(() -> texts(noble.get().getWindow().getDecorView()).contains("Double Prize"));
        // The same text must appear again after recreation.
        noble.recreate();   // the phone turned: the pages come back from the saved state
        await(() -> texts(noble.get().getWindow().getDecorView()).contains("Double Prize"));
    }

    @Test
    public void theArenasTopPlayerIsLikedAndYesterdaysRewardClaimed() {
        FragmentActivity arena = (FragmentActivity) openMenu("Arena", RankBigLTActivity.class);
        await(() -> texts(arena.getWindow().getDecorView()).contains("Top Grabber"));
        int likes = StandIns.api.count("GamePrizeRank.Like");
        arena.findViewById(R.id.tv_mobai).performClick();
        // The like is only sent once the confirm button in the dialog is tapped.
        StandIns.dialog(arena, NewMobaiDialog.class).getDialog().findViewById(R.id.confirm).performClick();
        await(() -> StandIns.api.count("GamePrizeRank.Like") == likes + 1);
        assertEquals("20001", StandIns.api.lastParams("GamePrizeRank.Like").get("touid"));

        TextView claim = arena.findViewById(R.id.tv_getreward);
        // The reward button reads "Claim" only once the arena's data has loaded; tapping earlier
        // could find no reward to claim.
        await(() -> "Claim".contentEquals(claim.getText()));
        int coins = StandIns.api.coin();
        claim.performClick();
        // The reward goes out as the dialog telling of it closes.
        StandIns.dialog(arena, GetRewardDialog.class).getDialog().findViewById(R.id.tv_getreward).performClick();
        await(() -> "Claimed".contentEquals(claim.getText()));
        // Yesterday's arena reward here is 50 coins.
        assertEquals(coins + 50, StandIns.api.coin());
    }

    @Test
    public void theMessageCentreShowsTheNotifications() {
        main.findViewById(R.id.rl_notification_msg).performClick();
        Activity messages = StandIns.open(main, MessageCenterActivity.class);
        await(() -> texts(messages.getWindow().getDecorView()).contains("Welcome to the arcade!"));
        assertTrue(texts(messages.getWindow().getDecorView()).containsAll(List.of("System", "Activity", "Welcome")));
        // The button that marks every message read says so; a tap on its word marks them.
        int marks = StandIns.api.count("Notification.Mark");
        // The view is found by its text and the tap lands on that word.
        StandIns.tapOn(StandIns.find(messages.getWindow().getDecorView(), "Mark all read"));
        await(() -> StandIns.api.count("Notification.Mark") == marks + 1);
        // After the mark call every stored notification has is_read set to 1.
        assertTrue(StandIns.api.store().arr("notifications").stream().allMatch(n -> ((JSONObject) n).getIntValue("is_read") == 1));
    }

    @Test
    public void logoutEndsOnLoginAndTheAccountSignsBackIn() {
        main.findViewById(R.id.im_bar_set_1).performClick();
        Activity settings = StandIns.open(main, SettingActivity.class);
        settings.findViewById(R.id.btn_logout).performClick();
        // The config has account_login, so LoginUtil.forwardLogin picks the account login screen.
        Activity login = StandIns.open(settings, AccountLoginActivity.class);
        // Logging out clears the token both in the shared preferences and in the App instance.
        assertEquals("", SharedPreferencesUtil.getInstance().readToken());
        assertEquals("", App.getInstance().getToken(false));

        int logins = StandIns.api.count("Login.userLogin");
        ((EditText) login.findViewById(R.id.account)).setText("player1");
        ((EditText) login.findViewById(R.id.password)).setText("wrong");
        login.findViewById(R.id.btn_login).performClick();
        // With the terms box unchecked the app shows the terms toast and, as the next line checks,
        // sends no login request.
        await(() -> login.getString(R.string.user_service_terms).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(logins, StandIns.api.count("Login.userLogin"));
        ((CheckBox) login.findViewById(R.id.agreement)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        // With the terms agreed, the wrong password reaches the server, which answers with this
        // error.
        await(() -> "Wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.password)).setText("secret123");
        login.findViewById(R.id.btn_login).performClick();
        StandIns.open(login, MainActivity.class);
        assertEquals("player1", StandIns.api.lastParams("Login.userLogin").get("user_login"));
        // A successful login stores the server's token.
        assertEquals(StandIns.api.token(), SharedPreferencesUtil.getInstance().readToken());
    }

    /** Taps the "me" tab's menu row with that name; returns the screen it opens. */
    private Activity openMenu(String name, Class<? extends Activity> screen) {
        RecyclerView menu = main.findViewById(R.id.lv_mineset);
        // The name is looked up in the adapter's own list, so it matches even a row that is not
        // laid out yet; row() then scrolls to it.
        List<UserFunctionBean> rows = ((UserMineSetAdapter) menu.getAdapter()).getmList();
        int pos = 0;
        // An absent name runs pos past the end of the list, and rows.get throws, ending the test.
        while (!name.equals(rows.get(pos).getName())) {
            pos++;
        }
        // The position found in the adapter is scrolled to and tapped through its laid-out view.
        row(menu, pos).performClick();
        return StandIns.open(main, screen);
    }

    /** The shown row of the kept prize with that name that exchanges for coins only. */
    private static View coinRow(ViewGroup rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View r = rows.getChildAt(i);
            if (r.isShown() && name.equals(((TextView) r.findViewById(R.id.name)).getText().toString())
                    && r.findViewById(R.id.tv_coin).isShown() && !r.findViewById(R.id.tv_diamon).isShown()) {
                return r;
            }
        }
        return null;
    }

    /** Scrolls the prize list to the coins-only prize with that name and ticks it. */
    private static void checkCoinRow(RecyclerView rows, String name) {
        View[] row = new View[1];
        // Each time the row is not found, the list scrolls down by half its height, so a long list
        // is walked until the row comes into view.
        await(() -> {
            row[0] = coinRow(rows, name);
            if (row[0] == null) {
                rows.scrollBy(0, rows.getHeight() / 2);
            }
            return row[0] != null;
        });
        row[0].findViewById(R.id.btn_check).performClick();
    }

    /** Exchanges the ticked prizes for what each gives and confirms it. */
    private static void exchangeChecked(FragmentActivity prizes) {
        // One button exchanges every ticked prize; the confirmation dialog then has to be found
        // and accepted.
        prizes.findViewById(R.id.btn_change_coin).performClick();
        DialogFragment[] confirm = new DialogFragment[1];
        // The confirmation is a DialogFragment held inside another fragment's child manager, so
        // dialogFragment searches one level down.
        await(() -> (confirm[0] = dialogFragment(prizes)) != null);
        confirm[0].getDialog().findViewById(R.id.tv_exchange_wawa).performClick();
    }

    /** The shown row of the received tab with that prize name. */
    private static View orderRow(FragmentActivity screen, String name) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Only the Received tab's fragment is searched, and only once its view exists;
            // otherwise rows stays null and the inner loop does not run.
            RecyclerView rows = f instanceof WaWaReceivedFragmment && f.getView() != null ? f.getView().findViewById(R.id.recyclerView) : null;
            for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
                View r = rows.getChildAt(i);
                if (r.isShown() && name.equals(((TextView) r.findViewById(R.id.tv_wawaorder_title)).getText().toString())) {
                    return r;
                }
            }
        }
        return null;
    }

    /** The id of one of the account's addresses, saved through the API if it has none. */
    private static int anAddress() {
        // With no saved address, one is saved by a direct call to the API for user 10001 with the
        // session token, bypassing the app.
        if (StandIns.api.addresses().isEmpty()) {
            try {
                new OkHttpClient().newCall(new Request.Builder().url(StandIns.api.baseUrl() + "/?service=UserAddress.Save&uid=10001&token="
                        + StandIns.api.token() + "&consignee=Ann%20Lee&contact=13800000000&province_text=P&city_text=C&county_text=X"
                        + "&address_detail=1%20Main%20St").build()).execute().close();
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        // The first address's id is returned, whether it was already there or just added.
        return StandIns.api.addresses().getJSONObject(0).getIntValue("user_address_id");
    }

    /** Taps the prize screen's tab with that title. */
    private static void tab(Activity screen, String title) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches on contained text and ignores case, so the next line keeps
        // only the view whose text equals the title exactly.
        screen.findViewById(R.id.main_slide_tab).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        View tab = found.stream().filter(v -> title.equals(((TextView) v).getText().toString())).findFirst().get();
        // The tab's label may not be the clickable view, so the walk climbs to the nearest
        // ancestor with a click listener.
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        await(() -> true);
    }

    private static View claimButton(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            // Rows are matched by mission title; null comes back while no such row is laid out,
            // which lets callers use it in a wait.
            if (name.equals(((TextView) r.findViewById(R.id.tv_dayly_title)).getText().toString())) {
                return r.findViewById(R.id.tvdayly_status);
            }
        }
        return null;
    }

    private static DialogFragment dialogFragment(FragmentActivity activity) {
        // Only dialogs held in a fragment's child manager are found, with a dialog already
        // created.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof DialogFragment && ((DialogFragment) c).getDialog() != null) {
                    return (DialogFragment) c;
                }
            }
        }
        return null;
    }

    /** The row at an adapter position, scrolled into view (the host lays out only what fits). */
    private static View row(RecyclerView list, int pos) {
        // The host lays out only the rows that fit, so the list scrolls first and the holder is
        // awaited before its view is used.
        list.scrollToPosition(pos);
        await(() -> list.findViewHolderForAdapterPosition(pos) != null);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    @After
    public void closeWindows() {
        // Closes what the test left open so the next test starts without stray windows.
        StandIns.closeWindows();
    }
}
