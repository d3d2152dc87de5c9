package com.mob.analysdk;

import android.os.SystemClock;
import android.util.Log;

import com.mob.game.GameUserEvent;
import com.mob.game.PayEvent;
import com.mob.game.RoleEvent;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * The event recorder behind AnalySDK. It keeps the identified user id, times page behaviours from
 * start to end, and writes every event to the log under AnalySDK.sdkTag.
 * There is no analytics server here, so nothing is uploaded.
 */
class h {
    private String userId;
    /** Start time (elapsed ms) of each running behaviour, keyed by page and label. */
    private final HashMap<String, Long> behaviorStarts = new HashMap<>();

    private void log(String what, Object detail) {
        Log.d(AnalySDK.sdkTag, what + "--user--" + userId + "--" + detail);
    }

    private static String key(String page, String label) {
        return label == null ? page : page + "#" + label;
    }

    /** behaviorStart */
    void b(String page, String label, HashMap<String, Object> params) {
        behaviorStarts.put(key(page, label), SystemClock.elapsedRealtime());
        log("behaviorStart--" + key(page, label), params);
    }

    /** behaviorEnd: logs the time since the matching start, or -1 without one. */
    void c(String page, String label, HashMap<String, Object> params) {
        Long start = behaviorStarts.remove(key(page, label));
        long duration = start == null ? -1 : SystemClock.elapsedRealtime() - start;
        log("behaviorEnd--" + key(page, label) + "--" + duration + "ms", params);
    }

    /** identifyUser */
    void a(String userid, User user) {
        this.userId = userid;
        log("identifyUser", user);
    }

    /** setLocation */
    void a(double x, double y) {
        log("setLocation", x + "," + y);
    }

    /** roleCreate */
    void a(RoleEvent event) {
        log("roleCreate", event);
    }

    /** roleLogin */
    void b(RoleEvent event) {
        log("roleLogin", event);
    }

    /** roleUpdate */
    void c(RoleEvent event) {
        log("roleUpdate", event);
    }

    /** trackPayEvent */
    void a(PayEvent event) {
        log("trackPayEvent", event);
    }

    /** userRegist */
    void a(GameUserEvent event) {
        log("userRegist", event);
    }

    /** userLogin */
    void b(GameUserEvent event) {
        log("userLogin", event);
    }

    /** userUpdate */
    void c(GameUserEvent event) {
        log("userUpdate", event);
    }

    /** trackEvent with a map of properties */
    void a(String eventId, HashMap<String, Object> params) {
        log("trackEvent--" + eventId, params);
    }

    /** trackEvent with JSON properties */
    void a(String eventId, JSONObject jo) {
        log("trackEvent--" + eventId, jo);
    }
}
