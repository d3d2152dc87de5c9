/*
 * Empty JPushMessageReceiver subclass; every callback keeps the library's base behaviour.
 */
package cn.velnotra.receiver;

import cn.jpush.android.service.JPushMessageReceiver;

public class MyJpushReceiver extends JPushMessageReceiver {
}
