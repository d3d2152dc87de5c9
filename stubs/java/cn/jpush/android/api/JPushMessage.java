// Stand-in for JPush JPushMessage (not served; not rebuilt here): result of a tag/alias/mobile-number operation.
package cn.jpush.android.api;

public class JPushMessage {
}
