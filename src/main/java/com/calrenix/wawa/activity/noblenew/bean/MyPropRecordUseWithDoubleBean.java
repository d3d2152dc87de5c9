/*
 * Carries the same paging fields as the other record beans, bound by Gson through @SerializedName.
 * Each ListDTO row holds a date text, card title, room title and win text rather than a log id or
 * count.
 */
package com.calrenix.wawa.activity.noblenew.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyPropRecordUseWithDoubleBean {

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

    /**
     * This ListDTO is a different type from the rows in MyPropRecordUseRespBean, so an adapter
     * must be typed for this bean's rows.
     */
    public static class ListDTO {

        @SerializedName("datetime_text")
        public String datetimeText;
        @SerializedName("game_card_title")
        public String gameCardTitle;
        @SerializedName("room_title")
        public String roomTitle;
        @SerializedName("win_text")
        public String winText;
    }
}
