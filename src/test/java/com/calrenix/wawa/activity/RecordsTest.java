package com.calrenix.wawa.activity;

import static com.calrenix.wawa.StandIns.await;
import static com.calrenix.wawa.StandIns.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.activity.main.MainActivity;
import com.calrenix.wawa.adapter.UserMineSetAdapter;
import com.calrenix.wawa.bean.UserFunctionBean;
import com.calrenix.wawa.fragment.CoinsRecordFragment;
import com.calrenix.wawa.fragment.DiamonRecordFragment;
import com.calrenix.wawa.fragment.GameRecordFragment;
import com.calrenix.wawa.fragment.PayRecordListFragment;
import com.calrenix.wawa.gameroom.activity.WawaThreeJawRoomActivity;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.pridatra.wawajisdk.source.control.PlayerManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The account records ("Records" on the "me" tab) after a claw game: games, coins, diamonds, top-ups. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    private JSONObject missions;

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void signedOut() {
        StandIns.freshInstall();
        // The room status is static: an earlier test's room, left mid-game, would still be playing.
        BaseGameFragment.mStatus = BaseGameFragment.GAME_STATUS_EMPTY;
        missions = JSON.parseObject(StandIns.api.store().obj("missions").toJSONString());
    }

    /**
     * Closes the game socket as closing the app does (its client outlives a test), and puts the
     * daily missions back as they were: the game finished "Play one game".
     */
    @After
    public void leave() {
        if (PlayerManager.getInstance().isConnected()) {
            int before = StandIns.game.connections();
            PlayerManager.getInstance().disconnect();
            await(() -> StandIns.game.connections() < before);
        }
        StandIns.api.store().db().put("missions", missions);
        StandIns.closeWindows();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPlayedGameShowsInTheGameAndCoinRecordsAndIsAppealedOnce() {
        MainActivity main = StandIns.signIn();
        int records = StandIns.api.gameRecords().size();
        int joins = StandIns.game.received("join_room").size();
        roomItem(main.getWindow().getDecorView(), "Bunny Claw").performClick();
        Activity room = StandIns.open(main, WawaThreeJawRoomActivity.class);
        await(() -> StandIns.game.received("join_room").size() > joins);
        room.findViewById(R.id.btn_main).performClick();
        await(() -> StandIns.api.gameRecords().size() == records + 1);
        StandIns.game.setNextCatch(false);
        room.findViewById(R.id.im_threejaw_go).performClick();
        await(() -> "1".equals(StandIns.api.gameRecords().getJSONObject(0).getString("status")));
        // The result, then back out of the room.
        String missed = room.getString(R.string.GAME_GRAB_FAILED);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(missed));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancelwindow).performClick();
        room.findViewById(R.id.im_threejaw_back).performClick();
        await(room::isFinishing);

        FragmentActivity page = openRecords(main);
        View games = page(page, GameRecordFragment.class);
        await(() -> texts(games).contains("Pink Bunny"));
        assertTrue(texts(row(games, "Pink Bunny")).containsAll(List.of("-20Coins", "+0Points")));
        // The game's Appeal sits whole on its button and opens the feedback form for that game,
        // which sends the appeal with the record.
        TextView appeal = row(games, "Pink Bunny").findViewById(R.id.tv_shensu);
        assertEquals("Appeal", appeal.getText().toString());
        StandIns.wholeAndTappable(appeal);
        appeal.performClick();
        Intent toForm = shadowOf(page).getNextStartedActivity();
        Activity form = Robolectric.buildActivity(FeedBackActivity.class, toForm).setup().get();
        // The form takes a submit once its problem types are in.
        await(() -> texts(form.getWindow().getDecorView()).contains("Bunny Claw")
                && ((RecyclerView) form.findViewById(R.id.lv_feedback)).getAdapter() != null);
        ((EditText) form.findViewById(R.id.et_feedbackcontent)).setText("The claw let go at the top");
        String record = StandIns.api.gameRecords().getJSONObject(0).getString("id");
        int adds = StandIns.api.count("Feedback.Add");
        form.findViewById(R.id.tv_commitfeedback).performClick();
        await(() -> StandIns.api.count("Feedback.Add") > adds);
        assertEquals("The claw let go at the top", StandIns.api.lastParams("Feedback.Add").get("content"));
        assertEquals(record, StandIns.api.lastParams("Feedback.Add").get("toyrecord_id"));
        assertEquals("1", StandIns.api.gameRecords().getJSONObject(0).getString("feedback_status"));
        View coins = page(page, CoinsRecordFragment.class);
        await(() -> row(coins, "Play Bunny Claw") != null);
        assertTrue(texts(row(coins, "Play Bunny Claw")).containsAll(List.of("-20", "Coins")));
        // The diamond and top-up tabs come into view from the tab strip and say when they have nothing.
        for (String tab : new String[]{"Diamond record", "Top-up record"}) {
            clickable(find(page.findViewById(R.id.main_slide_tab), tab)).performClick();
        }
        View diamonds = page(page, DiamonRecordFragment.class);
        await(() -> diamonds.findViewById(R.id.no_data).isShown() || ((ViewGroup) diamonds.findViewById(R.id.lv_diamon_record)).getChildCount() > 0);
        View topUps = page(page, PayRecordListFragment.class);
        await(() -> topUps.findViewById(R.id.no_data).isShown() || ((ViewGroup) topUps.findViewById(R.id.lv_payrecord)).getChildCount() > 0);

        // Back in the records, the appealed game says so, and a second tap opens the appeal sent
        // instead of a new one.
        form.finish();
        page.finish();
        FragmentActivity again = openRecords(main);
        View gamesAgain = page(again, GameRecordFragment.class);
        await(() -> texts(gamesAgain).contains("Appeal sent"));
        TextView sent = row(gamesAgain, "Pink Bunny").findViewById(R.id.tv_shensu);
        StandIns.wholeAndTappable(sent);
        sent.performClick();
        Intent toThread = shadowOf(again).getNextStartedActivity();
        assertEquals(FeedbackDetailActivity.class.getName(), toThread.getComponent().getClassName());
        assertEquals(record, toThread.getStringExtra(FeedbackDetailActivity.FB_GAME_ID));
    }

    private static FragmentActivity openRecords(MainActivity main) {
        main.findViewById(R.id.btn_me).performClick();
        await(() -> main.findViewById(R.id.lv_mineset) != null
                && ((RecyclerView) main.findViewById(R.id.lv_mineset)).getChildCount() > 0);
        RecyclerView menu = main.findViewById(R.id.lv_mineset);
        List<UserFunctionBean> rows = ((UserMineSetAdapter) menu.getAdapter()).getmList();
        int pos = 0;
        while (!"Records".equals(rows.get(pos).getName())) {
            pos++;
        }
        int at = pos;
        menu.scrollToPosition(at);
        await(() -> menu.findViewHolderForAdapterPosition(at) != null);
        // The rows, like the room list's cards, have no id: the guard drops a second such tap within a second.
        StandIns.aSecondLater();
        menu.findViewHolderForAdapterPosition(at).itemView.performClick();
        return StandIns.open(main, UserRecordActivity.class);
    }

    /** The view of the records tab that the fragment of that class shows. */
    private static View page(FragmentActivity records, Class<? extends Fragment> cls) {
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    /** The list row that shows that text. */
    private static View row(View page, String text) {
        View v = find(page, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View find(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View got = find(((ViewGroup) v).getChildAt(i), text);
                if (got != null) {
                    return got;
                }
            }
        }
        return null;
    }

    /** The tab strip listens on the tab, not on its title. */
    private static View clickable(View v) {
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The home list's card of the room with that title. */
    private static View roomItem(View v, String name) {
        View title = find(v, name);
        return title == null ? null : row(v, name);
    }
}
