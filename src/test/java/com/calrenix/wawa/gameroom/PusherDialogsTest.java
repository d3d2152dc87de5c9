package com.calrenix.wawa.gameroom;

import static com.calrenix.wawa.StandIns.await;
import static com.calrenix.wawa.StandIns.texts;
import static com.calrenix.wawa.gameroom.Rooms.dialog;
import static com.calrenix.wawa.gameroom.Rooms.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.OtherPlayer;
import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.databinding.CoinsgameFragmentLayBinding;
import com.calrenix.wawa.gameroom.activity.CoinsGameRoomActivity;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.gameroom.fragment.DaniuLiveGameFragment;
import com.calrenix.wawa.gameroom.fragment.LiveGameFragment;
import com.calrenix.wawa.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The candy pusher's in-room dialogs, reached through its settings menu and buttons: settings,
 * missions, noble offers, result notices, chat, auto-play, the machine lock and problem reports.
 */
@RunWith(RobolectricTestRunner.class)
public class PusherDialogsTest {
    private CoinsGameRoomActivity room;
    /**
     * The binding is taken from the game fragment's root view, so the tests can tap its buttons by
     * field instead of searching for them by text.
     */
    private CoinsgameFragmentLayBinding b;

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void enter() {
        StandIns.freshInstall();
        // mStatus is static and shared across tests; a status left by an earlier test would carry
        // into the new room.
        BaseGameFragment.mStatus = BaseGameFragment.GAME_STATUS_EMPTY;
        room = Rooms.pusher("Candy Pusher", CoinsGameRoomActivity.class);
        b = DataBindingUtil.getBinding(Rooms.game(room).requireView());
    }

    @After
    public void leave() {
        Rooms.leave();
        StandIns.closeWindows();
    }

    /** Opens the game menu from the room's "Menu" button and taps the entry that shows the word. */
    private void menu(String entry) {
        Rooms.tapWord(room, "Menu");
        // The entries live in a RecyclerView inside the menu's popup, so the wait below lets the
        // list bind its rows before the entry is looked up.
        RecyclerView list = room.getGameSetGroupViewControlor().getPopDialog().findViewById(R.id.lv_popgame);
        await(() -> Rooms.find(list, entry) != null);
        Rooms.tap(Rooms.find(list, entry));
    }

    private void startGame() {
        // The count is taken before the tap, so only a new on_game_start push ends the wait.
        int starts = StandIns.game.pushes("on_game_start").size();
        Rooms.tap(b.btnMain);
        await(() -> StandIns.game.pushes("on_game_start").size() > starts);
    }

    /** The switch on the settings row that shows the title. */
    private static Switch row(Dialog d, String title) {
        // The switch is looked for among the siblings of the title's text view, that is, the
        // children of the row that holds the title.
        ViewGroup r = (ViewGroup) Rooms.find(d.getWindow().getDecorView(), title).getParent();
        for (int i = 0; i < r.getChildCount(); i++) {
            if (r.getChildAt(i) instanceof Switch) {
                return (Switch) r.getChildAt(i);
            }
        }
        // A row with no switch fails the test with the title named.
        throw new AssertionError("no switch beside " + title);
    }

    @Test
    public void settingsTurnTheMusicOffAndSwitchThePlayer() {
        // A fresh install starts with background music on and the backup player off; the checks
        // after OK expect both to be flipped.
        assertTrue(SharedPreferencesUtil.getInstance().readBgmSwitch());
        assertFalse(SharedPreferencesUtil.getInstance().readVideoPlayer());
        BaseGameFragment<?, ?> game = Rooms.game(room);
        // The stream fragment in stream_replaced shows which player is used, and it must change to
        // LiveGameFragment once the backup player is chosen.
        assertTrue(game.getChildFragmentManager().findFragmentById(R.id.stream_replaced) instanceof DaniuLiveGameFragment);
        menu("Settings");
        Dialog set = dialog("Controls");
        // Sound and Controls are tabs of the settings dialog, and each switch is found on the tab
        // that is showing.
        tap(set, "Sound");
        Rooms.tap(row(set, "Background music"));
        tap(set, "Controls");
        Rooms.tap(row(set, "Backup video player"));
        tap(set, "OK");
        assertFalse(set.isShowing());
        assertFalse(SharedPreferencesUtil.getInstance().readBgmSwitch());
        assertTrue(SharedPreferencesUtil.getInstance().readVideoPlayer());
        // The stream now plays through the backup player.
        await(() -> game.getChildFragmentManager().findFragmentById(R.id.stream_replaced) instanceof LiveGameFragment);
    }

    @Test
    public void missionsListTheDailyAndMemberMissionsAndPayTheReward() {
        // Today's "Play one game" is done and its reward not yet claimed.
        JSONObject played = JSONArray.parseArray(StandIns.api.store().obj("missions").getJSONArray("daily").toJSONString())
                .getJSONObject(1);
        JSONObject mission = StandIns.api.store().obj("missions").getJSONArray("daily").getJSONObject(1);
        mission.put("done", true);
        mission.put("claimed", false);
        try {
            Rooms.tap(b.btMissionTag);
            Dialog missions = dialog("Play one game");
            assertTrue(texts(missions.getWindow().getDecorView()).contains("Sign in today"));
            int coins = StandIns.api.coin();
            View row = Rooms.item(missions.getWindow().getDecorView(), "Play one game");
            Rooms.tap(Rooms.find(row, "Claim"));
            // Claiming pays 20 coins, counted against the balance read just before the tap.
            await(() -> StandIns.api.coin() == coins + 20);
            await(() -> texts(Rooms.item(missions.getWindow().getDecorView(), "Play one game")).contains("Claimed"));
            // The member tab loads its own list, so the wait lasts until one of its missions
            // shows.
            tap(missions, "Member missions");
            await(() -> texts(missions.getWindow().getDecorView()).contains("Win a prize"));
        } finally {
            mission.put("done", played.getBooleanValue("done"));
            mission.put("claimed", played.getBooleanValue("claimed"));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void nobleOffersListTheGameCardsAndTheChatTabSendsATemplate() {
        Rooms.tap(b.btnVip);
        Dialog noble = dialog("Items");
        await(() -> texts(noble.getWindow().getDecorView()).contains("Double Prize"));
        // The game card list is requested for the "baking" machine.
        assertEquals("baking", StandIns.api.lastParams("GameCard.List").get("machine"));

        // The chat tab's templates are chips a finger can tap; the one tapped is sent to the room.
        View tab = Rooms.find(noble.getWindow().getDecorView(), "Chat");
        // The word sits on a label inside the tab, so the walk climbs to the nearest clickable
        // ancestor, which is the view that takes the tap.
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        Rooms.tap(tab);
        await(() -> Rooms.find(noble.getWindow().getDecorView(), "So close!") != null);
        TextView chip = Rooms.find(noble.getWindow().getDecorView(), "So close!");
        StandIns.wholeAndTappable(chip);
        // The count is taken before the tap, so the wait passes only on the message this tap
        // sends.
        int sent = StandIns.game.received("send_group_message").size();
        Rooms.tap(chip);
        await(() -> StandIns.game.received("send_group_message").size() > sent);
        List<JSONObject> got = StandIns.game.received("send_group_message");
        // The sent message is the last one received; its first body entry holds the template.
        JSONObject body = got.get(got.size() - 1).getJSONObject("params").getJSONArray("msg_body").getJSONObject(0);
        assertEquals("TEMPLATE", body.getString("msg_type"));
        // Template 2 is the one the chip shows.
        assertEquals(2, body.getJSONObject("msg_content").getIntValue("template_id"));   // "So close!"
        // The sent template is also echoed into the room's own chat.
        await(() -> texts(b.getRoot()).contains("So close!"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void resultNoticesShowTheirDialogsAndChallengeAgain() {
        // Each style is pushed in turn, and its dialog must be found before the next push.
        for (String style : new String[]{"double_buyu_win", "double_buyu_lose", "rank_challenge_win", "rank_challenge_lose"}) {
            // The JSON is built by joining strings; the styles hold no quotes, so it parses, and
            // each notice shows "T <style>" and "M <style>" for 3 seconds.
            StandIns.game.push("on_app_notification", JSONObject.parseObject("{\"style\":\"" + style + "\",\"title\":\"T " + style
                    + "\",\"msg\":\"M " + style + "\",\"duration\":3}"));
            dialog("M " + style);
        }
        // A rank challenge win offers "View ranks", and a double prize loss offers "Use game
        // card".
        assertTrue(texts(dialog("M rank_challenge_win").getWindow().getDecorView()).contains("View ranks"));
        assertTrue(texts(dialog("M double_buyu_lose").getWindow().getDecorView()).contains("Use game card"));
        // The result notices show at the house dialog width, their buttons' words whole.
        for (String[] notice : new String[][]{{"M rank_challenge_win", "View ranks"}, {"M double_buyu_lose", "Use game card"},
                {"M rank_challenge_lose", "Challenge again"}}) {
            Dialog d = dialog(notice[0]);
            // The width must be within half a dp of 290.
            assertEquals(290, widthDp(d), 0.5);
            StandIns.whole(Rooms.find(d.getWindow().getDecorView(), notice[1]));
        }
        // The count is read before the tap, so the wait passes only on the list request that
        // Challenge again makes.
        int lists = StandIns.api.count("GameCard.List");
        tap(dialog("M rank_challenge_lose"), "Challenge again");
        await(() -> StandIns.api.count("GameCard.List") > lists);
        // Challenge again asks for the card list with function 14.
        assertEquals("14", StandIns.api.lastParams("GameCard.List").get("function"));
        // The double-prize win closes itself after its duration.
        await(() -> Rooms.showing("M double_buyu_win") == null);

        // A notice to be confirmed counts down in a dialog of the width its code sets (290 dp).
        StandIns.game.push("on_app_notification", JSONObject.parseObject("{\"title\":\"Machine check\",\"msg\":\"The machine restarts soon\","
                + "\"confirm\":true,\"duration\":30}"));
        // A notice with confirm set and no style opens the countdown dialog, whose exit button
        // reads Leave room.
        Dialog check = dialog("The machine restarts soon");
        assertEquals(290, widthDp(check), 0.5);
        StandIns.whole(Rooms.find(check.getWindow().getDecorView(), "Leave room"));
        // The cancel icon closes the dialog at once.
        Rooms.tap(check.findViewById(R.id.im_cancel));
        assertFalse(check.isShowing());
    }

    /** The width of a dialog's window in dp. */
    private static float widthDp(Dialog d) {
        // The decor view's pixel width is divided by the screen density; for example, 870 px at
        // density 3 gives 290 dp.
        return d.getWindow().getDecorView().getWidth() / d.getContext().getResources().getDisplayMetrics().density;
    }

    @Test
    public void chatSendsATemplateAndTypedWordsAndShowsThem() {
        // Counts are read before each send, so every wait and check below looks only at messages
        // from this test.
        int sent = StandIns.game.received("send_group_message").size();
        Rooms.tap(b.imKeyBoardTag);
        Dialog chat = dialog("Nice catch!");
        tap(chat, "Nice catch!");
        await(() -> StandIns.game.received("send_group_message").size() > sent);
        await(() -> texts(b.getRoot()).contains("Nice catch!"));

        // Send with nothing typed sends nothing.
        int before = StandIns.game.received("send_group_message").size();
        // Send with an empty input is checked right after the tap, and the count must not have
        // grown.
        Rooms.tap(chat.findViewById(R.id.btn_send));
        assertEquals(before, StandIns.game.received("send_group_message").size());
        ((EditText) chat.findViewById(R.id.input)).setText("Go go go");
        Rooms.tap(chat.findViewById(R.id.btn_send));
        await(() -> texts(b.getRoot()).contains("Go go go"));
        List<JSONObject> messages = StandIns.game.received("send_group_message");
        // Typed words go out in the last message's first body entry as msg_content.text.
        assertEquals("Go go go", messages.get(messages.size() - 1).getJSONObject("params").getJSONArray("msg_body").getJSONObject(0).getJSONObject("msg_content").getString("text"));

        // The other player's line reads on what lies under the chat: words and name against it, the name apart from the words.
        try (OtherPlayer other = OtherPlayer.join(103)) {
            // Another player in room 103 sends a TEXT message, which must come back to this room's
            // chat list.
            other.send("send_group_message", "msg_body", JSON.parseArray("[{\"msg_type\":\"TEXT\",\"msg_content\":{\"text\":\"Hi all\"}}]"));
            await(() -> texts(b.chatList).contains("Hi all"));
        }
        View line = Rooms.item(b.chatList, "Hi all");
        TextView sender = line.findViewById(R.id.tvGamerName);
        // The sender's name is shown with ": " after it.
        assertEquals("Top Grabber: ", sender.getText().toString());
        int words = Rooms.find(line, "Hi all").getCurrentTextColor(), name = sender.getCurrentTextColor();
        // A contrast ratio of 4.5:1 is the WCAG AA level for normal text; both the words and the
        // name are measured against the colour under the chat list.
        assertTrue(ColorUtils.calculateContrast(words, under(b.chatList)) >= 4.5);
        assertTrue(ColorUtils.calculateContrast(name, under(b.chatList)) >= 4.5);
        // The name must be coloured apart from the words.
        assertNotEquals(words, name);

        // A marquee notice reaches the room, which leaves it to the other screens.
        StandIns.game.push("on_marquee_msg_notify", JSONObject.parseObject("{\"group_id\":0,\"msg_time\":1,\"msg_body\":"
                + "[{\"msg_type\":\"TEXT\",\"msg_content\":{\"text\":\"Big win in room 2\"}}]}"));
        // The condition is true from the start, so this wait ends at its first check.
        await(() -> true);
        // The marquee text must appear nowhere in the room's view tree.
        assertFalse(texts(b.getRoot()).contains("Big win in room 2"));
    }

    /** The colour under a view: its own and its parents' colour backgrounds, one over another. */
    private static int under(View v) {
        // The colour below is worked out first, up through the parents, with white under the root;
        // for example, a 0x80000000 background over white composites to 0xFF7F7F7F.
        int below = v.getParent() instanceof View ? under((View) v.getParent()) : Color.WHITE;
        // A background that is not a ColorDrawable, or none at all, lets the colour below show
        // through unchanged.
        return v.getBackground() instanceof ColorDrawable ? ColorUtils.compositeColors(((ColorDrawable) v.getBackground()).getColor(), below) : below;
    }

    @Test
    public void autoPlayStartsAndStops() {
        // Auto play is offered during a game, so one is started first.
        startGame();
        int starts = StandIns.game.received("start_auto_fire").size();
        menu("Auto play");
        Dialog panel = dialog("Total: 10");
        // The panel's switch is turned on before the panel is confirmed.
        Rooms.tap(panel.findViewById(R.id.switch_ic_open));
        // The first plain button in the panel is tapped to confirm it.
        Rooms.tap(button(panel.getWindow().getDecorView()));
        await(() -> StandIns.game.received("start_auto_fire").size() > starts);
        BaseGameFragment<?, ?> game = Rooms.game(room);
        // The fragment's own flag must also turn on, not just the message reach the server.
        await(game::getIsAutoPlay);
        int stops = StandIns.game.received("stop_auto_fire").size();
        // With auto play running, the same menu entry stops it without opening a panel.
        menu("Auto play");
        await(() -> StandIns.game.received("stop_auto_fire").size() > stops && !game.getIsAutoPlay());
    }

    private static Button button(View v) {
        // Switches, check boxes and other CompoundButton subclasses extend Button, so they are
        // skipped and the switch is not taken for the confirm button.
        if (v instanceof Button && !(v instanceof android.widget.CompoundButton)) {
            return (Button) v;
        }
        if (v instanceof ViewGroup) {
            // Children are searched depth first in order, so the first plain button in layout
            // order is returned.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button got = button(((ViewGroup) v).getChildAt(i));
                if (got != null) {
                    return got;
                }
            }
        }
        // A subtree with no plain button gives null.
        return null;
    }

    @Test
    public void lockFromTheSettingsMenuLocksTheMachine() {
        // The machine is locked from a running game, so one is started first.
        startGame();
        // The diamond balance is read before the lock, so the finally block can give back what it
        // cost.
        int diamonds = StandIns.api.diamond();
        int locks = StandIns.game.received("room_lock").size();
        try {
            menu("Lock");
            Dialog lock = dialog("Lock 3 minutes");
            // The lock dialog must be 290 dp wide, within half a dp.
            assertEquals(290, widthDp(lock), 0.5);   // the width its code sets
            // Tapping the option picks it, and the cost of the first step then shows in the
            // dialog.
            tap(lock, "Lock 3 minutes");
            // Six 30-second steps share the 12 diamonds: one step, the first offered, costs 2.
            assertTrue(texts(lock.getWindow().getDecorView()).toString(),
                    texts(lock.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("-2 diamonds")));
            int results = StandIns.game.pushes("on_game_result").size();
            tap(lock, "Lock and leave");
            await(() -> StandIns.game.received("room_lock").size() > locks);
            // Index locks is the first room_lock message received after the test began.
            JSONObject p = StandIns.game.received("room_lock").get(locks).getJSONObject("params");
            assertEquals(1, p.getIntValue("lock_item_id"));
            assertEquals(1, p.getIntValue("quit_game"));
            // Item 1 with quit_game set locks for one 30-second step, the step priced at 2
            // diamonds.
            assertEquals(30, p.getIntValue("duration"));
            // The lock costs exactly those 2 diamonds.
            assertEquals(diamonds - 2, StandIns.api.diamond());
            // Locked and left: the holder's game ends with its result.
            await(() -> StandIns.game.pushes("on_game_result").size() > results
                    && BaseGameFragment.mStatus == BaseGameFragment.GAME_STATUS_EMPTY);
            // The holder's lock dialog counts the lock down.
            Dialog mine = dialog("Welcome back!");
            assertTrue(texts(mine.getWindow().getDecorView()).contains("Start game"));
            // The countdown reads 00:00:ss, since the lock lasts under a minute.
            await(() -> texts(mine.getWindow().getDecorView()).stream().anyMatch(t -> t.matches("00:00:\\d\\d")));
            // The holder starts again: the game starts, and ends the lock, whose dialog no longer comes back.
            int starts = StandIns.game.pushes("on_game_start").size();
            int ends = StandIns.game.pushes("on_lock_end").size();
            // The number of messages sent so far is kept, so the check after Start game looks only
            // at the replies to it.
            int sent = StandIns.game.sent().size();
            tap(mine, "Start game");
            await(() -> StandIns.game.pushes("on_game_start").size() > starts && StandIns.game.pushes("on_lock_end").size() > ends
                    && BaseGameFragment.mStatus == BaseGameFragment.GAME_STATUS_PLAYING);
            // None of the replies to Start game may carry an errcode.
            assertTrue(StandIns.game.sent().subList(sent, StandIns.game.sent().size()).stream().noneMatch(m -> m.containsKey("errcode")));
            // After the start, two seconds pass with no new countdown push and no lock dialog
            // coming back.
            int ticks = StandIns.game.pushes("on_lock_countdown").size();
            StandIns.aSecondLater();
            StandIns.aSecondLater();
            assertNull(Rooms.showing("Welcome back!"));
            assertEquals(ticks, StandIns.game.pushes("on_lock_countdown").size());
        } finally {
            // The difference is added back to the store; if no diamonds were spent it adds 0.
            StandIns.api.store().add("diamond", diamonds - StandIns.api.diamond(), "test: diamonds back");
        }
    }

    @Test
    public void gameCardsListTheCardsAndTradeThemForCoins() {
        // The two arrays are copied by serializing and reparsing, so the copies keep the original
        // data while the test trades.
        JSONArray goods = JSON.parseArray(StandIns.api.store().arr("game_goods").toJSONString());
        JSONArray rules = JSON.parseArray(StandIns.api.store().arr("trading_rules").toJSONString());
        try {
            Rooms.tap(b.btGetPointsTag);
            Dialog cards = dialog("Star Piecex3");
            assertTrue(texts(cards.getWindow().getDecorView()).contains("Moon Piecex1"));
            tap(cards, "Exchange");
            await(() -> Rooms.item(cards.getWindow().getDecorView(), "Moon bundle") != null);
            // Two moon pieces are wanted and one is owned: the trade is refused.
            Rooms.tap(StandIns.clickable(Rooms.find(Rooms.item(cards.getWindow().getDecorView(), "Moon bundle"), "Exchange")));
            // The failed trade shows a toast that starts with "Not enough".
            await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Not enough"));
            int coins = StandIns.api.coin();
            Rooms.tap(StandIns.clickable(Rooms.find(Rooms.item(cards.getWindow().getDecorView(), "Star bundle"), "Exchange")));
            // The star bundle trade pays 100 coins and shows "Changed".
            await(() -> StandIns.api.coin() == coins + 100 && "Changed".equals(ShadowToast.getTextOfLatestToast()));
            // The star bundle's trading rule has id 1.
            assertEquals("1", StandIns.api.lastParams("GameGoods.Trade").get("trading_rule_id"));
            tap(cards, "Game cards");
            // After the trade, the three star pieces are no longer listed.
            await(() -> !texts(cards.getWindow().getDecorView()).contains("Star Piecex3"));
        } finally {
            // The arrays are cleared and refilled in place rather than replaced, so any code
            // holding the store's arrays sees the original contents again.
            StandIns.api.store().arr("game_goods").clear();
            StandIns.api.store().arr("game_goods").addAll(goods);
            StandIns.api.store().arr("trading_rules").clear();
            StandIns.api.store().arr("trading_rules").addAll(rules);
        }
    }

    @Test
    public void reportAProblemSendsTheChosenOne() {
        // The count is read first, so the wait passes only on the report this test sends.
        int reports = StandIns.api.count("Live.FeedbackAdd");
        menu("Report");
        Dialog report = dialog("Controls do not respond");
        tap(report, "Controls do not respond");
        tap(report, "OK");
        await(() -> StandIns.api.count("Live.FeedbackAdd") > reports && "Submitted".equals(ShadowToast.getTextOfLatestToast()));
        // "Controls do not respond" is sent as problem id 2.
        assertEquals("2", StandIns.api.lastParams("Live.FeedbackAdd").get("id"));
        // The report dialog closes after it is submitted.
        assertNull(Rooms.showing("Controls do not respond"));
    }

    @Test
    public void theSettingsOutliveARotationAndCloseOnBack() {
        menu("Settings");
        dialog("Controls");
        // recreate runs the activity through a configuration change, as when the phone turns, and
        // the settings dialog must be shown again.
        room.recreate();   // the phone turned: the settings come back from the saved state
        Dialog set = dialog("Controls");
        // cancel acts as the back key does on a dialog.
        set.cancel();
        assertNull(Rooms.showing("Controls"));
    }
}
