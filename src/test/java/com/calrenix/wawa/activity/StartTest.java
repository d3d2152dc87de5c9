/*
 * Drives the app's start on a fresh install. The launcher leads to the login page, or, with a
 * saved session, through the ads page to the main screen. The login tests fill the phone dialog
 * through phoneLogin and check the code request, the agreement tick, a wrong code, the Google
 * button, and the age and identity questions the server can ask before the main screen.
 * restartWithSession saves a uid and token, then runs the application's onCreate again. Tests that
 * make the account unverified put its verification back in finally blocks.
 */
package com.calrenix.wawa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.calrenix.wawa.StandIns.next;
import static com.calrenix.wawa.StandIns.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.activity.main.MainActivity;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.gallania.googlebaselib.googlelogin.GoogleLoginManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import java.lang.reflect.Field;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The app's start: the launcher, the login screen and the main screen, against the stand-in API. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void signedOut() {
        StandIns.freshInstall();
    }

    /** The app's process starting again with the given session saved. */
    private static void restartWithSession(String token) {
        SharedPreferencesUtil.getInstance().saveUidAndToken("10001", token);
        // onCreate is called again by hand, so the application starts over with the session just
        // saved.
        App.getInstance().onCreate();
    }

    @Test
    public void phoneLoginFromTheStartReachesTheMainScreen() {
        LoginActivity login = openLogin();
        Dialog dialog = phoneLogin(login, "secret123");
        Intent toMain = next(login);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // A second started activity here would be a second main screen.
        assertNull("one main screen", shadowOf(login).getNextStartedActivity());
        assertEquals("10001", SharedPreferencesUtil.getInstance().readUid());
        assertEquals(StandIns.api.token(), SharedPreferencesUtil.getInstance().readToken());

        Activity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        StandIns.await(() -> texts(main.getWindow().getDecorView()).contains("Bunny Claw"));
        assertTrue(dialog != null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // real text metrics, for the words' widths
    public void aCodeIsSentOnlyToAPhoneNumberAndAWrongCodeStaysOnLogin() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.btn_phone_show).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is the house's 290 dp wide: the code field has room, each button shows its word whole.
        StandIns.await(() -> dialog.getWindow().getDecorView().getWidth() > 0);
        float dp = login.getResources().getDisplayMetrics().density;
        // The width in dp is pixels over density: for example, 870 px at density 3.0 rounds to
        // 290.
        assertEquals(290, Math.round(dialog.getWindow().getDecorView().getWidth() / dp));
        assertTrue(dialog.findViewById(R.id.input_code).getWidth() / dp >= 120);
        for (int id : new int[] {R.id.btn_close, R.id.btn_code, R.id.btn_login, R.id.btn_wx}) {
            StandIns.wholeAndTappable(dialog.findViewById(id));
        }

        // Asking for a code without a phone number sends nothing; with one, the code is sent and the button counts down.
        int codes = StandIns.api.count("Login.getCode");
        TextView getCode = dialog.findViewById(R.id.btn_code);
        getCode.performClick();
        StandIns.await(() -> "Please enter your phone number".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(codes, StandIns.api.count("Login.getCode"));
        ((EditText) dialog.findViewById(R.id.input_phone)).setText("13800000000");
        getCode.performClick();
        StandIns.await(() -> "Verification code sent".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13800000000", StandIns.api.lastParams("Login.getCode").get("mobile"));
        // The button counts down from 60 seconds, so it may already read 59s if a tick passed
        // before the check.
        assertTrue(getCode.getText().toString().matches("(60|59)s"));

        // Without the agreement ticked nothing is sent.
        int logins = StandIns.api.count("Login.userLogin");
        dialog.findViewById(R.id.btn_login).performClick();
        StandIns.await(() -> "Terms of service".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(logins, StandIns.api.count("Login.userLogin"));
        // phoneLogin ticks the agreement and sends code 000000. The server refuses it, no page
        // starts and the uid stays empty.
        phoneLogin(login, "000000");
        StandIns.await(() -> "Wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", SharedPreferencesUtil.getInstance().readUid());
    }

    @Test
    public void theGoogleButtonSaysWhatItDoesAndTheHostHasNoGoogleAccount() {
        LoginActivity login = openLogin();
        View button = login.findViewById(R.id.bt_google_login);
        TextView word = StandIns.find(login.getWindow().getDecorView(), "Log in with Google");
        // The word lies over the button, on the screen.
        Rect onButton = bounds(button), onWord = bounds(word);
        // Both rectangles are in window coordinates. The word must lie inside a button of non-zero
        // height, and the message prints both rectangles on failure.
        assertTrue(onWord + " over " + onButton, onButton.contains(onWord) && onButton.height() > 0);
        // The button's bottom must fall within the decor view's height, so the button is on the
        // screen.
        assertTrue(onButton.bottom <= login.getWindow().getDecorView().getHeight());
        // A tap on the word reaches the button: the agreement is asked for first.
        StandIns.tapOn(word);
        StandIns.await(() -> "Terms of service".equals(ShadowToast.getTextOfLatestToast()));

        ((CheckBox) login.findViewById(R.id.checkbox_agreement)).setChecked(true);
        // The toast record is cleared so the later null check shows that the second tap brought no
        // message.
        ShadowToast.reset();
        // Keeps the Credential Manager from before the tap, to compare it by identity after the
        // tap.
        Object asked = googleRequest();
        // A second later, so the repeat-tap guard accepts this second tap on the word.
        StandIns.aSecondLater();
        StandIns.tapOn(word);
        // The sign-in is asked of the host's Credential Manager (a new one for each sign-in). The host has no Google
        // account provider and leaves the request unanswered: nothing is sent and the user stays on the login
        // screen, with no message.
        assertTrue(googleRequest() != null && googleRequest() != asked);
        // Moves on another second, so a late reply would have time to show before the checks that
        // none came.
        StandIns.aSecondLater();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, StandIns.api.count("Login.UserLoginByGoogle"));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertEquals("", SharedPreferencesUtil.getInstance().readUid());
    }

    /** The Credential Manager that the app's last Google sign-in asked. */
    private static Object googleRequest() {
        try {
            // credentialManager is read by reflection; f.get(null) reads it as a static field.
            Field f = GoogleLoginManager.class.getDeclaredField("credentialManager");
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field fails the test instead of returning null.
            throw new AssertionError(e);
        }
    }

    private static Rect bounds(View v) {
        int[] at = new int[2];
        // getLocationInWindow gives the top-left corner, and width and height complete the
        // rectangle: a 300 by 120 view at (40, 900) gives Rect(40, 900, 340, 1020).
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    @Test
    public void aSavedSessionSkipsLogin() throws Exception {
        // Logs in directly over HTTP to get a token the server knows, without going through the
        // UI.
        String reply = new OkHttpClient().newCall(new Request.Builder().url(StandIns.api.baseUrl()
                + "/?service=Login.userLogin&user_login=player1&code=secret123").build()).execute().body().string();
        // info[0] is itself a JSON string, so the reply is parsed twice to reach the token.
        String token = JSON.parseObject(JSON.parseObject(reply).getJSONObject("data").getJSONArray("info").getString(0)).getString("token");
        restartWithSession(token);

        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // With a known session the launcher goes to the ads page instead of login.
        Intent toAds = next(launcher);
        assertEquals(AdsActivity.class.getName(), toAds.getComponent().getClassName());
        Activity ads = Robolectric.buildActivity(AdsActivity.class, toAds).setup().get();
        Intent toMain = next(ads);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // The last User.iftoken call must have carried the saved token in its X-USER-TOKEN header.
        assertEquals(token, StandIns.api.lastCall("User.iftoken").headers.get("X-USER-TOKEN"));
    }

    @Test
    public void aStartLeftDuringItsCountdownGoesOnWhenBack() throws Exception {
        // Signs in first so that a token the server knows is saved, then restarts with it.
        StandIns.signIn();
        restartWithSession(SharedPreferencesUtil.getInstance().readToken());
        ActivityController<LauncherActivity> start = Robolectric.buildActivity(LauncherActivity.class).setup();
        // The launcher's intervalCountDown field is read by reflection, and the test waits until
        // it is set before pausing.
        Field countDown = LauncherActivity.class.getDeclaredField("intervalCountDown");
        countDown.setAccessible(true);
        StandIns.await(() -> {
            try {
                return countDown.get(start.get()) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        start.pause().resume();   // the user looks away for a moment while the start counts down
        assertEquals(AdsActivity.class.getName(), next(start.get()).getComponent().getClassName());
    }

    @Test
    public void aSessionTheServerNoLongerKnowsGoesBackToLogin() {
        // With a token the server does not know, the launcher leads to login and the saved token
        // is cleared.
        restartWithSession("expired");
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent toLogin = next(launcher);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertEquals("", SharedPreferencesUtil.getInstance().readToken());
    }

    @Test
    public void theAgeQuestionIsAnsweredBeforeTheMainScreen() {
        // The account is marked as not adult with the child pop-up on, and its previous
        // verification is kept for the finally block.
        JSONObject verification = unverified("is_adult", 0, "child_pop_up_enable", 1);
        try {
            LoginActivity login = openLogin();
            phoneLogin(login, "secret123");
            DialogFragment question = shownDialog(login);
            assertTrue(texts(question.getDialog().getWindow().getDecorView()).contains("Are you 18 or older?"));
            question.getDialog().findViewById(R.id.btCancel).performClick();
            // "No" on the login screen keeps the user there.
            StandIns.await(() -> !question.isAdded());
            // Cancel on the question sends is_adult "0" and starts no page.
            assertEquals("0", StandIns.api.lastParams("IdVerification.AgeSubmit").get("is_adult"));
            assertNull(shadowOf(login).getNextStartedActivity());

            // The account is made unverified again before the second try, where Confirm sends
            // is_adult "1" and opens the main screen.
            unverified("is_adult", 0, "child_pop_up_enable", 1);
            login.findViewById(R.id.btn_phone_show).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_login).performClick();
            shownDialog(login).getDialog().findViewById(R.id.btConfirm).performClick();
            assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
            assertEquals("1", StandIns.api.lastParams("IdVerification.AgeSubmit").get("is_adult"));
        } finally {
            StandIns.api.account().put("verification", verification);
        }
    }

    @Test
    public void aRealNameAndIdNumberAreVerifiedBeforeTheMainScreen() throws InterruptedException {
        // Turns the identity check on, with the tips text that the form must show.
        JSONObject verification = unverified("personal_id_enable", 1, "personal_id_upload", 1, "personal_id_tips", "Verify your identity");
        try {
            LoginActivity login = openLogin();
            phoneLogin(login, "secret123");
            Dialog form = shownDialog(login).getDialog();
            assertTrue(texts(form.getWindow().getDecorView()).contains("Verify your identity"));
            int submits = StandIns.api.count("IdVerification.Submit");
            ((EditText) form.findViewById(R.id.etName)).setText("Ann Lee");
            ((EditText) form.findViewById(R.id.etIdCardNum)).setText("12345");
            form.findViewById(R.id.tvConfirm).performClick();
            // The five-digit number is refused on the device with this toast, and no Submit call
            // goes out.
            StandIns.await(() -> "请输入正确的身份证信息！".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(submits, StandIns.api.count("IdVerification.Submit"));

            ((EditText) form.findViewById(R.id.etIdCardNum)).setText("110101199003071234");
            Thread.sleep(1100);   // the confirm button ignores a second tap within a second of wall time
            form.findViewById(R.id.tvConfirm).performClick();
            assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
            assertEquals("110101199003071234", StandIns.api.lastParams("IdVerification.Submit").get("number"));
            // After the submit, the account on the server side reads as verified.
            assertEquals(1, StandIns.api.account().getJSONObject("verification").getIntValue("id_verification"));
        } finally {
            StandIns.api.account().put("verification", verification);
        }
    }

    /**
     * Makes the seed account unverified, with the given flags; returns the verification as it
     * was, for the test to put back.
     */
    private static JSONObject unverified(Object... flags) {
        JSONObject was = StandIns.api.account().getJSONObject("verification");
        // The changes go to the clone, so `was`, returned for the restore, is not the object being
        // changed.
        JSONObject now = was.clone();
        now.put("id_verification", 0);
        // The flags come as key, value pairs: ("is_adult", 0, "child_pop_up_enable", 1) puts two
        // entries. An odd count runs past the end of the array and throws.
        for (int i = 0; i < flags.length; i += 2) {
            now.put((String) flags[i], flags[i + 1]);
        }
        StandIns.api.account().put("verification", now);
        return was;
    }

    private static DialogFragment shownDialog(FragmentActivity activity) {
        // A one-element array lets the lambda store what it finds, since locals a lambda captures
        // must be effectively final.
        DialogFragment[] shown = new DialogFragment[1];
        StandIns.await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // If several dialog fragments are showing, the last one in the manager's list is
                // kept.
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                    shown[0] = (DialogFragment) f;
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    private static LoginActivity openLogin() {
        // With no saved session, the launcher's next intent must be the login page.
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent toLogin = next(launcher);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
    }

    private static Dialog phoneLogin(LoginActivity login, String code) {
        ((CheckBox) login.findViewById(R.id.checkbox_agreement)).setChecked(true);
        // The agreement is ticked first so the login can be sent. The dialog is taken as the
        // latest one shown after the phone button's tap.
        login.findViewById(R.id.btn_phone_show).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_phone)).setText("13800000000");
        ((EditText) dialog.findViewById(R.id.input_code)).setText(code);
        dialog.findViewById(R.id.btn_login).performClick();
        return dialog;
    }

    @After
    public void closeWindows() {
        StandIns.closeWindows();
    }
}
