// Stand-in for MobTech ShareSDK SinaWeibo platform (not served; not rebuilt here): only its name is used.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {

    public static final String NAME = "SinaWeibo";
}
