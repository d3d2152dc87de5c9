package com.calrenix.wawa;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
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
}
