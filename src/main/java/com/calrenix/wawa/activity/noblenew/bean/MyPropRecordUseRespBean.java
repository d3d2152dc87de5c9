/*
 * Maps a paged JSON response through Gson: current_page, next_page, per_page and total describe
 * the page, and list carries ListDTO rows. Every row field is a String, so dates, counts and
 * titles all arrive as text.
 */
package com.calrenix.wawa.activity.noblenew.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyPropRecordUseRespBean {

    @SerializedName("current_page")
    public Integer currentPage;
    @SerializedName("list")
    public List<ListDTO> list;
    @SerializedName("next_page")
    public Integer nextPage;
    @SerializedName("per_page")
    public Integer perPage;
    @SerializedName("total")
    public Integer total;

    public static class ListDTO {

        @SerializedName("datetime_text")
        public String datetimeText;
        @SerializedName("game_card_title")
        public String gameCardTitle;
        /**
         * logId is a String, so an id sent as a JSON number is still read by Gson as its text
         * form.
         */
        @SerializedName("log_id")
        public String logId;
        @SerializedName("number_text")
        public String numberText;
        @SerializedName("title_text")
        public String titleText;
    }
}
