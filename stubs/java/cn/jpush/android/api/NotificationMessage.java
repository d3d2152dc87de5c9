// Stand-in for JPush NotificationMessage (not served; not rebuilt here): a notification push with its extras.
package cn.jpush.android.api;

public class NotificationMessage {

    public String notificationExtras;
}
