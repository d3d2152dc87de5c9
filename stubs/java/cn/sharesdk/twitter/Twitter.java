// Stand-in for MobTech ShareSDK Twitter platform (not served; not rebuilt here): only its name is used.
package cn.sharesdk.twitter;

public class Twitter {

    public static final String NAME = "Twitter";
}
