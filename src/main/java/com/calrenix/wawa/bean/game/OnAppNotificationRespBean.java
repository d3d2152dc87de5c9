/*
 * Bean for an in-app notification push, carrying title, subtitle, message, a style tag, an
 * optional confirm button and a display duration. The STYLE_ constants list the style strings the
 * bean names. Code that handles the push compares getParams().getStyle() against them to choose
 * how to present it.
 */
package com.calrenix.wawa.bean.game;

public class OnAppNotificationRespBean {

    public static final String STYLE_CHARGE = "charge";
    public static final String STYLE_ALLOWANCE = "allowance";
    public static final String STYLE_ACTIVITY = "activity";
    /**
     * Style string for the confirmation shown after a successful allowance charge.
     */
    public static final String STYLE_ALLOWANCE_CHARGE_SUCCESS = "allowance_charge_success";

    //双人对战胜利
    public static final String STYLE_double_buyu_win = "double_buyu_win";
    //双人对战失败
    public static final String STYLE_double_buyu_lose = "double_buyu_lose";

    //榜位挑战成功
    public static final String STYLE_RANK_CHALLENGE_WIN = "rank_challenge_win";
    //榜位挑战失败
    public static final String STYLE_RANK_CHALLENGE_LOSE = "rank_challenge_lose";

    private String method;
    private ParamsBean params;

    public String getMethod() {
        return method;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * Nested payload, and a missing params object makes getParams() return null.
     */
    public static class ParamsBean {

        private String title;
        private String subtitle;
        private String msg;
        private String style;
        /**
         * Primitive boolean, so an absent confirm key reads as false.
         */
        private boolean confirm;
        private String confirm_text;
        /**
         * A double, so fractional values such as 2.5 survive parsing, and a missing key yields
         * 0.0.
         */
        private double duration;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getMsg() {
            return msg;
        }

        public String getStyle() {
            return style;
        }

        public boolean isConfirm() {
            return confirm;
        }

        public String getConfirm_text() {
            return confirm_text;
        }

        public double getDuration() {
            return duration;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public void setConfirm(boolean confirm) {
            this.confirm = confirm;
        }

        public void setConfirm_text(String confirm_text) {
            this.confirm_text = confirm_text;
        }

        public void setDuration(double duration) {
            this.duration = duration;
        }
    }
}
