/*
 * Drives the signed-in main screen of MainActivity under Robolectric through the rank, shop and
 * top-up tabs and the home activity pack. Each test taps views and dialogs, waits with
 * StandIns.await until text or server state settles, and then checks the screen against the
 * balances, request counts and last request parameters that StandIns.api records. The servers
 * start once for the class. Before each test the install is reset and a new sign-in supplies the
 * MainActivity held in main, and windows are closed after every test. Private helpers find views
 * by a text prefix and climb to the row, tab or pager page that carries the click or the texts to
 * check.
 */
package com.calrenix.wawa.activity;

import static com.calrenix.wawa.StandIns.await;
import static com.calrenix.wawa.StandIns.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;

import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.activity.main.MainActivity;
import com.calrenix.wawa.dialog.GetRewardDialog;
import com.calrenix.wawa.dialog.NewMobaiDialog;
import com.calrenix.wawa.dialog.chargehelp.ChargeHelpOneTimeDialog;
import com.calrenix.wawa.dialog.game.charge.activity.ChargeActivityDialogV2;
import com.calrenix.wawa.dialog.game.charge.activity.ChargeActivityRewardResultDialog;
import com.calrenix.wawa.gameroom.dialog.GamePayTypePortDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The main screen's rank, shop and top-up tabs and the home tab's activity pack, against the stand-in API. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    /**
     * Replaced before every test by mainScreen, so no test sees another test's activity.
     */
    private MainActivity main;

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    /**
     * Runs after servers and before each test, so every test starts from a reset install with its
     * own fresh sign-in.
     */
    @Before
    public void mainScreen() {
        StandIns.freshInstall();
        main = StandIns.signIn();
    }

    @Test
    public void theRankTabsRewardIsClaimedOnceAndItsTopPlayerLiked() {
        main.findViewById(R.id.btn_list).performClick();
        // Waits for the rank tab's content to load before looking into its pager.
        await(() -> texts(main.getWindow().getDecorView()).contains("Top Grabber"));
        View page = ((ViewGroup) main.findViewById(R.id.vp_main_rank)).getChildAt(0);   // the first category, "Prizes"
        TextView claim = page.findViewById(R.id.tv_getreward);
        // The current-rank text filling in shows the page data has arrived, so the claim button
        // acts on loaded data and the coin balance read next is the one before the reward.
        await(() -> ((TextView) page.findViewById(R.id.tv_cur_rank)).length() > 0);
        int coins = StandIns.api.coin();
        claim.performClick();
        GetRewardDialog reward = StandIns.dialog(main, GetRewardDialog.class);
        // The reward adds exactly 50 coins to the balance read before the tap, for example 1000
        // becomes 1050.
        assertEquals(coins + 50, StandIns.api.coin());
        assertTrue(texts(reward.getDialog().getWindow().getDecorView())
                .contains("You ranked No.3 in the Yesterday ranking and got 50 Coins."));
        // The dialog's own claim button closes it, after which the page's button reads "Claimed".
        reward.getDialog().findViewById(R.id.tv_getreward).performClick();
        assertEquals("Claimed", claim.getText().toString());
        // A claimed reward is not asked for again.
        int claims = StandIns.api.count("V4Rank.Reward");
        StandIns.aSecondLater();
        claim.performClick();
        await(() -> "You have already claimed this reward".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(claims, StandIns.api.count("V4Rank.Reward"));

        // The first player is liked through the confirm dialog.
        TextView like = page.findViewById(R.id.tv_mobai);
        like.performClick();
        StandIns.dialog(main, NewMobaiDialog.class).getDialog().findViewById(R.id.confirm).performClick();
        await(() -> "Liked".contentEquals(like.getText()));
        // A like from the first category page is sent with type "prize_day".
        assertEquals("prize_day", StandIns.api.lastParams("V4Rank.Like").get("type"));
    }

    @Test
    public void aDayOfTheActivityPackIsClaimedFromTheHomeBadge() {
        // The badge may not exist or may still be hidden until the home data loads, so both null
        // and visibility are checked before tapping.
        await(() -> main.findViewById(R.id.im_gif_charge) != null && main.findViewById(R.id.im_gif_charge).isShown());
        int coins = StandIns.api.coin();
        main.findViewById(R.id.im_gif_charge).performClick();
        RecyclerView days = StandIns.dialog(main, ChargeActivityDialogV2.class).getDialog().findViewById(R.id.lv_charge_activities);
        // Three day rows are expected: the first can be claimed and the second still needs a
        // top-up.
        await(() -> days.getChildCount() == 3);
        assertEquals("Claim", ((TextView) days.getChildAt(0).findViewById(R.id.tv_activity_status)).getText().toString());
        assertEquals("Top up", ((TextView) days.getChildAt(1).findViewById(R.id.tv_activity_status)).getText().toString());
        // The tap goes to the status button's container rl_bt_activity_status, not to the status
        // text.
        days.getChildAt(0).findViewById(R.id.rl_bt_activity_status).performClick();
        ChargeActivityRewardResultDialog result = StandIns.dialog(main, ChargeActivityRewardResultDialog.class);
        assertTrue(texts(result.getDialog().getWindow().getDecorView()).contains("+50 coins"));
        assertEquals(coins + 50, StandIns.api.coin());
        // The claimed day is sent as cycle_index "1".
        assertEquals("1", StandIns.api.lastParams("Activity.Reward").get("cycle_index"));

        // Opened again, the pack shows the day as claimed and offers no second claim.
        result.getDialog().cancel();   // back, as the result has no button
        StandIns.aSecondLater();
        main.findViewById(R.id.im_gif_charge).performClick();
        RecyclerView again = StandIns.dialog(main, ChargeActivityDialogV2.class).getDialog().findViewById(R.id.lv_charge_activities);
        // The rewarded mark on the first row shows the reopened list has loaded; only then is the
        // claim button checked to be hidden.
        await(() -> again.getChildCount() == 3 && again.getChildAt(0).findViewById(R.id.activity_get_rewarded).isShown());
        assertFalse(again.getChildAt(0).findViewById(R.id.rl_bt_activity_status).isShown());
    }

    @Test
    public void theShopBannersOneTimeOfferOpensWithItsGiftAndGoesToThePayChoice() {
        main.findViewById(R.id.btn_shop).performClick();
        await(() -> main.findViewById(R.id.shop_banner) != null);
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.shop_banner)).getChildAt(0);
        // The banner is usable only once its adapter exists and holds four pages.
        await(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 4);
        // Swiped to the offer, the second slide (page 2, after the wrap-around page).
        banner.setCurrentItem(1, false);
        banner.setCurrentItem(2, false);
        // Pager children are not kept in page order, so the page on screen is found by its
        // position rather than by child index.
        slideOnScreen(banner).performClick();
        ChargeHelpOneTimeDialog offer = StandIns.dialog(main, ChargeHelpOneTimeDialog.class);
        List<String> shown = texts(offer.getDialog().getWindow().getDecorView());
        // The failure message lists every text the dialog shows.
        assertTrue(shown.toString(), shown.contains("+200 coins"));
        // Taking it goes on to the pay choice, as a charge item does (the top-up test follows that to the unpaid order).
        offer.getDialog().findViewById(R.id.bt_go_charge_help).performClick();
        StandIns.dialog(main, GamePayTypePortDialog.class);
    }

    /** The banner page in the pager's window. */
    private static View slideOnScreen(ViewPager pager) {
        // A page fills the window when its left edge equals the pager's horizontal scroll. For
        // example, with 1080-px pages at item 2 the scroll is 2160, and the child laid out at left
        // 2160 is returned. If no child lines up, the result is null.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aShopExchangeGoesToTheChosenAddressAndCostsItsScore() throws Exception {
        // Two addresses are saved straight through the UserAddress.Save service with the session
        // token. The %20 in each name is an encoded space, so the screen shows "Ann Lee" and "Bo
        // Chen".
        for (String name : new String[]{"Ann%20Lee", "Bo%20Chen"}) {
            new OkHttpClient().newCall(new Request.Builder().url(StandIns.api.baseUrl() + "/?service=UserAddress.Save&uid=10001&token="
                    + StandIns.api.token() + "&consignee=" + name + "&contact=13800000000&province_text=P&city_text=C&county_text=X"
                    + "&address_detail=1%20Main%20St&zipcode=100000").build()).execute().close();
        }
        JSONArray saved = StandIns.api.addresses();
        // The last saved entry is "Bo Chen", the address picked below, and its id must be the one
        // sent with the order.
        String second = saved.getJSONObject(saved.size() - 1).getString("user_address_id");
        main.findViewById(R.id.btn_shop).performClick();
        await(() -> find(main.getWindow().getDecorView(), "Plush Cat") != null);
        itemOf(find(main.getWindow().getDecorView(), "Plush Cat")).performClick();
        Activity goods = StandIns.open(main, GoodsDetailActivity.class);
        goods.findViewById(R.id.tv_buygoods).performClick();   // no address chosen yet
        // The purchase is refused with the screen's choose-address toast.
        await(() -> goods.getString(R.string.tx_choose_addr).equals(ShadowToast.getTextOfLatestToast()));
        goods.findViewById(R.id.tv_edit_addr).performClick();
        // The address list is built from the very intent goods started, so its result can be
        // handed back as the answer to that request.
        Intent toAddresses = StandIns.next(goods);
        Activity addresses = Robolectric.buildActivity(Addr_ListActivity.class, toAddresses).setup().get();
        await(() -> find(addresses.getWindow().getDecorView(), "Bo Chen") != null);
        itemOf(find(addresses.getWindow().getDecorView(), "Bo Chen")).performClick();
        // Robolectric does not carry a result between separately built activities. The address
        // list's result code and intent are therefore delivered to goods by hand, paired with the
        // request intent.
        shadowOf(goods).receiveResult(toAddresses, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("Bo Chen", ((TextView) goods.findViewById(R.id.tv_edit_addr)).getText().toString());
        int score = StandIns.api.score();
        goods.findViewById(R.id.tv_buygoods).performClick();
        // The detail screen finishing marks the order as placed.
        await(goods::isFinishing);
        // The item costs 100 points of score.
        assertEquals(score - 100, StandIns.api.score());
        assertEquals(second, StandIns.api.lastParams("ShopOrder.Add").get("user_address_id"));

        // The points record lists the purchase under "Buy with points", not under "Points earned".
        main.findViewById(R.id.tv_scoresrecord).performClick();
        FragmentActivity records = StandIns.open(main, ScoresExchangeRecordActivity.class);
        // The income page counts as ready once it shows rows or its empty note, so an absent
        // purchase there is a real absence and not an unloaded list.
        await(() -> loaded(page(records, "income")));
        assertNull(find(page(records, "income"), "Shop: Plush Cat"));
        // The tab title itself has no click listener, so clickable climbs to the view that does.
        clickable(find(records.findViewById(R.id.slidingTab), "Buy with points")).performClick();
        await(() -> loaded(page(records, "expend")));
        // itemOf widens the search to the whole row, so the "-100" in a neighbouring view of the
        // purchase row is included.
        assertTrue(texts(itemOf(find(page(records, "expend"), "Shop: Plush Cat"))).contains("-100"));
    }

    @Test
    public void aChargeItemIsOrderedAndStaysUnpaid() {
        main.findViewById(R.id.btn_charge).performClick();
        await(() -> find(main.getWindow().getDecorView(), "100 coins") != null);
        itemOf(find(main.getWindow().getDecorView(), "100 coins")).performClick();
        // The pay dialog is added to the fragment manager after the tap, so it is awaited first
        // and then taken from the fragment list.
        await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GamePayTypePortDialog));
        GamePayTypePortDialog pay = (GamePayTypePortDialog) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GamePayTypePortDialog).findFirst().get();
        RecyclerView rows = pay.getDialog().findViewById(R.id.lv_paytypeitem);
        await(() -> rows.getChildCount() > 0);
        int coins = StandIns.api.coin();
        int orders = StandIns.api.count("Charge.createOrder");
        rows.getChildAt(0).performClick();   // Google Pay
        pay.getDialog().findViewById(R.id.tv_paybuynow).performClick();
        // Exactly one new Charge.createOrder request follows the buy tap.
        await(() -> StandIns.api.count("Charge.createOrder") == orders + 1);
        // The order carries the chargeid of the tapped "100 coins" item.
        assertEquals("1", StandIns.api.lastParams("Charge.createOrder").get("chargeid"));
        // Play Billing is unavailable on the host: the order stays unpaid.
        await(() -> true);
        assertEquals(coins, StandIns.api.coin());

        // The balances say what they count, and the tab titles stand out from the white page.
        View tab = (View) main.findViewById(R.id.charge_slide_tab).getParent();
        // texts returns the header's texts in view order, each label before its value. For
        // example, 1000 coins and 20 diamonds give Coins, 1000, Diamonds, 20.
        assertEquals(List.of("Coins", "" + coins, "Diamonds", "" + StandIns.api.diamond()),
                texts(tab.findViewById(R.id.ll_charge_top)));
        TextView coinTitle = (TextView) find(tab.findViewById(R.id.charge_slide_tab), "Coins");
        TextView diamondTitle = (TextView) find(tab.findViewById(R.id.charge_slide_tab), "Diamonds");
        for (TextView title : new TextView[]{coinTitle, diamondTitle}) {
            // A title passes only when its color is not white and its alpha is 255, meaning fully
            // opaque.
            assertTrue(title.getText() + " is drawn in white", title.getCurrentTextColor() != Color.WHITE && Color.alpha(title.getCurrentTextColor()) == 255);
        }
        // The diamonds page is found by its title.
        clickable(diamondTitle).performClick();
        ViewPager pages = tab.findViewById(R.id.view_pager);
        // Selecting the diamonds tab moves the pager to item 1, and that page lists the "60
        // diamonds" item.
        await(() -> pages.getCurrentItem() == 1 && find(pages, "60 diamonds") != null);
        // After the switch the selected and unselected titles are drawn in different colors.
        assertTrue(coinTitle.getCurrentTextColor() != diamondTitle.getCurrentTextColor());
    }

    /** The points record's page of that type (income, expend or exchange). */
    private static View page(FragmentActivity records, String type) {
        // Fragments are matched on their "type" argument, and only ones whose view exists count. A
        // page not yet created gives null, which loaded treats as not ready.
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (type.equals(f.getArguments().getString("type")) && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** A points record page that shows its rows or says it has none. */
    private static boolean loaded(View page) {
        // A null page counts as not loaded, so an await on it keeps waiting until the fragment's
        // view exists.
        return page != null && (page.findViewById(R.id.no_data).isShown()
                || ((RecyclerView) page.findViewById(R.id.lv_scorerecords)).getChildCount() > 0);
    }

    /** The tab strip listens on the tab, not on its title. */
    private static View clickable(View view) {
        // Climbs parent by parent to the nearest ancestor, or the view itself, that has a click
        // listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Climbs to the row: the ancestor whose parent is a RecyclerView. Clicks then reach the row's
     * own handler, and texts covers every view in the row.
     */
    private static View itemOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Searches depth-first in child order for the first TextView whose text starts with the given
     * text, so "100 coins" also matches a longer label. Any view that is not VISIBLE is skipped
     * together with its whole subtree.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs after every test so its windows do not stay open into the next test.
     */
    @After
    public void closeWindows() {
        StandIns.closeWindows();
    }
}
