/*
 * Holds a chat prop card as public fields for fastjson. JSONField maps the snake_case keys, and
 * unannotated fields bind under their own names.
 */
package com.calrenix.wawa.bean.noble;

import com.alibaba.fastjson.annotation.JSONField;

public class GameChatPropsBean {

    @JSONField(name = "game_card_id")
    public int gameCardId;
    public String name;
    public int function;
    @JSONField(name = "icon_pic_id")
    public String iconPicId;
    @JSONField(name = "icon_url")
    public String iconUrl;
    @JSONField(name = "gif_url")
    public String gifUrl;
    @JSONField(name = "mp3_url")
    public String mp3Url;
    @JSONField(name = "short_desc")
    public String shortDesc;
    @JSONField(name = "detail_desc")
    public String detailDesc;
    public int diamond;
    /**
     * iconRes and timerLeft have no JSONField and are camelCase, so a mapper looks for keys
     * spelled exactly that way.
     */
    public int iconRes;
    public int enable_buy;
    public int limit;
    public float room_cost_min;
    public float room_cost_max;
    @JSONField(name = "limit_text")
    public String limitText;
    public int number;
    public int timerLeft;
}
