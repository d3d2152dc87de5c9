package com.calrenix.wawa.gameroom;

import static com.calrenix.wawa.StandIns.await;
import static com.calrenix.wawa.StandIns.clickable;
import static com.calrenix.wawa.StandIns.roomItem;
import static com.calrenix.wawa.StandIns.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.gameroom.activity.WawaThreeJawRoomActivity;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.pridatra.wawajisdk.source.control.PlayerManager;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/** Test steps shared by the in-room dialog tests: entering a room from the home list, finding what a dialog shows. */
final class Rooms {
    private Rooms() {
    }

    /** Signs in and opens the three-claw room from the home list. */
    static Activity claw() {
        return enter(StandIns.signIn(), null, "Bunny Claw", WawaThreeJawRoomActivity.class);
    }

    /** Signs in and opens a coin pusher from the home list's Pushers tab. */
    static <T extends Activity> T pusher(String title, Class<T> cls) {
        return enter(StandIns.signIn(), "Pushers", title, cls);
    }

    /** Opens the tab (or the one shown, without a tab) and the room from the home list; the room has joined its game room. */
    static <T extends Activity> T enter(Activity main, String tab, String title, Class<T> cls) {
        int joins = StandIns.game.received("join_room").size();
        tapRoom(main, tab, title);
        T room = StandIns.open(main, cls);
        await(() -> StandIns.game.received("join_room").size() > joins);
        return room;
    }

    /** Taps the room's card on the home screen's tab. */
    static void tapRoom(Activity main, String tab, String title) {
        View home = main.getWindow().getDecorView();
        if (tab != null) {
            clickable(StandIns.find(home, tab)).performClick();
        }
        await(() -> roomItem(home, title) != null || scrollDown(home));
        roomItem(home, title).performClick();
    }

    /** Scrolls the shown room lists on; always false, so await keeps asking. */
    static boolean scrollDown(View v) {
        if (v instanceof RecyclerView && v.isShown() && v.canScrollVertically(1)) {
            v.scrollBy(0, v.getHeight() / 2);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                scrollDown(((ViewGroup) v).getChildAt(i));
            }
        }
        return false;
    }

    /**
     * Leaves the game socket, as closing the app does: the socket client is a process-wide
     * singleton that outlives a test, and a game it still plays would keep the machine busy.
     */
    static void leave() {
        if (PlayerManager.getInstance().isConnected()) {
            int before = StandIns.game.connections();
            PlayerManager.getInstance().disconnect();
            // A room may connect again at once; the server has seen the close within a moment.
            long end = System.currentTimeMillis() + 1000;
            await(() -> StandIns.game.connections() < before || System.currentTimeMillis() > end);
        }
    }

    /** The room's game fragment (the claw room holds it in fl_wawagameroom, the pushers in grab_replaced). */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T game(Activity room) {
        Fragment f = ((FragmentActivity) room).getSupportFragmentManager().findFragmentById(R.id.fl_wawagameroom);
        return (T) (f != null ? f : ((FragmentActivity) room).getSupportFragmentManager().findFragmentById(R.id.grab_replaced));
    }

    /** Waits for a showing dialog that shows the text, newest first. */
    static Dialog dialog(String text) {
        Dialog[] got = new Dialog[1];
        await(() -> (got[0] = showing(text)) != null);
        return got[0];
    }

    /** The newest showing dialog that shows the text, or null. */
    static Dialog showing(String text) {
        List<Dialog> all = ShadowDialog.getShownDialogs();
        for (int i = all.size() - 1; i >= 0; i--) {
            Dialog d = all.get(i);
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) {
                return d;
            }
        }
        return null;
    }

    static TextView find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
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

    /** Taps the shown word in a dialog. */
    static void tap(Dialog d, String text) {
        TextView t = find(d.getWindow().getDecorView(), text);
        if (t == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(d.getWindow().getDecorView()));
        }
        tap(clickable(t));
    }

    private static View lastTapped;
    private static long lastTapTime;

    /**
     * Taps a view as a user does, seconds after the last tap. The app drops a second tap within a
     * second: on the same view by the host's clock (the binding's click command) or by the wall
     * clock (the room's throttled clicks), and on a view with the same id by the wall clock
     * (NoMultiClickListener; list items all share "no id"). A test runs through a second in a
     * moment, so the host's clock is moved on, the wall clock waited for on the same view, and the
     * id guard let go as a second's pause would.
     */
    static void tap(View v) {
        beforeTap(v);
        v.performClick();
        await(() -> true);
    }

    /** The pause before a tap on the view (see tap). */
    private static void beforeTap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        if (v == lastTapped) {
            long again = lastTapTime + 1100;
            await(() -> System.currentTimeMillis() > again);
        }
        try {
            Field last = NoMultiClickListener.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        lastTapped = v;
        lastTapTime = System.currentTimeMillis();
    }

    /**
     * Taps the shown word on the room's screen as a user does: a touch at the word's middle goes
     * to whatever lies there. A word laid over a control (its android:labelFor) takes no touch, so
     * the control below gets the tap.
     */
    static void tapWord(Activity room, String word) {
        View screen = room.getWindow().getDecorView();
        TextView t = find(screen, word);
        if (t == null) {
            throw new AssertionError("no \"" + word + "\" in " + texts(screen));
        }
        View control = t.getLabelFor() != View.NO_ID ? ((View) t.getParent()).findViewById(t.getLabelFor()) : clickable(t);
        beforeTap(control);
        StandIns.tapOn(t);
        await(() -> true);
    }

    /** The innermost list item (a RecyclerView child, pages of a pager included) that shows the text. */
    static View item(View v, String text) {
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            for (int i = 0; i < rv.getChildCount(); i++) {
                View child = rv.getChildAt(i);
                if (texts(child).contains(text)) {
                    View inner = item(child, text);
                    return inner != null ? inner : child;
                }
            }
            return null;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View got = item(((ViewGroup) v).getChildAt(i), text);
                if (got != null) {
                    return got;
                }
            }
        }
        return null;
    }
}
