// Stand-in for MobTech ShareSDK (WeChat) WXAppExtendObject (not served; not rebuilt here): app-extend media with its extInfo.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {

    public String extInfo;
}
