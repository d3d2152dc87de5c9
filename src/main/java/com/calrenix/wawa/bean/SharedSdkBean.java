/*
 * Builds the entry for one share platform from its key. create stores the key, then switches on it
 * to fill in a display title and a mipmap icon id. Nothing else sets the fields, so an entry is
 * fixed once create returns, and callers read it through the three getters.
 */
package com.calrenix.wawa.bean;

import com.calrenix.wawa.R;

/**
 * 分享弹窗里的一个平台。type is the key SharedSdkUitl.shareOnePlatform switches on.
 */
public class SharedSdkBean {

    private String type;
    private String title;
    /**
     * A mipmap resource id; it stays 0 for an unknown key because the default branch leaves it
     * unset.
     */
    private int drawable;

    /**
     * An unknown key keeps its key as the title and has no icon.
     */
    public static SharedSdkBean create(String type) {
        SharedSdkBean bean = new SharedSdkBean();
        bean.type = type;
        // A switch on a String throws NullPointerException when type is null.
        switch (type) {
            case "wx":
                bean.title = "WeChat";
                bean.drawable = R.mipmap.icon_plat_wx;
                break;
            case "wchat":
                bean.title = "Moments";
                bean.drawable = R.mipmap.icon_plat_wxpyq;
                break;
            case "qq":
                bean.title = "QQ";
                bean.drawable = R.mipmap.icon_plat_qq;
                break;
            case "qzone":
                bean.title = "QZone";
                bean.drawable = R.mipmap.icon_plat_qzone;
                break;
            case "sina":
                bean.title = "Weibo";
                bean.drawable = R.mipmap.icon_plat_sina;
                break;
            case "facebook":
                bean.title = "Facebook";
                bean.drawable = R.mipmap.icon_plat_facebook;
                break;
            case "twitter":
                bean.title = "Twitter";
                bean.drawable = R.mipmap.icon_plat_twitter;
                break;
            default:
                // For example, create("line") gives the title "line" and drawable 0.
                bean.title = type;
                break;
        }
        return bean;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawable() {
        return drawable;
    }
}
