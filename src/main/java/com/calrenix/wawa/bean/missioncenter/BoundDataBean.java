/*
 * Holds check-in state: a list of per-day detail rows, a seven-slot ListBean of day texts, the
 * current and next check-in day, and whether check-in is allowed. Everything is plain stored state
 * with getters and setters. Nothing here checks that checkin_day falls inside the lists or that
 * the two lists agree. Only ListBean uses Gson's SerializedName, so the other fields bind under
 * their own snake_case names.
 */
package com.calrenix.wawa.bean.missioncenter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BoundDataBean {

    /**
     * Returned by reference from getDetail_list, so a caller's edits change this bean's list; it
     * stays null until set.
     */
    private List<DetailListBean> detail_list;

    private ListBean list;
    private int next_checkin_day;
    private int checkin_day;
    private boolean checkin_allow;

    public int getCheckin_day() {
        return checkin_day;
    }

    public List<DetailListBean> getDetail_list() {
        return detail_list;
    }

    public ListBean getList() {
        return list;
    }

    public int getNext_checkin_day() {
        return next_checkin_day;
    }

    /**
     * Because the boolean field is named checkin_allow, its getter is the is-prefixed
     * isCheckin_allow rather than getCheckin_allow.
     */
    public boolean isCheckin_allow() {
        return checkin_allow;
    }

    public void setCheckin_allow(boolean checkin_allow) {
        this.checkin_allow = checkin_allow;
    }

    public void setCheckin_day(int checkin_day) {
        this.checkin_day = checkin_day;
    }

    public void setDetail_list(List<DetailListBean> detail_list) {
        this.detail_list = detail_list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public void setNext_checkin_day(int next_checkin_day) {
        this.next_checkin_day = next_checkin_day;
    }

    /**
     * Holds one day's row: a checkin int, a coin amount, a day number and a display text. No link
     * to the matching ListBean slot is enforced.
     */
    public static class DetailListBean {
        private int checkin;
        private int coins;
        private int day;
        private String day_text;

        public int getCheckin() {
            return checkin;
        }

        public int getCoins() {
            return coins;
        }

        public int getDay() {
            return day;
        }

        public String getDay_text() {
            return day_text;
        }

        public void setCheckin(int checkin) {
            this.checkin = checkin;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setDay_text(String day_text) {
            this.day_text = day_text;
        }
    }

    /**
     * Maps JSON object keys "1" through "7" to dayText1 through dayText7 through Gson's
     * SerializedName; numeric keys cannot be Java field names, so the annotation is needed. A key
     * outside 1 to 7 has no field and is dropped, and a missing key leaves its field null.
     */
    public static class ListBean {
        @SerializedName("1")
        private String dayText1;

        @SerializedName("2")
        private String dayText2;

        @SerializedName("3")
        private String dayText3;

        @SerializedName("4")
        private String dayText4;

        @SerializedName("5")
        private String dayText5;

        @SerializedName("6")
        private String dayText6;

        @SerializedName("7")
        private String dayText7;

        public String getDayText1() {
            return dayText1;
        }

        public String getDayText2() {
            return dayText2;
        }

        public String getDayText3() {
            return dayText3;
        }

        public String getDayText4() {
            return dayText4;
        }

        public String getDayText5() {
            return dayText5;
        }

        public String getDayText6() {
            return dayText6;
        }

        public String getDayText7() {
            return dayText7;
        }

        public void setDayText1(String dayText1) {
            this.dayText1 = dayText1;
        }

        public void setDayText2(String dayText2) {
            this.dayText2 = dayText2;
        }

        public void setDayText3(String dayText3) {
            this.dayText3 = dayText3;
        }

        public void setDayText4(String dayText4) {
            this.dayText4 = dayText4;
        }

        public void setDayText5(String dayText5) {
            this.dayText5 = dayText5;
        }

        public void setDayText6(String dayText6) {
            this.dayText6 = dayText6;
        }

        public void setDayText7(String dayText7) {
            this.dayText7 = dayText7;
        }
    }
}
