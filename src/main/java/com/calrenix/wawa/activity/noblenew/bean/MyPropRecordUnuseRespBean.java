/*
 * Holds one Gson-parsed page of records: paging numbers at the top level and a list of ListDTO
 * rows, each field bound to a snake_case JSON key through @SerializedName. Fields without the
 * annotation, such as diamond, limit, name and number, are matched by their Java names.
 */
package com.calrenix.wawa.activity.noblenew.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyPropRecordUnuseRespBean {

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

        @SerializedName("detail_desc")
        public String detailDesc;
        /**
         * diamond, limit, function and number are primitive ints, so a key missing from the JSON
         * leaves 0 rather than null, unlike the boxed Integer paging fields above.
         */
        public int diamond;
        @SerializedName("function")
        public int function;
        @SerializedName("game_card_id")
        public String gameCardId;
        @SerializedName("icon_pic_id")
        public String iconPicId;
        @SerializedName("icon_url")
        public String iconUrl;
        public int limit;
        @SerializedName("limit_text")
        public String limitText;
        public String name;
        @SerializedName("noble_limit_desc")
        public String nobleLimitDesc;
        public int number;
        @SerializedName("short_desc")
        public String shortDesc;
    }
}
