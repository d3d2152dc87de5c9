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
		// Each dot-separated part becomes two decimal digits, so "1.1.1" gives 10101. A part above
		// 99 would spill into the next part, and a non-numeric part makes class loading fail.
		String[] regex = SDK_VERSION_NAME.split("\\.");
		int len = regex.length;
		for (int i = 0; i < len; i++) {
			iCode *= 100;
			iCode += Integer.parseInt(regex[i]);
		}
		SDK_VERSION_CODE = iCode;

		// 初始化SDK
		a();
	}

	private static h a;

	/**
	 * Creates the instance at most once. Synchronizing on the class means concurrent first calls
	 * still share one instance.
	 */
	private static synchronized void a() {
		if (a == null) {
			initSDK = true;
			a = new h();
		}
	}

	public static synchronized void behaviorEnd(String page, HashMap<String, Object> params) {
		// Every public method repeats this check. After the first creation it only returns.
		a();
		a.c(page, null, params);
	}

	public static synchronized void behaviorEnd(
			String page,
			String label,
			HashMap<String, Object> params) {
		a();
		a.c(page, label, params);
	}

	public static synchronized void behaviorStart(String page, HashMap<String, Object> params) {
		a();
		a.b(page, null, params);
	}

	public static synchronized void behaviorStart(
			String page,
			String label,
			HashMap<String, Object> params) {
		a();
		a.b(page, label, params);
	}

	public static synchronized void identifyUser(String userid, User user) {
		a();
		a.a(userid, user);
	}

	public static synchronized void roleCreate(RoleEvent event) {
		a();
		a.a(event);
	}

	public static synchronized void roleLogin(final RoleEvent event) {
		a();
		a.b(event);
	}

	public static synchronized void roleUpdate(RoleEvent event) {
		a();
		a.c(event);
	}

	public static synchronized void setLocation(final double x, final double y) {
		a();
		a.a(x, y);
	}

	/**
	 * 跟踪自定义事件。
	 * 
	 * @param eventId 事件ID
	 */
	public static synchronized void trackEvent(String eventId) {
		// Delegates with an empty map rather than null.
		trackEvent(eventId, new HashMap<String, Object>());
	}

	public static synchronized void trackPayEvent(PayEvent event) {
		a();
		a.a(event);
	}

	public static synchronized void userLogin(GameUserEvent event) {
		a();
		a.b(event);
	}

	public static synchronized void userRegist(GameUserEvent event) {
		a();
		a.a(event);
	}

	public static synchronized void userUpdate(GameUserEvent event) {
		a();
		a.c(event);
	}

	/**
	 * 跟踪属性事件。
	 * 
	 * @param eventId 事件ID
	 * @param params 事件属性
	 */
	public static synchronized void trackEvent(String eventId, HashMap<String, Object> params) {
		a();
		a.a(eventId, params);
	}

	/**
	 * 跟踪属性事件。
	 * 
	 * @param eventId 事件ID
	 * @param jo 事件属性
	 */
	public static synchronized void trackEvent(String eventId, JSONObject jo) {
		a();
		a.a(eventId, jo);
	}

}
