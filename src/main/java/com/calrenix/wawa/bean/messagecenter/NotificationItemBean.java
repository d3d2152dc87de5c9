/*
 * Holds one notification entry as plain state. Every field is set and read only through its
 * matching getter and setter, with no validation and no conversion between fields. A nested
 * AppActionBean carries an action string and its params string, and is linked in through
 * app_action. Field names keep their snake_case form, so any reflection-based mapper that binds by
 * field name depends on these exact spellings.
 */
package com.calrenix.wawa.bean.messagecenter;

public class NotificationItemBean {

    private String action_name;
    /**
     * Stays null until set, so a caller reading getApp_action().getAction() must check for null
     * first.
     */
    private AppActionBean app_action;
    private String content;
    /**
     * Stored as an int rather than a boolean, and the bean puts no bound on its value, so callers
     * decide what each number means.
     */
    private int is_read;
    private int log_id;
    private int notification_category_id;
    private int notification_id;
    /**
     * release_time and release_time_str are separate fields, and setting one never updates the
     * other.
     */
    private int release_time;
    private String release_time_str;
    private String title;
    private int user_id;

    public String getAction_name() {
        return action_name;
    }

    public AppActionBean getApp_action() {
        return app_action;
    }

    public String getContent() {
        return content;
    }

    public int getIs_read() {
        return is_read;
    }

    public int getLog_id() {
        return log_id;
    }

    public int getNotification_category_id() {
        return notification_category_id;
    }

    public int getNotification_id() {
        return notification_id;
    }

    public int getRelease_time() {
        return release_time;
    }

    public String getRelease_time_str() {
        return release_time_str;
    }

    public String getTitle() {
        return title;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAction_name(String action_name) {
        this.action_name = action_name;
    }

    public void setApp_action(AppActionBean app_action) {
        this.app_action = app_action;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public void setLog_id(int log_id) {
        this.log_id = log_id;
    }

    public void setNotification_category_id(int notification_category_id) {
        this.notification_category_id = notification_category_id;
    }

    public void setNotification_id(int notification_id) {
        this.notification_id = notification_id;
    }

    public void setRelease_time(int release_time) {
        this.release_time = release_time;
    }

    public void setRelease_time_str(String release_time_str) {
        this.release_time_str = release_time_str;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Pairs an action name with its params, both kept as raw strings; the bean does not parse
     * params.
     */
    public static class AppActionBean {

        private String action;
        private String params;

        public String getAction() {
            return action;
        }

        public String getParams() {
            return params;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setParams(String params) {
            this.params = params;
        }
    }
}
