/*
 * Describes one prize type: an int type code with its display name, icon URL and ocr_type text.
 * All are set through setters and returned unchanged, and a missing type key reads 0.
 */
package com.calrenix.wawa.bean;

public class RoomPrizeTypeItemBean {

    private int type;
    private String name;
    private String icon_url;
    private String ocr_type;

    public String getIcon_url() {
        return icon_url;
    }

    public String getName() {
        return name;
    }

    public String getOcr_type() {
        return ocr_type;
    }

    public int getType() {
        return type;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOcr_type(String ocr_type) {
        this.ocr_type = ocr_type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
