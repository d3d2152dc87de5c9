package com.calrenix.wawa.manager;

import static com.calrenix.wawa.StandIns.await;
import static com.calrenix.wawa.StandIns.find;
import static com.calrenix.wawa.StandIns.roomItem;
import static com.calrenix.wawa.StandIns.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.gameroom.activity.WawaThreeJawRoomActivity;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The rating prompt of a google channel build, from the home screen's refresh button and from the
 * game socket's on_app_call_rate push in a room. The host, like a device without the Play Store,
 * has no Play review service: Play's review library refuses the request, no review dialog opens
 * and the server is not told of a review.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RatingTest.GoogleChannelBuild.class)
public class RatingTest {
    /** The app built for the google channel: its manifest's APP_CHANNEL says "google". */
    public static class GoogleChannelBuild extends App {
        @Override
        public void onCreate() {
            shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName())
                    .applicationInfo.metaData.putString("APP_CHANNEL", "google");
            super.onCreate();
        }
    }

    private static final String NO_PLAY_STORE = "Play Store app is either not installed or not the official version";

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void fresh() {
        StandIns.freshInstall();
        BaseGameFragment.mStatus = BaseGameFragment.GAME_STATUS_EMPTY;
    }

    @Test
    public void theHomeRefreshButtonAsksPlayForAReview() {
        Activity main = StandIns.signIn();
        int added = StandIns.api.count("AppReview.Add");
        main.findViewById(R.id.im_refresh).performClick();
        await(RatingTest::playRefused);
        assertNoReviewRecorded(added);
    }

    @Test
    public void theServersRatePushInARoomShowsThePromptAndAsksPlayForAReview() {
        Activity main = StandIns.signIn();
        int joins = StandIns.game.received("join_room").size();
        roomItem(main.getWindow().getDecorView(), "Bunny Claw").performClick();
        Activity room = StandIns.open(main, WawaThreeJawRoomActivity.class);
        await(() -> StandIns.game.received("join_room").size() > joins);

        int added = StandIns.api.count("AppReview.Add");
        JSONObject ask = new JSONObject();
        ask.put("dialog_title", "Enjoying the arcade?");
        ask.put("dialog_text", "Tell us in a rating.");
        StandIns.game.push("on_app_call_rate", ask);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Enjoying the arcade?"));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("Tell us in a rating."));
        find(prompt.getWindow().getDecorView(), room.getString(android.R.string.ok)).performClick();
        await(RatingTest::playRefused);
        assertNoReviewRecorded(added);
        assertTrue(!prompt.isShowing());
    }

    /** No AppReview.Add reaches the server (a request sent on the refusal would arrive within moments). */
    private static void assertNoReviewRecorded(int before) {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(before, StandIns.api.count("AppReview.Add"));
    }

    /** Play's review library said it has no Play Store to ask. */
    private static boolean playRefused() {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(NO_PLAY_STORE));
    }

    @After
    public void closeWindows() {
        StandIns.closeWindows();
    }
}
