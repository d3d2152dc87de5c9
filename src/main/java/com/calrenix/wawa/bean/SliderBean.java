/*
 * Holds one slider item: an action, a params string, a picture, a URL and an int open_url_type,
 * exposed through plain getters and setters with no logic tying them together.
 */
package com.calrenix.wawa.bean;

public class SliderBean {

    private String action;
    /**
     * Defaults to 0 when never set; the class neither interprets it nor checks it against
     * slide_url.
     */
    private int open_url_type;
    private String params;
    private String slide_pic;
    private String slide_url;

    public String getAction() {
        return action;
    }

    public int getOpen_url_type() {
        return open_url_type;
    }

    public String getParams() {
        return params;
    }

    public String getSlide_pic() {
        return slide_pic;
    }

    public String getSlide_url() {
        return slide_url;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setOpen_url_type(int open_url_type) {
        this.open_url_type = open_url_type;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setSlide_pic(String slide_pic) {
        this.slide_pic = slide_pic;
    }

    public void setSlide_url(String slide_url) {
        this.slide_url = slide_url;
    }
}
