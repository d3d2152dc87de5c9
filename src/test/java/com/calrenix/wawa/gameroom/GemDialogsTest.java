package com.calrenix.wawa.gameroom;

import static com.calrenix.wawa.StandIns.await;
import static com.calrenix.wawa.StandIns.texts;
import static com.calrenix.wawa.gameroom.Rooms.dialog;
import static com.calrenix.wawa.gameroom.Rooms.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.gameroom.activity.GemGameRoomActivity;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** The gem pusher's side panel of the room's ranks. */
@RunWith(RobolectricTestRunner.class)
public class GemDialogsTest {
    private GemGameRoomActivity room;

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void enter() {
        StandIns.freshInstall();
        // mStatus is static, so a status left by an earlier test would carry into this room; it is
        // set to empty before entering.
        BaseGameFragment.mStatus = BaseGameFragment.GAME_STATUS_EMPTY;
        room = Rooms.pusher("Gem Pusher", GemGameRoomActivity.class);
    }

    @After
    public void leave() {
        Rooms.leave();
        StandIns.closeWindows();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theRoomsRanksListThePlayersAndSwitchPeriods() {
        Rooms.tap(room.findViewById(R.id.bt_rank_tag));
        Dialog ranks = dialog("Top Grabber");
        List<String> today = texts(ranks.getWindow().getDecorView());
        assertTrue(today.toString(), today.contains("42") && today.contains("Current rank: 3") && today.contains("Gem Pusher"));
        // The first rank request must carry this room's id as room_id.
        assertEquals("105", StandIns.api.lastParams("V4Rank.GetRankList").get("room_id"));
        // The panel's words are whole and its controls big enough to tap; the period not chosen
        // reads white on the period bar.
        View panel = ranks.getWindow().getDecorView();
        for (String word : List.of("Ranking rewards", "Claim")) {
            StandIns.wholeAndTappable(StandIns.find(panel, word));
        }
        StandIns.wholeAndTappable(panel.findViewById(R.id.tv_mobai));
        TextView yesterday = StandIns.find(panel, "Yesterday");
        // The unchosen period's text colour must differ from the bar's colour, or it would not
        // read; the cast needs the bar's background to be a ColorDrawable.
        assertNotEquals(((ColorDrawable) panel.findViewById(R.id.ll_cycle_top).getBackground()).getColor(), yesterday.getCurrentTextColor());
        // The count is read before the tap, so the wait below passes only on a new rank request
        // and not on the one made when the panel opened.
        int lists = StandIns.api.count("V4Rank.GetRankList");
        tap(ranks, "Yesterday");
        await(() -> StandIns.api.count("V4Rank.GetRankList") > lists);
        // Yesterday is requested as index 1.
        assertEquals("1", StandIns.api.lastParams("V4Rank.GetRankList").get("index"));
        tap(ranks, "X");
        // Tapping X closes the panel at once, so no wait is needed.
        assertFalse(ranks.isShowing());
    }
}
