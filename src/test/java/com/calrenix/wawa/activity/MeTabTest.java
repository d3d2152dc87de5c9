package com.calrenix.wawa.activity;

import static com.calrenix.wawa.StandIns.await;
import static com.calrenix.wawa.StandIns.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.activity.main.MainActivity;
import com.calrenix.wawa.adapter.UserMineSetAdapter;
import com.calrenix.wawa.bean.UserFunctionBean;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.gallania.wawaandroid_ep.activity.message.MessageCenterActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The "me" tab's feedback, message centre and settings (logout), against the stand-in API. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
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
        await(() -> main.findViewById(R.id.lv_mineset) != null
                && ((RecyclerView) main.findViewById(R.id.lv_mineset)).getChildCount() > 0);
    }

    @Test
    public void feedbackIsHeldByTheServer() {
        RecyclerView menu = main.findViewById(R.id.lv_mineset);
        List<UserFunctionBean> rows = ((UserMineSetAdapter) menu.getAdapter()).getmList();
        int feedbackRow = 0;
        while (!"Feedback".equals(rows.get(feedbackRow).getName())) {
            feedbackRow++;
        }
        row(menu, feedbackRow).performClick();
        Activity feedback = StandIns.open(main, FeedBackActivity.class);
        RecyclerView types = feedback.findViewById(R.id.lv_feedback);
        await(() -> types.getAdapter() != null && types.getChildCount() > 0);
        row(types, 1).performClick();
        ((EditText) feedback.findViewById(R.id.et_feedbackcontent)).setText("The claw is stuck");
        int before = StandIns.api.feedback().size();
        feedback.findViewById(R.id.tv_commitfeedback).performClick();
        await(() -> StandIns.api.feedback().size() == before + 1);
        assertEquals("The claw is stuck", StandIns.api.feedback().getJSONObject(0).getString("content"));
        assertEquals("Payment problem", StandIns.api.feedback().getJSONObject(0).getString("title"));
        await(() -> "Thank you for your feedback".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theMessageCentreShowsTheNotifications() {
        main.findViewById(R.id.rl_notification_msg).performClick();
        Activity messages = StandIns.open(main, MessageCenterActivity.class);
        await(() -> texts(messages.getWindow().getDecorView()).contains("Welcome to the arcade!"));
        assertTrue(texts(messages.getWindow().getDecorView()).containsAll(List.of("System", "Activity", "Welcome")));
    }

    @Test
    public void logoutEndsOnLoginWithTheSessionCleared() {
        main.findViewById(R.id.im_bar_set_1).performClick();
        Activity settings = StandIns.open(main, SettingActivity.class);
        settings.findViewById(R.id.btn_logout).performClick();
        // The config has account_login, so LoginUtil.forwardLogin picks the account login screen.
        StandIns.open(settings, AccountLoginActivity.class);
        assertEquals("", SharedPreferencesUtil.getInstance().readToken());
        assertEquals("", App.getInstance().getToken(false));
    }

    /** The row at an adapter position, scrolled into view (the host lays out only what fits). */
    private static View row(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        await(() -> list.findViewHolderForAdapterPosition(pos) != null);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }
}
