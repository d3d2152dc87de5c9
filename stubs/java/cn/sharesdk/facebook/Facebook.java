// Stand-in for MobTech ShareSDK Facebook platform (not served; not rebuilt here): only its name is used.
package cn.sharesdk.facebook;

public class Facebook {

    public static final String NAME = "Facebook";
}
