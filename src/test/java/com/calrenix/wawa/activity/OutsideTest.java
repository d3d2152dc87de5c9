/*
 * Drives the app from outside through Robolectric and checks what results. Links are VIEW intents
 * resolved by the package manager and started on MainActivity, JPush deliveries are broadcasts
 * sent to the app's own package, and FCM intents are handed straight to
 * MyFirebaseMessagingService. The results checked are the screens started, the notifications
 * posted, and the calls recorded by StandIns.api. Servers start once per class, each test begins
 * from a fresh install and signs in itself, and windows close after each test. The helpers started
 * and nextOf both drain the queue of activities a shadowed activity started until one of the
 * wanted class appears; started keeps polling through await, while nextOf returns null at once.
 */
package com.calrenix.wawa.activity;

import static com.calrenix.wawa.StandIns.await;
import static com.calrenix.wawa.StandIns.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.activity.main.MainActivity;
import com.calrenix.wawa.gameroom.activity.WawaThreeJawRoomActivity;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.lib.googlelib.firebase.MyFirebaseMessagingService;
import com.lib.googlelib.firebase.MyWorker;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** What reaches the app from outside: links sent to it, push messages and the push token. */
@RunWith(RobolectricTestRunner.class)
public class OutsideTest {
    @BeforeClass
    public static void servers() {
        // Runs once before all tests, so every test in the class shares the same started servers.
        StandIns.start();
    }

    @Before
    public void signedOut() {
        // Resets to a fresh install before each test; each test then calls StandIns.signIn itself
        // before acting.
        StandIns.freshInstall();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A link another app opens: it resolves to the screen that takes it, which is started with it. */
    private static Activity openLink(String uri) {
        // Adding the BROWSABLE category makes resolution succeed only if the app's intent filter
        // accepts links opened from a browser, not only explicit intents.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
        // The value to is null when no activity accepts the link.
        ResolveInfo to = app().getPackageManager().resolveActivity(link, 0);
        assertEquals(MainActivity.class.getName(), to.activityInfo.name);
        // The resolved component is made explicit on the same intent, so the built activity
        // receives the link's data and category just as a real launch would.
        link.setClassName(to.activityInfo.packageName, to.activityInfo.name);
        // setup drives the activity through create, start and resume, after which it can act on
        // the link.
        return Robolectric.buildActivity(MainActivity.class, link).setup().get();
    }

    /** The screen of the given class among the next ones an activity starts. */
    private static Intent started(Activity from, Class<? extends Activity> cls) {
        // The one-slot array lets the lambda hand its match out, since a lambda can only capture
        // effectively final locals.
        Intent[] got = new Intent[1];
        await(() -> {
            Intent i;
            // Each call removes an intent from the shadow's queue, so screens of other classes are
            // consumed here and not seen by later calls.
            while ((i = shadowOf(from).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    got[0] = i;
                    return true;
                }
            }
            // Returning false makes await poll again, which catches screens the activity starts
            // only later.
            return false;
        });
        return got[0];
    }

    @Test
    public void linksFromOutsideOpenSettingsAndARoom() {
        StandIns.signIn();
        Activity main = openLink("wawa://app?action=setting");
        Activity settings = Robolectric.buildActivity(SettingActivity.class, started(main, SettingActivity.class)).setup().get();
        // The settings screen is built from the very intent the link made MainActivity start, and
        // its text must include 1.0(1).
        assertTrue(texts(settings.getWindow().getDecorView()).contains("1.0(1)"));

        // The count before the link is the index of the call the link will cause. For example,
        // with 3 earlier Room.Info calls, get(3) is the link's call.
        int infos = StandIns.api.count("Room.Info");
        started(openLink("wawa://app?action=room&room_id=101"), WawaThreeJawRoomActivity.class);
        // The link's room_id of 101 must arrive as the room_ids parameter of that next Room.Info
        // call.
        assertEquals("101", StandIns.api.calls("Room.Info").get(infos).params.get("room_ids"));
    }

    @Test
    public void aLinkToAWebPageOpensIt() {
        StandIns.signIn();
        Activity main = openLink("wawa://app?action=link&action_url=https://app.example/news");
        // The action_url query value, with its own colon and slashes, must reach WebActivity
        // unchanged as the url extra.
        assertEquals("https://app.example/news", started(main, WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void giftCodeLinksRedeemAndSayWhatTheyGave() {
        StandIns.signIn();
        // Balances are read before redeeming so each check is of the change; for example, 40
        // diamonds before GEMS12 must be 52 after.
        int diamonds = StandIns.api.diamond();
        int coins = StandIns.api.coin();
        openLink("wawa://app?action=redeem&code=GEMS12");
        await(() -> "Redeemed 12 diamonds".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(diamonds + 12, StandIns.api.diamond());
        assertEquals("GEMS12", StandIns.api.lastParams("User.Redeem").get("code"));
        // The lowercase welcome100 code pays coins rather than diamonds, so the coin balance is
        // checked next.
        openLink("wawa://app?action=redeem&code=welcome100");
        await(() -> "Redeemed 100 coins".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(coins + 100, StandIns.api.coin());
        // A code already used is refused, says so, and gives nothing again.
        openLink("wawa://app?action=redeem&code=GEMS12");
        await(() -> "This code has been used".equals(ShadowToast.getTextOfLatestToast()));
        // The diamond balance stays at the first redemption's plus 12 and gains nothing more.
        assertEquals(diamonds + 12, StandIns.api.diamond());
    }

    @Test
    public void linksThatGoNowhere() {
        StandIns.signIn();
        // Another scheme is not the app's.
        Intent other = new Intent(Intent.ACTION_VIEW, Uri.parse("other://app?action=setting"));
        // No activity of the app resolves the other scheme, so resolveActivity returns null.
        assertNull(app().getPackageManager().resolveActivity(other, 0));
        // An action the router doesn't know opens nothing.
        Activity main = openLink("wawa://app?action=nowhere");
        // Waits for the main screen's own text before checking, which gives the link time to be
        // handled.
        await(() -> texts(main.getWindow().getDecorView()).contains("Bunny Claw"));
        // nextOf does not wait, so null means no settings screen had been queued by this point.
        assertNull(nextOf(main, SettingActivity.class));
        // Youth-protection mode ignores links.
        SharedPreferencesUtil.getInstance().saveSwitch("ADOLE_SCENT_SET", true);
        Activity youth = openLink("wawa://app?action=setting");
        await(() -> texts(youth.getWindow().getDecorView()).contains("Bunny Claw"));
        assertNull(nextOf(youth, SettingActivity.class));
    }

    /**
     * Non-waiting counterpart of started: it drains the queue once and returns null when no screen
     * of cls is in it, consuming screens of other classes along the way.
     */
    private static Intent nextOf(Activity from, Class<? extends Activity> cls) {
        Intent i;
        while ((i = shadowOf(from).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }

    /** A JPush delivery as the SDK broadcasts it to the app's receiver. */
    private static void jpush(String kind, String title, String message, String extra) {
        // setPackage restricts delivery to receivers in the app's own package; kind carries the
        // event name the tests use, MESSAGE_RECEIVED or NOTIFICATION_OPENED.
        Intent push = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(app().getPackageName())
                .setPackage(app().getPackageName()).putExtra("kind", kind);
        // Title, message and extra may each be null, as in the NOTIFICATION_OPENED cases; extra is
        // JSON except in the plain-text test.
        push.putExtra("cn.jpush.android.TITLE", title).putExtra("cn.jpush.android.MESSAGE", message)
                .putExtra("cn.jpush.android.EXTRA", extra);
        app().sendBroadcast(push);
        await(() -> true);
    }

    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Application.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void pushesBecomeNotificationsThatOpenTheirPage() {
        StandIns.signIn();
        jpush("MESSAGE_RECEIVED", "New settings", "Have a look", "{\"action\":\"setting\"}");
        // Exactly one notification exists after the first push.
        assertEquals(1, notifications().size());
        Notification n = notifications().get(0);
        assertEquals("New settings", shadowOf(n).getContentTitle().toString());
        assertEquals("Have a look", shadowOf(n).getContentText().toString());
        // A message whose extra names no action is shown as a plain notification in its place.
        jpush("MESSAGE_RECEIVED", "Broken", "No action", "{\"url\":\"x\"}");
        // The second push took the first one's place, so index 0 now shows Broken, while n still
        // holds the first notification and its tap intent.
        assertEquals("Broken", shadowOf(notifications().get(0)).getContentTitle().toString());
        // getSavedIntent reads the intent wrapped by the PendingIntent, which is what a tap would
        // launch.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // Building MainActivity from that saved intent and waiting for SettingActivity shows that
        // the setting action in the first push's extra survives to the tap.
        started(Robolectric.buildActivity(MainActivity.class, tap).setup().get(), SettingActivity.class);

        // A plain notification opened: the launcher starts with no extras.
        jpush("NOTIFICATION_OPENED", null, null, null);
        // Starts caused by NOTIFICATION_OPENED are read from the application's shadow, not an
        // activity's, because no activity is involved.
        Intent plain = shadowOf(app()).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), plain.getComponent().getClassName());
        // With null title, message and extra, nothing is forwarded to the launcher as extras.
        assertNull(plain.getExtras());
        // Feedback opened: the launcher starts with the action and its page.
        jpush("NOTIFICATION_OPENED", null, null, "{\"action\":\"FEEDBACK\",\"action_url\":\"https://app.example/fb\"}");
        Intent feedback = shadowOf(app()).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), feedback.getComponent().getClassName());
        // The action reaches the launcher as given, in upper case, together with its action_url.
        assertEquals("FEEDBACK", feedback.getStringExtra("action"));
        assertEquals("https://app.example/fb", feedback.getStringExtra("action_url"));

        // An FCM message with data and a notification part, as the Firebase SDK hands it to the app's service.
        Intent fcm = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "123")
                .putExtra("google.message_id", "m1").putExtra("gcm.n.e", "1")
                .putExtra("gcm.notification.title", "Prize sent").putExtra("gcm.notification.body", "On its way")
                .putExtra("action", "address");
        // The service is created by Robolectric and given the intent directly through
        // handleIntent, FirebaseMessagingService's entry point for incoming intents.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().handleIntent(fcm);
        // anyMatch is used because earlier notifications may still be posted; String.valueOf
        // tolerates a null title.
        await(() -> notifications().stream().anyMatch(x -> "Prize sent".equals(String.valueOf(shadowOf(x).getContentTitle()))));
        // Its data part is handed to a worker, which runs.
        await(() -> {
            try {
                // Work is looked up by MyWorker's class name, which WorkManager adds as a tag to
                // every request for that worker class.
                List<WorkInfo> work = WorkManager.getInstance(app()).getWorkInfosByTag(MyWorker.class.getName()).get();
                // Only the first tagged work item is checked, and it must have reached SUCCEEDED,
                // not merely been enqueued.
                return !work.isEmpty() && work.get(0).getState() == WorkInfo.State.SUCCEEDED;
            } catch (Exception e) {
                // The future's get throws checked exceptions that the lambda cannot declare, so
                // they are rethrown as a test failure.
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void theFcmTokenGoesToTheServer() {
        StandIns.signIn();
        // A NEW_TOKEN intent with a token extra is the form FirebaseMessagingService turns into an
        // onNewToken call.
        Intent token = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-1");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().handleIntent(token);
        // Waits for the upload call, then checks that the account record held by StandIns.api
        // stores the same token.
        await(() -> StandIns.api.count("Pcm.UpdateGoogleRegToken") > 0);
        assertEquals("fcm-token-1", StandIns.api.account().getString("google_reg_token"));
    }

    @After
    public void closeWindows() {
        // Runs after every test so no window is left open for the next one.
        StandIns.closeWindows();
    }

    @Test
    public void aSecondPushOpensItsOwnPage() {
        StandIns.signIn();
        jpush("MESSAGE_RECEIVED", "New settings", "Have a look", "{\"action\":\"setting\"}");
        jpush("MESSAGE_RECEIVED", "News", "Read it", "{\"action\":\"link\",\"action_url\":\"https://app.example/news\"}");
        // Read after the second push, notification 0's tap must carry the link action of the
        // second push, not the setting action of the first.
        Intent tap = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
        Activity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        assertEquals("https://app.example/news", started(main, WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void aPushWithPlainTextExtrasOpensTheLauncher() {
        StandIns.signIn();
        // An extra that is not JSON still opens the launcher rather than being dropped.
        jpush("NOTIFICATION_OPENED", null, null, "see you");
        Intent plain = shadowOf(app()).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), plain.getComponent().getClassName());
    }
}
