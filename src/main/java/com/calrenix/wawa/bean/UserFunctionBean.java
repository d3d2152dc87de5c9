/*
 * Holds one menu item decoded from JSON: an id read from app_menu_id, then name, thumb, href,
 * action, extra_text and open_url_type. The first four use getters and setters; action, extraText
 * and open_url_type are public fields without accessors.
 */
package com.calrenix.wawa.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 个人中心菜单项（User.getBaseInfo 的 list）。
 */
public class UserFunctionBean {

    /**
     * The JSON key app_menu_id fills this field, so its Java name differs from the name on the
     * wire.
     */
    @JSONField(name = "app_menu_id")
    private int id;
    private String name;
    private String thumb;
    private String href;
    public String action;
    @JSONField(name = "extra_text")
    public String extraText;
    public int open_url_type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
