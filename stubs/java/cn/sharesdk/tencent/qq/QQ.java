// Stand-in for MobTech ShareSDK QQ platform (not served; not rebuilt here): only its name is used.
package cn.sharesdk.tencent.qq;

public class QQ {

    public static final String NAME = "QQ";
}
