/*
 * Static front end for analytics calls. The class initializer works out a numeric version code
 * from the version name and creates one shared recorder. Each public method first makes sure the
 * recorder exists and then passes its arguments on to it unchanged. Every public method is
 * synchronized on the class, so calls into the recorder run one at a time.
 */
package com.mob.analysdk;

import com.mob.game.GameUserEvent;
import com.mob.game.PayEvent;
import com.mob.game.RoleEvent;

import java.util.HashMap;

import org.json.JSONObject;

public class AnalySDK {

	public static final String SDK_VERSION_NAME = "1.1.1";
	public static final int SDK_VERSION_CODE;
	public static boolean initSDK = false;
	// 日志标签
	public static String sdkTag = "ANALYSDK";

	static {
		// 每段版本号占两位十进制
		int iCode = 0;
		// split takes a regex, so the dot must be escaped to split on a literal period.
		String[] parts = SDK_VERSION_NAME.split("\\.");
		for (int i = 0; i < parts.length; i++) {
			// Shift before adding: for "1.1.1", iCode becomes 1, then 101, then 10101. A segment
			// above 99 would spill into the next segment's digits.
			iCode *= 100;
			iCode += Integer.parseInt(parts[i]);
		}
		SDK_VERSION_CODE = iCode;

		// 初始化SDK
		ensureRecorder();
	}

	/**
	 * This field is declared after the static block but has no initializer, so the recorder
	 * assigned during class initialization is not reset.
	 */
	private static EventRecorder recorder;

	/**
	 * Runs under the class lock, as do its callers, so at most one recorder is ever created and
	 * initSDK turns true together with it.
	 */
	private static synchronized void ensureRecorder() {
		if (recorder == null) {
			initSDK = true;
			recorder = new EventRecorder();
		}
	}

	public static synchronized void behaviorEnd(String page, HashMap<String, Object> params) {
		ensureRecorder();
		// The overloads without a label pass null as the label.
		recorder.behaviorEnd(page, null, params);
	}

	public static synchronized void behaviorEnd(
			String page,
			String label,
			HashMap<String, Object> params) {
		ensureRecorder();
		recorder.behaviorEnd(page, label, params);
	}

	public static synchronized void behaviorStart(String page, HashMap<String, Object> params) {
		ensureRecorder();
		recorder.behaviorStart(page, null, params);
	}

	public static synchronized void behaviorStart(
			String page,
			String label,
			HashMap<String, Object> params) {
		ensureRecorder();
		recorder.behaviorStart(page, label, params);
	}

	public static synchronized void identifyUser(String userid, User user) {
		ensureRecorder();
		recorder.identifyUser(userid, user);
	}

	public static synchronized void roleCreate(RoleEvent event) {
		ensureRecorder();
		recorder.roleCreate(event);
	}

	public static synchronized void roleLogin(final RoleEvent event) {
		ensureRecorder();
		recorder.roleLogin(event);
	}

	public static synchronized void roleUpdate(RoleEvent event) {
		ensureRecorder();
		recorder.roleUpdate(event);
	}

	public static synchronized void setLocation(final double x, final double y) {
		ensureRecorder();
		recorder.setLocation(x, y);
	}

	/**
	 * 跟踪自定义事件。
	 * 
	 * @param eventId 事件ID
	 */
	public static synchronized void trackEvent(String eventId) {
		// An empty map is passed here, so the recorder gets a non-null params map when the caller
		// gives no properties.
		trackEvent(eventId, new HashMap<String, Object>());
	}

	public static synchronized void trackPayEvent(PayEvent event) {
		ensureRecorder();
		recorder.trackPayEvent(event);
	}

	public static synchronized void userLogin(GameUserEvent event) {
		ensureRecorder();
		recorder.userLogin(event);
	}

	public static synchronized void userRegist(GameUserEvent event) {
		ensureRecorder();
		recorder.userRegist(event);
	}

	public static synchronized void userUpdate(GameUserEvent event) {
		ensureRecorder();
		recorder.userUpdate(event);
	}

	/**
	 * 跟踪属性事件。
	 * 
	 * @param eventId 事件ID
	 * @param params 事件属性
	 */
	public static synchronized void trackEvent(String eventId, HashMap<String, Object> params) {
		ensureRecorder();
		recorder.trackEvent(eventId, params);
	}

	/**
	 * 跟踪属性事件。
	 * 
	 * @param eventId 事件ID
	 * @param jo 事件属性
	 */
	public static synchronized void trackEvent(String eventId, JSONObject jo) {
		ensureRecorder();
		recorder.trackEvent(eventId, jo);
	}

}
