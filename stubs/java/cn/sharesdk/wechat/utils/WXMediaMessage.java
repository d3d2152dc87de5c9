// Stand-in for MobTech ShareSDK (WeChat) WXMediaMessage (not served; not rebuilt here): a message WeChat hands to the app.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
}
