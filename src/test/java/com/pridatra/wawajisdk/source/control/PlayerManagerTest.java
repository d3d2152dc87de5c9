package com.pridatra.wawajisdk.source.control;

import static com.calrenix.wawa.StandIns.api;
import static com.calrenix.wawa.StandIns.await;
import static com.calrenix.wawa.StandIns.game;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.StandIns;
import com.pridatra.wawajisdk.source.control.listener.GameResultListener;
import com.pridatra.wawajisdk.source.control.listener.PlayerManagerListener;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** A claw game over the game socket: join, pay, grab, and the result the server pushes back. */
@RunWith(RobolectricTestRunner.class)
public class PlayerManagerTest {
    /**
     * Maps each listener method name to the argument arrays of its calls; concurrent collections
     * because await reads them while callbacks add to them.
     */
    private static final Map<String, List<Object[]>> events = new ConcurrentHashMap<>();
    private static PlayerManager manager;

    /** Before the app starts: its HTTP client reads the stand-in's address once. */
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void connect() throws Exception {
        // Runs only for the first test; later tests reuse the connected manager and its listener.
        if (manager != null) {
            return;
        }
        String body = new OkHttpClient().newCall(new Request.Builder()
                .url(api.baseUrl() + "/?service=Login.userLogin&user_login=player1&code=secret123").build())
                .execute().body().string();
        assertTrue(body, api.signedIn());
        manager = PlayerManager.getInstance();
        // One dynamic proxy implements both listener interfaces, so every callback,
        // GameResultListener's included, lands in events without a hand-written method each.
        manager.setManagerListener((PlayerManagerListener) Proxy.newProxyInstance(
                PlayerManagerTest.class.getClassLoader(),
                new Class<?>[]{PlayerManagerListener.class, GameResultListener.class},
                (proxy, method, args) -> {
                    // Object methods are answered here and not recorded: equals by identity, a
                    // constant hashCode and a fixed toString, since returning null for hashCode
                    // would fail when unboxed to int.
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : "listener";
                    }
                    events.computeIfAbsent(method.getName(), k -> new CopyOnWriteArrayList<>()).add(args);
                    return null;
                }));
        manager.connect(game.url());
        await(() -> events.containsKey("onConnect"));
    }

    @AfterClass
    public static void close() {
        manager.disconnect();
    }

    /**
     * Returns only after the Reply has seen success or failure, so callers can read ok and errCode
     * at once.
     */
    private static Reply send(java.util.function.Consumer<PlayerManager.Callback> call) {
        Reply reply = new Reply();
        call.accept(reply);
        await(() -> reply.done);
        return reply;
    }

    @Test
    public void clawGamePaysOnInsertAndPushesTheResultOfTheGrab() {
        int uid = Integer.parseInt(api.store().uid());
        assertTrue(send(cb -> manager.joinRoom(101, uid, api.token(), cb)).ok);
        int coins = api.coin();
        int prizes = api.prizes().size();

        assertTrue(send(manager::insertCoins).ok);
        assertEquals(coins - 20, api.coin());
        await(() -> events.containsKey("onGameStart"));

        // "g" is the grab operation, the same value Control.OPERATION_GRAB encodes.
        send(cb -> manager.gameControlOperation("g", cb));
        await(() -> events.containsKey("onGameResult"));
        // The first argument of the first onGameResult call is the pushed frame itself.
        JSONObject result = (JSONObject) events.get("onGameResult").get(0)[0];
        assertEquals("on_game_result", result.getString("method"));
        assertEquals(prizes + 1, api.prizes().size());
        assertEquals("g", game.received("control").get(0).getJSONObject("params").getString("operation"));
    }

    @Test
    public void aRefusedRequestReportsTheServersErrorCode() {
        Reply reply = send(cb -> manager.joinRoom(101, 10001, "not-the-token", cb));
        assertTrue(!reply.ok);
        // failure sets errCode from the server's refusal, so a zero here would mean no code came
        // back.
        assertTrue(reply.errCode != 0);
    }

    /**
     * The fields are volatile so the polling await sees writes made by whichever thread runs the
     * callback.
     */
    static class Reply implements PlayerManager.Callback {
        volatile boolean done;
        volatile boolean ok;
        volatile int errCode;

        @Override
        public void success(JSONObject params) {
            // ok is set before done, so a waiter that sees done also sees ok.
            ok = true;
            done = true;
        }

        @Override
        public void failure(int errCode, String errmsg, JSONObject params) {
            this.errCode = errCode;
            done = true;
        }
    }

    @Test
    public void anEarlierRequestIsStillAnsweredAfterALaterOneIsSent() {
        // Both requests are outstanding at once; each Reply must still receive its own answer.
        Reply join = new Reply();
        Reply info = new Reply();
        manager.joinRoom(101, Integer.parseInt(api.store().uid()), api.token(), join);
        manager.roomInfo(info);
        await(() -> join.done && info.done);
        assertTrue(join.ok && info.ok);
    }
}
