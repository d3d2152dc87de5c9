/*
 * Holds the app-update check reply: a download link, a description, an upgrade page link and an
 * upgrade flag. Field and accessor names repeat the snake_case JSON keys, so a reflection-based
 * JSON mapper can bind them without annotations; need_upgrade reads 0 when the key is absent.
 */
package com.calrenix.wawa.bean.version;

public class CheckVersionBean {

    private String apk_url;
    private String upgrade_des;
    private String upgrade_url;
    private int need_upgrade;

    public String getApk_url() {
        return apk_url;
    }

    public String getUpgrade_des() {
        return upgrade_des;
    }

    public String getUpgrade_url() {
        return upgrade_url;
    }

    public int getNeed_upgrade() {
        return need_upgrade;
    }

    public void setApk_url(String apk_url) {
        this.apk_url = apk_url;
    }

    public void setUpgrade_des(String upgrade_des) {
        this.upgrade_des = upgrade_des;
    }

    public void setUpgrade_url(String upgrade_url) {
        this.upgrade_url = upgrade_url;
    }

    public void setNeed_upgrade(int need_upgrade) {
        this.need_upgrade = need_upgrade;
    }
}
