package com.calrenix.wawa;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
