/*
 * Holds a set of page URL strings as public fields that are read and written directly. A field
 * without @JSONField binds to the key with its own name. Annotated fields take the snake_case key
 * given in the annotation, for example pageUrlGameMlb is filled from mlb_desc.
 */
package com.calrenix.wawa.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class PageUrlBean {

    public String about;
    public String terms;
    @JSONField(name = "customer_service")
    public String customerService;
    public String activity;
    public String honorary;
    public String rank;
    public String noble;
    @JSONField(name = "room_rank")
    public String roomRank;
    @JSONField(name = "game_rank")
    public String gameRank;
    public String wc;
    @JSONField(name = "home_startup")
    public String homeStartup;
    @JSONField(name = "game_card_double")
    public String gameCardDouble;
    /**
     * For annotated fields the annotation, not the Java name, decides the key. Renaming the field
     * keeps the binding, but changing the name value does not.
     */
    @JSONField(name = "mlb_desc")
    public String pageUrlGameMlb;
    @JSONField(name = "slot_desc")
    public String pageUrlGameSlot;
    @JSONField(name = "buyu_desc")
    public String buyuDesc;
    @JSONField(name = "gold_desc")
    public String goldDesc;
    @JSONField(name = "pushcoin_desc")
    public String pushcoinDesc;
    @JSONField(name = "gem_desc")
    public String gemDesc;
    @JSONField(name = "baking_desc")
    public String bakingDesc;
    @JSONField(name = "vip_member")
    public String vipMember;
    @JSONField(name = "room_lease")
    public String roomLease;
}
