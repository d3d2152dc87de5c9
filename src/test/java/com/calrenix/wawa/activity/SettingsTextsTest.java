/*
 * Signs in on a fresh install, opens Settings from the "me" tab, then opens the user agreement and
 * the privacy policy in turn. For each LongTextActivity it checks that the page shows the title
 * and a known sentence from the text. Windows are closed after the test.
 */
package com.calrenix.wawa.activity;

import static com.calrenix.wawa.StandIns.texts;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.activity.main.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The agreement and privacy texts that ship with the app, opened from Settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTextsTest {
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void settingsShowTheAgreementAndThePrivacyPolicy() {
        StandIns.freshInstall();
        MainActivity main = StandIns.signIn();
        main.findViewById(R.id.btn_me).performClick();
        StandIns.await(() -> main.findViewById(R.id.im_bar_set_1) != null);
        main.findViewById(R.id.im_bar_set_1).performClick();
        Activity settings = StandIns.open(main, SettingActivity.class);

        settings.findViewById(R.id.tv_userAgreement).performClick();
        // The title must equal one of the page's texts exactly. The body is matched by a sentence
        // it contains, since the long text sits in a single view with more words around the
        // sentence.
        List<String> agreement = texts(StandIns.open(settings, LongTextActivity.class).getWindow().getDecorView());
        assertTrue(agreement.contains("User agreement"));
        assertTrue(agreement.stream().anyMatch(t -> t.contains("By signing in and playing you agree to these terms.")));

        settings.findViewById(R.id.tv_privacyPolicy).performClick();
        List<String> privacy = texts(StandIns.open(settings, LongTextActivity.class).getWindow().getDecorView());
        assertTrue(privacy.contains("Privacy policy"));
        assertTrue(privacy.stream().anyMatch(t -> t.contains("We don't sell your data.")));
    }

    @After
    public void closeWindows() {
        StandIns.closeWindows();
    }
}
