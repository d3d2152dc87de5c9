/*
 * Holds one game card entry as plain state, with the getters and setters declared before the
 * fields they wrap. Ids, prices and flags are ints while addtime and uptime are strings, so no
 * time parsing happens here. The fields match NobleDetailBean.GameCardBean one for one, but the
 * two are separate types and do not convert into each other.
 */
package com.calrenix.wawa.bean.noble;

public class GameCardListBean {
    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getDetail_desc() {
        return detail_desc;
    }

    public void setDetail_desc(String detail_desc) {
        this.detail_desc = detail_desc;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public int getFunction() {
        return function;
    }

    public void setFunction(int function) {
        this.function = function;
    }

    public int getGame_card_id() {
        return game_card_id;
    }

    public void setGame_card_id(int game_card_id) {
        this.game_card_id = game_card_id;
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

    public String getShort_desc() {
        return short_desc;
    }

    public void setShort_desc(String short_desc) {
        this.short_desc = short_desc;
    }

    public String getUptime() {
        return uptime;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    /**
     * These private fields are reached only through the accessors above. The snake_case names must
     * stay as they are for any mapper that binds by field name.
     */
    private int game_card_id;
    private String name;
    private int icon_pic_id;
    private String icon_url;
    private String short_desc;
    private String detail_desc;
    /**
     * function and display are plain ints with no range check.
     */
    private int function;
    private int diamond;
    private int display;
    private String addtime;
    private String uptime;
}
