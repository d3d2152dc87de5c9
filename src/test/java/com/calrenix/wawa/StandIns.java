package com.calrenix.wawa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import com.calrenix.wawa.activity.LauncherActivity;
import com.calrenix.wawa.activity.LoginActivity;
import com.calrenix.wawa.activity.main.MainActivity;
import com.calrenix.wawa.bean.ConfigBean;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.pay.BasePayUtils;
import com.calrenix.wawa.utils.LoginUtil;
import com.calrenix.wawa.utils.SharedPreferencesUtil;

import org.robolectric.Robolectric;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;
import stubserver.GameSocketServer;

/**
 * Starts the stand-in API and game socket servers once per test JVM and points the app at them
 * (the wawa.api.url setting that HttpUtil.HTTP_URL reads).
 */
public final class StandIns {
    public static ApiServer api;
    public static GameSocketServer game;

    private StandIns() {
    }

    public static synchronized void start() {
        if (api == null) {
            api = ApiServer.start();
            game = GameSocketServer.start(api);
            System.setProperty("wawa.api.url", api.baseUrl());
        }
    }

    /**
     * The host, like a device without the Play Store, has no billing service to bind: the billing
     * client then reports it unavailable instead of reconnecting without end.
     */
    public static void withoutPlayStore() {
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.android.vending.billing.InAppBillingService.BIND");
        // As on a device, unbinding a connection that never bound throws instead of reporting a disconnect.
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceShouldThrowIllegalArgument(true);
    }

    /**
     * What a device does when the app's process starts and Robolectric leaves to the first use: it
     * creates the manifest's androidx.startup provider, which starts WorkManager. Robolectric's
     * ApplicationInfo has no process name (a device gives the package's): WorkManager would take
     * the app for a secondary process and leave its work to JobScheduler, which the host never
     * runs. WorkManager and androidx.startup keep their instances in statics that outlive a test's
     * application: they are dropped first, as a new process has none.
     */
    public static void startProcess() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().processName = app.getPackageName();
        try {
            for (Field f : new Field[] {WorkManagerImpl.class.getDeclaredField("sDefaultInstance"),
                    WorkManagerImpl.class.getDeclaredField("sDelegatedInstance"),
                    AppInitializer.class.getDeclaredField("sInstance")}) {
                f.setAccessible(true);
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
    }

    /**
     * Runs the main looper, its clock moving 100 ms a step, until the condition holds, for at most
     * ten seconds of real time.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A fresh install on a host without the Play Store: no saved session, settings or config (they
     * outlive a test in static holders). For @Before.
     */
    public static void freshInstall() {
        startProcess();
        withoutPlayStore();
        SharedPreferencesUtil.getInstance().clear();
        SharedPreferencesUtil.getInstance().clearCatch();
        ConfigBean.setInstance(null);
        LoginUtil.goLogin = false;
        BasePayUtils.showAllowance.setValue(false);
        // The double-click guard keeps the last click's time statically; the host's clock starts
        // again in each test, so an earlier test's click would swallow this test's first ones.
        try {
            Field last = NoMultiClickListener.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
            // Local broadcasts: an earlier test's screens, never destroyed, would still be registered.
            Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
            broadcasts.setAccessible(true);
            broadcasts.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** From the launcher, signs in by phone as the seed account; returns the main screen. */
    public static MainActivity signIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                next(Robolectric.buildActivity(LauncherActivity.class).setup().get())).setup().get();
        ((CheckBox) login.findViewById(R.id.checkbox_agreement)).setChecked(true);
        login.findViewById(R.id.btn_phone_show).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_phone)).setText("13800000000");
        ((EditText) dialog.findViewById(R.id.input_code)).setText("secret123");
        dialog.findViewById(R.id.btn_login).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(login)).setup().get();
        await(() -> texts(main.getWindow().getDecorView()).contains("Bunny Claw"));
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the start-up page and the battery prompt that the main screen opens
        }
        return main;
    }

    /** The next screen an activity starts. */
    public static Intent next(Activity from) {
        Intent[] got = new Intent[1];
        await(() -> (got[0] = shadowOf(from).getNextStartedActivity()) != null);
        return got[0];
    }

    /** Opens the next screen, which must be of the given class. */
    public static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent intent = next(from);
        if (!cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getName() + " but was " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The texts of the text views in a view tree. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The first text view in a view tree that reads exactly this. */
    public static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView got = find(((ViewGroup) v).getChildAt(i), text);
                if (got != null) {
                    return got;
                }
            }
        }
        return null;
    }

    /** The view that listens for a tap on this one (itself or a parent): a tab strip listens on the tab, not on its title. */
    public static View clickable(View v) {
        while (v != null && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The home list's card (a list item) that shows this room name. */
    public static View roomItem(View v, String name) {
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (texts(rv.getChildAt(i)).contains(name)) {
                    return rv.getChildAt(i);
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View got = roomItem(((ViewGroup) v).getChildAt(i), name);
                if (got != null) {
                    return got;
                }
            }
        }
        return null;
    }

    /** Opens an entry of the home screen's top menu, a sideways list that is scrolled until the entry shows. */
    public static <T extends Activity> T openMenuEntry(Activity main, String entry, Class<T> cls) {
        RecyclerView menu = main.findViewById(R.id.lv_main_topNavigation);
        await(() -> find(menu, entry) != null || menu.canScrollHorizontally(1) && scrollOn(menu));
        // The menu's double-tap guard reads the wall clock: a second tap on it waits a second.
        aSecondLater();
        clickable(find(menu, entry)).performClick();
        return open(main, cls);
    }

    /** Scrolls a sideways list a third of its width on; always false, so await keeps asking. */
    private static boolean scrollOn(RecyclerView list) {
        list.scrollBy(list.getWidth() / 3, 0);
        return false;
    }

    /** Waits for a shown dialog fragment of that class, at any depth of the screen's fragments. */
    public static <T extends DialogFragment> T dialog(Activity activity, Class<T> cls) {
        Object[] got = new Object[1];
        await(() -> (got[0] = shownDialog(((FragmentActivity) activity).getSupportFragmentManager(), cls)) != null);
        return cls.cast(got[0]);
    }

    private static DialogFragment shownDialog(FragmentManager fm, Class<?> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
            DialogFragment inner = f.isAdded() ? shownDialog(f.getChildFragmentManager(), cls) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Lets a second pass, on the host's clock and the real one: a view that takes one tap a second
     * (RxView's throttleFirst counts real time) then takes the next tap.
     */
    public static void aSecondLater() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /**
     * A finger's tap on the middle of a view, handed to the view's window as a touch: it reaches
     * whatever takes a tap there (a label that takes none lets it through to the control under it).
     */
    public static void tapOn(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A word as a user reads it: on one line and not cut (with real text metrics, under GraphicsMode NATIVE). */
    public static void whole(TextView word) {
        String text = word.getText().toString();
        if (word.getLineCount() != 1 || word.getWidth() - word.getTotalPaddingLeft() - word.getTotalPaddingRight() + 1
                < word.getPaint().measureText(text)) {
            throw new AssertionError("\"" + text + "\" does not fit its " + word.getWidth() / word.getResources().getDisplayMetrics().density + " dp");
        }
    }

    /** A control's word as a user meets it: whole, on a control (the view that takes the tap) at least 40 dp tall. */
    public static void wholeAndTappable(TextView word) {
        whole(word);
        float dp = word.getResources().getDisplayMetrics().density;
        View control = clickable(word);
        if (control == null || control.getHeight() < 40 * dp - 0.5f) {
            throw new AssertionError("\"" + word.getText() + "\" is on a control " + (control == null ? 0 : control.getHeight() / dp) + " dp tall");
        }
    }

    /**
     * Closes the screens' windows a test leaves open (its dialogs stay: the app dismisses those
     * itself). An open screen would still take the late answers of the test's servers and timers
     * after the test ends, when the host has no app, and its layout listeners (the keyboard
     * watchers) would then fail the next test's start.
     */
    public static void closeWindows() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (View root : new ArrayList<>(windows.getWindowViews())) {
            if (((WindowManager.LayoutParams) root.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                windows.removeView(root, true);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
