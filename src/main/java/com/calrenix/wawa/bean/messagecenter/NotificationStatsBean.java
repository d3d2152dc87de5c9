/*
 * Holds per-category notification counts for a user as plain fields with getters and setters and
 * no logic. unread_amount is a String while amount is an int, so comparing or adding them needs a
 * parse by the caller. A null or non-numeric value is not guarded here.
 */
package com.calrenix.wawa.bean.messagecenter;

public class NotificationStatsBean {

    private int amount;
    private int notification_category_id;
    private String unread_amount;
    private int user_id;

    public int getAmount() {
        return amount;
    }

    public int getNotification_category_id() {
        return notification_category_id;
    }

    public String getUnread_amount() {
        return unread_amount;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setNotification_category_id(int notification_category_id) {
        this.notification_category_id = notification_category_id;
    }

    public void setUnread_amount(String unread_amount) {
        this.unread_amount = unread_amount;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
