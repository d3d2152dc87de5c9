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
class EventRecorder {
    private String userId;
    /** Start time (elapsed ms) of each running behaviour, keyed by page and label. */
    private final HashMap<String, Long> behaviorStarts = new HashMap<>();

    private void log(String what, Object detail) {
        Log.d(AnalySDK.sdkTag, what + "--user--" + userId + "--" + detail);
    }

    private static String key(String page, String label) {
        return label == null ? page : page + "#" + label;
    }

    void behaviorStart(String page, String label, HashMap<String, Object> params) {
        behaviorStarts.put(key(page, label), SystemClock.elapsedRealtime());
        log("behaviorStart--" + key(page, label), params);
    }

    /** Logs the time since the matching start, or -1 without one. */
    void behaviorEnd(String page, String label, HashMap<String, Object> params) {
        Long start = behaviorStarts.remove(key(page, label));
        long duration = start == null ? -1 : SystemClock.elapsedRealtime() - start;
        log("behaviorEnd--" + key(page, label) + "--" + duration + "ms", params);
    }

    void identifyUser(String userid, User user) {
        this.userId = userid;
        log("identifyUser", user);
    }

    void setLocation(double x, double y) {
        log("setLocation", x + "," + y);
    }

    void roleCreate(RoleEvent event) {
        log("roleCreate", event);
    }

    void roleLogin(RoleEvent event) {
        log("roleLogin", event);
    }

    void roleUpdate(RoleEvent event) {
        log("roleUpdate", event);
    }

    void trackPayEvent(PayEvent event) {
        log("trackPayEvent", event);
    }

    void userRegist(GameUserEvent event) {
        log("userRegist", event);
    }

    void userLogin(GameUserEvent event) {
        log("userLogin", event);
    }

    void userUpdate(GameUserEvent event) {
        log("userUpdate", event);
    }

    /** trackEvent with a map of properties */
    void trackEvent(String eventId, HashMap<String, Object> params) {
        log("trackEvent--" + eventId, params);
    }

    /** trackEvent with JSON properties */
    void trackEvent(String eventId, JSONObject jo) {
        log("trackEvent--" + eventId, jo);
    }
}
