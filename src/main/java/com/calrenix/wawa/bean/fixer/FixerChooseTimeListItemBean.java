/*
 * Bean for one maintenance-notification entry in the fixer's time-choice list, with accessor pairs
 * for each field. Field names keep snake_case so a reflective JSON mapper can match keys directly.
 * The int fields (id, status, sort_order) default to 0 when missing, which is indistinguishable
 * from a real 0, while the string fields stay null.
 */
package com.calrenix.wawa.bean.fixer;

public class FixerChooseTimeListItemBean {

    private int maintenance_notification_id;
    private String machine;
    private int status;
    private String notification;
    private String title;
    private String remark;
    /**
     * addtime and uptime are kept as raw strings, and no parsing or time-zone handling happens
     * here.
     */
    private String addtime;
    private String uptime;
    private int sort_order;

    public int getMaintenance_notification_id() {
        return maintenance_notification_id;
    }

    public void setMaintenance_notification_id(int maintenance_notification_id) {
        this.maintenance_notification_id = maintenance_notification_id;
    }

    public String getMachine() {
        return machine;
    }

    public void setMachine(String machine) {
        this.machine = machine;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getUptime() {
        return uptime;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    public int getSort_order() {
        return sort_order;
    }

    public void setSort_order(int sort_order) {
        this.sort_order = sort_order;
    }
}
