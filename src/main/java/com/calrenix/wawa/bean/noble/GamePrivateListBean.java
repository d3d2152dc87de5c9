/*
 * Holds one game privilege entry as private fields with matching getters and setters and no logic.
 * Its id, name, icon and time fields overlap NobleDetailBean.GamePrivilegeBean, but this type has
 * a description field and no pivot, so the two are not interchangeable. addtime and uptime stay
 * strings, and icon_pic_id is an int, unlike the String icon ids in the fastjson chat beans.
 */
package com.calrenix.wawa.bean.noble;

public class GamePrivateListBean {

    private String addtime;
    private String description;
    private int game_privilege_id;
    private int icon_pic_id;
    private String icon_url;
    private String name;
    private String uptime;

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getGame_privilege_id() {
        return game_privilege_id;
    }

    public void setGame_privilege_id(int game_privilege_id) {
        this.game_privilege_id = game_privilege_id;
    }

    public int getIcon_pic_id() {
        return icon_pic_id;
    }

    public void setIcon_pic_id(int icon_pic_id) {
        this.icon_pic_id = icon_pic_id;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUptime() {
        return uptime;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }
}
