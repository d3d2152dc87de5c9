// Stand-in for JPush CustomMessage (not served; not rebuilt here): a custom (in-app) push message.
package cn.jpush.android.api;

public class CustomMessage {

    public String message;
    public String extra;
    public String title;
}
