// Stand-in for MobTech ShareSDK WechatMoments platform (not served; not rebuilt here): only its name is used.
package cn.sharesdk.wechat.moments;

public class WechatMoments {

    public static final String NAME = "WechatMoments";
}
