/*
 * Drives the settings page of a freshly signed-in account; the setup reaches it for each test
 * through the "me" tab and its settings icon. One test flips each switch and checks that the saved
 * preference flips with it, checks the intents that the rows start, and clears the cache. Another
 * picks Japanese and checks the restart intent and the saved locale. A third walks the two-step
 * account deletion. Tests that change shared state, the locale or the account's deleted mark, put
 * it back in finally blocks, and windows are closed after each test.
 */
package com.calrenix.wawa.activity;

import static com.calrenix.wawa.StandIns.await;
import static com.calrenix.wawa.StandIns.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.activity.main.MainActivity;
import com.calrenix.wawa.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The settings page, opened from the "me" tab: switches, pages, language, cache and deleting the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MainActivity main;
    private Activity settings;

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void settingsPage() {
        StandIns.freshInstall();
        main = StandIns.signIn();
        main.findViewById(R.id.btn_me).performClick();
        // The icon may not exist right after the tab click, so the test waits for it before
        // tapping.
        await(() -> main.findViewById(R.id.im_bar_set_1) != null);
        main.findViewById(R.id.im_bar_set_1).performClick();
        settings = StandIns.open(main, SettingActivity.class);
    }

    @Test
    public void theSwitchesAreKeptAndTheRowsOpenTheirPages() {
        SharedPreferencesUtil prefs = SharedPreferencesUtil.getInstance();
        // Maps each switch's view id to the preference reader it should change. Map.of keeps no
        // fixed order, but every check reads its own preference before and after its own click, so
        // the order does not matter.
        Map<Integer, BooleanSupplier> switches = Map.of(
                R.id.btn_bgm_switch, prefs::readBgmSwitch,
                R.id.btn_bgm_live_switch, prefs::readLiveBgmSwitch,
                R.id.btn_bgm_game_switch, prefs::readGameBgmSwitch,
                R.id.btn_bgm_key_switch, prefs::readKeyBgmSwitch,
                R.id.btn_video_player_switch, prefs::readVideoPlayer,
                R.id.btn_player_opengl_switch, prefs::playerOpenGL,
                R.id.btn_wifiset_switch, prefs::readWifiSet);
        switches.forEach((id, saved) -> {
            boolean before = saved.getAsBoolean();
            settings.findViewById(id).performClick();
            // A click must invert the saved value exactly, so false before means true after. The
            // preference is read back, not the view's state.
            assertEquals(!before, saved.getAsBoolean());
        });

        // Each row below starts a page, either the system's or one of the app's; opened returns
        // the intent without building that page.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened(R.id.notification_sys_set).getAction());
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, opened(R.id.btn_app_runbackground_set_switch).getAction());
        assertEquals(WebChooseImgActivity.class.getName(), opened(R.id.profile_layout).getComponent().getClassName());
        Intent agreement = opened(R.id.tv_userAgreement);
        assertEquals(LongTextActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("User agreement", agreement.getStringExtra("BUNDLE_TITLE"));
        assertEquals("Privacy policy", opened(R.id.tv_privacyPolicy).getStringExtra("BUNDLE_TITLE"));

        // Clearing shows a dialog with the clear_ing text until the work ends, then the label
        // shows the no-cache wording.
        settings.findViewById(R.id.btn_clear_cache).performClick();
        Dialog clearing = shownDialog();
        assertTrue(texts(clearing.getWindow().getDecorView()).contains(settings.getString(R.string.clear_ing)));
        await(() -> !clearing.isShowing());
        assertEquals("Clear cache (No cache)", ((TextView) settings.findViewById(R.id.clear_cache_text)).getText().toString());
    }

    @Test
    public void aChosenLanguageIsKeptAndTheAppStartsAgainInIt() {
        // A fresh install shows English; the language test puts "en" back when it ends.
        assertEquals("English", ((TextView) settings.findViewById(R.id.tv_curlan)).getText().toString());
        settings.findViewById(R.id.btn_choose_lan).performClick();
        LanguageActivity languages = StandIns.open(settings, LanguageActivity.class);
        RecyclerView rows = languages.findViewById(R.id.lv_lans);
        // The test needs more than four rows laid out before it uses rows 1 and 4.
        await(() -> rows.getChildCount() > 4);
        // The current language keeps its row checked.
        assertTrue(rows.getChildAt(1).findViewById(R.id.checked_lans).isSelected());
        // The check moves from row 1, the current language, to the tapped row.
        rows.getChildAt(4).performClick();   // 日本語
        await(() -> rows.getChildAt(4).findViewById(R.id.checked_lans).isSelected());
        assertFalse(rows.getChildAt(1).findViewById(R.id.checked_lans).isSelected());
        // The title bar's right button applies the choice.
        languages.findViewById(R.id.tv_title_right).performClick();
        try {
            Intent restart = StandIns.next(languages);
            assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
            // FLAG_ACTIVITY_CLEAR_TASK on the restart intent means the main screen starts in a new
            // task, with no earlier activities under it.
            assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            assertEquals("ja", SharedPreferencesUtil.getInstance().readLocaleLans());
        } finally {
            // Restores English whether or not the assertions passed.
            SharedPreferencesUtil.getInstance().saveLocaleLans("en");
        }
    }

    @Test
    public void deletingTheAccountTakesTwoConfirmations() {
        // The count taken first lets the asserts compare only the calls this test makes.
        int deletes = StandIns.api.count("User.DeleteAccount");
        settings.findViewById(R.id.rl_delete_account).performClick();
        Dialog first = shownDialog();
        assertTrue(texts(first.getWindow().getDecorView()).contains(settings.getString(R.string.text_delete_account_first_tips)));
        button(first, "Cancel").performClick();
        await(() -> !first.isShowing());
        assertEquals(deletes, StandIns.api.count("User.DeleteAccount"));

        // The row was tapped moments ago, and the app's repeat-tap guard drops a second tap within
        // a second, so this tap is made a second later.
        StandIns.aSecondLater();
        settings.findViewById(R.id.rl_delete_account).performClick();
        // OK on the first dialog only opens the second one; OK there sends the deletion.
        button(shownDialog(), "OK").performClick();
        Dialog second = shownDialog();
        assertTrue(texts(second.getWindow().getDecorView()).contains(settings.getString(R.string.text_delete_account_second_tips)));
        button(second, "OK").performClick();
        try {
            await(() -> StandIns.api.count("User.DeleteAccount") == deletes + 1);
            StandIns.open(settings, AccountLoginActivity.class);
            // After the deletion the app lands on the login page, and the saved token reads empty.
            assertEquals("", SharedPreferencesUtil.getInstance().readToken());
        } finally {
            // Removes the deleted mark from the account whether or not the assertions passed.
            StandIns.api.account().remove("deleted");
        }
    }

    /** Taps a row and returns the page it starts. */
    private Intent opened(int id) {
        settings.findViewById(id).performClick();
        return StandIns.next(settings);
    }

    /** The dialog's button with that word. */
    private static View button(Dialog dialog, String word) {
        ArrayList<View> out = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the word, ignoring case, so
        // the first match is taken. With no match, out.get(0) throws.
        dialog.getWindow().getDecorView().findViewsWithText(out, word, View.FIND_VIEWS_WITH_TEXT);
        return out.get(0);
    }

    private static Dialog shownDialog() {
        // Only the latest dialog is checked, so an older dialog still showing does not count.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @After
    public void closeWindows() {
        StandIns.closeWindows();
    }
}
