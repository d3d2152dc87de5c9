// Stand-in for MobTech ShareSDK Wechat platform (not served; not rebuilt here): only its name is used.
package cn.sharesdk.wechat.friends;

public class Wechat {

    public static final String NAME = "Wechat";
}
