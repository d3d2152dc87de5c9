package com.calrenix.wawa.activity;

import static com.calrenix.wawa.StandIns.await;
import static com.calrenix.wawa.StandIns.clickable;
import static com.calrenix.wawa.StandIns.find;
import static com.calrenix.wawa.StandIns.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.activity.main.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Sharing from a web page of the app: the home menu's invite page and its share link. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void thePagesShareLinkOffersThePlatformsAndSharesToThePickedOne() throws InterruptedException {
        StandIns.freshInstall();
        MainActivity main = StandIns.signIn();
        WebActivity page = StandIns.openMenuEntry(main, "Invite", WebActivity.class);
        int shares = StandIns.api.count("User.Share");

        for (String platform : new String[]{"WeChat", "Facebook"}) {
            // The page's share link, as a tap on it reaches the app.
            shadowOf(page.mWebView).getWebViewClient().shouldOverrideUrlLoading(page.mWebView,
                    "wawa://share?title=Play%20with%20me&desc=Grab%20prizes&avatar=" + StandIns.api.hostUrl()
                            + "/static/a.png&link=" + StandIns.api.hostUrl() + "/pages/invite");
            await(() -> sheet(page) != null);
            RecyclerView platforms = sheet(page).getDialog().findViewById(R.id.lv_share_tips);
            await(() -> platforms.getChildCount() == 6);
            List<String> names = texts(platforms);
            assertEquals(List.of("WeChat", "Moments", "QQ", "Weibo", "Facebook", "Twitter"), names);
            // The toast record is cleared so that the wait below sees this round's toast, not the
            // first round's identical one.
            ShadowToast.reset();
            Thread.sleep(1001);   // the app drops a repeated tap within a second of wall-clock time
            clickable(find(platforms, platform)).performClick();
            // The share stand-in reaches no platform and answers with an error.
            await(() -> page.getString(R.string.share_error).equals(ShadowToast.getTextOfLatestToast()));
            // The sheet must close before the next round, or sheet(page) would still return this
            // one.
            await(() -> sheet(page) == null);
        }
        await(() -> StandIns.api.count("User.Share") == shares + 2);
    }

    private static DialogFragment sheet(WebActivity page) {
        // Returns the sheet only while its dialog shows, so a dismissed fragment that is still in
        // the manager counts as none.
        DialogFragment f = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("ShareTipsDialog");
        return f != null && f.getDialog() != null && f.getDialog().isShowing() ? f : null;
    }

    @After
    public void closeWindows() {
        StandIns.closeWindows();
    }
}
