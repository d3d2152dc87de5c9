/*
 * Holds one noble title entry with private fields and plain getters and setters. JSONField on
 * noble_id, required_point and icon_url maps those keys for fastjson, while name and level bind
 * under their own names. Values pass through unchanged, and requiredPoint and level get no range
 * check.
 */
package com.calrenix.wawa.bean.noble;

import com.alibaba.fastjson.annotation.JSONField;

public class NobleTitleTopListBean {

    private String name;
    @JSONField(name = "noble_id")
    private int nobleId;
    @JSONField(name = "required_point")
    private int requiredPoint;
    @JSONField(name = "icon_url")
    private String iconUrl;
    private int level;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNobleId() {
        return nobleId;
    }

    public void setNobleId(int nobleId) {
        this.nobleId = nobleId;
    }

    public int getRequiredPoint() {
        return requiredPoint;
    }

    public void setRequiredPoint(int requiredPoint) {
        this.requiredPoint = requiredPoint;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
